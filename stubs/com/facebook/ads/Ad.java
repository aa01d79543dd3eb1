/** Stand-in for the Facebook Audience Network: an ad that can be asked to load, and destroyed. */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
