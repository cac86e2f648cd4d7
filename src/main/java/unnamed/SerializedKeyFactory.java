/*
 * Turns a key template into a key: the template body's type URL selects a registered key manager,
 * whose primitive is paired with the body's parameters in a KeyWithHandle.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SerializedKeyFactory extends KeyFactory {
  public SerializedKeyFactory(Class keyDataProtoClass) {
    super(keyDataProtoClass);
  }

  @Override
  public final Object parseKey(Object key) throws GeneralSecurityException {
    // Any other argument type fails here with ClassCastException.
    KeyTemplateProto keyTemplate = (KeyTemplateProto) key;
    String typeUrl =
        (keyTemplate.body == null
                ? KeyTemplateBody.defaultInstance
                : keyTemplate.body
        )
            .typeUrl;
    KeyManager keyManager = KeyManagerRegistry.getKeyManager(typeUrl);
    Primitive primitive = keyManager.getPrimitive();

    // A missing body or missing params falls back to its default instance, so neither null reaches
    // KeyWithHandle.
    return new KeyWithHandle(
        (keyTemplate.body == null
                ? KeyTemplateBody.defaultInstance
                : keyTemplate.body
        )
            .params
            == null
                ? KeyParams.defaultInstance
                : (keyTemplate.body == null
                        ? KeyTemplateBody.defaultInstance
                        : keyTemplate.body
                )
                    .params,
        primitive
    );
  }
}
