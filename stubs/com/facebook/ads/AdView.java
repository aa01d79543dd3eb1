/**
 * Stand-in for the Facebook Audience Network banner on a device with no ad to give: it stays
 * empty, and each load reports onError on the main thread after the call returns.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        // Placement and size are ignored, so no request is ever made.
        super(context);
    }

    public void setAdListener(AdListener listener) {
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
}
