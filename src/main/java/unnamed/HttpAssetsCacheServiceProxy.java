/*
 * Binder proxy for the remote HTTP assets cache service. Its only member fixes the interface
 * descriptor passed to BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class HttpAssetsCacheServiceProxy extends BinderProxy implements IInterface {
    public HttpAssetsCacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
