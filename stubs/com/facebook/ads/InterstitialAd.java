/**
 * Stand-in for the Facebook Audience Network interstitial on a device with no ad to give: it is
 * never loaded, and each load reports onError on the main thread after the call returns.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * The placement id is ignored; the library loads ads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, () -> listener);
    }

    /** A destroyed ad tells no listener of a load still pending. */
    @Override
    public void destroy() {
        listener = null;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows nothing, as nothing is loaded; false says so. */
    public boolean show() {
        return false;
    }
}
