// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdViewHolderDelegate extends IInterface {
    void setView(RemoteObject view) throws RemoteException;

    void unbind() throws RemoteException;

    void setClickTarget(RemoteObject target) throws RemoteException;
}
