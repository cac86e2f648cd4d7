// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public interface MediationAdapterDelegate {
    void initialize(RemoteObjectWrapper<Context> context) throws RemoteException;
}
