// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public interface AdWebViewFactory {
    AdWebView createWebView(WebViewSpec spec, Object arg1, Object arg2) throws WebViewException;
}
