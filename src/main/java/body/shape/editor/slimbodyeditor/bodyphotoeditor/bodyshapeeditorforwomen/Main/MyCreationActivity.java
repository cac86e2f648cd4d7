/*
 * Lists the images saved in the app's folder under the public Downloads directory in a grid, with
 * a native ad in the ads_banner container and an occasional rating prompt. onCreate checks the
 * read-storage permission, scans the folder into the shared static AdManager.creationPaths, puts
 * the list in reverse path order and binds it to a SavedImagesAdapter. If the permission has to be
 * requested, onRequestPermissionsResult rescans the folder and refreshes the adapter. onResume
 * shows the ad through showNativeAd, which reuses the ad cached in AdManager.secondaryAd or loads
 * and caches a new one. A click on the ad clears that cache and loads a replacement.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.ItemClickListener;
import unnamed.RateDialog;
import unnamed.SavedImagesAdapter;
import unnamed.StatusBarUtil;
import unnamed.TextBuilder;

public class MyCreationActivity extends Activity {

    public ImageView emptyView;
    public FrameLayout adBannerContainer;
    public ExpandableHeightGridView gridView;
    public ImageView backButton;
    public SavedImagesAdapter gridAdapter;

    /**
     * Static hop used by the ad click listener to call showNativeAd again on the same activity
     * with the same container.
     */
    public static void reloadAdBanner(MyCreationActivity currentActivity, Activity activityContext, FrameLayout bannerContainer) {
        currentActivity.showNativeAd(activityContext, bannerContainer);
    }

    /**
     * When AdManager.secondaryAd is set, the cached ad is inflated and shown at once with no
     * request. Otherwise a request is sent, and the container stays empty until onNativeAdLoaded
     * fills it. The loader and inflater use this activity; activityContext is only passed on for
     * the reload after a click.
     */
    public final void showNativeAd(final Activity activityContext, final FrameLayout bannerContainer) {
        bannerContainer.removeAllViews();
        if (AdManager.secondaryAd == null) {
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, AdManager.nativeBannerAdUnitId);
            loaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAdInfo) {
                    // Caching the ad here means later calls skip the request and reuse this ad.
                    AdManager.secondaryAd = nativeAdInfo;
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_banner_v, null);
                    populateAdView(nativeAdInfo, adView);
                    // The container is cleared again so that only this one ad view remains,
                    // whatever was added while the request was pending.
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(adView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Clearing the cache before reloading sends showNativeAd down the request
                    // path, so a clicked ad is replaced by a new one instead of being shown again.
                    AdManager.secondaryAd = null;
                    reloadAdBanner(MyCreationActivity.this, activityContext, bannerContainer);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // On failure the cache stays empty and the container stays cleared; the next
                    // showNativeAd, on a later resume, tries again.
                    AdManager.secondaryAd = null;
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_banner_v, null);
            populateAdView(AdManager.secondaryAd, adView);
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
        }
    }

    /**
     * Fills AdManager.creationPaths from the save folder. A file is kept only if it is larger than
     * 1024 bytes and its full path contains ".jpg", ".png" or ".jpeg" as a substring. For example,
     * a 900-byte photo.jpg is skipped and a 50 KB photo.png is kept. When listFiles returns null,
     * because the folder is missing or is not a directory, the list stays empty.
     */
    public final void loadSavedImages() {
        // creationPaths is a shared static list. It is cleared before every scan so repeated loads
        // do not duplicate entries.
        AdManager.creationPaths.clear();
        StringBuilder stringBuilder = TextBuilder.joinToBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString(), "/");
        String folderPath = TextBuilder.appendAndBuild(stringBuilder, AdManager.saveFolder, "/");
        File folder = new File(folderPath);
        File[] files = folder.listFiles();
        if (files != null) {
            int i = files.length;
            // Walks the array from the last entry to the first; the order does not matter because
            // both callers sort the list afterwards.
            while (--i >= 0) {
                String fileName = files[i].toString();
                File file = new File(fileName);
                Log.d(TextBuilder.newBuilder("").append(file.length()).toString(), TextBuilder.newBuilder("").append(file.length()).toString());
                if (file.length() <= 1024L) {
                    Log.i("Invalid Image", "Delete Image");
                } else {
                    final String extension = ".jpg";
                    if (file.toString().contains(extension) || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        AdManager.creationPaths.add(fileName);
                    }
                }
                System.out.println(fileName);
            }
        } else {
            System.out.println("Empty Folder");
        }
    }

    /**
     * Registers the media, headline, body and call-to-action views with the NativeAdView, fills
     * them from the ad and only then calls setNativeAd. The inflated google_native_banner_v layout
     * must contain ad_media, because setImageScaleType is called on it without a null check.
     */
    public void populateAdView(NativeAd adInfo, NativeAdView adView) {
        MediaView adMediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(adMediaView);
        if (adView.getMediaView() != null) {
            adMediaView.setMediaContent(adInfo.getMediaContent());
        }
        adMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        Button callToActionButton = adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionButton);
        ((TextView) adView.getHeadlineView()).setText(adInfo.getHeadline());
        ((TextView) adView.getBodyView()).setText(adInfo.getBody());
        ((Button) adView.getCallToActionView()).setText(adInfo.getCallToAction());
        adView.setNativeAd(adInfo);
    }


    @Override
    public void onBackPressed() {
        AdManager.adClickCount++;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        int color = Color.parseColor("#000000");
        StatusBarUtil.setColor(this, color, 50);
        emptyView = findViewById(R.id.novideoimg);
        gridView = findViewById(R.id.lstList);
        backButton = findViewById(R.id.back);
        // Before API 23 the permission is granted at install time, so the folder is scanned
        // directly. From API 23 on, a result of 0 is PackageManager.PERMISSION_GRANTED; any other
        // result triggers a request with code 5, which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
            if (permission == 0) {
                loadSavedImages();
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                String[] permissionsToRequest = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                requestPermissions(permissionsToRequest, 5);
            }
        } else {
            loadSavedImages();
        }

        // This runs right after the scan. When the permission has to be requested first, the list
        // is still empty here, so the empty-state image shows until the granted request loads them.
        if (AdManager.creationPaths.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new BackClickListener(this));
        // Sorting and then reversing gives descending lexicographic order on the full path, so
        // ".../img_2.jpg" comes before ".../img_10.jpg" because '2' sorts after '1'.
        Collections.sort(AdManager.creationPaths);
        Collections.reverse(AdManager.creationPaths);
        // The adapter is created even for an empty list, since onRequestPermissionsResult
        // refreshes it with notifyDataSetChanged instead of creating a new one.
        gridAdapter = new SavedImagesAdapter(this, AdManager.creationPaths);
        gridView.setExpanded(true);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new ItemClickListener(this));

        // Rate prompt counter: while RateAllow is false (its default), a visit that finds a count
        // of 0, 1 or 2 stores count + 1 and returns. The next visit finds 3, resets the count to 0
        // and shows RateDialog, so the dialog appears on every fourth opening. Once RateAllow is
        // true, the whole block is skipped.
        SharedPreferences preferences = getSharedPreferences("RatingApps", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        boolean isRated = preferences.getBoolean("RateAllow", false);
        int count = preferences.getInt("RateAllow_count", 0);

        if (!isRated) {
            if (count < 3) {
                editor.putInt("RateAllow_count", count + 1);
                editor.apply();
                editor.commit();
                return;
            }

            editor.putInt("RateAllow_count", 0);
            editor.apply();
            editor.commit();
            new RateDialog(this).show();
        }
    }


    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted request answers with no results and is left alone.
        if (requestCode == 5 && grantResults.length > 0) {
            // The code assumes a single requested permission, so only grantResults[0] is read. A
            // grant lists the images as onCreate does. After a denial the request is repeated only
            // while the system would still ask; a final denial would be refused again at once.
            if (grantResults[0] == 0) {
                loadSavedImages();
                Collections.sort(AdManager.creationPaths);
                Collections.reverse(AdManager.creationPaths);
                gridAdapter.notifyDataSetChanged();
                // A rescan that still finds no image leaves the empty-state image from onCreate in
                // place.
                if (AdManager.creationPaths.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0
                    && shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                String[] permissionsToRequest = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                requestPermissions(permissionsToRequest, 5);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is shown again on every resume. A cached ad is reused, so returning to this
        // screen does not always start a new request.
        adBannerContainer = findViewById(R.id.ads_banner);
        showNativeAd(this, adBannerContainer);
    }
}
