/*
 * Shows a two-level image gallery: a vertical list of main entries from GalleryData.getMainItems
 * and a two-column grid of sub-entries for the current GalleryData.selection, each wired to a
 * click handler that receives this activity. onCreate also scales a cell size from a 720x1280
 * reference to the real screen, then calls setupSubGallery, which can be called again to rebuild
 * the grid from whatever the selection is at that moment. The static crop and path fields keep
 * their values across instances. The native ad banner follows a load-or-reuse path that shares the
 * cached ad in AdManager.secondaryAd.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.GalleryData;
import unnamed.MainGalleryAdapter;
import unnamed.MainGalleryClickHandler;
import unnamed.MainGalleryItem;
import unnamed.SubGalleryAdapter;
import unnamed.SubGalleryClickHandler;
import unnamed.SubGalleryItem;

public class CollageGalleryActivity extends AppCompatActivity {

    public String cropFileName = "SampleCropImage.jpeg";
    /**
     * Static, so the crop bitmap and paths outlive this activity and are shared by every instance;
     * cropPath starts null while selectedImagePath starts empty.
     */
    public static Bitmap cropBitmap = null;
    public static String cropPath;
    public static String selectedImagePath = "";

    public Context context = null;

    public RecyclerView mainRecycler;
    public MainGalleryAdapter mainAdapter;
    public MainGalleryAdapter.OnItemClickListener mainListener;
    public ArrayList<MainGalleryItem> items;

    public RecyclerView subRecycler;
    public SubGalleryAdapter subAdapter;
    public ArrayList<SubGalleryItem> subItems = new ArrayList<>();
    public SubGalleryAdapter.OnItemClickListener subListener;



    public int screenWidth,screenHeight;
    public DisplayMetrics metrics;
    /**
     * Cell size in pixels, scaled in onCreate from a 710x1100 cell on a 720x1280 reference screen.
     */
    public int cellWidth,cellHeight;
    public FrameLayout adsBanner;

    @Override
    public void onBackPressed() {
        // Each back press adds to the shared AdManager.adClickCount before the normal back
        // handling closes the screen.
        AdManager.adClickCount += 1;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_custome_gallery1);

        try {
            ProgressDialog mProgressDialog = new ProgressDialog(this);
            Uri mSaveUri = Uri.fromFile(new File(getCacheDir(), cropFileName));
        } catch (Exception e) {}
        context = this;

        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        cellHeight = 1100;
        cellWidth = 710;

        // Multiplying before dividing keeps integer precision; on a 1080x1920 screen cellHeight is
        // 1100*1920/1280 = 1650 and cellWidth is 710*1080/720 = 1065, with any remainder
        // truncated.
        cellHeight = (cellHeight * screenHeight)/1280;
        cellWidth = (cellWidth * screenWidth)/720;

        // RecyclerView
        mainRecycler = (RecyclerView)findViewById(R.id.recyclerview_main);
        subRecycler = (RecyclerView)findViewById(R.id.recyclerview_sub);

        items = GalleryData.getMainItems(this.context);

        // The handler gets this activity so its clicks can act on this screen.
        mainListener = new MainGalleryClickHandler(this);

        RecyclerView.LayoutManager mainLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        mainRecycler.setLayoutManager(mainLayoutManager);
        mainAdapter = new MainGalleryAdapter(context, items, mainListener);
        mainRecycler.setAdapter(mainAdapter);

        // Sub-Gallery
        try{
            // Any exception from the sub-gallery setup is caught and ignored, so the main list
            // still appears even if the grid cannot be built.
            setupSubGallery();
        }
        catch (Exception ee){}
    }

    /**
     * Rebuilds the sub grid from GalleryData.selection on each call, creating a new adapter and a
     * new two-column layout manager rather than updating the old ones.
     */
    public final void setupSubGallery(){
        try {
            // If fetching the items throws, subItems keeps its previous value, an empty list on
            // the first call, and the adapter below is still built with it.
            subItems = GalleryData.getSubItems(GalleryData.selection, context);
        }catch (Exception ee){}

        try{
            // A failure here leaves subListener as it was, null on the first call, and the adapter
            // is created with that value.
            subListener = new SubGalleryClickHandler(this);
        }
        catch(Exception ee){}

        subAdapter = new SubGalleryAdapter(context, subItems, subListener);

        RecyclerView.LayoutManager subLayoutManager = new GridLayoutManager(context, 2);
        subRecycler.setLayoutManager(subLayoutManager);
        subRecycler.setAdapter(subAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        adsBanner = findViewById(R.id.ads_banner);
        // Each resume reloads the banner, reusing the shared cached ad when one exists.
        loadNativeAd(this, adsBanner);
    }

    /**
     * Empties the frame, then either shows the ad cached in AdManager.secondaryAd at once or
     * starts an asynchronous load that caches the result for later screens.
     */
    public final void loadNativeAd(Activity activity, FrameLayout frameLayout) {
        frameLayout.removeAllViews();
        if (AdManager.secondaryAd == null) {
            new AdLoader.Builder(this, AdManager.nativeBannerAdUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    AdManager.secondaryAd = nativeAd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_banner_v, null);
                    populateNativeAdView(nativeAd, adView);
                    // Cleared again because the load completes later and the frame may have gained
                    // a view in the meantime.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click discards the cached ad and immediately requests a new one for this
                    // same frame.
                    AdManager.secondaryAd = null;
                    CollageGalleryActivity.reloadAd(CollageGalleryActivity.this, activity, frameLayout);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // With the cache cleared, the next loadNativeAd call starts a fresh request.
                    AdManager.secondaryAd = null;
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_banner_v, null);
            populateNativeAdView(AdManager.secondaryAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }

    /**
     * Wires the media, headline, body and call-to-action views into the ad view and sets their
     * content; setNativeAd is called only after all views are registered.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        TextView headlineView = (TextView) adView.findViewById(R.id.ad_headline);
        TextView advertiserView = (TextView) adView.findViewById(R.id.ad_notification_view);
        TextView bodyView = (TextView) adView.findViewById(R.id.ad_body);
        Button cta = (Button) adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(cta);
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    /**
     * Static helper that the click listener uses to re-enter loadNativeAd on the given activity
     * instance.
     */
    public static void reloadAd(CollageGalleryActivity galleryActivity, Activity activity, FrameLayout frameLayout) {
        galleryActivity.loadNativeAd(activity, frameLayout);
    }
}
