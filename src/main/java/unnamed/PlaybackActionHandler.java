/*
 * Handles ad web view playback messages by key. "start" and "stop" raise or lower the client's
 * pending count. "cancel" reports 10005 if a reporter exists, marks the client cancelled and
 * destroys its view. Only the first matching key is acted on, and each case refreshes the client
 * state.
 */
package unnamed;

import java.util.Map;

public final class PlaybackActionHandler implements MessageHandler {
    @Override
    public final void onMessage(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        if (map.keySet().contains("start")) {
            AdWebViewClient client = (AdWebViewClient) webView.getAdWebViewClient();
            synchronized (client.lock) {
            }
            client.pendingCount++;
            client.refreshState();
        } else if (map.keySet().contains("stop")) {
            AdWebViewClient client2 = (AdWebViewClient) webView.getAdWebViewClient();
            client2.pendingCount--;
            client2.refreshState();
        } else if (map.keySet().contains("cancel")) {
            AdWebViewClient client3 = (AdWebViewClient) webView.getAdWebViewClient();
            ErrorReporter reporter = client3.errorReporter;
            if (reporter != null) {
                reporter.report(10005);
            }
            client3.cancelled = true;
            client3.refreshState();
            client3.view.destroy();
        }
    }
}
