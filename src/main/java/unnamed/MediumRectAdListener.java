package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of the shared medium-rectangle banner. A loaded banner sets
 * AdManager.isMediumRectLoaded, so the screens move the same AdView into their container instead of
 * requesting another; a failure clears it, so the next screen builds and requests a new one.
 */
public class MediumRectAdListener extends AdListener {
    public final Activity activity;

    public MediumRectAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Set only here and in onAdFailedToLoad; screens read it to decide between reusing this
        // banner and requesting a new one.
        AdManager.isMediumRectLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("MediumRectAd", "onAdFailedToLoad: " + loadAdError);
        // Cleared after any failure, even if an earlier load had succeeded.
        AdManager.isMediumRectLoaded = false;
    }
}
