/** Stand-in for Unity Ads on a device with no ad to give: no placement is ever ready. */
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public static boolean isReady(String placementId) {
        return false;
    }

    /**
     * Shows nothing in this stub, unlike Unity Ads, which plays the placement's ad.
     */
    public static void show(Activity activity, String placementId) {
    }
}
