package com.facebook.ads;

/** Stand-in for the Facebook Audience Network: an ad that can be asked to load. */
public interface Ad {
    void loadAd();
}
