/*
 * Runs the screen shown after an image is saved, using only static AdManager state shared with
 * other screens. onCreate loads the preview with Glide and wires the buttons. The three
 * app-specific share buttons and the general share button each ask the media scanner for a content
 * Uri for the saved path before building an intent. onResume then fills one ad slot, chosen by
 * screen height: a shared medium rectangle banner or a cached exit-style native ad on tall
 * screens, and a cached banner-style native ad on shorter ones. Back and home presses raise
 * AdManager.adClickCount, and that counter decides when the home button shows an interstitial
 * before returning to MainActivity.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.IOException;

import unnamed.AdManager;
import unnamed.InfoDialog;
import unnamed.MediaScanCompletedListener;
import unnamed.NativeAdImpl;
import com.bumptech.glide.Glide;
import unnamed.MediumRectAdListener;
import unnamed.StatusBarUtil;

/**
 * Screen shown after a photo is saved. It previews the image whose path is held in
 * AdManager.savedImagePath, offers share, delete and home actions, and fills one ad slot chosen on
 * each resume.
 */
public class Share_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Share buttons in layout order. The first three each target one installed app package, while
     * shareButton hands off to MediaScanCompletedListener.
     */
    public View facebookButton, instagramButton, whatsappButton, shareButton;
    public View deleteButton;
    public ImageView back, home;
    public Dialog waitDialog;
    public ImageView photo;
    /**
     * intent, ai and cn are rewritten inside the app-specific scan callbacks, so they hold
     * whatever the most recent share attempt resolved.
     */
    public Intent intent;
    public ActivityInfo ai;
    public ComponentName cn;

    /**
     * adContainer receives the exit native ad on tall screens. bannerAdContainer is looked up only
     * in the short-screen branch of onResume.
     */
    public FrameLayout adContainer, bannerAdContainer;

    /**
     * Any exception from the lookup, including the not-found case, reports the package as absent.
     * The GET_ACTIVITIES flag only widens the returned info, which is discarded; only whether the
     * call succeeds matters.
     */
    public static boolean isPackageInstalled(Share_Activity shareActivity, String packageName) {
        try {
            shareActivity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Shows AdManager.secondaryAd at once when it is cached. Otherwise it requests a new ad and
     * shows it once loaded, keeping it in the cache so later calls skip the network. A click
     * clears the cache and calls this method again, so a fresh ad replaces the clicked one in the
     * same container. A failed load only clears the cache, leaving the container empty until the
     * next call. activity is used only to pass on to that recursive call.
     */
    public final void loadBannerNativeAd(Activity activity, FrameLayout frameLayout) {
        // Clearing up front leaves the slot empty while a request is in flight.
        frameLayout.removeAllViews();
        if (AdManager.secondaryAd != null) {
            // Inflated with no parent; frameLayout becomes its parent on addView.
            NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_banner_v, null);
            this.populateBannerAdView(AdManager.secondaryAd, nativeAdView);
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
            return;
        }

        // AdManager.nativeBannerAdUnitId is passed where the loader expects its unit id.
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, AdManager.nativeBannerAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Stored before display, so a later call from this or another screen takes the
                // cached branch.
                AdManager.secondaryAd = nativeAd;
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.google_native_banner_v, null);
                populateBannerAdView(nativeAd, nativeAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The cache must be null before the recursive call, or that call would redisplay
                // the clicked ad instead of requesting a new one.
                AdManager.secondaryAd = null;
                loadBannerNativeAd(activity, frameLayout);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdManager.secondaryAd = null;
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as loadBannerNativeAd, but for the larger exit layout and the separate
     * AdManager.primaryAd cache, keyed by AdManager.nativeAdUnitId.
     */
    public final void loadExitNativeAd(Activity activity, FrameLayout frameLayout) {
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
                // populateExitAdView below reads the field just set, which is the same object as
                // nativeAd.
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
                // Cleared first so that the recursive call issues a new request rather than
                // reusing the clicked ad.
                AdManager.primaryAd = null;
                loadExitNativeAd(activity, frameLayout);
                Log.e("Maren.....", "onAdClicked: ");
            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdManager.primaryAd = null;
                Log.e("Maren.....", "onAdFailedToLoad: " + loadAdError);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the NativeAdView and then fills it. setNativeAd is called
     * last, once every asset view is registered. The icon is read through a cast to NativeAdImpl,
     * so an ad of any other class throws ClassCastException here. A missing icon uses GONE and
     * gives up its space, while a missing price or store uses INVISIBLE and keeps its space, so
     * the layout does not shift.
     */
    public void populateExitAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        // The media content goes to the media view once the ad view holds it.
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
        // The icon's drawable is taken from NativeAdImpl's icon field rather than from the
        // NativeAd interface.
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


    /**
     * Binds a reduced set of assets for the banner layout: media, headline, body and call to
     * action. Icon, price and store are not registered, so no NativeAdImpl cast is needed.
     * setNativeAd again comes after all registrations.
     */
    public void populateBannerAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        if (nativeAdView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));

        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));


        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());


        nativeAdView.setNativeAd(nativeAd);

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.new_shar);
        // 50 is passed through to StatusBarUtil along with the black colour.
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 50);
        // A new InfoDialog is shown each time this activity is created, including re-creation.
        InfoDialog infoDialog = new InfoDialog(this);
        infoDialog.show();
        try {
            // The wait dialog can't be cancelled by the user, so it has to be dismissed in code.
            // If building it fails, waitDialog stays null.
            Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            this.waitDialog = dialog;
            dialog.setCancelable(false);
            this.waitDialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_please_wait, null));
            this.waitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ignored) {
        }
        // Ids one to five map, in order, to the three app targets, the general share and delete.
        facebookButton = findViewById(R.id.one);
        instagramButton = findViewById(R.id.two);
        whatsappButton = findViewById(R.id.three);
        shareButton = findViewById(R.id.four);
        deleteButton = findViewById(R.id.five);

        adContainer = (FrameLayout) findViewById(R.id.ads);
        photo = (ImageView) findViewById(R.id.imgphoto);
        back = (ImageView) findViewById(R.id.image);
        home = (ImageView) findViewById(R.id.home);

        // Only delete is routed through this activity's onClick; every other button gets its own
        // listener below.
        deleteButton.setOnClickListener(this);

        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The saved path is scanned first, and the intent is built in the scan callback,
                // which runs after the click returns. Among the activities that accept the SEND
                // intent, the first whose class name contains the target string is launched
                // explicitly. If none matches, the loop ends and nothing is launched.
                if (isPackageInstalled(Share_Activity.this, "com.facebook.katana")) {
                    try {
                        MediaScannerConnection.scanFile(Share_Activity.this, new String[]{AdManager.savedImagePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Share_Activity.this.intent = new Intent("android.intent.action.SEND");
                                Share_Activity.this.intent.setType("image/jpeg/*");
                                Share_Activity.this.intent.putExtra("android.intent.extra.STREAM", uri);
                                // Resolution uses the clicked view's context, and the loop queries
                                // the same intent object that is later launched.
                                for (ResolveInfo resolveInfo : view.getContext().getPackageManager().queryIntentActivities(Share_Activity.this.intent, 0)) {
                                    if (resolveInfo.activityInfo.name.contains("facebook")) {
                                        Share_Activity.this.ai = resolveInfo.activityInfo;
                                        Share_Activity activity = Share_Activity.this;
                                        activity.cn = new ComponentName(activity.ai.applicationInfo.packageName, activity.ai.name);
                                        Share_Activity.this.intent.addCategory("android.intent.category.LAUNCHER");
                                        Share_Activity.this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        Share_Activity current = Share_Activity.this;
                                        current.intent.setComponent(current.cn);
                                        view.getContext().startActivity(Share_Activity.this.intent);
                                        // Returning stops at the first matching activity, even if
                                        // several match.
                                        return;
                                    }
                                }
                            }
                        });
                    } catch (Exception ignored) {
                    }
                } else {
                    // The app-specific check fails before any scanning, so the user is told at
                    // once.
                    Toast.makeText(Share_Activity.this.getApplicationContext(), "Facebook is not installed...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same scan-then-pick flow as above, matching the activity class name on a
                // different string. The launch flags also include
                // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED.
                if (isPackageInstalled(Share_Activity.this, "com.instagram.android")) {
                    try {
                        MediaScannerConnection.scanFile(Share_Activity.this, new String[]{AdManager.savedImagePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Share_Activity.this.intent = new Intent("android.intent.action.SEND");
                                Share_Activity.this.intent.setType("image/jpeg/*");
                                Share_Activity.this.intent.putExtra("android.intent.extra.STREAM", uri);
                                for (ResolveInfo resolveInfo : view.getContext().getPackageManager().queryIntentActivities(Share_Activity.this.intent, 0)) {
                                    if (resolveInfo.activityInfo.name.contains("instagram")) {
                                        Share_Activity.this.ai = resolveInfo.activityInfo;
                                        Share_Activity activity = Share_Activity.this;
                                        activity.cn = new ComponentName(activity.ai.applicationInfo.packageName, activity.ai.name);
                                        Share_Activity.this.intent.addCategory("android.intent.category.LAUNCHER");
                                        Share_Activity.this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        Share_Activity current = Share_Activity.this;
                                        current.intent.setComponent(current.cn);
                                        view.getContext().startActivity(Share_Activity.this.intent);
                                        return;
                                    }
                                }
                            }
                        });
                    } catch (Exception ignored) {
                    }
                } else {
                    Toast.makeText(Share_Activity.this.getApplicationContext(), "Instagram is not installed...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the two flows above, this one pins the intent to the package and grants
                // read access to the scanned Uri. It then lets the platform chooser pick among
                // that package's matching activities. Any failure to start is swallowed.
                if (isPackageInstalled(Share_Activity.this, "com.whatsapp")) {
                    MediaScannerConnection.scanFile(Share_Activity.this, new String[]{AdManager.savedImagePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setPackage("com.whatsapp");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            intent.setType("image/jpeg/*");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(Intent.createChooser(intent, "Share image File"));
                            } catch (Exception ignored) {
                            }
                        }
                    });
                } else {
                    Toast.makeText(Share_Activity.this.getApplicationContext(), "Whatsapp is not installed...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The general share only starts the scan. MediaScanCompletedListener receives the
                // result and is given this activity for both of its constructor arguments.
                MediaScannerConnection.scanFile(Share_Activity.this, new String[]{AdManager.savedImagePath}, null, new MediaScanCompletedListener(Share_Activity.this, Share_Activity.this));

            }
        });

        try {
            // A failure while starting the Glide load is swallowed, so a bad path leaves the
            // preview unset rather than crashing the screen.
            Glide.with(this).load(AdManager.savedImagePath).into(this.photo);
        } catch (Exception ignored) {
        }

        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so that the arrow also raises adClickCount before
                // finishing.
                onBackPressed();
            }
        });

        this.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every home press counts toward AdManager.adClickCount. Once the count passes
                // adClickLimit, an interstitial is shown on first launch with network
                // available. The counter is reset only when the ad is dismissed.
                AdManager.adClickCount++;
                // Every branch ends by starting MainActivity. Only the interstitial branch delays
                // navigation until the ad is dismissed or fails to show. Example with adClickLimit
                // 3: home presses bringing the count to 1, 2 and 3 navigate at once, and the press
                // that makes it 4 (4 > 3) tries the interstitial.
                if (AdManager.isNetworkAvailable(Share_Activity.this)) {

                    if (AdManager.isFirstLaunch) {
                        if (AdManager.adClickCount > AdManager.adClickLimit) {
                            if (AdManager.interstitialAd != null) {
                                // Below STARTED, show() is skipped and this press starts no
                                // navigation. The callback is still attached, so it applies if the
                                // ad is shown later.
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    // isInterstitialShowing stays true for as long as the
                                    // interstitial is on screen.
                                    AdManager.isInterstitialShowing = true;
                                    AdManager.interstitialAd.show(Share_Activity.this);
                                }

                                // The callback is attached after show(). Navigation home happens
                                // on dismissal, or at once if showing fails.
                                AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        // Dismissal requests the next interstitial, clears the
                                        // shown one, resets the counter so the next window counts
                                        // from zero, and then navigates.
                                        AdManager.loadInterstitialAd(Share_Activity.this);
                                        AdManager.interstitialAd = null;
                                        AdManager.adClickCount = 0;
                                        AdManager.isInterstitialShowing = false;

                                        Intent intent = new Intent(Share_Activity.this, MainActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        // The counter is not reset here. The next press, still
                                        // past the limit, finds interstitialAd null and takes the
                                        // branch that requests a new ad.
                                        AdManager.interstitialAd = null;
                                        AdManager.isInterstitialShowing = false;
                                        Intent intent = new Intent(Share_Activity.this, MainActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                    }
                                });
                            } else {
                                // With no ad ready, one is requested for a later press and
                                // navigation happens at once. The counter keeps rising past the
                                // limit until an ad is dismissed.
                                AdManager.loadInterstitialAd(Share_Activity.this);
                                AdManager.isInterstitialShowing = false;
                                Intent intent = new Intent(Share_Activity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(Share_Activity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(Share_Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(Share_Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen feeds the same threshold counter that the home button checks.
        AdManager.adClickCount++;
        finish();
    }

    /**
     * Removes the MediaStore row whose _data column equals the file's path; the file on disk is
     * not touched here. The canonical path is tried first, falling back to the absolute path if
     * canonicalising throws. If no row was deleted and the absolute path differs from the
     * canonical one, for example because the path passes through a symbolic link, the absolute
     * path is tried as well.
     */
    public static void deleteMediaFile(ContentResolver contentResolver, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException ignored) {
            path = file.getAbsolutePath();
        }
        // The Files table of the external volume lists every media type, so a single delete covers
        // images stored there.
        Uri contentUri = MediaStore.Files.getContentUri("external");
        if (contentResolver.delete(contentUri, "_data=?", new String[]{path}) == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(path)) {
                contentResolver.delete(contentUri, "_data=?", new String[]{absolutePath});
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the delete button is registered with this listener; any other id does nothing.
        if (view.getId() == R.id.five) {
            // The translucent theme and transparent window background leave all visuals to the
            // delete_confirmation layout. A touch outside cancels it, the same as choosing no.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.delete_confirmation);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            ((TextView) dialog.findViewById(R.id.delete_yes)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletes the file, then its MediaStore row, so the system media index drops
                    // it too. This handler clears neither AdManager.savedImagePath nor the preview
                    // already shown.
                    File file = new File(AdManager.savedImagePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    file.delete();
                    deleteMediaFile(getContentResolver(), new File(AdManager.savedImagePath));
                    dialog.dismiss();
                }
            });
            ((TextView) dialog.findViewById(R.id.delete_no)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // density converts dp to pixels for the comparison with AdManager.screenHeight.
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        // The large slot is used only when 680dp in pixels is less than AdManager.screenHeight. For
        // example, at density 2.0 that is 1360px, so screenHeight must exceed 1360.
        boolean hasRoomForLargeAd = density * 680.0f < AdManager.screenHeight;
        if (hasRoomForLargeAd) {
            // An empty medium-rectangle unit id takes the native branch.
            if (AdManager.mediumRectAdUnitId.equals("")) {
                loadExitNativeAd(Share_Activity.this, adContainer);
            } else {
                // mediumractad is the banner's slot, separate from the adContainer used by the
                // native branch.
                RelativeLayout relativeLayout = findViewById(R.id.mediumractad);
                // While isMediumRectLoaded is false, a new medium rectangle banner is built on
                // every resume and stored globally.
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
                    // The listener receives this activity and is attached after loadAd has been
                    // called.
                    AdManager.adView.setAdListener(new MediumRectAdListener(Share_Activity.this));
                } else {
                    // A view can have only one parent, and addView throws IllegalStateException
                    // otherwise. So the loaded banner is first detached from wherever it last sat,
                    // either an earlier screen's slot or this one's.
                    if (AdManager.adView != null) {
                        if (AdManager.adView.getParent() != null) {
                            ((ViewGroup) AdManager.adView.getParent()).removeView(AdManager.adView);
                        }
                        relativeLayout.addView(AdManager.adView);
                    }
                }
            }
        } else {
            // Shorter screens get only the small native banner, which has its own cache separate
            // from the exit ad.
            bannerAdContainer = findViewById(R.id.ads_banner);
            loadBannerNativeAd(Share_Activity.this, bannerAdContainer);
        }
    }
}
