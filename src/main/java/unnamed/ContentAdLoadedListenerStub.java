/*
 * Binder stub base for the content-ad-loaded listener. asInterface returns null for a null binder
 * and the local object when the binder is in-process and implements the interface. Otherwise it
 * returns a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ContentAdLoadedListenerStub extends BinderStub implements ContentAdLoadedListener {

  public static ContentAdLoadedListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }

    IInterface iInterface =
            iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    return iInterface instanceof ContentAdLoadedListener
            ? (ContentAdLoadedListener) iInterface
            : new ContentAdLoadedListenerProxy(iBinder);
  }

  protected ContentAdLoadedListenerStub() {
    super(null);
  }
}
