/*
 * Opens a full-screen overlay for a reward ad. It resolves the ad component and may build a fresh
 * web view wired for reward messages, loading the ad content into it. It then builds player
 * parameters and launches an AdOverlayInfoParcel with whichever web view it ended up using.
 * Overlay options affect skip, start-muted and volume only when useOverlayAdvertising is set.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class RewardOverlayLauncher implements AdOverlayOpener {
  public final boolean useOverlayAdvertising;
  public final OverlayController overlayController;
  public final AdWebViewFactory adRequestFactory;
  public final Context context;
  public final OverlayOptions overlayOptions;
  public final AdRequestInfo adRequestConfig;
  public final AdConfig adConfig;
  public final LazyValue<AdComponent> adRequestFuture;
  public final AdWebView adWebView;

  public RewardOverlayLauncher(Context context, AdWebViewFactory adRequestFactory, AdRequestInfo adRequestConfig, OverlayController overlayController, AdConfig adConfig, LazyValue<AdComponent> adRequestFuture, AdWebView adWebView,
      OverlayOptions overlayOptions,boolean useOverlayAdvertising) {
    this.context = context;
    this.adRequestFactory = adRequestFactory;
    this.adRequestConfig = adRequestConfig;
    this.overlayController = overlayController;
    this.adConfig = adConfig;
    this.adRequestFuture = adRequestFuture;
    this.adWebView = adWebView;
    this.overlayOptions = overlayOptions;
    this.useOverlayAdvertising = useOverlayAdvertising;
  }

  @Override
  public final void openOverlay(boolean allowSack, Context context_, VideoListener videoListener) {
    AdComponent adRequest = Helpers.resolve(adRequestFuture);

    // Defaults to the existing web view, which is replaced only when a new one is needed and the
    // newRewardWebView flag is on.
    AdWebView callbackWebview = adWebView;
    try {
      if (adWebView.needsNewWebView() && FlagRegistry.instance.values.get(Flags.newRewardWebView).booleanValue()) {
        AdWebView newWebView = adRequestFactory.createWebView(adRequestConfig.webViewSpec, null, null);
        RewardGmsgHandler rewardHandler = new RewardGmsgHandler(adRequest.rewardListener());
        AdWebViewImpl webViewImpl = (AdWebViewImpl) newWebView;
        // Registered under "/reward" before the content loads, so reward messages from the page
        // reach the component's reward listener.
        webViewImpl.gmsgRouter.register("/reward", rewardHandler);
        RewardTracker rewardTracker = new RewardTracker();
        adRequest.overlayPresenter().attach(newWebView, true, useOverlayAdvertising ? overlayOptions : null);
        ((AdWebViewClient) webViewImpl.getClient()).loadListener = new RewardLoadListener(rewardTracker, newWebView);
        ((AdWebViewClient) webViewImpl.getClient()).readyListener = () -> newWebView.onPageReady();
        webViewImpl.loadContent(adConfig.content.data, adConfig.content.baseUrl, null);
        callbackWebview = newWebView;
      }
    } catch (WebViewException e) {
      // A web view creation failure is logged and nothing opens, and the video listener is not
      // notified.
      AdLog.error("", e);
      return;
    }
    Context unwrappedContext_ = context_;
    callbackWebview.setOverlayMode(true);
    boolean customAllowSkip = useOverlayAdvertising ? overlayOptions.allowsSkip(false) : false;
    // Mute follows the device state of the launcher's own context, while the overlay launches with
    // the context passed in.
    boolean customMute = DeviceState.isMuted(context);
    boolean customStartsMuted = useOverlayAdvertising ? overlayOptions.startsMuted() : false;
    float customVolume = useOverlayAdvertising ? overlayOptions.volume() : 0.0f;
    // allowSack and adConfig's immersive and hide-controls flags pass through unchanged. Without
    // overlay advertising, skip, start-muted and volume fall back to false, false and 0.
    PlayerParams playerParams = new PlayerParams(customAllowSkip, customMute, customStartsMuted, customVolume, allowSack, adConfig.immersive, adConfig.hideControls);
    // onOpen fires before the overlay is launched.
    if (videoListener != null) {
      videoListener.onOpen();
    }

    AdOverlayInfoParcel overlay = new AdOverlayInfoParcel(((AdComponentImpl) adRequest).overlayListenerProvider.get(), callbackWebview, adConfig.orientation, overlayController, adConfig.overlayUrl, playerParams, adConfig.content.data, adConfig.content.baseUrl, adRequestConfig.requestTag, videoListener);
    OverlayLauncher.launch(unwrappedContext_, overlay, true);
  }
}
