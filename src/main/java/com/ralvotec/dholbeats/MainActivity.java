/*
 * Runs the home screen: a cover-flow of dhol images that opens DholSoundDetail for the tapped
 * position, buttons that open store pages, and several ad sources. onCreate sets up Crashlytics,
 * the layout, the shared ScreenScaler activity, the Facebook banner and interstitial, Unity
 * monetization and the views, in that order. Ads fall back from one source to the next: a failed
 * Facebook banner loads a Unity banner, and showInterstitial tries Unity, then the Facebook
 * interstitial, then a built-in image dialog. Static fields hold the current activity, the
 * interstitial and the loading text so the static ad methods can reach them.
 */
package com.ralvotec.dholbeats;

import io.fabric.sdk.android.Fabric;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralvotec.dholbeats.layout.ScreenScaler;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener{
    TextView adsText;
    Button tablaButton;
    Button homeWorkoutButton;
    Button dholButton;
    Button moreButton;

    LinearLayout adsLayout;
    LinearLayout bannerLayout;
    AdView adView;

    private View unityBannerView;
    /**
     * Set in onCreate and read by the static ad methods and the cover-flow click handler; it holds
     * the most recently created instance.
     */
    static Activity currentActivity;
    ScreenScaler appState = ScreenScaler.getInstance();

    private FancyCoverFlow coverFlow;

    /**
     * Static so the static interstitial listener can hide it; assigned in initViews.
     */
    private static TextView loadingText;

    /**
     * productImages and productLinks are parallel arrays: showImageAdDialog picks one index and
     * uses it for both, so they must keep the same length and order.
     */
    private static int[] productImages = {R.drawable.product1,R.drawable.product2,R.drawable.product3,R.drawable.product4,};
    private static String[] productLinks = {"https://amzn.to/2ZVnXgp","https://amzn.to/2QqV2Oc","https://amzn.to/2Fr6Qtr","https://amzn.to/2R336nF"};


    /**
     * Checked when the Facebook interstitial is dismissed; when true, the activity finishes and
     * the process exits instead of returning to this screen.
     */
    private static boolean exitAfterAd;
    /**
     * True for the first six seconds after onCreate; while set, the first Unity placement that
     * becomes ready shows an interstitial at once, and the flag is then cleared so this happens at
     * most once.
     */
    private boolean pendingUnityShow = true;



    @Override
    public void onBackPressed() {
        // Back does not leave directly; it opens a full-screen confirmation dialog that cannot be
        // cancelled by touch or back, so the user must choose Yes, Rate Us or close.
        final Dialog dialog = new Dialog(MainActivity.this, R.style.Theme_AppCompat_DayNight_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.taal_unlock);
        dialog.setCancelable(false);
        LinearLayout mainLay = dialog.findViewById(R.id.main_frame);
        TextView title = dialog.findViewById(R.id.title_text);
        ImageView title_line = dialog.findViewById(R.id.title_underline);
        TextView msg = dialog.findViewById(R.id.message_text);
        Button okBtn = dialog.findViewById(R.id.button);
        Button rateBtn = dialog.findViewById(R.id.button1);
        Button closeBtn = dialog.findViewById(R.id.close_btn);

        ViewGroup.LayoutParams MainParams = mainLay.getLayoutParams();
        MainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        MainParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout bannerLayout = dialog.findViewById(R.id.linearBanner);

        // The dialog gets its own banner, separate from the activity's; on a load error it falls
        // back to a Unity banner added to the same dialog layout.
        AdView adView = new AdView(this, getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
        bannerLayout.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
                UnityBanners.setBannerListener(new DialogUnityBannerHandler());
                UnityBanners.loadBanner(MainActivity.this, getResources().getString(R.string.unity_banner));

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            class DialogUnityBannerHandler implements IUnityBannerListener{
                @Override
                public void onUnityBannerLoaded(String placementId, View bannerView) {
                    // Writes the activity-wide unityBannerView field, the same field that
                    // loadUnityBanner checks.
                    unityBannerView = bannerView;
                    bannerLayout.addView(unityBannerView);
                }

                @Override
                public void onUnityBannerUnloaded(String placementId) {
                    unityBannerView = null;
                }

                @Override
                public void onUnityBannerShow(String placementId) {

                }

                @Override
                public void onUnityBannerClick(String placementId) {

                }

                @Override
                public void onUnityBannerHide(String placementId) {

                }

                @Override
                public void onUnityBannerError(String message) {

                }
            };
        });

        // Every size comes from ScreenScaler.scaleHeight so the dialog keeps its proportions
        // across screens; each cast must match the parent layout type in taal_unlock.
        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams)title.getLayoutParams();
        titleParams.width = appState.scaleHeight(550);
        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) title_line.getLayoutParams();
        lineParams.height = appState.scaleHeight(3);
        lineParams.topMargin = appState.scaleHeight(5);
        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
        bannerParams.topMargin = appState.scaleHeight(20);
        LinearLayout.LayoutParams msgParams = (LinearLayout.LayoutParams)msg.getLayoutParams();
        msgParams.height = appState.scaleHeight(350);
        LinearLayout.LayoutParams okBtnParams = (LinearLayout.LayoutParams) okBtn.getLayoutParams();
        okBtnParams.height = appState.scaleHeight(50);
        okBtnParams.width = appState.scaleHeight(130);
        LinearLayout.LayoutParams rateBtnParams = (LinearLayout.LayoutParams) rateBtn.getLayoutParams();
        rateBtnParams.height = appState.scaleHeight(50);
        rateBtnParams.width = appState.scaleHeight(130);
        rateBtnParams.leftMargin = appState.scaleHeight(50);
        LinearLayout.LayoutParams btnlayoutParams = (LinearLayout.LayoutParams) dialog.findViewById(R.id.btn_layout).getLayoutParams();
        btnlayoutParams.topMargin = appState.scaleHeight(5);
        FrameLayout.LayoutParams closeBtnParam = (FrameLayout.LayoutParams) closeBtn.getLayoutParams();
        closeBtnParam.width =  closeBtnParam.height  = appState.scaleHeight(40);
        closeBtnParam.topMargin = appState.scaleHeight(10);
        closeBtnParam.rightMargin = appState.scaleHeight(10);


        msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(30));
        rateBtn.setVisibility(View.VISIBLE);
        rateBtn.setText("Rate Us");
        okBtn.setText("Yes");
        title.setText("Confirmation !");
        okBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(26));
        rateBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(26));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(15));

        okBtn.setBackgroundResource(R.drawable.coin_btn);
        rateBtn.setBackgroundResource(R.drawable.coin_btn);
        okBtn.setVisibility(View.VISIBLE);
        rateBtn.setVisibility(View.VISIBLE);
        msg.setText("Are you sure?\n want to leave amazing Dhol Beats.");
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes closes the dialog, finishes the activity and then ends the process with
                // System.exit.
                if (!isFinishing()) {
                    dialog.dismiss();
                    MainActivity.this.finish();
                    System.exit(0);
                }
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                    // The dialog's banner is destroyed whenever close or Rate Us dismisses the
                    // dialog.
                    adView.destroy();
                }
            }
        });
        rateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    // Opens the store app by package name; when no app handles the market scheme,
                    // ActivityNotFoundException switches to the store web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                    adView.destroy();
                }
            }
        });
         dialog.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Points ScreenScaler at the current activity again on return, since the static ad methods
        // show their dialogs on ScreenScaler.activity.
        ScreenScaler.activity = currentActivity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView and the static interstitialAd are created in setupAds, so this depends on
        // onCreate having run it.
        adView.destroy();
        interstitialAd.destroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);

        // Both static references are set before setupAds and initViews, because scaling and the
        // static ad calls read them.
        currentActivity = this;
        ScreenScaler.activity = currentActivity;
        // Order matters: setupAds creates interstitialAd, which loadInterstitial uses at once, and
        // initViews sets loadingText before the delayed task or any interstitial callback hides
        // it.
        setupAds();
        initUnityMonetization();
        loadInterstitial();
        initViews();
        // After six seconds the startup window closes: a Unity placement that becomes ready later
        // no longer shows an interstitial by itself, and the loading text is hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pendingUnityShow = false;
                loadingText.setVisibility(View.GONE);
            }
        }, 6000);
    }

    private void setupAds(){



        bannerLayout = findViewById(R.id.linearBanner);


        // A fixed 50-dp Facebook banner, added to linearBanner below.
        adView= new AdView(this, getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);

     initUnityMonetization();

        bannerLayout.addView(adView);




        AdSettings.addTestDevice("e9b511f9-4c3c-40e9-af3e-2eb0863379e5");

        adView.loadAd();

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed Facebook banner falls back to a Unity banner in the same layout.
                loadUnityBanner();
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Created here but loaded by loadInterstitial; the field is static so showInterstitial and
        // showFacebookInterstitial can use it without an instance.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FbInterstitial));



    }
    private void loadUnityBanner(){
        // Skips loading when a Unity banner is already in place, so a second one is not added; the
        // handler clears the field when the banner unloads.
        if(unityBannerView == null){
            UnityBanners.setBannerListener(new UnityBannerHandler());
            UnityBanners.loadBanner(this, getResources().getString(R.string.unity_banner));
        }
    }

    public static InterstitialAd interstitialAd;

    /**
     * Shows the built-in product dialog whenever no usable Facebook interstitial exists. That
     * covers one not yet loaded, and one loaded but invalidated, in which case a new one is also
     * requested.
     */
    public static void showFacebookInterstitial() {
        System.out.println( "AMAZON FB : " + "1");
        if (interstitialAd  != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                System.out.println( "AMAZON FB : " + "4");
                showImageAdDialog(ScreenScaler.activity);
                System.out.println( "AMAZON FB : " + "6");
                loadInterstitial();
            } else {
                System.out.println( "AMAZON FB : " + "7");
                interstitialAd.show();
            }
        } else {
            showImageAdDialog(ScreenScaler.activity);
            System.out.println( "AMAZON FB : " + "3");
        }
    }

    private static PlacementContent placementContent;
    /**
     * Receives Unity placement readiness and uses pendingUnityShow to decide whether to show an ad
     * during startup.
     */
    final IUnityMonetizationListener monetizationListener = new MonetizationHandler();

    private void initUnityMonetization() {
        // The final false is the test-mode flag, so live ads are requested.
        UnityMonetization.initialize(this, getResources().getString(R.string.unity_gameid), this.monetizationListener, false);
        // Fetched right after initialize, when the content may not be ready yet; readiness is
        // reported later to monetizationListener.
        placementContent = UnityMonetization.getPlacementContent(getResources().getString(R.string.InterstitialUnity));
    }
    public static void showInterstitial() {
        // Unity first, then the Facebook interstitial, then the built-in product ad
        if(UnityAds.isReady(currentActivity.getResources().getString(R.string.InterstitialUnity))){
            placementContent = UnityMonetization.getPlacementContent(currentActivity.getResources().getString(R.string.InterstitialUnity));
            UnityAds.show(currentActivity, currentActivity.getResources().getString(R.string.InterstitialUnity));
        } else if(interstitialAd.isAdLoaded()){
            interstitialAd.show();
        } else {
            System.out.println("Amazon SHOW 1 ");
            showImageAdDialog(ScreenScaler.activity);
        }
    }
    private class MonetizationHandler implements IUnityMonetizationListener {

        @Override
        public void onPlacementContentReady(String placementID, PlacementContent newPlacementContent) {
            System.out.println("UNITY  onPlacementContentReady Initialized");
            // Only the first ready placement inside the startup window triggers a show; clearing
            // the flag first stops later callbacks from showing again.
            if(pendingUnityShow) {
                pendingUnityShow = false;
                System.out.println("UNITY SHOW 0 ");
                showInterstitial();
            }
        }

        @Override
        public void onPlacementContentStateChange(String placementID, PlacementContent
                placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {

        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {

        }
    }

    /**
     * Requests a new Facebook interstitial and attaches a listener that calls this method again on
     * dismissal, so each dismissed ad is followed by a fresh request.
     */
    private static void loadInterstitial() {
        interstitialAd.loadAd();
        // Set the ad listener.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadInterstitial();
                // Dismissal and error both hide the loading text so it does not stay on screen
                // after an ad attempt.
                loadingText.setVisibility(View.GONE);
                if(exitAfterAd) {
                    exitAfterAd = false;
                    // finish is wrapped so that a failure there does not stop the exit that
                    // follows.
                    try {
                        currentActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    System.gc();
                    System.exit(0);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loadingText.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

    /**
     * Shows a full-screen dialog with one randomly chosen product image over the given activity.
     * Tapping the image opens that product's link and closes the dialog; tapping close only
     * dismisses it.
     */
    public static void showImageAdDialog(final Activity activity) {
        System.out.println("Amazon SHOW 3 ");
        final Random rand = new Random();
        // nextInt(4) gives 0 to 3, so the index is valid for both parallel arrays.
        final int productIndex = rand.nextInt(productImages.length);
        // imageAdDialog is static and is replaced on every call; the handlers dismiss their own
        // dialog, held in shownDialog.
        imageAdDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final Dialog shownDialog = imageAdDialog;
        imageAdDialog.setContentView(R.layout.img_ads_dialog);
        ImageView adsImage = imageAdDialog.findViewById(R.id.adsImage);
        ImageView closeImage = imageAdDialog.findViewById(R.id.closeButton);

        adsImage.setImageResource(productImages[productIndex]);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
            }
        });
        adsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = productLinks[productIndex];
                // Adds a scheme when a link lacks one, so a bare host still parses into a URI a
                // browser can open.
                if (!link.startsWith("http://") && !link.startsWith("https://")) {
                    link = "http://" + link;
                }

                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                activity.startActivity(myIntent);
                shownDialog.dismiss();
            }
        });
        imageAdDialog.show();

        System.out.println("Amazon SHOW 2 ");
    }
    /**
     * Holds only the latest product dialog; each call replaces it.
     */
    private static Dialog imageAdDialog;

    private void initViews(){

        // Reads the display size in pixels into ScreenScaler, with baseWidth taking the height and
        // baseHeight the width, before applySizing and scaleHeight use them.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        appState.baseWidth = metrics.heightPixels;
        appState.baseHeight = metrics.widthPixels;

        coverFlow = findViewById(R.id.middle_view);
        loadingText = findViewById(R.id.loading_txt);
        loadingText.setOnClickListener(this);

        adsText = findViewById(R.id.ads_text);
        tablaButton = findViewById(R.id.tabla);
        homeWorkoutButton = findViewById(R.id.home_workout);
        dholButton = findViewById(R.id.dhol);
        moreButton = findViewById(R.id.more);
        adsLayout = findViewById(R.id.ads_layout) ;

        tablaButton.setOnClickListener(this);
        homeWorkoutButton.setOnClickListener(this);
        dholButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        // Each item click passes its position as the POSITION extra, and that position equals the
        // adapter's image index.
        coverFlow.setAdapter(new CoverFlowImageAdapter(this));
        coverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(currentActivity,DholSoundDetail.class);
                intent.putExtra("POSITION",position);
                currentActivity.startActivity(intent);
            }
        });
        // Side items are drawn at half opacity, without colour and at half size, and the negative
        // spacing makes neighbours overlap the centre item.
        coverFlow.setUnselectedAlpha(0.5f);
        coverFlow.setUnselectedSaturation(0.0f);
        coverFlow.setUnselectedScale(0.5f);
        coverFlow.setSpacing(-appState.scaleHeight(80));
        coverFlow.setMaxRotation(20);
        coverFlow.setScaleDownGravity(0.5f);
        coverFlow.setActionDistance(Integer.MAX_VALUE);

        applySizing();
    }

    private void applySizing(){
        LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams)tablaButton.getLayoutParams();
        // Buttons are sized against a 720-pixel reference with integer division; with baseHeight
        // 1080, 1080 * 95 / 720 = 142.5, truncated to 142.
        btnParams.width = appState.baseHeight * 95 /720 ;
        btnParams.height = appState.baseHeight * 95 / 720;
        btnParams.topMargin = appState.scaleHeight(5);
        btnParams.leftMargin = appState.scaleHeight(5);

        // btnParams2 is a single object shared by homeWorkoutButton, dholButton and moreButton, so
        // changing it resizes all three.
        LinearLayout.LayoutParams btnParams2 = (LinearLayout.LayoutParams)homeWorkoutButton.getLayoutParams();
        btnParams2.height = appState.baseHeight * 95 / 720;
        btnParams2.width = appState.baseHeight * 95 /720 ;
        btnParams2.leftMargin = appState.scaleHeight(10);
        btnParams2.topMargin = appState.scaleHeight(5);
        dholButton.setLayoutParams(btnParams2);

        moreButton.setLayoutParams(btnParams2);

        moreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,appState.baseHeight * 21/720);

        adsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,appState.baseHeight *20/720);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_PX,appState.baseHeight * 38/720);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)adsLayout.getLayoutParams();
        // This margin uses a 1280 reference instead of 720; with baseHeight 1080 it gives 1080 *
        // 10 / 1280 = 8.
        layoutParams.topMargin = appState.baseHeight * 10/1280;

        ConstraintLayout.LayoutParams flowLayoutParams = (ConstraintLayout.LayoutParams)coverFlow.getLayoutParams();
        flowLayoutParams.topMargin = appState.baseHeight * 10/720;

        adsLayout.setPadding(appState.scaleHeight(5),appState.scaleHeight(5),appState.scaleHeight(5),appState.scaleHeight(5));

    }

    @Override
    public void onClick(View v) {
        // Each button is matched by identity and opens a store page, trying the market scheme
        // first and the web store address when no app handles it.
        if(v == tablaButton){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ "com.ralvotec.tabla")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ "com.ralvotec.tabla")));
            }
        } else if(v == homeWorkoutButton){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ "com.ralvotec.home_workout")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ "com.ralvotec.home_workout")));
            }
        } else if(v == dholButton){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ "com.ralvotec.dhol")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ "com.ralvotec.dhol")));
            }
        } else if(v == moreButton){
            try {
                // moreButton searches by publisher name rather than by a package id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Demo+Studio")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Demo+Studio")));
            }
        }

    }

    /**
     * Used by loadUnityBanner; the dialog in onBackPressed has its own handler that writes the
     * same unityBannerView field.
     */
    private class UnityBannerHandler implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View bannerView) {
            unityBannerView = bannerView;
            bannerLayout.addView(unityBannerView);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            unityBannerView = null;
        }

        @Override
        public void onUnityBannerShow(String placementId) {

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {

        }
    };

}
