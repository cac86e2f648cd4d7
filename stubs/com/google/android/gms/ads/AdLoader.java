// Stand-in for the Google Mobile Ads SDK: loads one native ad into a listener (no network).
package com.google.android.gms.ads;

import android.content.Context;

import unnamed.NativeAdImpl;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener nativeListener;
    public final AdListener adListener;

    AdLoader(Builder b) {
        adUnitId = b.adUnitId;
        nativeListener = b.nativeListener;
        adListener = b.adListener;
    }

    /** A plain ad goes to the native listener; a failure to the ad listener; both on the main looper. */
    public void loadAd(AdRequest request) {
        // Any non-empty unit id gets an ad here; the SDK can also fail, as with no fill.
        LoadAdError.answer(adUnitId, () -> {
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAdImpl(adListener));
            }
        }, e -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(e);
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
