/*
 * Forwards interscroller ad calls over a Binder: each method sends a request with a fixed
 * transaction code, 1 for the view and 2 for readiness, then decodes the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for a remote mediation interscroller ad.
 */
public final class InterscrollerAdProxy extends BinderProxy implements InterscrollerAd {
    public InterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException {
        return WrapperParcels.readWrapper(transactAndReadException(1, obtainData()));
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel parcel = transactAndReadException(2, obtainData());
        boolean ready = ParcelReader.readBoolean(parcel);
        // Recycled only after the boolean is read, since a recycled parcel goes back to the pool.
        parcel.recycle();
        return ready;
    }
}
