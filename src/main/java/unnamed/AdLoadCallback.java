/*
 * Receives either the loaded ad object or a bare failure notice.
 */
package unnamed;

public interface AdLoadCallback<AdT> {
    abstract void onAdLoaded(AdT ad);

    abstract void onAdFailedToLoad();
}
