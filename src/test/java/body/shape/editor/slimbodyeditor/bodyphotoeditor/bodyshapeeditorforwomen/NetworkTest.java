/*
 * Robolectric tests for the app's network features: ad config loading, redirects, the update
 * check, the more-apps screen and the exit screen. Requests go to a ServerStack installed into the
 * application, whose config, storeVersion and appList fields set each response before a screen is
 * built. A listener on the Volley queue counts requests still open and requests sent, and settle
 * waits on that count. AdManager's static fields hold the state under test, so reset runs both
 * before and after every test.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App.AutoScrollViewPager;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App.PlayStoreActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;

import com.android.volley.RequestQueue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.ServerStack;
import unnamed.AdManager;
import unnamed.AppItem;
import unnamed.RequestQueueHolder;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    ServerStack server;
    /**
     * open is queued minus finished requests, so it returns to 0 once all have completed; sent
     * only grows, counting every request queued since setUp.
     */
    final AtomicInteger open = new AtomicInteger(), sent = new AtomicInteger();

    /** The app's config state is static: each test starts and ends with the state of a fresh start. */
    static void reset() {
        AdManager.isConfigLoaded = AdManager.isAppsCardClosed = false;
        // Chained assignment gives all four fields the same empty string.
        AdManager.bannerAdUnitId = AdManager.nativeAdUnitId = AdManager.mediumRectAdUnitId = AdManager.moreApps = "";
        AdManager.adsSecond = 0;
        // Three is the click limit a fresh start is assumed to have, since tests compare against
        // values the config changes.
        AdManager.adClickLimit = 3;
        AdManager.appList = new ArrayList<>();
    }

    @After
    public void tearDown() {
        // Stops the shared queue and clears the holder so no request from this test is still
        // running when the next one starts.
        RequestQueueHolder.queue.stop();
        RequestQueueHolder.queue = null;
        reset();
    }

    @Before
    public void setUp() {
        reset();
        // Installs the fake server before any screen is built, so every request the app makes is
        // answered by it.
        server = ServerStack.install(RuntimeEnvironment.getApplication());
        RequestQueueHolder.queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                open.incrementAndGet();
                sent.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                open.decrementAndGet();
            }
        });
    }

    /** Runs the main looper until every request sent so far has been answered and delivered. */
    void settle() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            // Idling first delivers responses that have already arrived before open is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (open.get() == 0) {
                // With nothing open, the clock is moved 50 ms to run any delayed posts the
                // responses scheduled.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return;
            }
            // Real time passes so the queue's network threads can finish; 1000 rounds of 10 ms
            // give about 10 s before failing.
            Thread.sleep(10);
        }
        fail("requests still open");
    }

    static String apps(int n) {
        StringBuilder s = new StringBuilder("{\"data\":[");
        for (int i = 0; i < n; i++) {
            // n = 2 gives {"data":[{"app_name":"App 0","package_name":"com.app0"},{"app_name":"App
            // 1","package_name":"com.app1"}]}.
            s.append(i == 0 ? "" : ",").append("{\"app_name\":\"App ").append(i).append("\",\"package_name\":\"com.app").append(i).append("\"}");
        }
        return s.append("]}").toString();
    }

    static String viewed(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails unless the next started activity is a VIEW intent; its URI string is returned for
        // comparison.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * Sets the config the server will return, then builds the main menu, whose startup sends its
     * requests, and waits for every answer.
     */
    MainActivity main(String config) throws InterruptedException {
        server.config = config;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void configOnCopiesUnitIdsAndSettings() throws Exception {
        main("{\"ads_status\":\"on\",\"ads_second\":5,\"data\":{\"google_banner\":\"banner-1\",\"google_native\":\"native-1\","
                + "\"google_mediam_rectengle\":\"\",\"ads_click\":\"2\",\"more_apps\":\"1\"}}");
        assertTrue(AdManager.isConfigLoaded);
        assertEquals("banner-1", AdManager.bannerAdUnitId);
        assertEquals("native-1", AdManager.nativeAdUnitId);
        assertEquals("", AdManager.mediumRectAdUnitId);
        assertEquals(5, AdManager.adsSecond);
        assertEquals(2, AdManager.adClickLimit);
        assertEquals("1", AdManager.moreApps);
    }

    @Test
    public void configOffClearsUnitIds() throws Exception {
        AdManager.bannerAdUnitId = "old";
        // With ads_status off the ids are cleared even though the response supplies a banner id,
        // yet the config still counts as loaded.
        main("{\"ads_status\":\"off\",\"ads_second\":0,\"data\":{\"google_banner\":\"banner-1\"}}");
        assertTrue(AdManager.isConfigLoaded);
        assertEquals("", AdManager.bannerAdUnitId);
    }

    @Test
    public void configRedirectOpensStorePageOrInstalledApp() throws Exception {
        String config = "{\"ads_status\":\"on\",\"ads_second\":0,\"data\":{\"redirect\":\"com.other.app\"}}";
        MainActivity activity = main(config);
        // With the target package not installed, the redirect opens its store page and closes the
        // main menu.
        assertEquals(STORE + "com.other.app", viewed(activity));
        assertTrue(activity.isFinishing());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.other.app";
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.other.app";
        launcher.activityInfo.name = "com.other.app.Main";
        shadowOf(activity.getPackageManager()).installPackage(info);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.other.app"), launcher);
        // Cleared so the second main menu is handled like a fresh start rather than one whose
        // config has already loaded.
        AdManager.isConfigLoaded = false;
        activity = main(config);
        // Once the package and its launcher activity resolve, the redirect launches that activity
        // instead of the store.
        assertEquals("com.other.app.Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configNetworkErrorChangesNothing() throws Exception {
        AdManager.bannerAdUnitId = "kept";
        // Here a null config is the failed request, so the earlier banner id and the unloaded flag
        // must survive.
        main(null);
        assertFalse(AdManager.isConfigLoaded);
        assertEquals("kept", AdManager.bannerAdUnitId);
    }

    @Test
    public void newerVersionShowsUpdateDialogOpeningStore() throws Exception {
        // Store version 2.0 is taken as newer than the installed app.
        server.storeVersion = "2.0";
        MainActivity activity = main(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.update).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), viewed(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedUpdateCheckShowsNoDialog() throws Exception {
        // A null store version makes the update check fail, so no dialog may appear.
        server.storeVersion = null;
        main(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreAppsListedAndTapped() throws Exception {
        server.appList = apps(6);
        PlayStoreActivity activity = Robolectric.buildActivity(PlayStoreActivity.class).setup().get();
        settle();
        assertEquals(6, AdManager.appList.size());
        AutoScrollViewPager slider = activity.findViewById(R.id.viewpager);
        // Six apps split 4 into the auto-scrolling slider and the remaining 2 into the grid below
        // it.
        assertEquals(4, slider.getAdapter().getCount());
        assertEquals("App 0", ((TextView) slider.findViewById(R.id.txt_app_name)).getText().toString());
        slider.getChildAt(0).performClick();
        assertEquals(STORE + "com.app0", viewed(activity));
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        // Grid position 1 holds the sixth app, App 5, since the first four fill the slider.
        assertEquals("App 5", ((TextView) cell.findViewById(R.id.txt_app_name)).getText().toString());
        cell.performClick();
        assertEquals(STORE + "com.app5", viewed(activity));
    }

    @Test
    public void moreAppsErrorLeavesScreenAndFilledListNeedsNoRequest() throws Exception {
        PlayStoreActivity activity = Robolectric.buildActivity(PlayStoreActivity.class).setup().get();
        settle();
        // With no app list on the server the single request fails, and the grid is never given an
        // adapter.
        assertEquals(1, sent.get());
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
        AdManager.appList = AppItem.parseList(apps(5));
        activity = Robolectric.buildActivity(PlayStoreActivity.class).setup().get();
        settle();
        // A list already held in AdManager is reused, so no second request is sent, and 5 apps
        // leave 1 grid cell after the slider's 4.
        assertEquals(1, sent.get());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void exitControls() throws Exception {
        AdManager.appList = AppItem.parseList(apps(4));
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The four names are compared as a set, so their order on the card is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("App 0", "App 1", "App 2", "App 3")), new HashSet<>(Arrays.asList(
                activity.txt1.getText().toString(), activity.txt2.getText().toString(), activity.txt3.getText().toString(), activity.txt4.getText().toString())));
        for (int i = 0; i < 4; i++) {
            new View[]{activity.img1, activity.img2, activity.img3, activity.img4}[i].performClick();
            // Each image opens an http store link for the app at the same index of
            // AdManager.appList.
            assertEquals("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(i).packageName, viewed(activity));
        }
        activity.findViewById(R.id.moreclick).performClick();
        assertEquals(PlayStoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.lay_close).performClick();
        assertEquals(View.GONE, activity.adsCard.getVisibility());
        // Closing the card hides it and records the closed flag in AdManager.
        assertTrue(AdManager.isAppsCardClosed);
        activity.findViewById(R.id.btn_no).performClick();
        assertTrue(activity.isFinishing());
        // A new screen checks the yes button, because the no button has already finished the first
        // one.
        ExitActivity other = Robolectric.buildActivity(ExitActivity.class).setup().get();
        other.findViewById(R.id.btn_yes).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void exitRequestsAndShowsFourAppsWhenConfigGaveMoreApps() throws Exception {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Before any config has loaded, the card stays invisible and no request is sent.
        assertEquals(View.INVISIBLE, activity.adsCard.getVisibility());
        assertEquals(0, sent.get());
        // The main menu measures the screen (800 dp leaves room for the card) and its config asks for more apps.
        main("{\"ads_status\":\"on\",\"ads_second\":0,\"data\":{\"more_apps\":\"1\"}}");
        // Set after the main menu has settled, so this list is served only to requests sent from
        // here on.
        server.appList = apps(4);
        activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        settle();
        assertEquals(4, AdManager.appList.size());
        assertEquals(new HashSet<>(Arrays.asList("App 0", "App 1", "App 2", "App 3")), new HashSet<>(Arrays.asList(
                activity.txt1.getText().toString(), activity.txt2.getText().toString(), activity.txt3.getText().toString(), activity.txt4.getText().toString())));
        assertEquals(View.VISIBLE, activity.adsCard.getVisibility());
    }
}
