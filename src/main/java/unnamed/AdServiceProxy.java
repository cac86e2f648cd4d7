/*
 * Binder-side ad loader that builds an AdLoadController once, in its constructor, and forwards
 * every call to it. The constructor makes a load state from the renderer and the component's
 * settings, installs the caller's callback on it, and wraps that state in a preloader with the
 * preflight info. Queries lock this proxy and then the controller, so each one reads the response
 * or loader under the controller's lock. Loads go to the controller's load with a retry count.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdServiceProxy extends AdLoaderStub {
  public final AdLoadController proxyDelegate;

  public AdServiceProxy(Context context, AppComponentBase core, PreflightInfo preflightInfo,
      AdRenderer renderer, AdCallback callback) {
    // Casts core to AppComponent, so any other AppComponentBase throws ClassCastException here.
    AdLoadState loadState = new AdLoadState(renderer, ((AppComponent) core).settingsProvider.get());
    loadState.callbacks.adCallback.set(callback);
    AdPreloader preloader = new AdPreloader(core, context, loadState, preflightInfo);
    this.proxyDelegate = new AdLoadController(preloader, preflightInfo.config);
  }

  @Override
  public final synchronized String getMediationAdapterClassName() {
    AdLoadController controller = proxyDelegate;
    String name;
    synchronized (controller) {
      name = null;
      try {
        // A null response yields null. A RemoteException from the adapter-name call is logged
        // under #007 and also yields null.
        AdResponse response = controller.response;
        if (response != null) {
          name = response.getAdapterName();
        }
      } catch (RemoteException e) {
        AdLog.warn("#007 Could not call remote method.", e);
      }
    }
    return name;
  }

  @Override
  public final synchronized boolean isLoading() throws RemoteException {
    AdLoadController controller = proxyDelegate;
    boolean loading;
    synchronized (controller) {
      loading = controller.loader.isLoading();
    }
    return loading;
  }

  @Override
  public final synchronized String getResponseInfo() {
    AdLoadController controller = proxyDelegate;
    String name;
    synchronized (controller) {
      name = null;
      try {
        AdResponse response = controller.response;
        if (response != null) {
          name = response.getAdapterName();
        }
      } catch (RemoteException e) {
        AdLog.warn("#007 Could not call remote method.", e);
      }
    }
    return name;
  }

  @Override
  public final void loadAd(AdRequestParcel request) throws RemoteException {
    // A plain load is a load with a retry count of 1.
    proxyDelegate.load(request, 1);
  }

  @Override
  public final synchronized void loadAdWithRetries(AdRequestParcel request, int retries) throws RemoteException {
    this.proxyDelegate.load(request, retries);
  }
}
