/*
 * Key factory for envelope key templates. validateKeyFormat rejects a format whose kekUri is empty
 * or whose dekTemplate is missing. parseKeyFormat reads a KeyTemplateBody from bytes. createKey
 * wraps the format in a new KeyTemplateProto with version 0.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeKeyFactory extends KeyFactoryBase {
    public KmsEnvelopeKeyFactory(KmsEnvelopeManager manager, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(TinkMessage message) throws GeneralSecurityException {
        KeyTemplateBody keyTemplateBody = (KeyTemplateBody) message;
        if (keyTemplateBody.kekUri.isEmpty() || keyTemplateBody.dekTemplate == null) {
            throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
        }
    }

    @Override
    public final TinkMessage parseKeyFormat(ProtoBytes bytes) throws ProtoParseException {
        // Parsing uses the empty extension registry, so no extensions are recognised.
        return (KeyTemplateBody) LiteMessage.parseFrom(KeyTemplateBody.DEFAULT_INSTANCE, bytes, ProtoExtensions.getEmptyRegistry());
    }

    @Override
    public final Object createKey(TinkMessage message) throws GeneralSecurityException {
        KeyTemplateBody keyTemplateBody = (KeyTemplateBody) message;
        LiteBuilder builder = KeyTemplateProto.DEFAULT_INSTANCE.createBuilder();
        // The builder starts from the shared default instance, so copyOnWrite gives it a private
        // copy before any field is written and the default is never changed. After that first copy
        // needsCopy is false, so the later check does nothing.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        KeyTemplateProto.setFormat((KeyTemplateProto) builder.instance, keyTemplateBody);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ((KeyTemplateProto) builder.instance).version = 0;
        return (KeyTemplateProto) builder.build();
    }
}
