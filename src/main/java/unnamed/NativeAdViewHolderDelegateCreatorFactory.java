/*
 * Loader for the native ad view holder delegate creator. It names the implementation class to the
 * superclass and turns a returned IBinder into a creator. A null binder gives null, an in-process
 * binder gives the local object, and any other binder gives a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewHolderDelegateCreatorFactory extends DelegateCreatorLoader {
  public NativeAdViewHolderDelegateCreatorFactory() {
    super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
  }

  @Override
  public final Object createDelegateCreator(
      IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface(
            "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    if (queryLocalInterface instanceof NativeAdViewHolderDelegateCreator) {
      return (NativeAdViewHolderDelegateCreator) queryLocalInterface;
    } else {
      return new NativeAdViewHolderDelegateCreatorProxy(iBinder);
    }
  }
}
