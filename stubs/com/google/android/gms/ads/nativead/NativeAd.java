// Stand-in for the Google Mobile Ads SDK: a loaded native ad's assets.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An asset image (the plain ads have none). */
    public static class Image {
        public android.graphics.drawable.Drawable drawable;
    }
}
