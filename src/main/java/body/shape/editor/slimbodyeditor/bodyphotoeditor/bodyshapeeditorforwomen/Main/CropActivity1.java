/*
 * Lets the user crop the working image from BodyShapeEditActivity.workingImagePath in a
 * CropImageView and shows an adaptive banner ad under it. onCreate wires every button to one
 * CropModeClickListener, builds the banner and submits a LoadRunnable to the crop view's executor.
 * The Done button later submits a SaveRunnable to that same executor with the same source Uri. The
 * banner is created in onCreate, added to the bottom layout again on every onResume and destroyed
 * in onDestroy, so loadBannerAd has to run before onResume touches adView. Load and save errors go
 * to handlers whose onError bodies are empty.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

import unnamed.AdManager;
import unnamed.IgnoreCallback;
import unnamed.LoadCallback;
import unnamed.LoadRunnable;
import unnamed.SaveCallback;
import unnamed.SaveRunnable;
import unnamed.StatusBarUtil;
import unnamed.TextBuilder;

public class CropActivity1 extends AppCompatActivity {

    /**
     * One listener serves all thirteen buttons registered in onCreate and tells them apart by view
     * id.
     */
    public final View.OnClickListener cropClickListener = new CropModeClickListener();
    public Bitmap.CompressFormat saveFormat = Bitmap.CompressFormat.JPEG;
    public final SaveCallback saveErrorHandler = new SaveErrorHandler();
    /**
     * Passed as the preset frame to LoadRunnable in onCreate; while it is null, onCreate first
     * sets the initial frame scale to 0.
     */
    public RectF cropFrame = null;
    public final LoadCallback loadErrorHandler = new LoadErrorHandler();
    public final IgnoreCallback ignoreErrorHandler = new IgnoreErrorHandler();
    public ImageView backButton;
    /**
     * Set in onCreate from the working image path and handed to SaveRunnable on Done; it stays
     * null if building the Uri throws.
     */
    public Uri sourceUri = null;
    public RelativeLayout bottomLayout;
    public AdView adView;
    public CropImageView cropView;


    /**
     * Creates a fresh AdView, sizes it as an anchored adaptive banner for the current orientation
     * and starts the load. It does not attach the view to the layout; onResume does that.
     */
    public final void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(AdManager.bannerAdUnitId);

        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Converts the screen width from pixels to dp and truncates it: 1080 px at density 2.625
        // gives 411.43, so the banner is 411 dp wide.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    @Override
    public void onBackPressed() {
        // Each back press increments the shared AdManager.adClickCount before the activity
        // finishes. MyCreationActivity increments the same counter.
        AdManager.adClickCount++;
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        int color = Color.parseColor("#000000");
        StatusBarUtil.setColor(this, color, 50);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow goes through onBackPressed, so it increments the same
                // counter as the system back key.
                onBackPressed();
            }
        });

        bottomLayout = findViewById(R.id.relative_bottom);
        loadBannerAd();
        cropView = findViewById(R.id.cropImageView);
        findViewById(R.id.buttonDone).setOnClickListener(cropClickListener);
        findViewById(R.id.buttonFitImage).setOnClickListener(cropClickListener);
        findViewById(R.id.button1_1).setOnClickListener(cropClickListener);
        findViewById(R.id.button3_4).setOnClickListener(cropClickListener);
        findViewById(R.id.button4_3).setOnClickListener(cropClickListener);
        findViewById(R.id.button9_16).setOnClickListener(cropClickListener);
        findViewById(R.id.button16_9).setOnClickListener(cropClickListener);
        findViewById(R.id.buttonFree).setOnClickListener(cropClickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(cropClickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(cropClickListener);
        findViewById(R.id.buttonCustom).setOnClickListener(cropClickListener);
        findViewById(R.id.buttonCircle).setOnClickListener(cropClickListener);
        findViewById(R.id.buttonShowCircleButCropAsSquare).setOnClickListener(cropClickListener);
        // new File throws NullPointerException when workingImagePath is null. The catch only logs
        // it, so sourceUri stays null for both the load below and the later save.
        try {
            sourceUri = Uri.fromFile(new File(BodyShapeEditActivity.workingImagePath));
        } catch (Exception e) {
            Log.e("CropActivity1", TextBuilder.newBuilder("Exception")
                    .append(e.getMessage()).toString());
        }
        // Load the source image in the background; without a preset frame the initial frame scale is reset.
        CropImageView cropImageView = cropView;
        Uri uri = sourceUri;
        RectF frame = cropFrame;
        LoadCallback callback = loadErrorHandler;
        if (frame == null) {
            cropImageView.setInitialFrameScale(0.0F);
        }
        // The load runs on the view's executor, not on the UI thread, so onCreate returns before
        // the image appears.
        cropImageView.executor.submit(new LoadRunnable(cropImageView, uri, frame, false, callback));
    }


    @Override
    public void onDestroy() {
        // This screen's own banner goes with it.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout relativeLayout = bottomLayout;
        // A view can have only one parent, and addView throws IllegalStateException if the child
        // already has one. The banner is therefore detached from wherever it sits before it is
        // added to the bottom layout again on each resume.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        relativeLayout.addView(adView);
    }


    /**
     * The outer switch handles the two circle modes, both rotations and the custom ratio. Every
     * other id falls through to the inner switch, which sets the fixed ratio modes or runs Done.
     * An id that matches neither switch does nothing.
     */
    public class CropModeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CropImageView.CropMode cropMode;
            CropImageView cropImageView;
            CropImageView.CropMode mode;
            Bitmap.CompressFormat saveAsFormat;
            switch (v.getId()) {
                case R.id.buttonCircle:
                    saveAsFormat = Bitmap.CompressFormat.JPEG;
                    // Both circle buttons show a circle frame; CIRCLE_SQUARE keeps a square crop,
                    // and their output formats differ.
                    // saveFormat is written only in these two cases, so it keeps its last value
                    // when other modes are picked afterwards.
                    saveFormat = saveAsFormat;
                    mode = CropImageView.CropMode.CIRCLE;
                    cropView.setCropMode(mode);
                    break;
                case R.id.buttonShowCircleButCropAsSquare:
                    saveAsFormat = Bitmap.CompressFormat.PNG;
                    saveFormat = saveAsFormat;
                    mode = CropImageView.CropMode.CIRCLE_SQUARE;
                    cropView.setCropMode(mode);
                    break;
                case R.id.buttonRotateLeft:
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                case R.id.buttonCustom:
                    // A fixed ratio of 7 to 5; no control here lets the user change these numbers.
                    cropView.setCustomRatio(7, 5);
                    break;
                default:
                    switch (v.getId()) {
                        case R.id.button1_1:
                            mode = CropImageView.CropMode.SQUARE;
                            cropView.setCropMode(mode);
                            break;
                        case R.id.button16_9:
                            cropMode = CropImageView.CropMode.RATIO_16_9;
                            cropView.setCropMode(cropMode);
                            break;
                        case R.id.button9_16:
                            cropMode = CropImageView.CropMode.RATIO_9_16;
                            cropView.setCropMode(cropMode);
                            break;
                        case R.id.buttonFree:
                            cropMode = CropImageView.CropMode.FREE;
                            cropView.setCropMode(cropMode);
                            break;
                        case R.id.button4_3:
                            cropMode = CropImageView.CropMode.RATIO_4_3;
                            cropView.setCropMode(cropMode);
                            break;
                        case R.id.button3_4:
                            cropMode = CropImageView.CropMode.RATIO_3_4;
                            cropView.setCropMode(cropMode);
                            break;
                        case R.id.buttonFitImage:
                            cropMode = CropImageView.CropMode.FIT_IMAGE;
                            cropView.setCropMode(cropMode);
                            break;
                        // Done does not finish the activity. It passes the view, sourceUri and
                        // saveErrorHandler to SaveRunnable, and any error that SaveRunnable
                        // reports reaches that handler's empty onError.
                        case R.id.buttonDone:
                            // Reset the output size and crop in the background.
                            cropImageView = cropView;
                            cropImageView.outputWidth = 0;
                            cropImageView.outputHeight = 0;
                            cropImageView.executor.submit(new SaveRunnable(cropImageView, sourceUri, saveErrorHandler));
                            break;
                    }

            }

        }
    }

    /**
     * Given to SaveRunnable on Done; its onError takes no action on the throwable.
     */
    public class SaveErrorHandler implements SaveCallback {
        @Override
        public void onError(Throwable throwable) {
        }
    }

    /**
     * Given to LoadRunnable in onCreate; its onError also takes no action.
     */
    public class LoadErrorHandler implements LoadCallback {
        @Override
        public void onError(Throwable throwable) {
        }
    }

    public class IgnoreErrorHandler implements IgnoreCallback {
        @Override
        public void onError(Throwable throwable) {
        }
    }
}
