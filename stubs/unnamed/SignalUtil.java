// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class SignalUtil {
    public static String encodeBytes(byte[] bytes, boolean urlSafe) {
        throw new UnsupportedOperationException();
    }

    public static void checkNotNull(Object value) {
        throw new UnsupportedOperationException();
    }
}
