// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class ErrorNotifier implements ListenerCall<AdEventListener> {
    public ErrorNotifier(AdErrorInfo reason) {
    }

    @Override
    public void invoke(AdEventListener listener) {
        throw new UnsupportedOperationException();
    }
}
