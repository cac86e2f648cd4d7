/*
 * Clears the shared interstitial state in AdManager when a full-screen ad ends or cannot show. It
 * then starts BodyShapeEditActivity from the handler's activity, passing the tapped file path as
 * the "position" extra. Both callbacks end in the same editor launch.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * After the interstitial shown on a gallery tap closes, or fails to show, opens the editor with
 * the tapped photo.
 */
public class BodyShapeEditAdCallback extends FullScreenContentCallback {
    public final SubGalleryClickHandler handler;
    public final String path;

    public BodyShapeEditAdCallback(SubGalleryClickHandler handler, String path) {
        this.handler = handler;
        this.path = path;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show only clears the ad and the showing flag. Unlike dismissal, it neither
        // requests a new interstitial nor resets adClickCount.
        AdManager.interstitialAd = null;
        AdManager.isInterstitialShowing = false;
        Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
        intent.putExtra("position", path);
        handler.activity.startActivity(intent);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // After a dismissal, the next interstitial is requested and the tap counter is zeroed,
        // besides clearing the same state as a failed show.
        AdManager.loadInterstitialAd(handler.activity);
        AdManager.interstitialAd = null;
        AdManager.adClickCount = 0;
        AdManager.isInterstitialShowing = false;
        Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
        intent.putExtra("position", path);
        handler.activity.startActivity(intent);
    }
}
