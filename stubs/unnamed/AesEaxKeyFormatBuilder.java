// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class AesEaxKeyFormatBuilder extends LiteBuilder<AesEaxKeyFormat, AesEaxKeyFormatBuilder> {
    public AesEaxKeyFormatBuilder() {
        super(AesEaxKeyFormat.defaultInstance);
    }
}
