// Stand-in for Play services base (binder/parcel) internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        throw new UnsupportedOperationException();
    }

    public Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
