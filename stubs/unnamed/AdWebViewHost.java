// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

import org.json.JSONObject;

public interface AdWebViewHost {
    NativeAdController getNativeAdController();

    void sendEvent(String name, JSONObject data);
}
