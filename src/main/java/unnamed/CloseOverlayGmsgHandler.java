/*
 * Handles a close message for an ad web view. It first notifies the close listener if one is set.
 * It then closes the primary overlay, otherwise the fallback overlay, and otherwise logs that
 * nothing was closed.
 */
package unnamed;

import java.util.Map;

public final class CloseOverlayGmsgHandler implements GmsgHandler {
  @Override
  public final void handle(Object thiz, Map adJSON) {
    AdWebView webViewAsset = (AdWebView)thiz;
    if(webViewAsset.getCloseListener() != null) {
      webViewAsset.getCloseListener().onClose();
    }

    AdOverlay overlay = webViewAsset.getOverlay();
    if (overlay != null) {
      overlay.close();
      return;
    }
    overlay = webViewAsset.getFallbackOverlay();
    if (overlay != null) {
      overlay.close();
    } else {
      AdLog.info("A GMSG tried to close something that wasn't an overlay.");
    }
  }
}
