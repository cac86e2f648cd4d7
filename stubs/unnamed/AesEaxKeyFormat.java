// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class AesEaxKeyFormat extends ProtoMessageBase<AesEaxKeyFormat, AesEaxKeyFormatBuilder> implements TinkMessage {
    public static final AesEaxKeyFormat defaultInstance = new AesEaxKeyFormat();
    public int keySize;

    public static void setParams(AesEaxKeyFormat format, AesEaxParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }
}
