// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public final class IdentifierFormat {
    public static String normalize(String id) {
        throw new UnsupportedOperationException();
    }
}
