// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class CommonUtils {
    public static String encodeBytes(byte[] bytes, boolean urlSafe) {
        throw new UnsupportedOperationException();
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
