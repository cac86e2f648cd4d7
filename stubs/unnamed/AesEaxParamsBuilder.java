// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

public final class AesEaxParamsBuilder extends LiteBuilder<AesEaxParams, AesEaxParamsBuilder> {
    public AesEaxParamsBuilder() {
        super(AesEaxParams.defaultInstance);
    }
}
