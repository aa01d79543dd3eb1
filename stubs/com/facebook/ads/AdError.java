package com.facebook.ads;

/** Stand-in for the Facebook Audience Network: why a load gave no ad. */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
