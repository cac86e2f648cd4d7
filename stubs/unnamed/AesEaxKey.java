// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class AesEaxKey extends ProtoMessageBase<AesEaxKey, AesEaxKeyBuilder> implements TinkMessage {
    public static final AesEaxKey defaultInstance = new AesEaxKey();
    public int version;
    public ProtoBytes keyValue;

    public AesEaxParams getParams() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }
}
