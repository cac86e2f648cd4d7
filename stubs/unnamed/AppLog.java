// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public final class AppLog {
    public static void error(String message, Throwable error) {
    }
}
