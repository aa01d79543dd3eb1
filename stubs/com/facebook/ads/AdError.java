/** Stand-in for the Facebook Audience Network: why a load gave no ad. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
