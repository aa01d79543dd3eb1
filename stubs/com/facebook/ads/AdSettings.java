/** Stand-in for the Facebook Audience Network: there is no network to tell of test devices. */
package com.facebook.ads;

public class AdSettings {
    /**
     * Does nothing in this stub; the library marks the device for test ads.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
