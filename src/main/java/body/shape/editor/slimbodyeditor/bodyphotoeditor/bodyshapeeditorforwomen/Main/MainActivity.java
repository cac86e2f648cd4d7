/*
 * Runs the home screen of a photo editor and drives its ads from a remote config. On creation it
 * picks a temp photo path and, when online, checks for updates and fetches the config once. When
 * offline it shows a blocking dialog and registers a receiver that fetches the config and
 * dismisses the dialog when connectivity returns. The config response writes ad unit ids and click
 * limits into static AdManager fields and sets isConfigLoaded, then shows either a native ad or a
 * medium-rectangle banner; onResume repeats that choice on later visits. Four menu buttons share
 * AdManager's click counter, which decides when an interstitial plays before navigation.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery.CollageGalleryActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.SettingActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.AppUpdateChecker;
import unnamed.InternetRetryClickListener;
import unnamed.MarketLinkClickListener;
import unnamed.NativeAdImpl;
import unnamed.RequestQueueHolder;
import unnamed.StatusBarUtil;
import unnamed.StringCipher;
import unnamed.UpdateError;
import unnamed.UpdateInfo;

/**
 * Home screen activity. Most of its ad state lives in static AdManager fields, so that state is
 * shared with other screens and survives re-creation of this activity.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned only in onCreate's offline branch, so it stays null when the screen starts with a
     * network; onDestroy tests it before unregistering.
     */
    public BroadcastReceiver mConnReceiver;
    /**
     * Menu image buttons, looked up in onCreate after the network check so they are bound on both
     * the online and offline paths.
     */
    public ImageView galleryButton,suggestionButton,creationButton, editButton, settingButton;
    /**
     * Static so other screens can reach it without a reference to this activity. Each onCreate
     * reassigns it to app-specific external storage when that is mounted, and to the internal
     * files directory otherwise.
     */
    public static File photoFile;
    /**
     * The no-internet dialog. It is built only when onCreate finds no network, before the receiver
     * is registered, so the receiver always has a dialog to dismiss.
     */
    public Dialog dialog;
    /**
     * Holds the native ad. Volley delivers responses on the main thread after onCreate has
     * returned, so this field is already assigned when the config response reads it.
     */
    public FrameLayout adContainer;

    /**
     * Written just before MyCreationActivity is opened from the creation button.
     */
    public View lastClickedView;

    /**
     * Static forwarder used by the native ad's click callback to request a fresh ad for the same
     * container.
     */
    public static void reloadExitAd(MainActivity mainActivity, Activity context, FrameLayout adContainer) {
        mainActivity.loadExitNativeAd(context,adContainer);
    }

    /**
     * Static forwarder used by the config response when a medium-rectangle unit id is configured.
     */
    public static void showBannerAd(MainActivity mainActivity) {
        mainActivity.loadBannerAd();
    }

    /**
     * Posts a form to the config endpoint and applies the JSON reply to AdManager. The endpoint is
     * stored enciphered and passed through StringCipher.decrypt; if that throws, the stack trace
     * is printed and the enciphered text stays as the URL. Network errors are ignored. Whatever
     * the outcome, isConfigLoaded stays false until a reply parses, so a later onCreate or
     * connectivity broadcast can call this again.
     */
    public void fatchAppConfig(Activity context){
        // Taken from RequestQueueHolder rather than built here, so requests made from different
        // screens share one queue.
        RequestQueue requestQueue = RequestQueueHolder.getRequestQueue(context);
        String api = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";
        try {
            api = StringCipher.decrypt(api);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent as a POST with the form fields from getParams. The response is
        // handled as a String.
        StringRequest resultRequest = new StringRequest(Request.Method.POST, api, new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonResponse) {
                // Scratch variable reused for every optional field read from the data object
                // below.
                String configValue;
                try {
                    // A reply that is not a JSON object throws here, skips every assignment below,
                    // and leaves isConfigLoaded false.
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    // Without ads_status, the else branch at the end blanks every unit id, and the
                    // config is still marked loaded afterwards.
                    if (jsonObject.has("ads_status")){
                        String adsStatus = jsonObject.getString("ads_status");
                        // ads_second is read with getInt and data with getJSONObject, and both are
                        // required once ads_status is present. If either is missing, the
                        // JSONException is swallowed and none of the steps below run, including
                        // setting isConfigLoaded.
                        AdManager.adsSecond = jsonObject.getInt("ads_second");
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // A non-empty redirect names another package. The user is sent there and
                        // this screen finishes.
                        if (dataObject.has("redirect")){
                            configValue = dataObject.getString("redirect");
                            // An empty redirect string means no redirect, so the block is skipped
                            // and the ad config is applied normally.
                            if (!configValue.equals("")){
                                PackageManager packageManager = MainActivity.this.getPackageManager();
                                boolean app_installed = false;
                                try {
                                    // getPackageInfo throws NameNotFoundException when the package
                                    // is not installed. That leaves app_installed false and picks
                                    // the store branch below.
                                    packageManager.getPackageInfo(configValue, PackageManager.GET_ACTIVITIES);
                                    app_installed = true;
                                } catch (PackageManager.NameNotFoundException e) {
                                }
                                // Every unit id is blanked before leaving. The handler keeps
                                // running after finish(), so the blocks below still execute, and
                                // an ads-on reply that carries non-empty ids writes them back over
                                // these blanks.
                                AdManager.bannerAdUnitId = "";
                                AdManager.appOpenAdUnitId = "";
                                AdManager.appOpenSplashAdUnitId = "";
                                AdManager.interstitialSplashAdUnitId = "";
                                AdManager.interstitialAdUnitId = "";
                                AdManager.nativeAdUnitId = "";
                                AdManager.nativeBannerAdUnitId = "";
                                AdManager.mediumRectAdUnitId = "";

                                Toast.makeText(context,"Please use our updated Application.",Toast.LENGTH_SHORT).show();
                                if (app_installed)
                                {
                                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(dataObject.getString("redirect"));
                                    startActivity(launchIntent);
                                    finish();
                                }
                                else
                                {
                                    // Not installed: an ACTION_VIEW intent opens the store listing
                                    // for the redirect package, then this screen finishes.
                                    startActivity(new Intent(Intent.ACTION_VIEW)
                                            .setData(Uri.parse(("https://play.google.com/store/apps/details?id="+dataObject.getString("redirect")))));
                                    finish();
                                }
                            }
                        }
                        // The one value seeds both the counter and the limit. For example, "3"
                        // sets count 3 and limit 3, so the very next menu click makes the count 4,
                        // which is greater than 3, and that click is eligible for an interstitial.
                        if (dataObject.has("ads_click")){
                            configValue = dataObject.getString("ads_click");
                            if (!configValue.equals("")){
                                AdManager.adClickCount = Integer.parseInt(configValue);
                                AdManager.adClickLimit = Integer.parseInt(configValue);
                            }
                        }

                        // Stored as given. An empty value keeps the previous moreApps.
                        if (dataObject.has("more_apps")){
                            configValue = dataObject.getString("more_apps");
                            if (!configValue.equals("")){
                                AdManager.moreApps = configValue;
                            }
                        }
                        Log.e("online_____", "onResponse: "+adsStatus);
                        // Only the exact string "on" enables ads. Any other value, such as "off"
                        // or "ON", takes the else branch that blanks every unit id.
                        if (adsStatus.equals("on")) {
                            // Each unit id follows the same rule: it is copied only when the key
                            // is present and non-empty. Otherwise AdManager keeps whatever it
                            // already holds, which may be its initial value or a blank set by the
                            // redirect path.
                            if (dataObject.has("google_banner")) {
                                configValue = dataObject.getString("google_banner");
                                if (!configValue.equals("")){
                                    AdManager.bannerAdUnitId = configValue;

                                }
                            }

                            if (dataObject.has("google_app_open")) {
                                configValue = dataObject.getString("google_app_open");
                                if (!configValue.equals("")){
                                    AdManager.appOpenAdUnitId = configValue;

                                }
                            }

                            if (dataObject.has("google_app_open_splash")) {
                                configValue = dataObject.getString("google_app_open_splash");
                                if (!configValue.equals("")){
                                    AdManager.appOpenSplashAdUnitId = configValue;

                                }
                            }

                            // Unlike its neighbours, this id is copied even when empty, so an
                            // empty server value blanks the splash interstitial.
                            if (dataObject.has("google_interstitial_splash")) {
                                configValue = dataObject.getString("google_interstitial_splash");
                                AdManager.interstitialSplashAdUnitId = configValue;

                            }

                            if (dataObject.has("google_interstitial")) {
                                configValue = dataObject.getString("google_interstitial");
                                if (!configValue.equals("")){
                                    AdManager.interstitialAdUnitId = configValue;

                                }
                            }

                            if (dataObject.has("google_native")) {
                                configValue = dataObject.getString("google_native");
                                if (!configValue.equals("")){
                                    AdManager.nativeAdUnitId = configValue;

                                }
                            }

                            if (dataObject.has("google_native_banner")) {
                                configValue = dataObject.getString("google_native_banner");
                                if (!configValue.equals("")){
                                    AdManager.nativeBannerAdUnitId = configValue;

                                }
                            }

                            // The key is matched exactly as spelled here. A reply using another
                            // spelling leaves mediumRectAdUnitId unchanged.
                            if (dataObject.has("google_mediam_rectengle")) {
                                configValue = dataObject.getString("google_mediam_rectengle");
                                if (!configValue.equals("")){
                                    AdManager.mediumRectAdUnitId = configValue;
                                }

                            }

                        }
                        else {
                            // Ads switched off: every unit id is blanked, so loaders that read
                            // these fields get an empty id.
                            AdManager.bannerAdUnitId = "";
                            AdManager.appOpenAdUnitId = "";
                            AdManager.appOpenSplashAdUnitId = "";
                            AdManager.interstitialSplashAdUnitId = "";
                            AdManager.interstitialAdUnitId = "";
                            AdManager.nativeAdUnitId = "";
                            AdManager.nativeBannerAdUnitId = "";
                            AdManager.mediumRectAdUnitId = "";
                        }
                    }else {
                        AdManager.bannerAdUnitId = "";
                        AdManager.appOpenAdUnitId = "";
                        AdManager.appOpenSplashAdUnitId = "";
                        AdManager.interstitialSplashAdUnitId = "";
                        AdManager.interstitialAdUnitId = "";
                        AdManager.nativeAdUnitId = "";
                        AdManager.nativeBannerAdUnitId = "";
                        AdManager.mediumRectAdUnitId = "";
                    }
                    // Reached on every path that parsed the reply. From here on, onCreate and the
                    // connectivity receiver skip fetching, and onResume shows ads.
                    AdManager.isConfigLoaded = true;
                    // An empty medium-rect id, whether blanked above or never set, selects the
                    // native ad in adContainer. Any other value selects the banner in the
                    // mediumractad container.
                    if (AdManager.mediumRectAdUnitId.equals("")) {
                        loadExitNativeAd(MainActivity.this,adContainer);
                    } else {
                        showBannerAd(MainActivity.this);
                    }
                    // An interstitial is requested only when none is held, so an ad that already
                    // loaded is not replaced.
                    if (AdManager.interstitialAd == null) {
                        AdManager.loadInterstitialAd(MainActivity.this);

                    }
                }catch (JSONException e){
                }
            }
        }, new Response.ErrorListener() {
            // Failures do nothing, so isConfigLoaded stays false and the next onCreate with
            // network, or the receiver, retries.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            // Volley calls this to build the POST form body.
            @Override
            public Map<String, String> getParams() {
                HashMap<String,String> params = new HashMap<>();
                // Only pkg_name varies, taken from the running package; the other four values are
                // constant strings.
                params.put("appkey","YOUR_APP_KEY");
                params.put("os","android");
                params.put("ver","7.6");
                params.put("pkg_name",getPackageName());
                params.put("device","htc");
                return params;
            }
        };
        // Queued asynchronously. The listener above runs later, on the main thread.
        requestQueue.add(resultRequest);
        requestQueue.getCache().clear();
    }

    /**
     * Shows a native ad in adContainer. A native ad already stored in AdManager.primaryAd is
     * reused without a new request. Otherwise one is loaded with the native unit id stored as
     * nativeAdUnitId. The container is emptied first, so a failed load leaves it blank.
     */
    public final void loadExitNativeAd(Activity context,FrameLayout adContainer) {
        // Cleared at the start so that an earlier ad view is gone on both branches, and a load
        // that fails leaves the container empty.
        adContainer.removeAllViews();
        if (AdManager.primaryAd == null) {
            // Built on this activity, not the passed context. The passed context is used only by
            // the click callback's reload.
            AdLoader.Builder builder = new AdLoader.Builder(this, AdManager.nativeAdUnitId);
            AdLoader.Builder forNativeAd = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Cached in AdManager.primaryAd, so onResume and later calls show this same ad
                    // without a new request.
                    AdManager.primaryAd = nativeAd;
                    // Inflated with no parent, because the container attaches it below.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_exit, (ViewGroup) null);
                    populateNativeAdView(AdManager.primaryAd, adView);
                    // Cleared again before adding, so the container holds one ad view even if
                    // another call filled it while this load was pending.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Clearing the cache makes the next call request a new ad instead of taking
                    // the reuse branch.
                    AdManager.primaryAd = null;
                    Log.e("Maribel.....", "onAdFailedToLoad: "+loadAdError );

                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A clicked ad is dropped and a new one is requested into the same container,
                    // so the clicked ad is not shown again.
                    AdManager.primaryAd = null;
                    reloadExitAd(MainActivity.this,context,adContainer);
                    Log.e("Maribel.....", "onAdClicked: " );
                }
            });
            forNativeAd.build().loadAd(new AdRequest.Builder().build());
        } else {
            // Reuse path: the cached ad is bound into a fresh view at once, with no network
            // request.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_exit, (ViewGroup) null);
            populateNativeAdView(AdManager.primaryAd, adView);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    /**
     * Shows the medium-rectangle banner in the mediumractad container. The first time, while
     * isMediumRectLoaded is false, this creates a new shared AdView from the mediumRectAdUnitId.
     * Once a banner has loaded, the same static AdView is moved into this container instead of
     * being requested again.
     */
    public final void loadBannerAd() {
        // Container for the medium-rectangle banner in the activity_main layout.
        RelativeLayout bannerContainer = findViewById(R.id.mediumractad);
        if (!AdManager.isMediumRectLoaded) {
            // A banner that is still loading or has failed is destroyed and removed first.
            if (AdManager.adView != null) {
                // destroy releases the old banner's resources before the reference is replaced.
                AdManager.adView.destroy();
            }
            bannerContainer.removeAllViews();
            // The shared banner outlives this screen, so it holds the application context.
            AdManager.adView = new AdView(getApplicationContext());
            // The ad library needs the unit id and ad size set before loadAd is called.
            AdManager.adView.setAdUnitId(AdManager.mediumRectAdUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            AdSize adSize = AdSize.MEDIUM_RECTANGLE;
            AdManager.adView.setAdSize(adSize);
            // Attached before loading, so the banner appears in place once it loads.
            bannerContainer.addView(AdManager.adView);
            AdManager.adView.loadAd(adRequest);
            AdManager.adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("aaaa", "banner onAdLoaded: ");
                    // From this point on, calls take the else branch and move this same AdView
                    // instead of requesting a new one.
                    AdManager.isMediumRectLoaded = true;

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("aaaa", "banner onAdLoaded Fail: ");
                    // A failed load leaves isMediumRectLoaded false, so the next call creates a new
                    // AdView and requests again.
                    AdManager.isMediumRectLoaded = false;
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } else {
            // Loaded path. A view can have only one parent, so the shared AdView is detached from
            // its previous container, perhaps on another screen, before it is added here; adding
            // it while still attached throws IllegalStateException.
            if (AdManager.adView != null) {
                if (AdManager.adView.getParent() != null) {
                    ((ViewGroup) AdManager.adView.getParent()).removeView(AdManager.adView);
                }
                // Nothing else is cleared from this container here; only the shared banner is
                // appended.
                bannerContainer.addView(AdManager.adView);
            }

        }
    }

    /**
     * Binds a native ad's assets into a google_native_exit view. Each asset view is registered on
     * the NativeAdView, filled or hidden, and then setNativeAd is called last.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view is registered so that the ad's video or main image renders in it.
        adView.setMediaView(mediaView);

        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        // Media is cropped to fill its view rather than letterboxed.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // Registering the asset views tells the ad library which views belong to the ad, so taps
        // on them count as ad clicks.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is read from the concrete NativeAdImpl type, so any other NativeAd
        // implementation passed here fails this cast.
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        // A missing icon hides its view with GONE, which collapses its space. Price and store
        // below use INVISIBLE, which keeps their space so the layout does not shift.
        if (adImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store are optional in native ads, so a null hides the view instead of showing
        // empty text.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // Called last, once every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // Back counts toward the interstitial click limit. It opens ExitActivity instead of
        // calling super, so this activity stays on the stack.
        AdManager.adClickCount++;
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setColor(this, Color.parseColor("#000000"),50);
        // Cleared once the home screen has been created.
        AdManager.isFirstLaunch = false;
        // "mounted" is the value of Environment.MEDIA_MOUNTED. For example, for a package p with
        // storage mounted, the file is <external root>/Android/data/p/temp_photo.jpg.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            String photoFilePath = String.valueOf(Environment.getExternalStorageDirectory());
            String photoFileName = getPackageName();
            photoFile = new File(photoFilePath + "/Android/data/" + photoFileName, "temp_photo.jpg");
        } else {
            photoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        // Only the parent directory is created. The photo file itself is written elsewhere, and
        // the result of mkdirs is not checked.
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }
        if (AdManager.isNetworkAvailable(this))
        {
            // The listener is assigned before start, so the update callbacks reach it.
            AppUpdateChecker appUpdater = new AppUpdateChecker(this);
            appUpdater.listener = new AppUpdateChecker.UpdateListener() {
                @Override
                public void onFailed(UpdateError e) {
                    Log.d("AppUpdater Error", "Something went wrong");
                }

                @Override
                public void onSuccess(UpdateInfo update, Boolean isUpdateAvailable) {
                    Log.d("Latest Version", update.latestVersion);
                    Log.d("Latest Version Code", String.valueOf(update.latestVersionCode));
                    Log.d("Release notes", update.releaseNotes);
                    Log.d("URL", String.valueOf(update.downloadUrl));
                    Log.d("Is update available?", Boolean.toString(isUpdateAvailable));
                    // The update dialog appears only when the checker reports a newer version. The
                    // values logged above are for debugging only.
                    if (isUpdateAvailable)
                    {
                        MainActivity mActivity = MainActivity.this;
                        if (mActivity == null){
                            throw null;
                        }
                        Dialog update_dialog = new Dialog(mActivity, R.style.UserDialog);
                        update_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Cancelable, so the user can dismiss the update prompt with back, unlike
                        // the offline dialog.
                        update_dialog.setCancelable(true);
                        update_dialog.setContentView(R.layout.update_layout1);
                        ImageView updateButton=update_dialog.findViewById(R.id.update);
                        // The update button's click handling is delegated to
                        // MarketLinkClickListener, which receives the activity and the dialog.
                        updateButton.setOnClickListener(new MarketLinkClickListener(mActivity,update_dialog));
                        update_dialog.show();
                    }
                }
            };
            appUpdater.start();
            // The config is fetched only on the first launch with network. Later creations skip it
            // while isConfigLoaded is already true.
            if (!AdManager.isConfigLoaded) {
                fatchAppConfig(MainActivity.this);
            }


        }
        else
        {
            try
           {
            // Not cancelable, so it stays until the connectivity receiver dismisses it or the
            // retry listener acts.
            dialog = new Dialog(this, R.style.UserDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_internet);
            // The receiver is registered only when there is no network. It is not unregistered in
            // onPause, only in onDestroy.
            if(!AdManager.isNetworkAvailable(this)) {
               try {
                   mConnReceiver = new NetworkChangeReceiver();
                   IntentFilter intentFilter = new IntentFilter();
                   // Both Wi-Fi state changes and general connectivity changes wake the receiver.
                   intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                   intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                   registerReceiver(mConnReceiver, intentFilter);
               }
               catch (Exception e)
               {

               }
            }

            ImageView img_view = dialog.findViewById(R.id.img_views);

                // The retry image is handled by InternetRetryClickListener, which gets this
                // activity as both of its arguments.
                img_view.setOnClickListener(new InternetRetryClickListener(this,this));

                // A third check: the dialog is shown only while the network is still down.
                if(!AdManager.isNetworkAvailable(this)) {
                    dialog.show();

                }
                // A transparent window background lets the dialog_internet layout's own shape show
                // without the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
             catch (Exception e) {
            // Any exception while building the dialog is logged, and the screen continues to set
            // up its buttons without the dialog.
            Log.e("jorvik", "Error" + e.getMessage());
           }

        }
        // Reached on both the online and offline paths, so the buttons work even while the offline
        // dialog is showing.
        adContainer = findViewById(R.id.ads);
        galleryButton = findViewById(R.id.img_gallery);
        suggestionButton = findViewById(R.id.suggection);
        creationButton = findViewById(R.id.img_creation);
        editButton = findViewById(R.id.img_edit);
        settingButton = findViewById(R.id.setting_);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings only raises the click count and never shows an interstitial, so it
                // brings the next menu button's ad closer.
                AdManager.adClickCount++;
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
        // Raw pixel height of the current display, including any scaling.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Share and exit read the screen height to decide whether a large card fits.
        AdManager.screenHeight = screenHeight;

        // The four menu buttons share one pattern. Each click raises adClickCount. An interstitial
        // is shown only when the network is up, interstitials are enabled, the count exceeds
        // adClickLimit and an ad is loaded. For example, with ads_click "3" the fourth click
        // shows the ad. Navigation waits for the ad to be dismissed, which resets the count to 0
        // and preloads the next ad. In every other case the button navigates at once.
        suggestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is raised before any check, so clicks made offline or with ads
                // disabled still move it toward the limit.
                AdManager.adClickCount++;
                if (AdManager.isNetworkAvailable(MainActivity.this)) {
                    if (AdManager.interstitialEnabled) {
                        if (AdManager.adClickCount > AdManager.adClickLimit) {
                            if (AdManager.interstitialAd != null) {
                                // The ad plays only while the activity is at least STARTED.
                                // Otherwise it is not shown, and because navigation lives in the
                                // callbacks, this click opens nothing and the ad stays held for
                                // the next eligible click.
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    // Raised before show, so any code reading the flag sees the
                                    // interstitial as showing from the start.
                                    AdManager.isInterstitialShowing = true;
                                    AdManager.interstitialAd.show(MainActivity.this);
                                }
                                AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // If the ad fails to show, the reference is cleared, the
                                        // pause flag is lifted and the screen opens at once.
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        AdManager.interstitialAd = null;
                                        AdManager.isInterstitialShowing = false;
                                        Intent intent = new Intent(MainActivity.this, SuggestionActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        // A dismissed ad resets the count to 0, so the next ad
                                        // needs adClickLimit plus one more clicks. For example,
                                        // with a limit of 3, that is the fourth click.
                                        AdManager.loadInterstitialAd(MainActivity.this);
                                        AdManager.interstitialAd = null;
                                        AdManager.adClickCount = 0;
                                        AdManager.isInterstitialShowing = false;
                                        Intent intent = new Intent(MainActivity.this, SuggestionActivity.class);
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                // No ad is ready: one is requested and the screen opens at once.
                                // The count is not reset, so the next click is eligible again if
                                // an ad has loaded by then.
                                AdManager.loadInterstitialAd(MainActivity.this);
                                AdManager.isInterstitialShowing = false;
                                Intent intent = new Intent(MainActivity.this, SuggestionActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            // The count is still at or below the limit, so the screen opens with
                            // no ad.
                            Intent intent = new Intent(MainActivity.this, SuggestionActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // Interstitials are disabled in AdManager, so the screen opens directly.
                        Intent intent = new Intent(MainActivity.this, SuggestionActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // No network, so the screen opens directly.
                    Intent intent = new Intent(MainActivity.this, SuggestionActivity.class);
                    startActivity(intent);
                }
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery handler follows the suggestion flow, but every exit path sets
                // mainIndex to 1 before opening CollageGalleryActivity.
                AdManager.adClickCount++;
                if (AdManager.isNetworkAvailable(MainActivity.this)) {
                    if (AdManager.interstitialEnabled) {
                        if (AdManager.adClickCount > AdManager.adClickLimit) {
                            if (AdManager.interstitialAd != null) {
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    AdManager.isInterstitialShowing = true;
                                    AdManager.interstitialAd.show(MainActivity.this);
                                }
                                AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        AdManager.interstitialAd = null;
                                        AdManager.isInterstitialShowing = false;
                                        // mainIndex is set before startActivity so
                                        // CollageGalleryActivity can read it when it starts. The
                                        // edit button opens the same activity with 2.
                                        AdManager.mainIndex = 1;
                                        Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        AdManager.loadInterstitialAd(MainActivity.this);
                                        AdManager.interstitialAd = null;
                                        AdManager.adClickCount = 0;
                                        AdManager.isInterstitialShowing = false;
                                        AdManager.mainIndex = 1;
                                        Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                AdManager.loadInterstitialAd(MainActivity.this);
                                AdManager.isInterstitialShowing = false;
                                AdManager.mainIndex = 1;
                                Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            AdManager.mainIndex = 1;
                            Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        AdManager.mainIndex = 1;
                        Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                        startActivity(intent);
                    }
                } else {
                    AdManager.mainIndex = 1;
                    Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                    startActivity(intent);
                }
            }
        });

        creationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creation handler follows the same flow and opens MyCreationActivity,
                // recording the button in lastClickedView first.
                AdManager.adClickCount++;
                if (AdManager.isNetworkAvailable(MainActivity.this)) {
                    if (AdManager.interstitialEnabled) {
                        if (AdManager.adClickCount > AdManager.adClickLimit) {
                            if (AdManager.interstitialAd != null) {
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    AdManager.isInterstitialShowing = true;
                                    AdManager.interstitialAd.show(MainActivity.this);
                                }
                                AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        AdManager.interstitialAd = null;
                                        AdManager.isInterstitialShowing = false;
                                        lastClickedView = creationButton;
                                        // The intent is built from the application context here,
                                        // while the other buttons use the activity.
                                        startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        AdManager.loadInterstitialAd(MainActivity.this);
                                        AdManager.interstitialAd = null;
                                        AdManager.adClickCount = 0;
                                        AdManager.isInterstitialShowing = false;
                                        lastClickedView = creationButton;
                                        startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
                                    }
                                });

                            } else {
                                AdManager.loadInterstitialAd(MainActivity.this);
                                AdManager.isInterstitialShowing = false;
                                lastClickedView = creationButton;
                                startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
                            }
                        } else {
                            lastClickedView = creationButton;
                            startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
                        }
                    } else {
                        lastClickedView = creationButton;
                        startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
                    }
                } else {
                    lastClickedView = creationButton;
                    startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
                }
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit handler matches the gallery handler except that mainIndex is 2 on every
                // path.
                AdManager.adClickCount++;
                if (AdManager.isNetworkAvailable(MainActivity.this)) {
                    if (AdManager.interstitialEnabled) {
                        if (AdManager.adClickCount > AdManager.adClickLimit) {
                            if (AdManager.interstitialAd != null) {
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    AdManager.isInterstitialShowing = true;
                                    AdManager.interstitialAd.show(MainActivity.this);
                                }
                                AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        AdManager.interstitialAd = null;
                                        AdManager.isInterstitialShowing = false;
                                        // The value 2 marks this entry as coming from the edit
                                        // button when CollageGalleryActivity reads it.
                                        AdManager.mainIndex = 2;
                                        Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        AdManager.loadInterstitialAd(MainActivity.this);
                                        AdManager.interstitialAd = null;
                                        AdManager.adClickCount = 0;
                                        AdManager.isInterstitialShowing = false;
                                        AdManager.mainIndex = 2;
                                        Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                AdManager.loadInterstitialAd(MainActivity.this);
                                AdManager.isInterstitialShowing = false;
                                AdManager.mainIndex = 2;
                                Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            AdManager.mainIndex = 2;
                            Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        AdManager.mainIndex = 2;
                        Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                        startActivity(intent);
                    }
                } else {
                    AdManager.mainIndex = 2;
                    Intent intent = new Intent(MainActivity.this, CollageGalleryActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Inner class so it can reach this activity's dialog and call fatchAppConfig. It is registered
     * only in onCreate's offline branch.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Set to false on the first broadcast received.
         */
        public boolean firstReceive = true;
        @Override
        public void onReceive(Context context, Intent intent) {
            if(firstReceive)
            {
                firstReceive = false;
            }

            try
            {
                // Wi-Fi and mobile availability are read from ConnectivityManager. Any exception
                // in this block, including one from a null NetworkInfo, is caught and logged
                // below.
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                // A radio being available is not enough, so the actual connection is confirmed
                // with AdManager.isNetworkAvailable before anything is done.
                if (wifi.isAvailable() || mobile.isAvailable()) {
                    Boolean isConnected = AdManager.isNetworkAvailable(context);
                    if (isConnected) {
                        // Fetched only while no reply has been applied. A broadcast that arrives
                        // while a request is still in flight can send a second request.
                        if (!AdManager.isConfigLoaded) {
                            fatchAppConfig(MainActivity.this);
                        }
                        // dialog is non-null here, because it is created before the receiver is
                        // registered. The receiver stays registered after dismissal, so later
                        // broadcasts run this again.
                        dialog.dismiss();
                    }
                }
            }
            catch (Exception e) {
                Log.e("jorvik", "Error" + e.getMessage());

            }
        }
    }

    @Override
    public void onDestroy() {
        // Null when onCreate found a network, in which case there is nothing to unregister.
        if (mConnReceiver != null) {
            unregisterReceiver(mConnReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // No receiver is registered with the LocalBroadcastManager, so nothing is passed here
        LocalBroadcastManager.getInstance(this).unregisterReceiver(null);
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate. On a first launch the config is not loaded yet,
        // so the fetch response shows the ads. On return from another screen, the native ad is
        // reused from primaryAd or the loaded banner is moved back into place.
        super.onResume();
        if (AdManager.isConfigLoaded) {
            // The same choice as after the config reply: an empty medium-rect id shows the native
            // ad, and any other id shows the banner.
            if (AdManager.mediumRectAdUnitId.equals("")) {
                loadExitNativeAd(MainActivity.this,adContainer);
            } else {
                loadBannerAd();
            }
        }

    }
}
