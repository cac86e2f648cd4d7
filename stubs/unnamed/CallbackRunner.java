// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class CallbackRunner implements Runnable {
    public CallbackRunner(PendingResult result, FallbackCompletion completion) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
