/*
 * Finds the launcher activity through the package manager from a MAIN/LAUNCHER intent, instead of
 * naming a class. It builds that activity with the resolved intent and advances the paused main
 * looper's clock. It then draws the decor view into a bitmap, writes it as a PNG file and prints
 * the path.
 */
package com.ralvotec.dholbeats;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, with Robolectric as its host, lets the launch run past its
 * six-second window and saves a picture of the window. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws IndexOutOfBoundsException when the manifest
        // declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The explicit component gives the activity the same intent a launcher would deliver.
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window is attached
        // and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // Runs every main-looper task due within seven seconds of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        View window = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view. A zero size makes createBitmap throw
        // IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // getAbsoluteFile resolves against the working directory, so the printed path shows where
        // the file actually went.
        File file = new File("target/dholbeats-start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not affect the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the app's window to " + file);
    }
}
