// Stand-in for the Google Mobile Ads SDK: an app-open ad and its load.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class OpenAd {
    /** Answers on the main looper: a plain ad for a non-empty unit id, else a LoadAdError. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, LoadCallback callback) {
        LoadAdError.answer(adUnitId, () -> callback.onAdLoaded(new AppOpenAdImpl()), callback::onAdFailedToLoad);
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
