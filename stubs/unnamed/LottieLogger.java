// Stand-in for Lottie internals: only what the decompiled files use.
package unnamed;

public final class LottieLogger {
    public static void warning(String message) {
    }
}
