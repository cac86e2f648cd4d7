/*
 * Shows two description texts and fills one ad slot each time the screen resumes. When
 * AdManager.mediumRectAdUnitId is non-empty, the slot holds the medium rectangle banner kept in
 * AdManager.adView. When it is empty, the slot holds an exit-style native ad kept in
 * AdManager.primaryAd. The native loading and binding repeat Share_Activity's and use the same
 * static cache, so an ad loaded on one screen is shown on the other until a click or failed load
 * clears it. Back raises AdManager.adClickCount, the counter Share_Activity's home button compares
 * against adClickLimit.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.AdManager;
import unnamed.NativeAdImpl;
import unnamed.StatusBarUtil;
import unnamed.MediumRectAdListener;

public class SuggestionActivity extends AppCompatActivity {

    public TextView  discription1, discription2;
    public FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_suggestion);
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 50);



        discription1 = findViewById(R.id.discription1);
        discription2 = findViewById(R.id.discription2);

        // adContainerView takes the native ad; the banner goes into mediumractad, which is looked
        // up in onResume.
        adContainerView = findViewById(R.id.ads);



    }

    @Override
    public void onBackPressed() {
        // Leaving this screen counts toward the same interstitial threshold that Share_Activity
        // checks.
        AdManager.adClickCount++;
        finish();
    }


    /**
     * Fills frameLayout with the exit native layout. It reuses AdManager.primaryAd when cached,
     * otherwise requests one with AdManager.nativeAdUnitId as the unit id.
     */
    public final void loadExitNativeAd(Activity activity, FrameLayout frameLayout) {
        // Cleared first, so the slot stays empty while a request is in flight.
        frameLayout.removeAllViews();
        if (AdManager.primaryAd != null) {
            NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_exit, null);
            this.populateExitAdView(AdManager.primaryAd, nativeAdView);
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
            return;
        }

        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, AdManager.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Cached before display, so the next resume on this or the share screen reuses it
                // without a request.
                AdManager.primaryAd = nativeAd;
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_exit, null);
                populateExitAdView(AdManager.primaryAd, nativeAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Must be null before the recursive call so that the call requests a new ad
                // instead of redisplaying the clicked one.
                AdManager.primaryAd = null;
                loadExitNativeAd(activity, frameLayout);
                Log.e("Maren.....", "onAdClicked: ");
            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Only the cache is cleared; the slot stays empty until the next resume asks
                // again.
                AdManager.primaryAd = null;
                Log.e("Maren.....", "onAdFailedToLoad: " + loadAdError);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers media, headline, body, call-to-action, icon, price and store views, fills them,
     * and calls setNativeAd last. A missing icon collapses with GONE, while a missing price or
     * store keeps its space with INVISIBLE.
     */
    public void populateExitAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        if (nativeAdView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The icon comes from NativeAdImpl's icon field, so any other NativeAd class fails this
        // cast with ClassCastException.
        NativeAdImpl impl = (NativeAdImpl) nativeAd;
        if (impl.icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(impl.icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        nativeAdView.setNativeAd(nativeAd);

    }



    @Override
    public void onResume() {
        // The choice is remade on every resume, so returning to this screen refreshes or
        // reattaches the ad.
        super.onResume();
        // An empty medium-rectangle unit id selects the native ad path.
        if (AdManager.mediumRectAdUnitId.equals("")) {
            loadExitNativeAd(SuggestionActivity.this, adContainerView);
        } else {
            RelativeLayout relativeLayout = findViewById(R.id.mediumractad);
            // While isMediumRectLoaded is false, each resume creates and loads a fresh medium
            // rectangle banner into the shared field.
            if (!AdManager.isMediumRectLoaded) {
                // A banner that is still loading or has failed is destroyed and removed first.
                if (AdManager.adView != null) {
                    AdManager.adView.destroy();
                }
                relativeLayout.removeAllViews();
                // The shared banner outlives this screen, so it holds the application context.
                AdManager.adView = new AdView(getApplicationContext());
                AdManager.adView.setAdUnitId(AdManager.mediumRectAdUnitId);
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                AdManager.adView.setAdSize(adSize);
                relativeLayout.addView(AdManager.adView);
                AdManager.adView.loadAd(adRequest);
                AdManager.adView.setAdListener(new MediumRectAdListener(SuggestionActivity.this));
            } else {
                // The shared banner may still be attached to another screen's slot. It must be
                // detached before addView, which throws IllegalStateException for a view that
                // already has a parent.
                if (AdManager.adView != null) {
                    if (AdManager.adView.getParent() != null) {
                        ((ViewGroup) AdManager.adView.getParent()).removeView(AdManager.adView);
                    }
                    relativeLayout.addView(AdManager.adView);
                }
            }
        }
    }
}
