// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public final class EmptyFallbackTask implements Runnable {
    public EmptyFallbackTask(FutureResultCallback callback) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
