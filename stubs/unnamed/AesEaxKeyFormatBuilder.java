// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

public final class AesEaxKeyFormatBuilder extends LiteBuilder<AesEaxKeyFormat, AesEaxKeyFormatBuilder> {
    public AesEaxKeyFormatBuilder() {
        super(AesEaxKeyFormat.defaultInstance);
    }
}
