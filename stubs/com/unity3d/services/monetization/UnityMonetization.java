/**
 * Stand-in for Unity monetization with no ad to give: initializing starts nothing, no content
 * ever becomes ready, and a placement has no content.
 */
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {
    public enum PlacementContentState {
    }

    /**
     * Never calls the listener, unlike Unity monetization.
     */
    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return null;
    }
}
