/**
 * Stand-in for Unity Ads banners with no ad to give: a load hands the listener set by then a
 * plain placeholder banner, on the main thread after the call returns.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class UnityBanners {
    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A plain text view stands in for the ad Unity Ads would load.
            TextView banner = new TextView(activity);
            banner.setText("Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(Color.LTGRAY);
            banner.setHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
            if (listener != null) {
                listener.onUnityBannerLoaded(placementId, banner);
            }
        });
    }
}
