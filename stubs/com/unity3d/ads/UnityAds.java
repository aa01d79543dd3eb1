package com.unity3d.ads;

import android.app.Activity;

/** Stand-in for Unity Ads on a device with no ad to give: no placement is ever ready. */
public class UnityAds {
    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
