// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.RemoteException;

public interface AdResponse {
    String getAdapterName() throws RemoteException;
}
