/*
 * Exercises the share screen and the creations list against JPEGs written into
 * AdManager.saveFolder inside public Downloads. Share tests write a file with save, hand its path
 * to Share_Activity through share, click buttons with clickAndNext and inspect the next started
 * intent. Creations tests start MyCreationActivity through creations and check its GridView, its
 * empty-state image, its storage permission request and the rate prompt, whose counters live in
 * the "RatingApps" shared preferences. setUp clears the static AdManager fields before each test
 * so one test's values do not carry into the next.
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
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MyCreationActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.Share_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.AdManager;
import unnamed.RateDialog;

/**
 * Installs ScanNow for every test in the class, so the media scanner's completion callback runs
 * synchronously inside scanFile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareCreationsTest.ScanNow.class)
public class ShareCreationsTest {

    /** The media scanner answers at once with the file's Uri (Robolectric's never calls back). */
    @Implements(MediaScannerConnection.class)
    public static class ScanNow {
        /**
         * Only paths[0] is reported back, with a file: Uri built from that path, which is the form
         * the share tests compare EXTRA_STREAM against.
         */
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener cb) {
            cb.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    /** The media store's files table, as rows of _data (Robolectric's fake takes the Uri for one row). */
    public static class Media extends ContentProvider {
        /**
         * Paths still present in the fake files table; it must be set before the provider is used,
         * and delete removes the first entry equal to the argument.
         */
        static List<String> rows;

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // Fails the test unless the deletion goes through the external files Uri with a _data
            // selection, so the exact call is checked and not just the outcome.
            assertEquals(MediaStore.Files.getContentUri("external"), uri);
            assertEquals("_data=?", where);
            // Reports 1 when the path was listed and 0 otherwise; deleting "/x.jpg" from
            // ["/other.jpg"] returns 0 and leaves the list as it was.
            return rows.remove(args[0]) ? 1 : 0;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; the other operations are inert stubs:
            // null cursor, null type, no insert and no update.
            return true;
        }

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri u) {
            return null;
        }

        @Override
        public Uri insert(Uri u, ContentValues v) {
            return null;
        }

        @Override
        public int update(Uri u, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The creations folder: save writes here and the creations screen lists from here.
     */
    private File dir;

    @Before
    public void setUp() {
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdManager.saveFolder);
        // save writes straight into this folder, so it has to exist first; mkdirs just returns
        // false when it already does.
        dir.mkdirs();
        AdManager.savedImagePath = "";
        AdManager.adClickCount = 0;
        AdManager.secondaryAd = null;
        AdManager.primaryAd = null;
        // The creations screen lists files only with this permission; the permission test revokes
        // it itself.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Writes a size×size JPEG of opaque noise seeded by size, so files of one size have identical
     * content; noise keeps the JPEG from compressing small, which the 1024-byte check in
     * creationsListedNewestNameFirst relies on.
     */
    private File save(String name, int size) throws Exception {
        File f = new File(dir, name);
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Random r = new Random(size);
        // OR-ing 0xFF000000 sets alpha to 255, making every pixel opaque.
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) bmp.setPixel(x, y, r.nextInt() | 0xFF000000);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * The path is set before the activity is built because Share_Activity takes the image from
     * AdManager.savedImagePath when it starts; idling then runs posted work such as the saved-info
     * dialog.
     */
    private Share_Activity share(File f) {
        AdManager.savedImagePath = f.getPath();
        Share_Activity a = Robolectric.buildActivity(Share_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Clicks the view, drains the main looper so posted handlers run, and returns the next started
     * intent, or null when the click started nothing.
     */
    private Intent clickAndNext(Share_Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Registers a package by name only, which is enough for the activity's installed-app check to
     * find it.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void opensWithSavedInfoHomeAndBack() throws Exception {
        File f = save("a.jpg", 64);
        Share_Activity a = share(f);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(info.isShowing());
        // The dialog shown on start names the saved file's full path.
        assertTrue(shadowOf(info).getMessage().toString().contains(f.getPath()));

        Intent home = clickAndNext(a, R.id.home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A tap on the image finishes the screen, acting as back.
        a.findViewById(R.id.image).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void installedAppsGetTheImage() throws Exception {
        File f = save("a.jpg", 64);
        // Both packages are installed but only the first gets a ResolveInfo; the third button
        // still works because it sends a chooser aimed at a package rather than at a resolved
        // component.
        install("com.facebook.katana");
        install("com.whatsapp");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.name = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
        ri.activityInfo.packageName = "com.facebook.katana";
        ri.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg/*"), ri);
        Share_Activity a = share(f);

        Intent fb = clickAndNext(a, R.id.one);
        assertEquals("com.facebook.katana", fb.getComponent().getPackageName());
        assertEquals(ri.activityInfo.name, fb.getComponent().getClassName());
        // The stream is the file: Uri of the saved path, not a content Uri.
        assertEquals(Uri.fromFile(f), fb.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent wa = clickAndNext(a, R.id.three);
        assertEquals(Intent.ACTION_CHOOSER, wa.getAction());
        Intent inner = wa.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", inner.getPackage());
        assertEquals(Uri.fromFile(f), inner.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingAppsOnlyToast() throws Exception {
        Share_Activity a = share(save("a.jpg", 64));
        int[] ids = {R.id.one, R.id.two, R.id.three};
        String[] names = {"Facebook", "Instagram", "Whatsapp"};
        for (int i = 0; i < 3; i++) {
            // With none of the three packages installed, each button starts nothing and only
            // toasts the app's name.
            assertNull(clickAndNext(a, ids[i]));
            assertEquals(names[i] + " is not installed...", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void fourthButtonOpensShareChooser() throws Exception {
        File f = save("a.jpg", 64);
        Intent chooser = clickAndNext(share(f), R.id.four);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals(Uri.fromFile(f), inner.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesFileAndMediaRow() throws Exception {
        File f = save("a.jpg", 64);
        // Two rows, so the final check shows only the matching one goes; the canonical path is
        // listed because that is the _data value the activity deletes by.
        Media.rows = new ArrayList<>(Arrays.asList("/other.jpg", f.getCanonicalPath()));
        // Registering under the "media" authority routes MediaStore Uris to the fake provider.
        ShadowContentResolver.registerProviderInternal("media", new Media());
        Share_Activity a = share(f);
        a.findViewById(R.id.five).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Answering no closes the dialog and keeps the file.
        ask.findViewById(R.id.delete_no).performClick();
        assertFalse(ask.isShowing());
        assertTrue(f.exists());

        // The delete button is clicked again to get a dialog to answer yes to.
        a.findViewById(R.id.five).performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.delete_yes).performClick();
        assertFalse(ask.isShowing());
        assertFalse(f.exists());
        assertEquals(Arrays.asList("/other.jpg"), Media.rows);
    }

    /**
     * Builds and starts MyCreationActivity and then idles the looper, so work it posts, such as
     * filling the list or showing the rate dialog, is done before any assertion.
     */
    private MyCreationActivity creations() {
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void creationsListedNewestNameFirst() throws Exception {
        // Files are written a, b, c and expected back as c, b, a, the reverse of name order, which
        // here is also the reverse of write order.
        File a = save("a.jpg", 64), b = save("b.png", 64), c = save("c.jpeg", 64);
        // Checks the fixture: a 64-pixel noise JPEG is over 1024 bytes and a 2-pixel one is not,
        // so tiny.jpg missing from the list shows small files are skipped.
        assertTrue(a.length() > 1024 && save("tiny.jpg", 2).length() <= 1024);
        // 2000 bytes passes the size limit, so leaving notes.txt out shows that non-image
        // extensions are filtered.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "notes.txt"))) {
            out.write(new byte[2000]);
        }
        MyCreationActivity act = creations();
        GridView grid = act.findViewById(R.id.lstList);
        List<String> shown = Arrays.asList((String) grid.getItemAtPosition(0), (String) grid.getItemAtPosition(1), (String) grid.getItemAtPosition(2));
        // Three of the five files are shown: tiny.jpg and notes.txt are left out.
        assertEquals(3, grid.getCount());
        assertEquals(Arrays.asList(c.toString(), b.toString(), a.toString()), shown);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.novideoimg).getVisibility());
    }

    @Test
    public void noCreationsShowsEmptyImage() {
        // With no image in the folder the empty image is shown and the grid hidden.
        MyCreationActivity act = creations();
        assertEquals(View.VISIBLE, act.findViewById(R.id.novideoimg).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.lstList).getVisibility());
    }

    /** Answers the open permission request the way the system hands the result back. */
    private static void answer(Activity act, String permission, int result) {
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // dispatchRequestPermissionsResult is not public, so it is reached by reflection; request
        // code 5 matches the code the activity asks with, as the test checks.
        ReflectionHelpers.callInstanceMethod(Activity.class, act, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, 5), ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    @Test
    public void askedPermissionListsTheCreationsOnGrantAndIsNotAskedAgainAfterAFinalDenial() throws Exception {
        File a = save("a.jpg", 64), b = save("b.png", 64);
        String storage = "android.permission.READ_EXTERNAL_STORAGE";
        // With storage denied, the screen requests the permission on start instead of listing
        // files.
        shadowOf(app).denyPermissions(storage);
        MyCreationActivity act = creations();
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        assertEquals(5, asked.requestCode);
        // A first denial is asked again; a final one, which the system would refuse at once, is not.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        // -1 is PackageManager.PERMISSION_DENIED; with the rationale flag true the activity asks
        // again, so a new request object appears.
        answer(act, storage, -1);
        ShadowActivity.PermissionsRequest again = shadowOf(act).getLastRequestedPermission();
        assertNotSame(asked, again);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage, false);
        answer(act, storage, -1);
        // With the rationale flag false the denial counts as final and no new request is made, so
        // the last request is still the same object.
        assertSame(again, shadowOf(act).getLastRequestedPermission());

        GridView grid = act.findViewById(R.id.lstList);
        assertEquals(View.GONE, grid.getVisibility());
        // The grant is made before the result is delivered so the app's permission state agrees
        // with the answer; 0 is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(storage);
        answer(act, storage, 0);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.novideoimg).getVisibility());
        assertEquals(2, grid.getCount());
        assertEquals(Arrays.asList(b.toString(), a.toString()), Arrays.asList(grid.getItemAtPosition(0), grid.getItemAtPosition(1)));
    }

    @Test
    public void tappedCreationOpensShareScreen() throws Exception {
        File f = save("a.jpg", 64);
        MyCreationActivity act = creations();
        GridView grid = act.findViewById(R.id.lstList);
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), next.getComponent().getClassName());
        // The tapped file's path is stored in AdManager.savedImagePath, which Share_Activity reads
        // when it starts.
        assertEquals(f.toString(), AdManager.savedImagePath);
        act.findViewById(R.id.back).performClick();
        assertTrue(act.isFinishing());
    }

    /**
     * RateAllow records that the user chose to rate and RateAllow_count counts visits towards the
     * next prompt.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("RatingApps", 0);
    }

    /**
     * Scans every dialog shown so far, not just the latest, and skips dismissed ones, so a prompt
     * closed on an earlier visit does not count.
     */
    private RateDialog shownRateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof RateDialog && d.isShowing()) return (RateDialog) d;
        return null;
    }

    @Test
    public void ratePromptOnEveryFourthVisitUntilRated() {
        // Each of the first three visits adds one to the counter without prompting, giving 1, 2
        // and 3.
        for (int visit = 1; visit <= 3; visit++) {
            creations();
            assertNull(shownRateDialog());
            assertEquals(visit, prefs().getInt("RateAllow_count", -1));
        }
        // The fourth visit finds 3, shows the prompt and resets the counter to 0.
        creations();
        assertNotNull(shownRateDialog());
        assertEquals(0, prefs().getInt("RateAllow_count", -1));

        shownRateDialog().dismiss();
        // Once RateAllow is true the counter stays at 3 and no prompt appears, so rating stops
        // both the counting and the prompting.
        prefs().edit().putBoolean("RateAllow", true).putInt("RateAllow_count", 3).commit();
        creations();
        assertNull(shownRateDialog());
        assertEquals(3, prefs().getInt("RateAllow_count", -1));
    }

    @Test
    public void rateOpensStoreAndStopsPromptLaterJustCloses() {
        // Seeding 3 makes the next visit the prompting one.
        prefs().edit().putInt("RateAllow_count", 3).commit();
        MyCreationActivity act = creations();
        RateDialog d = shownRateDialog();
        d.findViewById(R.id.later).performClick();
        assertFalse(d.isShowing());
        // Later only closes the dialog: RateAllow stays false and nothing is started.
        assertFalse(prefs().getBoolean("RateAllow", false));
        assertNull(shadowOf(act).getNextStartedActivity());

        prefs().edit().putInt("RateAllow_count", 3).commit();
        act = creations();
        d = shownRateDialog();
        d.findViewById(R.id.rate).performClick();
        assertFalse(d.isShowing());
        // Rate sets RateAllow and opens the app's store page with a VIEW intent.
        assertTrue(prefs().getBoolean("RateAllow", false));
        Intent store = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }
}
