/*
 * Shows a screen of other apps: a swiping slider plus a three-column grid, both filled from the
 * shared AdManager.appList, with a native ad banner underneath. On create, an empty shared list
 * triggers a POST through the shared request queue whose listeners receive this activity, while a
 * filled list goes straight to setupViewPager; showAppList is the static hook into that same
 * setup. Every resume reloads the banner through loadNativeAd, which reuses the native ad cached
 * in AdManager.secondaryAd or requests a new one, and populateNativeAdView binds the ad into the
 * inflated layout.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.android.volley.Request;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AppItem;
import unnamed.AppListErrorListener;
import unnamed.AppListRequest;
import unnamed.AppListResponseListener;
import unnamed.AppSliderAdapter;
import unnamed.DownloadAdapter;
import unnamed.RequestQueueHolder;
import unnamed.StatusBarUtil;

public class PlayStoreActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    public FrameLayout adsBanner;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_store);
        // Preferences file named after the package, private to this app.
        this.prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        this.prefs.edit();
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 50);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayStoreActivity.this.finish();
            }
        });
        // The list is static and shared, so an earlier visit may already have filled it; creating
        // it here lets the size check below run without a null guard.
        if (AdManager.appList == null) {
            AdManager.appList = new ArrayList<>();
        }
        // Zero items means nothing has been fetched yet: the list is replaced with a new empty one
        // and the request is queued, leaving setup to the listeners, which get this activity;
        // otherwise the cached items are shown at once without a network call.
        if (AdManager.appList.size() < 1) {
            AdManager.appList = new ArrayList<>();
            RequestQueueHolder.getRequestQueue(this).add(new AppListRequest(this, Request.Method.POST, "https://www.apps.example/third_party_service/app_service.php",
                    new AppListResponseListener(this, this), new AppListErrorListener(this)));
        } else {
            setupViewPager();
        }
    }

    public final void setupViewPager() {
        AutoScrollViewPager viewPager = (AutoScrollViewPager) findViewById(R.id.viewpager);
        viewPager.startAutoScroll();
        // Slides advance every 3000 ms, wrap from the last back to the first, and pause while the
        // user touches the pager.
        viewPager.setInterval(3000L);
        viewPager.setCycle(true);
        viewPager.setStopScrollWhenTouch(true);
        viewPager.setAdapter(new AppSliderAdapter(getSupportFragmentManager()));
        ((DotsIndicator) findViewById(R.id.dots_indicator)).setViewPager(viewPager);
        // apps after the first four go to the grid
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ArrayList<AppItem> remaingArray = new ArrayList<>();
        // With an empty list neither the grid layout manager nor its adapter is set, so the grid
        // stays blank.
        if (AdManager.appList != null && AdManager.appList.size() > 0) {
            // Starting at index 4 skips the first four items; with 10 items the grid gets indices
            // 4 to 9, six cells in two rows of three, and with four or fewer it gets an empty
            // list.
            for (int i = 4; i < AdManager.appList.size(); i++) {
                remaingArray.add(AdManager.appList.get(i));
            }
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(new DownloadAdapter(this, remaingArray));
        }
    }

    /**
     * Static entry point that lets code holding only the activity reference run the same slider
     * and grid setup.
     */
    public static void showAppList(PlayStoreActivity activity) {
        activity.setupViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        adsBanner = findViewById(R.id.ads_banner);
        // Runs on each resume, so returning to the screen rebuilds the banner; a cached ad is
        // shown again rather than requested anew.
        loadNativeAd(this, adsBanner);
    }

    /**
     * Clears the frame first so a stale ad view never stays. A null AdManager.secondaryAd starts
     * an asynchronous load, and the loaded ad is cached in that static field, where other screens
     * reading the same field can reuse it.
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
                    // The load finishes later, so the frame is cleared again before adding,
                    // keeping a single ad view in it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // After a click the cached ad is dropped and a fresh request is made straight
                    // away, so the next display is a new ad.
                    AdManager.secondaryAd = null;
                    PlayStoreActivity.reloadAd(PlayStoreActivity.this, activity, frameLayout);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // Clearing the cache on failure means the next call to loadNativeAd issues a
                    // new request.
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
     * Registers each asset view with the NativeAdView and fills it from the ad; setNativeAd comes
     * last so the SDK sees all registered views when it binds the ad.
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

    public static void reloadAd(PlayStoreActivity playStoreActivity, Activity activity, FrameLayout frameLayout) {
        playStoreActivity.loadNativeAd(activity, frameLayout);
    }
}
