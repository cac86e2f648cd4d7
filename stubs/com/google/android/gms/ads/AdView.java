// Stand-in for the Google Mobile Ads SDK: a banner view; a load shows a plain "Ad" label (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        float d = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(adSize.width * d));
        setMinimumHeight(Math.round(adSize.height * d));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The answer comes later on the main looper, to the listener set by then, unless destroyed first. */
    public void loadAd(AdRequest request) {
        // The SDK throws IllegalStateException without a size or unit id; here a missing id
        // becomes a load error.
        LoadAdError.answer(adUnitId, () -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(0xFFE0E0E0);
            addView(label, new LayoutParams(-1, -1));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, e -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(e);
            }
        });
    }

    /** Drops a pending answer and the shown ad; the view is not used again. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
