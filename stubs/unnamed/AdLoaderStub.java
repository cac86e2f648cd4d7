// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.RemoteException;

public abstract class AdLoaderStub {
    public abstract String getMediationAdapterClassName() throws RemoteException;

    public abstract boolean isLoading() throws RemoteException;

    public abstract String getResponseInfo() throws RemoteException;

    public abstract void loadAd(AdRequestParcel request) throws RemoteException;

    public abstract void loadAdWithRetries(AdRequestParcel request, int retries) throws RemoteException;
}
