// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public final class DeviceState {
    public static boolean isMuted(Context context) {
        throw new UnsupportedOperationException();
    }
}
