/*
 * Answers a web view's question about which URLs the device can open. It splits the
 * comma-separated "urls" parameter and asks the package manager whether any activity resolves an
 * intent for each entry. The results go back to the same web view as an "openableURLs" event,
 * keyed by entry text.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class CanOpenUrlsHandler implements MessageHandler {
  public static final MessageHandler INSTANCE = new CanOpenUrlsHandler();

  @Override
  public final void handle(Object obj, Map map) {
    AdWebView webView = (AdWebView) obj;
    MessageHandler<AdWebViewTarget> defaultHandler = MessageHandlers.DEFAULT;
    String urls = (String) map.get("urls");
    // An absent or empty parameter logs an error and sends no event at all.
    if (TextUtils.isEmpty(urls)) {
      AdLog.error("");
      return;
    }
    String[] entries = urls.split(",");
    HashMap hashMap = new HashMap();
    PackageManager packageManager = webView.getContext().getPackageManager();
    for (String entry : entries) {
      // Each entry is "url" or "url;action"
      String[] parts = entry.split(";", 2);
      String url = parts[0].trim();
      String action = parts.length > 1 ? parts[1].trim() : "android.intent.action.VIEW";
      Uri uri = Uri.parse(url);
      // Only activities that accept the default category count, so an entry is reported true when
      // at least one of them matches.
      Boolean canOpen = Boolean.valueOf(packageManager.resolveActivity(new Intent(action, uri), PackageManager.MATCH_DEFAULT_ONLY) != null);
      // The key is the whole untrimmed entry, including any action suffix, so the caller gets its
      // own text back.
      hashMap.put(entry, canOpen);
      String canOpenText = canOpen.toString();
      AdLog.debug(new StringBuilder(canOpenText.length() + (entry.length() + 14)).append("/canOpenURLs;").append(entry).append(";").append(canOpenText).toString());
    }
    ((EventSink) webView).sendEvent("openableURLs", hashMap);
  }
}
