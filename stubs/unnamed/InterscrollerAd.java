// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InterscrollerAd extends IInterface {
    ObjectWrapper getView() throws RemoteException;

    boolean isReady() throws RemoteException;
}
