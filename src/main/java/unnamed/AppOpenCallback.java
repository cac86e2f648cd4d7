package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.AppOpenManager;

/**
 * Follows one app-open ad on screen: while it shows, no other is started; once dismissed, the used
 * ad is dropped and the next one is loaded for the next start.
 */
public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // While this flag is set, no other app-open ad is started.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before loading, so a dismissed ad is never shown again.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
