/*
 * Screen that plays one of ten looping dhol sounds with a matching picture, chosen by the POSITION
 * extra of the launching intent. onCreate scales the views, resolves the sound resource ids,
 * starts playback at once, shows MainActivity's interstitial and requests a Facebook banner,
 * falling back to a Unity banner on error. The play/pause button goes through togglePlayback,
 * which creates the MediaPlayer lazily and, once prepared, runs a one-thread scheduler that copies
 * the playback position into the progress bar. The player and scheduler are shared fields,
 * released on back press and in onDestroy.
 */
package com.ralvotec.dholbeats;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralvotec.dholbeats.layout.ScreenScaler;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DholSoundDetail extends Activity implements View.OnClickListener

{

    Button playPauseButton;
    /**
     * Holds the raw ids of dhol_1 to dhol_10 at indexes 0 to 9, parallel to dholDrawables.
     */
    ArrayList<Integer> soundIds = new ArrayList<>();
    ImageView dholImage;
    ProgressBar progressBar;
    private MediaPlayer mediaPlayer;
    private ScheduledExecutorService progressExecutor;


    private int[] dholDrawables = new int[]{R.drawable.dhol1, R.drawable.dhol2, R.drawable.dhol3, R.drawable.dhol4, R.drawable.dhol5, R.drawable.dhol6, R.drawable.dhol7, R.drawable.dhol8, R.drawable.dhol9, R.drawable.dhol10};
    /**
     * Index into both soundIds and dholDrawables, so it must lie between 0 and 9.
     */
    int position = 0;
    ScreenScaler scaler = ScreenScaler.getInstance();
    LinearLayout bannerContainer;
    AdView fbAdView;
    /**
     * Non-null while a Unity banner is shown, which keeps loadUnityBanner from requesting another.
     */
    private View unityBanner = null;

    @Override
    public void onBackPressed() {
        // Stops the progress updates and frees the player before the screen closes; an
        // IllegalStateException from a player in the wrong state is only logged.
        finish();
        if (progressExecutor != null) {
            if (!progressExecutor.isShutdown()) {
                progressExecutor.shutdown();
            }
        }
        finish();
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any way out, not only back, frees the player, the progress thread and the banner.
        if (progressExecutor != null) {
            progressExecutor.shutdown();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // fbAdView is created in onCreate through loadFacebookBanner, so it is set here once
        // onCreate has finished.
        fbAdView.destroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.dholsound_detail);

        ScreenScaler.activity = this;
        bindViews();

        // getIdentifier returns 0 for a name with no raw resource, so a missing sound is stored as
        // 0.
        for (int i = 0; i < 10; i++) {
            soundIds.add(getResources().getIdentifier("dhol_" + (i + 1), "raw", getPackageName()));
        }
        Bundle data = getIntent().getExtras();
        // getInt gives 0 when the key is absent, but the extras bundle itself must be present.
        position = data.getInt("POSITION");

        // mediaPlayer is still null here, so this call takes the create branch rather than
        // pausing.
        togglePlayback(position, playPauseButton);
        dholImage.setImageResource(dholDrawables[position]);
        MainActivity.showInterstitial();
        loadFacebookBanner();

    }

    private void loadFacebookBanner() {
        bannerContainer = findViewById(R.id.linearBanner);
        // The view is placed in the container before loadAd is called; a Unity banner, if one
        // loads, goes into the same container.
        fbAdView = new AdView(this, getResources().getString(R.string.fbplaying_banner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        bannerContainer.addView(fbAdView);

        AdListener fbAdListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Any Facebook load error falls back to a Unity banner; the other callbacks do
                // nothing.
                loadUnityBanner();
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
        };
        fbAdView.setAdListener(fbAdListener);

        // Request an ad
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        fbAdView.loadAd();
    }

    private void loadUnityBanner() {

        if (unityBanner == null) {
            UnityBanners.setBannerListener(new UnityBannerListener());
            UnityBanners.loadBanner(DholSoundDetail.this, getResources().getString(R.string.unity_banner));
        }
    }


    private void bindViews() {
        dholImage = findViewById(R.id.dholi_img);
        progressBar = findViewById(R.id.progres);
        playPauseButton = findViewById(R.id.play_pause);
        playPauseButton.setOnClickListener(this);

        applyLayoutParams();
    }

    private void applyLayoutParams() {
        // The casts require each view's parent to be a ConstraintLayout. The button is made square
        // with a side of 170 scaled by height, while top margins here are scaled by width.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playPauseButton.getLayoutParams();
        layoutParams.height = layoutParams.width = scaler.scaleHeight(170);
        layoutParams.topMargin = scaler.scaleWidth(50);

        layoutParams = (ConstraintLayout.LayoutParams) dholImage.getLayoutParams();
        // Both image sides use the height scale, so the 550 by 650 shape keeps its ratio whatever
        // the width scale is.
        layoutParams.height = scaler.scaleHeight(650);
        layoutParams.width = scaler.scaleHeight(550);
        layoutParams.topMargin = scaler.scaleWidth(20);

        layoutParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.topMargin = scaler.scaleWidth(50);



    }


    /**
     * With no player, one is created for pos, set to loop and started from its prepared callback;
     * with a player not playing, it is started and the button shows the pause icon; with a playing
     * one, it is paused and the button shows play. pos matters only when a player is created, and
     * any exception, such as a pos outside soundIds, is only logged.
     */
    public void togglePlayback(int pos, final Button button) {
        try {
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    try {
                        button.setBackgroundResource(R.drawable.pause);
                        mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();

                        // If start fails, the player is torn down and rebuilt for pos with the
                        // same looping and progress setup as a fresh one.
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds.get(pos));

                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(final MediaPlayer player) {
                                player.start();

                                // The bar's maximum is the duration and each tick sets the current
                                // position, both in milliseconds, so the bar fills as the sound
                                // plays.
                                progressBar.setMax(player.getDuration());
                                // Shutting down the previous scheduler stops its repeating task,
                                // so only the new one updates the bar.
                                if (progressExecutor != null) {
                                    if (!progressExecutor.isShutdown()) {
                                        progressExecutor.shutdown();
                                    }
                                }
                                progressExecutor = Executors.newScheduledThreadPool(1);
                                progressExecutor.scheduleWithFixedDelay(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                progressBar.setProgress(player.getCurrentPosition());
                                            }
                                        },
                                        1, //initial delay
                                        1, //delay
                                        TimeUnit.MICROSECONDS
                                );
                            }
                        });

                        mediaPlayer.setLooping(true);

                        mediaPlayer.setOnCompletionListener( // where we find out when the sound finishes
                                new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer player) {
                                    }
                                }
                        );
                        button.setBackgroundResource(R.drawable.pause);


                    }
                } else {
                    mediaPlayer.pause();
                    button.setBackgroundResource(R.drawable.play);
                }
            } else {
                // create returns null if the resource cannot be played; the next call would then
                // throw, and the catch below only logs it.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds.get(pos));
                mediaPlayer.setLooping(true);

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(final MediaPlayer player) {
                        player.start();

                        progressBar.setMax(player.getDuration());

                        button.setBackgroundResource(R.drawable.pause);
                        if (progressExecutor != null) {
                            if (!progressExecutor.isShutdown()) {
                                progressExecutor.shutdown();
                            }
                        }
                        progressExecutor = Executors.newScheduledThreadPool(1);
                        progressExecutor.scheduleWithFixedDelay(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setProgress(player.getCurrentPosition());
                                    }
                                },
                                1, //initial delay
                                1, //delay
                                TimeUnit.MICROSECONDS
                        );
                    }
                });

            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {

        // Only the play/pause button is handled, always with the position given at launch.
        if (v == playPauseButton) {
            togglePlayback(position, playPauseButton);
        }

    }

    /**
     * A loaded Unity banner view goes into the same container as the Facebook banner, and
     * unloading clears unityBanner so a later Facebook error can request a new one.
     */
    private class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View bannerView) {
            unityBanner = bannerView;
            bannerContainer.addView(unityBanner);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            unityBanner = null;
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
    }
}
