// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;

public class NativeAdImageProxy implements NativeAdImageBinder {
    public NativeAdImageProxy(IBinder binder) {
    }

    @Override
    public IBinder asBinder() {
        throw new UnsupportedOperationException();
    }
}
