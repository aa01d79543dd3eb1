/** Stand-in for the crash-reporting start-up that MainActivity calls: it starts the kit and sends nothing. */
package a.a.a.a;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class c {
    public static void a(Context context, Crashlytics kit) {
    }
}
