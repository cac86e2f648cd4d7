// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;

public class OnPublisherAdViewLoadedListenerProxy implements OnPublisherAdViewLoadedListener {
    public OnPublisherAdViewLoadedListenerProxy(IBinder binder) {
    }

    @Override
    public IBinder asBinder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onPublisherAdViewLoaded(PublisherAdViewDelegate view, RemoteObject wrapper) {
        throw new UnsupportedOperationException();
    }
}
