// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class AdWebViewClient {
    public final Object lock = new Object();
    public int pendingCount;
    public boolean cancelled;
    public ErrorReporter errorReporter;
    public AdWebView view;
    public Object loadListener;
    public Runnable readyListener;

    public void refreshState() {
        throw new UnsupportedOperationException();
    }
}
