/*
 * Key manager for AES-EAX keys. It names the key type, reports version 3, parses serialized keys,
 * checks them, and supplies a key factory and key templates. Primitives come from an
 * EaxPrimitiveFactory typed to AeadPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManagerBase {
  public AesEaxKeyManager() {
    super(AesEaxKey.class, new EaxPrimitiveFactory(AeadPrimitive.class));
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesEaxKey";
  }

  @Override
  public final int getVersion() {
    return 3;
  }

  @Override
  public final KeyFactoryBase<AesEaxKeyFormat, AesEaxKey> keyFactory() {
    return new EaxKeyFactory(this, AesEaxKeyFormat.class);
  }

  @Override
  public final TinkMessage parseKey(ProtoBytes keyBytes) throws ProtoParseException {
    // Parses against the AesEaxKey default instance with an empty extension registry, so no
    // extensions are recognized.
    return (AesEaxKey) ProtoMessageBase.parseFrom(AesEaxKey.defaultInstance, keyBytes, ExtensionRegistry.getEmptyRegistry());
  }

  @Override
  public final void validateKey(TinkMessage key) throws GeneralSecurityException {
    AesEaxKey aesEaxKey = (AesEaxKey) key;
    // The version is checked against 0 and the key size through KeyValidators. After that, only IV
    // sizes of 12 or 16 bytes pass, and any other size throws.
    KeyValidators.validateVersion(aesEaxKey.version, 0);
    KeyValidators.validateKeySize(aesEaxKey.keyValue.size());
    if (aesEaxKey.getParams().ivSize != 12 && aesEaxKey.getParams().ivSize != 16) {
      throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
    }
  }

  public static KeyFormatEntry<AesEaxKeyFormat> createKeyTemplate(int keySize, int ivSize, int tagSize) {
    LiteBuilder format = (AesEaxKeyFormatBuilder) AesEaxKeyFormat.defaultInstance.createBuilder();
    // A builder that was already built gets a fresh instance through copyOnWrite before it is
    // mutated, so the earlier built message is not changed.
    if (format.isBuilt) {
      format.copyOnWrite();
      format.isBuilt = false;
    }
    ((AesEaxKeyFormat) format.instance).keySize = keySize;
    LiteBuilder paramsBuilder = (AesEaxParamsBuilder) AesEaxParams.defaultInstance.createBuilder();
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    // The IV size is always set to 16 bytes.
    ((AesEaxParams) paramsBuilder.instance).ivSize = 16;
    // The params are built first, then the format builder is made writable again before setParams
    // mutates its instance.
    AesEaxParams form = (AesEaxParams) paramsBuilder.build();
    if (format.isBuilt) {
      format.copyOnWrite();
      format.isBuilt = false;
    }
    AesEaxKeyFormat.setParams((AesEaxKeyFormat) format.instance, form);
    AesEaxKeyFormat format_ = (AesEaxKeyFormat) format.build();
    return new KeyFormatEntry<>(
        format_,
        tagSize);
  }
}
