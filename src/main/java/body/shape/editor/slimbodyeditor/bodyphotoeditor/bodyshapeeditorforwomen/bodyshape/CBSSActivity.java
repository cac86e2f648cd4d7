/*
 * Applies contrast, brightness, saturation and sharpen adjustments to the bitmap taken from
 * BodyShapeEditActivity's static editedBitmap, renders them on a GPUImageView, and on done writes
 * the result back to that activity's static editedBitmap and mainImageView. Pressing a slider
 * picks its filter through applyFilter, dragging feeds progress through FilterAdjuster to that
 * filter, and the four unchanged flags decide whether the current render is first baked into a
 * fresh GPUImageView so adjustments stack. A banner is built in onCreate, attached in onResume and
 * destroyed in onDestroy. The done button checks shared AdManager counters to decide whether an
 * interstitial comes before the save.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import unnamed.FilterAdjuster;
import unnamed.FilterTools;
import unnamed.FilterType;
import unnamed.StatusBarUtil;

public class CBSSActivity extends AppCompatActivity {
    /**
     * Replaced by a new instance each time a slider bakes the current render, so listeners always
     * read this field rather than holding their own reference to the view.
     */
    public GPUImageView gpuImageView;
    /**
     * The unfiltered input. It sets the first aspect ratio and fills the compare image, and it is
     * never filtered itself.
     */
    public Bitmap originalBitmap;
    public ImageView doneButton;
    public SeekBar contrastSeek, brightnessSeek, saturationSeek, sharpenSeek, vignetteSeek;
    /**
     * Set only on done, from a capture of the current view, and shown in
     * BodyShapeEditActivity.mainImageView.
     */
    public Bitmap savedBitmap;
    public LinearLayout sharpenLayout, brightnessLayout, contrastLayout, saturationLayout, vignetteLayout;
    /**
     * The filter now on gpuImageView. applyFilter compares its class with a new request to decide
     * whether to replace it.
     */
    public GPUImageFilter filter;
    /**
     * Wraps the current filter. The progress listeners reach the filter only through its adjuster,
     * and it stays null until the first slider press calls applyFilter.
     */
    public FilterAdjuster filterAdjuster;
    public ImageView backButton, originalImage, compareView;
    /**
     * Only the brightness listener stores its capture here; the other three sliders use a local
     * variable.
     */
    public Bitmap tempBitmap;
    /**
     * True means the next press of that slider bakes the current render before applying its
     * filter. All start true, so the first press of any slider bakes. A release sets that slider
     * false and the other three true. Example: drag and release contrast, so contrastUnchanged
     * becomes false; pressing contrast again reuses the view, while pressing brightness bakes an
     * image that already carries the contrast.
     */
    public boolean brightnessUnchanged = true, contrastUnchanged = true, saturationUnchanged = true, sharpenUnchanged = true;
    public TextView sharperText, saturationText, contrastText, brightnessText;
    public ImageView sharperImage, saturationImage, contrastImage, brightnessImage;
    /**
     * Holds exactly one GPUImageView; the bake step empties it and adds the replacement.
     */
    public RelativeLayout imageContainer;
    public RelativeLayout bottomLayout;
    /**
     * Created and loaded in setupBannerAd but only put on screen by onResume; onResume and
     * onDestroy both dereference it.
     */
    public AdView adView;


    /**
     * Installs a filter only when none is set yet or the requested one has a different class. A
     * same-class request is dropped, which keeps the existing filter and adjuster, and with them
     * the position already dragged. A null request is ignored once a filter exists.
     */
    public static void applyFilter(CBSSActivity cbssActivity, GPUImageFilter filter) {
        if (cbssActivity.filter == null || (filter != null && !cbssActivity.filter.getClass().equals(filter.getClass()))) {
            cbssActivity.filter = filter;
            cbssActivity.gpuImageView.setFilter(cbssActivity.filter);
            cbssActivity.filterAdjuster = new FilterAdjuster(cbssActivity.filter);
        }

    }

    /**
     * Builds and loads the banner but does not add it to any layout; onResume does that. It must
     * run before onResume because that method reads adView.
     */
    public final void setupBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(unnamed.AdManager.bannerAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the display metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // The adaptive size takes the width in density-independent units, so the pixel width is
        // divided by density. For example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        // Set the ad size and load the ad
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
    }

    /**
     * Leaving by the system back key also raises the shared adClickCount that the done button
     * compares with adClickLimit, although no ad is shown here. The on-screen back button does not
     * raise it.
     */
    @Override
    public void onBackPressed() {
        unnamed.AdManager.adClickCount++; // Increment retry counter
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbss);
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 50);
        bottomLayout = findViewById(R.id.relative_bottom);
        // Called straight after the layout is set so adView exists before the first onResume
        // attaches it to bottomLayout.
        setupBannerAd();

        gpuImageView = findViewById(R.id.gpuimage);
        imageContainer = findViewById(R.id.rel);
        contrastSeek = findViewById(R.id.coseek);
        brightnessSeek = findViewById(R.id.brseek);
        saturationSeek = findViewById(R.id.saseek);
        sharpenSeek = findViewById(R.id.shseek);
        vignetteSeek = findViewById(R.id.vignette_seek);
        doneButton = findViewById(R.id.done);
        compareView = findViewById(R.id.compare);
        originalImage = findViewById(R.id.image1);


        backButton = findViewById(R.id.back);
        brightnessLayout = findViewById(R.id.britness);
        vignetteLayout = findViewById(R.id.vignette);

        contrastLayout = findViewById(R.id.contrast);
        saturationLayout = findViewById(R.id.saturation);
        sharpenLayout = findViewById(R.id.sharpen);
        brightnessImage = findViewById(R.id.britness_image);
        contrastImage = findViewById(R.id.contrast_image);
        saturationImage = findViewById(R.id.saturation_image);
        sharperImage = findViewById(R.id.sharper_image);
        brightnessText = findViewById(R.id.britness_text);
        contrastText = findViewById(R.id.contrast_text);
        saturationText = findViewById(R.id.saturation_text);
        sharperText = findViewById(R.id.sharper_text);
        // The four sliders start at 50, the same value the bake step resets them to. Their
        // listeners are attached further down, so these calls reach no filter.
        contrastSeek.setProgress(50);
        brightnessSeek.setProgress(50);
        saturationSeek.setProgress(50);
        sharpenSeek.setProgress(50);


        brightnessLayout.setBackgroundColor(getResources().getColor(R.color.selected));
        brightnessText.setTextColor(getResources().getColor(R.color.colorPrimary));

        // The other activity must have set editedBitmap before this screen opens, since its width
        // and height are read at once.
        originalBitmap = BodyShapeEditActivity.editedBitmap;

        // Ratio is width over height, so the view keeps the bitmap's shape. For example, 1200 by
        // 1600 gives 0.75.
        gpuImageView.setRatio((float) originalBitmap.getWidth() / originalBitmap.getHeight());
        gpuImageView.setImage(originalBitmap);
        originalImage.setImageBitmap(originalBitmap);
        // Kept hidden; the compare touch handler shows it only while a finger is down.
        originalImage.setVisibility(View.INVISIBLE);
        // Each tab handler shows its own slider, hides the other four including vignette, and
        // highlights its own tab and label while greying the other three.
        brightnessLayout.setOnClickListener(view -> {
            brightnessSeek.setVisibility(View.VISIBLE);
            contrastSeek.setVisibility(View.GONE);
            saturationSeek.setVisibility(View.GONE);
            sharpenSeek.setVisibility(View.GONE);
            vignetteSeek.setVisibility(View.GONE);

            brightnessLayout.setBackgroundColor(getResources().getColor(R.color.selected));
            contrastLayout.setBackgroundColor(getResources().getColor(R.color.black));
            sharpenLayout.setBackgroundColor(getResources().getColor(R.color.black));
            saturationLayout.setBackgroundColor(getResources().getColor(R.color.black));

            brightnessText.setTextColor(getResources().getColor(R.color.colorPrimary));
            contrastText.setTextColor(getResources().getColor(R.color.black_trans2));
            saturationText.setTextColor(getResources().getColor(R.color.black_trans2));
            sharperText.setTextColor(getResources().getColor(R.color.black_trans2));
        });
        contrastLayout.setOnClickListener(view -> {
            contrastSeek.setVisibility(View.VISIBLE);
            brightnessSeek.setVisibility(View.GONE);
            saturationSeek.setVisibility(View.GONE);
            sharpenSeek.setVisibility(View.GONE);
            vignetteSeek.setVisibility(View.GONE);


            contrastLayout.setBackgroundColor(getResources().getColor(R.color.selected));
            saturationLayout.setBackgroundColor(getResources().getColor(R.color.black));
            brightnessLayout.setBackgroundColor(getResources().getColor(R.color.black));
            sharpenLayout.setBackgroundColor(getResources().getColor(R.color.black));


            contrastText.setTextColor(getResources().getColor(R.color.colorPrimary));
            saturationText.setTextColor(getResources().getColor(R.color.black_trans2));
            brightnessText.setTextColor(getResources().getColor(R.color.black_trans2));
            sharperText.setTextColor(getResources().getColor(R.color.black_trans2));
        });
        saturationLayout.setOnClickListener(view -> {
            saturationSeek.setVisibility(View.VISIBLE);
            contrastSeek.setVisibility(View.GONE);
            brightnessSeek.setVisibility(View.GONE);
            sharpenSeek.setVisibility(View.GONE);
            vignetteSeek.setVisibility(View.GONE);

            saturationLayout.setBackgroundColor(getResources().getColor(R.color.selected));
            sharpenLayout.setBackgroundColor(getResources().getColor(R.color.black));
            contrastLayout.setBackgroundColor(getResources().getColor(R.color.black));
            brightnessLayout.setBackgroundColor(getResources().getColor(R.color.black));


            saturationText.setTextColor(getResources().getColor(R.color.colorPrimary));
            contrastText.setTextColor(getResources().getColor(R.color.black_trans2));
            brightnessText.setTextColor(getResources().getColor(R.color.black_trans2));
            sharperText.setTextColor(getResources().getColor(R.color.black_trans2));
        });
        sharpenLayout.setOnClickListener(view -> {
            sharpenSeek.setVisibility(View.VISIBLE);
            contrastSeek.setVisibility(View.GONE);
            saturationSeek.setVisibility(View.GONE);
            brightnessSeek.setVisibility(View.GONE);
            vignetteSeek.setVisibility(View.GONE);


            sharpenLayout.setBackgroundColor(getResources().getColor(R.color.selected));
            saturationLayout.setBackgroundColor(getResources().getColor(R.color.black));
            contrastLayout.setBackgroundColor(getResources().getColor(R.color.black));
            brightnessLayout.setBackgroundColor(getResources().getColor(R.color.black));


            sharperText.setTextColor(getResources().getColor(R.color.colorPrimary));
            contrastText.setTextColor(getResources().getColor(R.color.black_trans2));
            brightnessText.setTextColor(getResources().getColor(R.color.black_trans2));
            saturationText.setTextColor(getResources().getColor(R.color.black_trans2));

        });
        // Closes without writing anything back, so BodyShapeEditActivity keeps its previous bitmap
        // and every slider change here is discarded.
        backButton.setOnClickListener(view -> finish());

        contrastSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress can arrive while filterAdjuster or its adjuster is still null, for
                // example before any slider has been pressed; then the view is only redrawn.
                if (filterAdjuster != null) {
                    FilterAdjuster.Adjuster adjuster = filterAdjuster.adjuster;
                    if (adjuster != null) {
                        // The raw 0 to 100 progress is passed as is; turning it into a filter
                        // value is left to the adjuster.
                        adjuster.adjust(progress);
                    }
                }
                // Rendering is on request only, so without this the change would not appear.
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Bitmap capturedBitmap = null;

                // When this flag is true (no slider used yet, or a different slider was released
                // last), the current render is captured. It then becomes the image of a fresh
                // GPUImageView. The new filter then stacks on top of earlier adjustments instead
                // of replacing them, and the other sliders go back to their neutral 50, as their
                // adjustment is now part of the image. When the flag is false, the same slider is
                // being dragged again and the current view is reused.
                if (contrastUnchanged) {
                    try {
                        capturedBitmap = gpuImageView.capture();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The old view, with its filter, leaves the screen; only the captured pixels
                    // carry its effect forward.
                    imageContainer.removeAllViews();

                    gpuImageView = new GPUImageView(getApplicationContext());
                    // The new view's ratio comes from the capture, not from originalBitmap.
                    gpuImageView.setRatio((float) capturedBitmap.getWidth() / capturedBitmap.getHeight());
                    gpuImageView.setImage(capturedBitmap);
                    gpuImageView.requestRender();
                    imageContainer.addView(gpuImageView);
                    brightnessSeek.setProgress(50);
                    saturationSeek.setProgress(50);
                    sharpenSeek.setProgress(50);
                }

                // FilterTools builds a new contrast filter on every press, but applyFilter
                // discards it when a contrast filter is already installed. That happens on a
                // repeated press without a bake.
                applyFilter(CBSSActivity.this, FilterTools.createFilter(CBSSActivity.this, FilterType.CONTRAST));
                gpuImageView.requestRender();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Marks contrast as the slider last released, so only a press on one of the other
                // three sliders bakes next time.
                contrastUnchanged = false;
                brightnessUnchanged = true;
                saturationUnchanged = true;
                sharpenUnchanged = true;
            }
        });

        brightnessSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterAdjuster != null) {
                    FilterAdjuster.Adjuster adjuster = filterAdjuster.adjuster;
                    if (adjuster != null) {
                        adjuster.adjust(progress);
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Same bake as the contrast slider. The capture stays referenced by the tempBitmap
                // field after this method returns.
                if (brightnessUnchanged) {
                    try {
                        tempBitmap = gpuImageView.capture();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    imageContainer.removeAllViews();

                    gpuImageView = new GPUImageView(getApplicationContext());
                    gpuImageView.setRatio((float) tempBitmap.getWidth() / tempBitmap.getHeight());
                    gpuImageView.setImage(tempBitmap);
                    gpuImageView.requestRender();
                    imageContainer.addView(gpuImageView);
                    // Sliders other than brightness return to 50, since their effect is now part
                    // of the captured image.
                    contrastSeek.setProgress(50);
                    saturationSeek.setProgress(50);
                    sharpenSeek.setProgress(50);
                }

                // After a bake the installed filter belongs to a different slider, so the class
                // differs and the brightness filter is set on the new view.
                applyFilter(CBSSActivity.this, FilterTools.createFilter(CBSSActivity.this, FilterType.BRIGHTNESS));
                gpuImageView.requestRender();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Brightness becomes the slider last released; the other three flags are raised
                // again.
                contrastUnchanged = true;
                brightnessUnchanged = false;
                saturationUnchanged = true;
                sharpenUnchanged = true;
            }
        });

        saturationSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterAdjuster != null) {
                    FilterAdjuster.Adjuster adjuster = filterAdjuster.adjuster;
                    if (adjuster != null) {
                        adjuster.adjust(progress);
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Bitmap capturedBitmap = null;

                // Bakes only when another slider was released last or none has been used yet; a
                // second drag of saturation continues on the same filter.
                if (saturationUnchanged) {
                    try {
                        capturedBitmap = gpuImageView.capture();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    imageContainer.removeAllViews();
                    gpuImageView = new GPUImageView(getApplicationContext());
                    gpuImageView.setRatio((float) capturedBitmap.getWidth() / capturedBitmap.getHeight());
                    gpuImageView.setImage(capturedBitmap);
                    gpuImageView.requestRender();
                    imageContainer.addView(gpuImageView);
                    // Resetting the other sliders to 50 happens before applyFilter, while the
                    // previous filter and its adjuster are still current.
                    contrastSeek.setProgress(50);
                    brightnessSeek.setProgress(50);
                    sharpenSeek.setProgress(50);
                }

                applyFilter(CBSSActivity.this, FilterTools.createFilter(CBSSActivity.this, FilterType.SATURATION));
                gpuImageView.requestRender();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saturation is now the only flag that is false.
                contrastUnchanged = true;
                brightnessUnchanged = true;
                saturationUnchanged = false;
                sharpenUnchanged = true;
            }
        });

        sharpenSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterAdjuster != null) {
                    FilterAdjuster.Adjuster adjuster = filterAdjuster.adjuster;
                    if (adjuster != null) {
                        adjuster.adjust(progress);
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Bitmap capturedBitmap = null;

                // Same capture, swap and reset as the other sliders, with sharpen as the filter
                // kept live afterwards.
                if (sharpenUnchanged) {
                    try {
                        capturedBitmap = gpuImageView.capture();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    imageContainer.removeAllViews();
                    gpuImageView = new GPUImageView(getApplicationContext());
                    gpuImageView.setRatio((float) capturedBitmap.getWidth() / capturedBitmap.getHeight());
                    gpuImageView.setImage(capturedBitmap);
                    gpuImageView.requestRender();
                    imageContainer.addView(gpuImageView);
                    contrastSeek.setProgress(50);
                    brightnessSeek.setProgress(50);
                    saturationSeek.setProgress(50);
                }

                // A sharpen filter is installed only if a different filter class is current, or
                // none is.
                applyFilter(CBSSActivity.this, FilterTools.createFilter(CBSSActivity.this, FilterType.SHARPEN));
                gpuImageView.requestRender();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sharpen is now the only flag that is false.
                contrastUnchanged = true;
                brightnessUnchanged = true;
                saturationUnchanged = true;
                sharpenUnchanged = false;
            }
        });



        // The counter is raised before any check, so this press itself counts. For example, with a
        // count of 3 and a limit of 3 before the press, the count becomes 4, which is above the
        // limit, and the interstitial path is taken.
        doneButton.setOnClickListener(view -> {
            unnamed.AdManager.adClickCount++; // Increment counter

            // Offline, none of the ad logic runs and the image is saved straight away, though the
            // press has still raised the counter.
            if (unnamed.AdManager.isNetworkAvailable(CBSSActivity.this)) {
                // When isFirstLaunch is false, no interstitial is considered and the save happens
                // at once.
                if (unnamed.AdManager.isFirstLaunch) {
                    // An interstitial is shown only after the shared counter is above
                    // adClickLimit. On every other path the image is saved and the screen
                    // closes at once.
                    if (unnamed.AdManager.adClickCount > unnamed.AdManager.adClickLimit) {
                        // With no interstitial held, a load is started and the save goes ahead
                        // without waiting for it.
                        if (unnamed.AdManager.interstitialAd != null) {
                            // show is called only while this activity is at least STARTED, and
                            // isInterstitialShowing is raised before the call.
                            if (CBSSActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                unnamed.AdManager.isInterstitialShowing = true;
                                unnamed.AdManager.interstitialAd.show(CBSSActivity.this); // Show ad
                            }
                            // The save is left to the callbacks below, so on this path the screen
                            // stays open until the ad is dismissed or fails to show.
                            unnamed.AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // If the ad fails to show, the reference is cleared, the
                                    // pause flag is lifted and the image is saved at once.
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    unnamed.AdManager.interstitialAd = null;
                                    unnamed.AdManager.isInterstitialShowing = false;
                                    try {
                                        savedBitmap = gpuImageView.capture();
                                        BodyShapeEditActivity.mainImageView.setImageBitmap(savedBitmap);
                                        BodyShapeEditActivity.editedBitmap = gpuImageView.capture();
                                        finish();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // After the ad closes, a new load is requested, the held
                                    // reference is cleared and the counter returns to zero. The
                                    // next ad then waits until the count again exceeds
                                    // adClickLimit, and only after that is the image saved.
                                    super.onAdDismissedFullScreenContent();
                                    unnamed.AdManager.loadInterstitialAd(CBSSActivity.this);
                                    unnamed.AdManager.interstitialAd = null;
                                    unnamed.AdManager.adClickCount = 0; // Reset retry counter
                                    unnamed.AdManager.isInterstitialShowing = false;

                                    try {
                                        // Save sequence used on every path: one capture is
                                        // displayed in mainImageView and a second capture call
                                        // sets editedBitmap. finish runs only after both, so if a
                                        // capture is interrupted the screen stays open and nothing
                                        // after it is written.
                                        savedBitmap = gpuImageView.capture();
                                        BodyShapeEditActivity.mainImageView.setImageBitmap(savedBitmap);
                                        BodyShapeEditActivity.editedBitmap = gpuImageView.capture();
                                        finish();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            unnamed.AdManager.loadInterstitialAd(CBSSActivity.this); // Load ad if null
                            unnamed.AdManager.isInterstitialShowing = false;
                            try {
                                savedBitmap = gpuImageView.capture();
                                BodyShapeEditActivity.mainImageView.setImageBitmap(savedBitmap);
                                BodyShapeEditActivity.editedBitmap = gpuImageView.capture();
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Count not yet above adClickLimit: save with no ad.
                        try {
                            savedBitmap = gpuImageView.capture();
                            BodyShapeEditActivity.mainImageView.setImageBitmap(savedBitmap);
                            BodyShapeEditActivity.editedBitmap = gpuImageView.capture();
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Same save as the other paths, reached when isFirstLaunch is false.
                    try {
                        savedBitmap = gpuImageView.capture();
                        BodyShapeEditActivity.mainImageView.setImageBitmap(savedBitmap);
                        BodyShapeEditActivity.editedBitmap = gpuImageView.capture();
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Execute code when no network is available
                try {
                    savedBitmap = gpuImageView.capture();
                    BodyShapeEditActivity.mainImageView.setImageBitmap(savedBitmap);
                    BodyShapeEditActivity.editedBitmap = gpuImageView.capture();
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        // Holding the compare button shows the unfiltered originalBitmap over the edited view, and
        // releasing hides it again.
        compareView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    originalImage.setVisibility(View.VISIBLE);
                    break;

                case MotionEvent.ACTION_UP:
                    originalImage.setVisibility(View.INVISIBLE);
                    break;

            }
            // Returning true consumes ACTION_DOWN, which is what lets this listener go on to
            // receive ACTION_UP for the same gesture.
            return true;
        });

    }

    @Override
    public void onDestroy() {
        // This screen's own banner goes with it.
        adView.destroy();
        // The banner is destroyed before the superclass call.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is re-added on every resume, so it reappears after the screen returns to the
        // foreground.
        RelativeLayout bannerAdContainer = bottomLayout;

        // addView fails for a view that already has a parent, so a banner still attached from an
        // earlier resume is detached first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView); // Remove adView from its current parent if it has one
        }

        bannerAdContainer.addView(adView); // Add adView to bannerAdContainer
    }
}
