/*
 * Loads a portrait app-open ad and tries to show it over the current activity each time the whole
 * process moves to the foreground. The constructor registers for per-activity callbacks, which
 * keep currentActivity up to date, and for the process lifecycle, whose ON_START reaches onStart.
 * onStart shows the held ad when no other ad is showing. Otherwise it starts retryTimer, which
 * waits for AdManager.isConfigLoaded before calling loadAd. The ad unit id and the interstitial
 * flag come from shared static state in AdManager.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import unnamed.AdLog;
import unnamed.AdManager;
import unnamed.AppOpenAdImpl;
import unnamed.AppOpenCallback;
import unnamed.RemoteObjectWrapper;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance. While it is true, onStart skips the show and
     * starts the retry timer instead.
     */
    public static boolean isShowingAd;
    public final App application;
    public AppOpenAd appOpenAd = null;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * The last started or resumed activity, which is the one the ad is shown over. Destroying any
     * activity sets it to null until another one starts.
     */
    public Activity currentActivity;


    public AppOpenManager(App myApplication) {
        Log.e("Nora____Final", "AppOpenManager: ");

        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


    }


    /**
     * Does nothing while an ad is held, so at most one ad is kept at a time. If the load fails,
     * appOpenAd stays null and a later onStart starts the timer again.
     */
    public void loadAd() {

        if (appOpenAd != null) {
            return;
        }


        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
            }


        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application,
                AdManager.appOpenAdUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    /**
     * Polls every 10 ms for up to 300000 ms (five minutes) until the ad config is loaded, then
     * calls loadAd once and cancels itself. If the config never loads within that time, onFinish
     * does nothing and no load happens.
     */
    public CountDownTimer retryTimer = new CountDownTimer(300000, 10) {

        @Override
        public void onTick(long millisUntilFinished) {

            if (AdManager.isConfigLoaded) {

                loadAd();
                retryTimer.cancel();

            }

        }

        @Override
        public void onFinish() {
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && appOpenAd != null) {
            Log.e("Uvs=======AppOpen", "Will show ad.");

            // When an interstitial is on screen, the show is skipped and no retry is started.
            // Otherwise the ad is shown through its remote service, with the current activity and
            // a callback that points back to this manager.
            if (!AdManager.isInterstitialShowing) {


                AppOpenAdImpl ad = (AppOpenAdImpl) appOpenAd;
                ad.callbackHolder.callback = new AppOpenCallback(this);
                try {
                    ad.adService.showAd(new RemoteObjectWrapper<>(currentActivity), ad.callbackHolder);
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }


            }

        } else {
            Log.e("Uvs=======AppOpen", "Can not show ad.");
            retryTimer.start();

        }
        Log.e("App_onstart", "onStart");

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }


}
