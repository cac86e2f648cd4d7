/*
 * Turns an app-install ad load into a mediation native callback: the delegate is wrapped and
 * mapped, then handed, together with the listener's adapter, to the listener's callback.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdLoadCallbackAdapter extends AppInstallAdListenerStub {

    public final InstallAd.OnLoadedListener loadCallback;

    public AdLoadCallbackAdapter(InstallAd.OnLoadedListener nativeAdAppInstallAdLoadCallback) {
        this.loadCallback = nativeAdAppInstallAdLoadCallback;
    }

    @Override
    public final void onAppInstallAdLoaded(AppInstallAdDelegate delegate) {
        NativeAdWrapper wrapper = new NativeAdWrapper(delegate);
        // Throws ClassCastException unless the constructor was given an AdViewInstallAdListener.
        AdViewInstallAdListener listener = (AdViewInstallAdListener) this.loadCallback;
        AbstractAdViewAdapter adapter = listener.adapter;
        ((MediationNativeCallbackImpl) listener.nativeCallback).onAdLoaded(adapter, new InstallAdMapper(wrapper));
    }
}
