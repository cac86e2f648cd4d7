// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import org.json.JSONObject;

public interface NativeAdController {
    JSONObject getClickMeta();
}
