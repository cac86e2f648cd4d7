// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public class KeyTemplateProto {
    public static final KeyTemplateProto DEFAULT_INSTANCE = new KeyTemplateProto();
    public int version;

    public LiteBuilder<KeyTemplateProto, ?> createBuilder() {
        throw new UnsupportedOperationException();
    }

    public static void setFormat(KeyTemplateProto proto, KeyTemplateBody format) {
        throw new UnsupportedOperationException();
    }

    public KeyTemplateBody body;
}
