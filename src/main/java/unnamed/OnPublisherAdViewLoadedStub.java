/*
 * A binder stub for the publisher ad view loaded listener. asInterface resolves a binder to a
 * local or proxy listener, and dispatchTransaction turns transaction code 1 into an
 * onPublisherAdViewLoaded call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnPublisherAdViewLoadedStub extends BinderStub implements OnPublisherAdViewLoadedListener {
    public OnPublisherAdViewLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    public static OnPublisherAdViewLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
            return local instanceof OnPublisherAdViewLoadedListener ? (OnPublisherAdViewLoadedListener) local : new OnPublisherAdViewLoadedListenerProxy(binder);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false and writes nothing to the reply.
        if (code != 1) {
            return false;
        } else {
            // Reads two strong binders, first the ad view and then a remote object; this order
            // must match the order the sender wrote them in.
            this.onPublisherAdViewLoaded(PublisherAdViewStub.asInterface(data.readStrongBinder()), RemoteObject.Stub.asInterface(data.readStrongBinder()));
            // A no-exception header is written before returning true.
            reply.writeNoException();
            return true;
        }
    }
}
