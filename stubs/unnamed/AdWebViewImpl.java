// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public abstract class AdWebViewImpl {
    public GmsgRouter gmsgRouter;

    public abstract Object getClient();

    public abstract void loadContent(String data, String baseUrl, String historyUrl);
}
