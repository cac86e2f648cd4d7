// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.android.gms.ads.MuteThisAdReason;

public class MuteReasonWrapper implements MuteThisAdReason {
    public MuteReasonWrapper(MuteReasonBinder reason) {
    }

    public String getDescription() {
        throw new UnsupportedOperationException();
    }
}
