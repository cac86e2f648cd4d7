/*
 * Drives the launch flow from the launcher intent to the main menu: Permission starts under a
 * privacy consent dialog, shows its permission layout once the dialog is answered, then requests
 * storage access and opens MainActivity when it is granted. launch resolves the launcher activity,
 * builds it and idles the looper, and dialog returns the latest dialog only while it is showing.
 * Later tests build MainActivity and SettingActivity directly and follow each button through the
 * next started intent. reset clears AdManager.isConfigLoaded and adClickCount before each test
 * because these statics outlive a single activity.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MyCreationActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.SuggestionActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App.PlayStoreActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery.CollageGalleryActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.App;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.Permission;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdManager;

/** Start, privacy consent, storage permission, main menu and settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Both storage permissions in the order handed to onRequestPermissionsResult, which pairs them
     * index by index with the grant results.
     */
    static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Before
    public void reset() {
        AdManager.isConfigLoaded = false;
        AdManager.adClickCount = 0;
    }

    private static Permission launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Starting from the launcher intent also checks that Permission is the manifest's launcher
        // activity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Permission.class.getName(), launcher.getComponent().getClassName());
        Permission activity = Robolectric.buildActivity(Permission.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog is still the latest one, so isShowing decides whether to report it or
        // null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The start command of the README: prints the first screen's texts and writes its picture. */
    @Test
    public void firstStartShowsPrivacyDialogOverPermissionScreen() throws Exception {
        // Confirms that the manifest names App as the application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Permission activity = launch();
        Dialog dialog = dialog();
        // While the consent dialog is up, the permission layout stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.per_lay).getVisibility());
        View screen = dialog.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println("First screen:\n" + texts);
        assertTrue(texts.toString().contains("Privacy Policy"));
        // Measuring and laying out at exactly 480×800 makes the view fill the bitmap of the same
        // size it is drawn into.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory of the test run.
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that appends each visible TextView's text on its own line; visibility is
     * checked only on the TextView itself, so a visible TextView inside a hidden group is still
     * collected.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void allowSavesConsentAndLaterStartAsksNoMore() {
        Permission first = launch();
        // Allow closes the dialog and shows the permission layout.
        dialog().findViewById(R.id.allow).performClick();
        assertNull(dialog());
        assertEquals(View.VISIBLE, first.findViewById(R.id.per_lay).getVisibility());
        // Clearing the recorded dialogs makes dialog() reflect only the second launch.
        ShadowDialog.reset();
        Permission later = launch();
        // Consent was stored, so the later start shows no dialog and the layout straight away.
        assertNull(dialog());
        assertEquals(View.VISIBLE, later.findViewById(R.id.per_lay).getVisibility());
    }

    @Test
    public void notNowRevealsScreenButAsksAgainNextStart() {
        Permission first = launch();
        // Not now shows the layout but stores nothing, so the next launch asks again.
        dialog().findViewById(R.id.notnow).performClick();
        assertNull(dialog());
        assertEquals(View.VISIBLE, first.findViewById(R.id.per_lay).getVisibility());
        ShadowDialog.reset();
        launch();
        assertTrue(dialog() != null);
    }

    @Test
    public void policyWordsOpenThePolicyLink() {
        Permission activity = launch();
        TextView text = dialog().findViewById(R.id.txt1);
        // There is exactly one clickable span, covering the words Privacy Policy.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("Privacy Policy", text.getText().subSequence(((Spanned) text.getText()).getSpanStart(spans[0]), ((Spanned) text.getText()).getSpanEnd(spans[0])).toString());
        // The span's onClick is called directly, as a tap on it would.
        spans[0].onClick(text);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), opened.getDataString());
    }

    private static Permission answerStorageRequest(int result) {
        Permission activity = launch();
        // The consent dialog is closed first so the permission button can be used.
        dialog().findViewById(R.id.notnow).performClick();
        activity.findViewById(R.id.privacy_button).performClick();
        // The request code is read back so the result is delivered with the code the activity
        // asked with.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Consumes the intent started for the permission prompt, so the next read sees only what
        // the result causes.
        shadowOf(activity).getNextStartedActivity(); // the system's permission prompt
        // Both permissions get the same result.
        activity.onRequestPermissionsResult(code, STORAGE, new int[]{result, result});
        return activity;
    }

    @Test
    public void storagePermissionGrantedOpensMainDeniedStays() {
        Permission denied = answerStorageRequest(PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(denied).getNextStartedActivity());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        Permission granted = answerStorageRequest(PackageManager.PERMISSION_GRANTED);
        assertEquals(MainActivity.class.getName(), next(granted));

        // With both permissions granted to the app, the same button opens MainActivity again.
        shadowOf(granted.getApplication()).grantPermissions(STORAGE);
        granted.findViewById(R.id.privacy_button).performClick();
        assertEquals(MainActivity.class.getName(), next(granted));

        // Back opens ExitActivity.
        granted.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(granted));
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        AdManager.isConfigLoaded = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_gallery).performClick();
        assertEquals(CollageGalleryActivity.class.getName(), next(main));
        // Gallery and edit both open CollageGalleryActivity; they differ in the
        // AdManager.mainIndex they set, 1 for gallery and 2 for edit.
        assertEquals(1, AdManager.mainIndex);
        main.findViewById(R.id.img_edit).performClick();
        assertEquals(CollageGalleryActivity.class.getName(), next(main));
        assertEquals(2, AdManager.mainIndex);
        main.findViewById(R.id.img_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), next(main));
        main.findViewById(R.id.suggection).performClick();
        assertEquals(SuggestionActivity.class.getName(), next(main));
        main.findViewById(R.id.setting_).performClick();
        assertEquals(SettingActivity.class.getName(), next(main));
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(main));
    }

    @Test
    public void noInternetDialogClosesOnRetryOnceNetworkIsBack() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network MainActivity shows its no-internet dialog on start; the previous
        // network info is kept to restore later.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.dialog.isShowing());
        View retry = main.dialog.findViewById(R.id.img_views);
        retry.performClick();
        // Retry with still no network leaves the dialog open; after the network is restored the
        // same view closes it.
        assertTrue(main.dialog.isShowing());
        shadowOf(cm).setActiveNetworkInfo(network);
        retry.performClick();
        assertFalse(main.dialog.isShowing());
    }

    @Test
    public void settingsRowsOpenTheirTargets() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_more_apps).performClick();
        assertEquals(PlayStoreActivity.class.getName(), next(settings));
        settings.findViewById(R.id.setting_privacy).performClick();
        // The privacy row opens the policy URL taken from resources.
        assertEquals(settings.getString(R.string.privacy_policy_url), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.setting_rate).performClick();
        // The rate row shows a dialog rather than starting an activity.
        assertTrue(dialog() != null);
        settings.findViewById(R.id.setting_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
