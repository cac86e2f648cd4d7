/*
 * Holds app-wide ad and image state as mutable static fields that any code can read or write: ad
 * unit ids, loaded ad objects, click counters, picked image paths, bitmaps and sizes. Static
 * initializers fill in defaults when the class loads and leave every ad unit id empty until other
 * code assigns it, so interstitialAdUnitId must be set before loadInterstitialAd runs. The
 * interstitial load callback writes its outcome back into the interstitialAd field.
 * isNetworkAvailable is a separate check of the active connection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public class AdManager {

    public static ArrayList<String> creationPaths = new ArrayList<>();
    public static ArrayList<String> pickedPaths = new ArrayList<>();




    public static AdView adView;
    public static NativeAd primaryAd;
    public static NativeAd secondaryAd;



    public static boolean isFirstLaunch = true;
    public static boolean interstitialEnabled = true;
    public static boolean isAppsCardClosed =  false;
    /**
     * Null until an interstitial load succeeds; loadInterstitialAd's callback sets it on success
     * and clears it on failure.
     */
    public static InterstitialAd interstitialAd;
    public static Uri pickedImageUri = null;
    public static String nativeAdUnitId = "", nativeBannerAdUnitId = "", mediumRectAdUnitId = "", moreApps = "";

    public static int screenHeight;
    public static int adHeight;
    public static int thumbnailWidth;

    public static int adClickLimit;
    public static boolean isMediumRectLoaded;

    public static String saveFolder;
    public static String bannerAdUnitId, appOpenAdUnitId, appOpenSplashAdUnitId, interstitialSplashAdUnitId;

    public static String savedImagePath;
    public static String interstitialAdUnitId = "";
    public static String pickedImagePath;

    public static int adClickCount;
    public static int adsSecond;

    /**
     * Returns false when there is no active network; a network that is still connecting counts as
     * available, not only a fully connected one.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    static {
        isMediumRectLoaded = false;
        adClickLimit = 3;
        bannerAdUnitId = appOpenAdUnitId = appOpenSplashAdUnitId = "";
        interstitialAdUnitId ="";
        saveFolder = "bodyshapesurgery";
        nativeAdUnitId = nativeBannerAdUnitId = mediumRectAdUnitId = moreApps = "";
        adsSecond = 0;
        // The click count starts equal to the limit set above, both at 3.
        adClickCount = 3;
        savedImagePath = "";
        // unused list allocations
        new ArrayList<>();
        new ArrayList<>();
    }
    public static boolean isConfigLoaded;
    public static boolean isInterstitialShowing;
    static {
        isConfigLoaded = isInterstitialShowing = false;
    }

    public static void loadInterstitialAd(AppCompatActivity mActivity) {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so interstitialAd keeps its previous value until one of these
        // callbacks runs; callers must check it for null before showing it.
        InterstitialAd.load(mActivity, interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load also drops any ad that an earlier load stored.
                AdManager.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                AdManager.interstitialAd = ad;
            }
        });

    }

    public static int imageHeight;

    public static int imageWidth;

    public static float scaleFactor;
    public static Bitmap logoBitmap;

    public static ArrayList<AppItem> appList = new ArrayList<>();

    public static Bitmap mainBitmap, thumbnailBitmap;

    public static int mainIndex;


    public static Bitmap placeholderBitmap;



    public static boolean isImageLoaded;

    public static Uri imageUri;
}
