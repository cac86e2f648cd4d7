/*
 * Builds a primitive from a key message by choosing a key manager for the hash type in the
 * message's params.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory extends KeyFactory {
    public KeyTemplateFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        KeyParams params = ((KeyMessage) key).params;
        // Missing params fall back to the hash type of the default params instance.
        return KeyManagerRegistry.forHashType((params == null ? KeyParams.DEFAULT_INSTANCE : params).hashType).create();
    }
}
