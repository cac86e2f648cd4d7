// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdDelegate {
    default List getImages() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    default List getMuteReasons() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    default NativeAdImageBinder getMainImage() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    default IInterface getAttribution() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
