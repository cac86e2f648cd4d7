// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public class MediationNativeCallbackImpl {
    public void onAdLoaded(AbstractAdViewAdapter adapter, InstallAdMapper mapper) {
        throw new UnsupportedOperationException();
    }
}
