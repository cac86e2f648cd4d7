// Stand-in for Lottie internals: only what the library files of unnamed/ use.
package unnamed;

public final class LottieLogger {
    /**
     * Drops the message, while Lottie's own logger writes warnings to Logcat.
     */
    public static void warning(String message) {
    }
}
