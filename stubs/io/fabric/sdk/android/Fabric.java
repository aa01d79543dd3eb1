/** Stand-in for Fabric, the crash-reporting start-up that MainActivity calls: it starts the kit and sends nothing. */
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    public static void with(Context context, Crashlytics kit) {
    }
}
