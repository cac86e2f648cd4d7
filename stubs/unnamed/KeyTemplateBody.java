// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public class KeyTemplateBody extends LiteMessage<KeyTemplateBody, LiteBuilder> implements TinkMessage {
    public static final KeyTemplateBody defaultInstance = new KeyTemplateBody();
    public static final KeyTemplateBody DEFAULT_INSTANCE = defaultInstance;
    public String kekUri = "";
    public Object dekTemplate;
    public String typeUrl;
    public KeyParams params;

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }
}
