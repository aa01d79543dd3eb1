/** Stand-in for the Facebook Audience Network: why a load gave no ad. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdError {
    /**
     * This stub carries no code or message, unlike the library's AdError.
     */
    public static final AdError NO_FILL = new AdError();

    /** Tells the listener set by then, on the main thread after the load call returns, that no ad came. */
    static void reportNoFill(Ad ad, Supplier<? extends AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onError(ad, NO_FILL);
            }
        });
    }
}
