// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class AesEaxParamsBuilder extends LiteBuilder<AesEaxParams, AesEaxParamsBuilder> {
    public AesEaxParamsBuilder() {
        super(AesEaxParams.defaultInstance);
    }
}
