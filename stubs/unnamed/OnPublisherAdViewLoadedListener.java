// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnPublisherAdViewLoadedListener extends IInterface {
    void onPublisherAdViewLoaded(PublisherAdViewDelegate view, RemoteObject wrapper) throws RemoteException;
}
