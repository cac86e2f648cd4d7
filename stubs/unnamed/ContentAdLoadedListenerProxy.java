// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;

public final class ContentAdLoadedListenerProxy extends BinderProxy implements ContentAdLoadedListener {
    public ContentAdLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }
}
