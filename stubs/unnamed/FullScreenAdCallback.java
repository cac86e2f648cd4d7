// Stand-in for the Google Mobile Ads SDK: the answer to an interstitial load.
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public abstract class FullScreenAdCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
