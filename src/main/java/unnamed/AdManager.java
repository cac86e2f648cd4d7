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

import java.util.ArrayList;

public class AdManager {

    public static ArrayList<String> clickedUrls = new ArrayList<>();
    public static ArrayList<String> viewedUrls = new ArrayList<>();




    public static AdView adView;
    public static NativeAd primaryAd;
    public static NativeAd secondaryAd;



    public static boolean isFirstLaunch = true;
    public static boolean interstitialEnabled = true;
    public static boolean isAdLoading =  false;
    public static FullScreenAd interstitialAd;
    public static Uri shareUri = null;
    public static String userName = "", userEmail = "", userPhone = "", userAddress = "";

    public static int adWidth;
    public static int adHeight;
    public static int thumbnailWidth;

    public static int maxAdsPerSession;
    public static boolean isEnabled;

    public static String adCategory;
    public static String shareTitle, shareText, shareUrl, shareImageUrl;

    public static String adUnitId;
    public static String adRequestKey = "";
    public static String interstitialUrl;

    public static int maxRetries;
    public static int retryCount;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    static {
        isEnabled = false;
        maxAdsPerSession = 3;
        shareTitle = shareText = shareUrl = "";
        adRequestKey ="";
        adCategory = "bodyshapesurgery";
        userName = userEmail = userPhone = userAddress = "";
        retryCount = 0;
        maxRetries = 3;
        adUnitId = "";
        // unused list allocations
        new ArrayList<>();
        new ArrayList<>();
    }
    public static boolean isAdRunning;
    public static boolean isAdPaused;
    static {
        isAdRunning = isAdPaused = false;
    }

    public static void loadInterstitialAd(AppCompatActivity mActivity) {

        AdRequest adRequest = new AdRequest.Builder().build();

        FullScreenAd.load(mActivity, adRequestKey, adRequest, new FullScreenAdCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError element) {
                AdManager.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull Object ad) {
                AdManager.interstitialAd = (FullScreenAd) ad;
            }
        });

    }

    public static int imageHeight;

    public static int imageWidth;

    public static float scaleFactor;
    public static Bitmap logoBitmap;

    public static ArrayList<AppItem> pendingItems = new ArrayList<>();

    public static Bitmap mainBitmap, thumbnailBitmap;

    public static int mainIndex;


    public static Bitmap placeholderBitmap;



    public static boolean isImageLoaded;

    public static Uri imageUri;
}
