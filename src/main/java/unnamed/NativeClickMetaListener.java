/*
 * Answers a click-meta request by sending a nativeClickMetaReady event to the host. The event
 * carries the controller's click metadata, or an empty JSON object when there is no controller or
 * no metadata.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaListener implements EventHandler {
    @Override
    public final void onEvent(Object target, Map map) {
        AdWebViewHost host = (AdWebViewHost) target;
        NativeAdController controller = host.getNativeAdController();
        JSONObject clickMeta = controller != null ? controller.getClickMeta() : null;
        if (clickMeta != null) {
            host.sendEvent("nativeClickMetaReady", clickMeta);
        } else {
            host.sendEvent("nativeClickMetaReady", new JSONObject());
        }
    }
}
