// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.RemoteException;

public interface RemoteServiceClient {
    void setPair(String first, String second) throws RemoteException;

    void onRequest(Object payload) throws RemoteException;

    void submit(RemoteRequest request) throws RemoteException;
}
