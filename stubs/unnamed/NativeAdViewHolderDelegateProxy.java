// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;

public class NativeAdViewHolderDelegateProxy implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder binder) {
    }

    @Override
    public IBinder asBinder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setView(RemoteObject view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unbind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setClickTarget(RemoteObject target) {
        throw new UnsupportedOperationException();
    }
}
