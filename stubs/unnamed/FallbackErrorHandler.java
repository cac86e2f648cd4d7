// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public final class FallbackErrorHandler {
    public FallbackErrorHandler(FutureResultCallback callback) {
    }
}
