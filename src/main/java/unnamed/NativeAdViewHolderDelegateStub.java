/*
 * A binder stub for the native ad view holder delegate. asInterface turns a binder into a local or
 * proxy implementation. dispatchTransaction decodes incoming calls into setView, unbind or
 * setClickTarget on the subclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdViewHolderDelegateStub extends BinderStub implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateStub() {
        // This descriptor must match the one that asInterface queries and the one the proxy side
        // uses.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    public static NativeAdViewHolderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
            // A same-process binder yields the local object directly; any other binder is wrapped
            // in a proxy.
            return local instanceof NativeAdViewHolderDelegate ? (NativeAdViewHolderDelegate) local : new NativeAdViewHolderDelegateProxy(binder);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 and 3 each read one strong binder and wrap it as a remote object; code 2 reads
        // nothing.
        switch (code) {
            case 1:
                this.setView(RemoteObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                this.unbind();
                break;
            case 3:
                this.setClickTarget(RemoteObject.Stub.asInterface(data.readStrongBinder()));
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }

        // A handled call writes a no-exception header to the reply before returning true.
        reply.writeNoException();
        return true;
    }
}
