// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;

public final class MuteReasonStub {
    public static MuteReasonBinder asInterface(IBinder binder) {
        throw new UnsupportedOperationException();
    }
}
