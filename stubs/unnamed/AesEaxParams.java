// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class AesEaxParams extends ProtoMessageBase<AesEaxParams, AesEaxParamsBuilder> implements TinkMessage {
    public static final AesEaxParams defaultInstance = new AesEaxParams();
    public int ivSize;

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }
}
