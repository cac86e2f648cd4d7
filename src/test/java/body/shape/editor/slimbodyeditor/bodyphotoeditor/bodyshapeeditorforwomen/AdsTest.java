/*
 * Robolectric tests of AdManager and AppOpenManager as the app's screens use them. Ad unit ids are
 * either set directly on AdManager's statics or come from a config JSON that ServerStack answers
 * with. Screens are built with Robolectric, and the main looper is idled so ad callbacks and
 * posted work run. AdManager keeps its ads, flags and counters in statics that outlive a test. So
 * reset() restores them before each test, and tearDown() stops the shared Volley queue.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.Share_Activity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.SuggestionActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery.CollageGalleryActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.App;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.AppOpenManager;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ServerStack;
import unnamed.AdManager;
import unnamed.RequestQueueHolder;

/** Native ads, the shared medium-rectangle banner, the interstitial and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void reset() {
        // Every static the tests read or write is put back here; otherwise one test's cached ads,
        // flags or click count would leak into the next.
        AdManager.nativeAdUnitId = AdManager.nativeBannerAdUnitId = AdManager.mediumRectAdUnitId = AdManager.appOpenAdUnitId = AdManager.interstitialAdUnitId = "";
        AdManager.primaryAd = AdManager.secondaryAd = null;
        AdManager.adView = null;
        AdManager.interstitialAd = null;
        AdManager.isMediumRectLoaded = AdManager.isConfigLoaded = AdManager.isInterstitialShowing = false;
        AdManager.adClickCount = 0;
        AdManager.adClickLimit = 3;
        AdManager.screenHeight = 0;
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void tearDown() {
        // Stopping and clearing the queue makes the next getRequestQueue call build a fresh one on
        // the next test's application.
        if (RequestQueueHolder.queue != null) {
            RequestQueueHolder.queue.stop();
            RequestQueueHolder.queue = null;
        }
    }

    /** Starts the main menu with the config the server stand-in gives, and waits until it is applied. */
    static MainActivity mainWithConfig(String config) throws InterruptedException {
        // The config is set on the installed ServerStack before MainActivity starts, so the first
        // config request is answered with it.
        ServerStack.install(RuntimeEnvironment.getApplication()).config = config;
        MainActivity main = open(MainActivity.class);
        // Polls up to 500 times at 10 ms, about 5 s, idling each round so the response posted from
        // Volley's threads is delivered. A final idle runs whatever applying the config posted.
        for (int i = 0; i < 500 && !AdManager.isConfigLoaded; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started since the last call, because
        // getNextStartedActivity removes the Intent it returns.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void nativeAdsFillBothLayoutsAndAClickLoadsAFreshOne() {
        // Both native unit ids are set directly, so this test needs no config fetch.
        AdManager.nativeAdUnitId = "native-unit";
        AdManager.nativeBannerAdUnitId = "native-banner-unit";
        SuggestionActivity suggestion = open(SuggestionActivity.class);
        ViewGroup ads = suggestion.findViewById(R.id.ads);
        NativeAdView exitAd = (NativeAdView) ads.getChildAt(0);
        NativeAd ad = AdManager.primaryAd;
        assertEquals(ad.getHeadline(), text(exitAd, R.id.ad_headline));
        assertEquals(ad.getBody(), text(exitAd, R.id.ad_body));
        assertEquals(ad.getCallToAction(), text(exitAd, R.id.ad_call_to_action));
        // The icon is GONE, so its space collapses, while price and store are INVISIBLE and keep
        // their space.
        assertEquals(View.GONE, exitAd.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, exitAd.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, exitAd.findViewById(R.id.ad_store).getVisibility());

        // The cached ad fills another screen at once, without a load.
        ExitActivity exit = open(ExitActivity.class);
        assertEquals(ad.getHeadline(), text(((ViewGroup) exit.findViewById(R.id.ads)).getChildAt(0), R.id.ad_headline));

        // A click on the call to action drops the cached primaryAd and empties the container at
        // once. The idle then delivers a fresh load, which refills that same container.
        exitAd.findViewById(R.id.ad_call_to_action).performClick();
        assertNull(AdManager.primaryAd);
        assertEquals(0, ads.getChildCount());
        idle();
        assertNotSame(ad, AdManager.primaryAd);
        assertEquals(1, ads.getChildCount());

        // Share_Activity fills the banner layout from the separate secondaryAd cache, which is
        // loaded during the idle.
        Share_Activity share = open(Share_Activity.class);
        idle();
        NativeAdView bannerAd = (NativeAdView) ((ViewGroup) share.findViewById(R.id.ads_banner)).getChildAt(0);
        assertEquals(AdManager.secondaryAd.getHeadline(), text(bannerAd, R.id.ad_headline));
        assertEquals(AdManager.secondaryAd.getBody(), text(bannerAd, R.id.ad_body));
        assertEquals(AdManager.secondaryAd.getCallToAction(), text(bannerAd, R.id.ad_call_to_action));
    }

    @Test
    public void failedLoadsLeaveContainersEmptyAndScreensUsable() throws Exception {
        // With ads_click 0, every button is past the limit. No interstitial unit comes in data,
        // and reset() left the native unit ids empty, so nothing fills.
        MainActivity main = mainWithConfig("{\"ads_status\":\"on\",\"ads_second\":0,\"data\":{\"ads_click\":\"0\"}}");
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.ads)).getChildCount());
        assertNull(AdManager.interstitialAd);
        // Past ads_click but with no interstitial loaded, the button opens its screen at once.
        main.findViewById(R.id.suggection).performClick();
        assertEquals(SuggestionActivity.class.getName(), started(main));
        SuggestionActivity suggestion = open(SuggestionActivity.class);
        Share_Activity share = open(Share_Activity.class);
        idle();
        assertEquals(0, ((ViewGroup) suggestion.findViewById(R.id.ads)).getChildCount());
        assertEquals(0, ((ViewGroup) share.findViewById(R.id.ads_banner)).getChildCount());
        assertNull(AdManager.primaryAd);
        assertNull(AdManager.secondaryAd);
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void configInterstitialShowsPastTheLimitAndItsDismissalOpensTheScreen() throws Exception {
        // With ads_click 1 and an interstitial unit, mainWithConfig returns only after the config
        // has applied and an interstitial has loaded.
        MainActivity main = mainWithConfig("{\"ads_status\":\"on\",\"ads_second\":0,\"data\":{\"ads_click\":\"1\",\"google_interstitial\":\"interstitial-unit\"}}");
        InterstitialAd first = AdManager.interstitialAd;
        assertNotNull(first);

        // Past ads_click: the ad shows and the gallery waits for its dismissal.
        main.findViewById(R.id.img_gallery).performClick();
        // While the ad is showing, no Intent is started. Idling delivers its dismissal, which
        // opens the gallery, resets adClickCount to 0 and loads a replacement interstitial.
        assertTrue(AdManager.isInterstitialShowing);
        assertNull(started(main));
        idle();
        assertEquals(CollageGalleryActivity.class.getName(), started(main));
        assertEquals(0, AdManager.adClickCount);
        assertFalse(AdManager.isInterstitialShowing);
        InterstitialAd next = AdManager.interstitialAd;
        assertNotNull(next);
        assertNotSame(first, next);

        // At the limit: the next button opens its screen at once and the ad is kept.
        main.findViewById(R.id.suggection).performClick();
        assertEquals(SuggestionActivity.class.getName(), started(main));
        // The kept ad is the replacement loaded after the first dismissal, still unused.
        assertSame(next, AdManager.interstitialAd);
    }

    @Test
    public void mediumRectBannerLoadsOnceAndMovesBetweenScreens() {
        AdManager.mediumRectAdUnitId = "rect-unit";
        AdManager.screenHeight = Integer.MAX_VALUE;
        SuggestionActivity suggestion = open(SuggestionActivity.class);
        ViewGroup first = suggestion.findViewById(R.id.mediumractad);
        AdView banner = AdManager.adView;
        // The single AdView is attached to the first screen's mediumractad container. Opening
        // Share_Activity moves that same instance and empties the first container, with no second
        // load.
        assertSame(first, banner.getParent());
        assertTrue(AdManager.isMediumRectLoaded);

        Share_Activity share = open(Share_Activity.class);
        assertSame(banner, AdManager.adView);
        assertSame(share.findViewById(R.id.mediumractad), banner.getParent());
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void appOpenAdLoadsOnceConfiguredAndShowsOnALaterStart() {
        // Robolectric attaches no activity to the JVM-wide ProcessLifecycleOwner, and every test's
        // App adds its manager to it; so this manager gets a process lifecycle of its own.
        AppOpenManager manager = new AppOpenManager((App) RuntimeEnvironment.getApplication());
        // A LifecycleRegistry driven by hand, owned by the real ProcessLifecycleOwner, lets
        // restart() move only this manager between background and foreground.
        LifecycleRegistry process = new LifecycleRegistry(ProcessLifecycleOwner.get());
        process.addObserver(manager);
        AdManager.appOpenAdUnitId = "app-open-unit";
        open(SuggestionActivity.class);
        // Before the config has run, the retry timer loads nothing.
        restart(process);
        // 50 ms of looper time lets the retry timer tick while isConfigLoaded is still false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        restart(process);
        assertNull(manager.appOpenAd);

        // Once it has, the timer's next tick loads the ad, and the next start shows it.
        AdManager.isConfigLoaded = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        restart(process);
        // isShowingAd is set on start while the ad is up. Idling runs its dismissal, which clears
        // the flag and loads a new ad.
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    /** The process goes to the background and comes back to the foreground. */
    static void restart(LifecycleRegistry process) {
        // Pending posts run first. The first call moves the registry from its initial state to
        // CREATED (ON_CREATE) and then STARTED (ON_START). Every later call goes STARTED to
        // CREATED (ON_STOP) and back up (ON_START).
        idle();
        process.setCurrentState(Lifecycle.State.CREATED);
        process.setCurrentState(Lifecycle.State.STARTED);
    }
}
