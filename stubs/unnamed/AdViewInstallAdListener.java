// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public class AdViewInstallAdListener implements InstallAd.OnLoadedListener {
    public AbstractAdViewAdapter adapter;
    public MediationNativeCallbackImpl nativeCallback;
}
