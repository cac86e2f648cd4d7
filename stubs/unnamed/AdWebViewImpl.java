// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public abstract class AdWebViewImpl {
    public GmsgRouter gmsgRouter;

    public abstract Object getClient();

    public abstract void loadContent(String data, String baseUrl, String historyUrl);
}
