// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class EmptyFallbackTask implements Runnable {
    public EmptyFallbackTask(FutureResultCallback callback) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
