// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class IdentifierFormat {
    public static String normalize(String id) {
        throw new UnsupportedOperationException();
    }
}
