/*
 * Exit-confirmation screen that shows one ad, four promoted apps and yes/no buttons. The ad is a
 * native ad or a medium-rectangle banner, depending on whether AdManager.mediumRectAdUnitId is
 * empty. Most state lives in static AdManager fields shared with other screens: the cached native
 * ad, the shared banner view, the app list and the closed-card flag. So a later ExitActivity
 * reuses what an earlier one loaded. onCreate wires the views and click handlers. onResume calls
 * showApps, which shuffles and shows the app list, or requests the catalogue over Volley when
 * fewer than four apps are held.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App.PlayStoreActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.AppListListener;
import unnamed.AppListRequest;
import unnamed.ExitAppListErrorListener;
import unnamed.MediumRectAdListener;
import unnamed.NativeAdImpl;
import unnamed.RequestQueueHolder;
import unnamed.StatusBarUtil;

public class ExitActivity extends AppCompatActivity {


    /**
     * Slots 1 to 4 show appList entries 0 to 3 after the shuffle in showApps.
     */
    public ImageView img1, img2, img3, img4;
    public TextView txt1, txt2, txt3, txt4;
    public LinearLayout moreClick;

    /**
     * Static entry point that the native ad's click listener uses to reload an ad into the same
     * frame on a given ExitActivity.
     */
    public static void reloadNativeAd(ExitActivity exitActivity, Activity activity, FrameLayout frameLayout) {
        exitActivity.loadNativeAd(activity, frameLayout);
    }

    /**
     * Clears the frame, then either reuses the cached AdManager.primaryAd right away or starts an
     * asynchronous load with nativeAdUnitId. In both cases the ad is inflated into the
     * google_native_exit layout. The activity argument is only passed on to reloadNativeAd.
     */
    public final void loadNativeAd(Activity activity, FrameLayout frameLayout) {


        // Cleared first, so while a load is pending, or after it fails, the frame holds no earlier
        // ad view.
        frameLayout.removeAllViews();

        if (AdManager.primaryAd == null) {

            AdLoader adLoader = new AdLoader.Builder(this, AdManager.nativeAdUnitId)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Cached in static state, so the next ExitActivity takes the else
                            // branch and shows this ad without a new request.
                            AdManager.primaryAd = nativeAd;

                            NativeAdView adView = (NativeAdView) getLayoutInflater()
                                    .inflate(R.layout.google_native_exit, null);
                            populateNativeAdView(AdManager.primaryAd, adView);

                            // Cleared again because the load finishes later, and the frame must
                            // end up holding exactly one ad view.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }

                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            // After a click the cache is dropped and a fresh ad is requested into
                            // the same frame, so the clicked ad is not shown again.
                            AdManager.primaryAd = null;
                            reloadNativeAd(ExitActivity.this, activity, frameLayout);

                            Log.e("Mira.....", "onAdClicked: ");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The cache is cleared and the frame stays empty from the clear at the
                            // start; no retry is made here.
                            AdManager.primaryAd = null;
                            Log.e("Mira.....", "onAdFailedToLoad: " + loadAdError);


                        }
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            NativeAdView adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.google_native_exit, null);
            populateNativeAdView(AdManager.primaryAd, adView);

            frameLayout.removeAllViews();
            frameLayout.addView(adView);

        }
    }

    /**
     * Binds the layout's asset views to the ad, so the layout must contain the ids ad_media,
     * ad_headline, ad_body, ad_call_to_action, ad_app_icon, ad_price and ad_store. Headline, body
     * and call-to-action are set every time; icon, price and store depend on whether the ad has
     * them.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }

        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // The icon is read from the implementation's icon field, and its drawable is set straight
        // on the view.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        // A missing icon uses GONE, which frees its space, while a missing price or store uses
        // INVISIBLE, which keeps the layout spacing fixed.
        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }



        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    public ImageView btnNo, btnYes, layClose;
    public LinearLayout linearBb;
    public CardView adsCard;
    public FrameLayout adsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        StatusBarUtil.setColor(ExitActivity.this, Color.parseColor("#000000"),50);


        // A single frame that holds the native ad when that path is used.
        adsLayout = (FrameLayout) findViewById(R.id.ads);

        // If mediumRectAdUnitId is empty, a native ad is loaded into the frame; otherwise a
        // medium-rectangle banner is used.
        if (AdManager.mediumRectAdUnitId.equals("")) {
            loadNativeAd(ExitActivity.this, adsLayout);
        } else {
            RelativeLayout mediumractad = (RelativeLayout) findViewById(R.id.mediumractad);
            // The static isMediumRectLoaded chooses between building the shared banner and moving
            // the existing one into this screen.
            if (!AdManager.isMediumRectLoaded) {

                // The shared banner outlives this screen, so it holds the application context.
                AdManager.adView = new AdView(getApplicationContext());
                AdManager.adView.setAdUnitId(AdManager.mediumRectAdUnitId);
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                AdManager.adView.setAdSize(adSize);
                mediumractad.addView(AdManager.adView);
                AdManager.adView.loadAd(adRequest);
                AdManager.adView.setAdListener(new MediumRectAdListener(this));
            } else {
                if (AdManager.adView != null) {

                    // A view can have only one parent, and addView throws IllegalStateException
                    // while the banner is still attached to an earlier screen's container.
                    if (AdManager.adView.getParent() != null) {
                        ((ViewGroup) AdManager.adView.getParent()).removeView(AdManager.adView);

                    }

                    mediumractad.addView(AdManager.adView);

                }

            }

        }


        btnNo = (ImageView) findViewById(R.id.btn_no);
        btnYes = (ImageView) findViewById(R.id.btn_yes);
        linearBb = (LinearLayout) findViewById(R.id.linear_bb);


        // No returns to the previous screen, and Yes closes every activity below this one in the
        // task that shares its affinity.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });


        layClose = (ImageView) findViewById(R.id.lay_close);
        adsCard = (CardView) findViewById(R.id.ads_card);
        moreClick = (LinearLayout) findViewById(R.id.moreclick);


        img1 = (ImageView) findViewById(R.id.img_1);
        img2 = (ImageView) findViewById(R.id.img_2);
        img3 = (ImageView) findViewById(R.id.img_3);
        img4 = (ImageView) findViewById(R.id.img_4);

        txt1 = (TextView) findViewById(R.id.txt_1);
        txt2 = (TextView) findViewById(R.id.txt_2);
        txt3 = (TextView) findViewById(R.id.txt_3);
        txt4 = (TextView) findViewById(R.id.txt_4);

        // The selected state starts marquee scrolling for a TextView whose layout uses marquee
        // ellipsizing, so long app names can scroll.
        txt1.setSelected(true);
        txt2.setSelected(true);
        txt3.setSelected(true);
        txt4.setSelected(true);


        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });


        // Indices 0 to 3 assume appList holds at least four entries. onResume fills the icons
        // only in that case.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a network, only a toast is shown and no store link is built.
                boolean isInternetPresent = AdManager.isNetworkAvailable(ExitActivity.this);


                if (isInternetPresent) {
                    // The package name of entry 0 is read at click time, after showApps has
                    // shuffled the list, so the opened app matches the icon in this slot.
                    Uri appUri = Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(0).packageName);

                    Intent goToStore = new Intent(Intent.ACTION_VIEW, appUri);

                    // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it in a task of its own.
                    goToStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |

                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |

                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {

                        startActivity(goToStore);

                    } catch (ActivityNotFoundException e) {

                        // If no activity accepts the flagged intent, the same URI is tried again
                        // as a plain view intent without the flags.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(0).packageName)));

                    }
                } else {
                    Toast.makeText(ExitActivity.this, "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }




            }
        });

        // Same flow as the first slot, for entry 1.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isInternetPresent = AdManager.isNetworkAvailable(ExitActivity.this);
                if (isInternetPresent) {

                    Uri appUri = Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(1).packageName);

                    Intent goToStore = new Intent(Intent.ACTION_VIEW, appUri);

                    goToStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |

                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |

                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {

                        startActivity(goToStore);

                    } catch (ActivityNotFoundException e) {

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(1).packageName)));

                    }
                } else {
                    Toast.makeText(ExitActivity.this, "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // Same flow as the first slot, for entry 2.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isInternetPresent = AdManager.isNetworkAvailable(ExitActivity.this);
                if (isInternetPresent) {

                    Uri appUri = Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(2).packageName);

                    Intent goToStore = new Intent(Intent.ACTION_VIEW, appUri);

                    goToStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |

                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |

                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {

                        startActivity(goToStore);

                    } catch (ActivityNotFoundException e) {

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(2).packageName)));

                    }
                } else {
                    Toast.makeText(ExitActivity.this, "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // Same flow as the first slot, for entry 3.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isInternetPresent = AdManager.isNetworkAvailable(ExitActivity.this);
                if (isInternetPresent) {

                    Uri appUri = Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(3).packageName);

                    Intent goToStore = new Intent(Intent.ACTION_VIEW, appUri);

                    goToStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {

                        startActivity(goToStore);

                    } catch (ActivityNotFoundException e) {

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AdManager.appList.get(3).packageName)));

                    }
                } else {
                    Toast.makeText(ExitActivity.this, "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }


            }
        });


        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flag keeps the card hidden on later showApps calls, including in new
                // ExitActivity instances, for the rest of the process.
                AdManager.isAppsCardClosed = true;
                adsCard.setVisibility(View.GONE);
            }
        });

        moreClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full list of promoted apps on its own screen.
                startActivity(new Intent(ExitActivity.this, PlayStoreActivity.class));
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the app list is reshuffled and the slots refilled each time
        // this screen comes back.
        showApps();
    }

    /**
     * Shows four apps of AdManager.appList in the card when there is room and the config
     * asked for more apps, or requests the catalogue when fewer than four are held.
     */
    public void showApps() {
        // If the list is null, nothing changes and the card keeps whatever visibility it already
        // had.
        if (AdManager.appList != null) {
            if (AdManager.appList.size() >= 4) {


                // Shuffles the shared list in place, so other readers of AdManager.appList also
                // see the new order.
                Collections.shuffle(AdManager.appList);

                // Glide loads tied to this activity are stopped along with its lifecycle, so a
                // pending icon load does not outlive the screen.
                Glide.with(ExitActivity.this).load(AdManager.appList.get(0).iconUrl).into(img1);
                Glide.with(ExitActivity.this).load(AdManager.appList.get(1).iconUrl).into(img2);
                Glide.with(ExitActivity.this).load(AdManager.appList.get(2).iconUrl).into(img3);
                Glide.with(ExitActivity.this).load(AdManager.appList.get(3).iconUrl).into(img4);

                txt1.setText(AdManager.appList.get(0).appName);
                txt2.setText(AdManager.appList.get(1).appName);
                txt3.setText(AdManager.appList.get(2).appName);
                txt4.setText(AdManager.appList.get(3).appName);


                // 660 dp is converted to pixels, for example 1320 px at density 2.0. The card can
                // show only when screenHeight is larger than that.
                if(660 * ExitActivity.this.getApplicationContext().getResources().getDisplayMetrics().density < AdManager.screenHeight){

                // Order of checks: a card closed by the user stays GONE, an empty moreApps setting
                // makes it INVISIBLE, and only a non-empty setting shows it.
                if (AdManager.isAppsCardClosed) {
                    adsCard.setVisibility(View.GONE);
                } else {
                    if (AdManager.moreApps.equals("")) {
                        adsCard.setVisibility(View.INVISIBLE);

                    } else {
                        adsCard.setVisibility(View.VISIBLE);

                    }

                }
                }else{

                    // Screens too short for the card get INVISIBLE rather than GONE, so the rest
                    // of the layout keeps its position.
                    adsCard.setVisibility(View.INVISIBLE);

                }





            } else {


                // With fewer than four apps, the card is hidden when moreApps is empty; otherwise
                // the catalogue is requested.
                if (AdManager.moreApps.equals("")) {
                    adsCard.setVisibility(View.INVISIBLE);


                } else {

                    // The list is replaced with an empty one before the POST, so any partial
                    // entries are dropped. AppListListener receives the response, and
                    // ExitAppListErrorListener receives a failure.
                    AdManager.appList = new ArrayList<>();

                    RequestQueueHolder.getRequestQueue(ExitActivity.this)
                            .add(new AppListRequest(ExitActivity.this, Request.Method.POST, "https://app-catalog.example/third_party_service/app_service.php",
                                    new AppListListener(ExitActivity.this), new ExitAppListErrorListener(ExitActivity.this)));
                }

            }

        }
    }




    /**
     * Multiplies by the display density without rounding, for example 10 dp at density 2.75 gives
     * 27.5 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        return valueInDp * context.getResources().getDisplayMetrics().density;
    }

}
