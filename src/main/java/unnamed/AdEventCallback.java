/*
 * Callback for an ad's outcome: loaded with the ad, failed with an error, or closed.
 */
package unnamed;

public interface AdEventCallback {
    void onAdLoaded(LoadedAd ad);
    void onAdFailed(AdError error);
    void onAdClosed();
}
