// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object listener, Object webView, int orientation, Object overlayController, String url, Object playerParams, String html, String baseUrl, String requestTag, Object videoListener) {
    }
}
