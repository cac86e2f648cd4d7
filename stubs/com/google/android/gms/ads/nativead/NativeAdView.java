// Stand-in for the Google Mobile Ads SDK: the root of a native ad layout; a click on a registered asset view is an ad click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NativeAdImpl;

public class NativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View headlineView, bodyView, callToActionView, iconView, priceView, storeView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) { mediaView = v; }
    public MediaView getMediaView() { return mediaView; }
    public void setHeadlineView(View v) { headlineView = v; }
    public View getHeadlineView() { return headlineView; }
    public void setBodyView(View v) { bodyView = v; }
    public View getBodyView() { return bodyView; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public View getCallToActionView() { return callToActionView; }
    public void setIconView(View v) { iconView = v; }
    public View getIconView() { return iconView; }
    public void setPriceView(View v) { priceView = v; }
    public View getPriceView() { return priceView; }
    public void setStoreView(View v) { storeView = v; }
    public View getStoreView() { return storeView; }

    /** Registers the asset views set so far: a click on one reports onAdClicked to the ad's loader listener. */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        for (View v : new View[]{mediaView, headlineView, bodyView, callToActionView, iconView, priceView, storeView}) {
            // A click only reports onAdClicked here; the SDK also opens the ad's landing page.
            if (v != null) v.setOnClickListener(c -> {
                if (((NativeAdImpl) ad).adListener != null) {
                    ((NativeAdImpl) ad).adListener.onAdClicked();
                }
            });
        }
    }
}
