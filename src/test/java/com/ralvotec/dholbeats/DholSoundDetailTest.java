/*
 * Robolectric tests of the sound detail screen. They first give Robolectric's media player shadow
 * a duration for each raw sound so MediaPlayer can prepare it. The screen is opened either through
 * a cover tap on the home screen or by a direct intent. The tests check its images, sizes, dialog
 * and banners, the looping player and the play/pause toggle. They also check that leaving, by back
 * or by plain lifecycle teardown, shuts down the progress executor and releases the player.
 */
package com.ralvotec.dholbeats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;

import com.ralvotec.dholbeats.layout.ScreenScaler;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DholSoundDetailTest {

    private static DataSource rawSound(Application app, int n) {
        // getIdentifier looks the raw resource up by name at run time and gives 0 if dhol_<n> does
        // not exist. The android.resource URI built from the id is the data source the player is
        // expected to use.
        int id = app.getResources().getIdentifier("dhol_" + n, "raw", app.getPackageName());
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id);
    }

    @Test
    public void coverOpensItsSoundThatPlaysPausesAndStopsOnBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Host set-up: tell Robolectric's player about each raw sound.
        for (int n = 1; n <= 10; n++) {
            // MediaInfo(500, 0) means a 500 ms duration and no preparation delay, so the shadow
            // knows the sound and prepares it at once.
            ShadowMediaPlayer.addMediaInfo(rawSound(app, n), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FancyCoverFlow) home.findViewById(R.id.middle_view)).performItemClick(null, 2, 2);
        // The started intent is only recorded, not run. The next line replays it into a new
        // activity controller.
        Intent intent = shadowOf(app).getNextStartedActivity();
        DholSoundDetail detail = Robolectric.buildActivity(DholSoundDetail.class, intent).setup().get();

        assertEquals(R.drawable.dhol3, shadowOf(detail.dholImage.getDrawable()).getCreatedFromResId());
        // The expected width is computed through the shared ScreenScaler from 170, so the test
        // follows the same scaling instead of fixing a pixel count.
        assertEquals(ScreenScaler.getInstance().scaleHeight(170), detail.playPauseButton.getLayoutParams().width);
        // The latest dialog's context wraps this detail activity, which shows the dialog was
        // created by this screen.
        assertSame(detail, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        assertEquals(2, detail.bannerContainer.getChildCount());

        // mediaPlayer is private and read by reflection, so renaming that field breaks this test
        // at run time, not at compile time.
        MediaPlayer player = ReflectionHelpers.getField(detail, "mediaPlayer");
        assertEquals(rawSound(app, 3), shadowOf(player).getDataSource());
        assertTrue(player.isLooping());

        // The player reports itself prepared after create(), and the loop starts.
        assertTrue(player.isPlaying());
        // The progress bar's maximum matches the registered 500 ms duration.
        assertEquals(500, detail.progressBar.getMax());
        assertEquals(R.drawable.pause, shadowOf(detail.playPauseButton.getBackground()).getCreatedFromResId());
        // Each click toggles both the player and the button drawable: the pause image while
        // playing, the play image while paused.
        detail.playPauseButton.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, shadowOf(detail.playPauseButton.getBackground()).getCreatedFromResId());
        detail.playPauseButton.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(detail.playPauseButton.getBackground()).getCreatedFromResId());

        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // Back must also shut down the progress executor; progressExecutor, like mediaPlayer, is
        // read by field name.
        assertTrue(((ExecutorService) ReflectionHelpers.getField(detail, "progressExecutor")).isShutdown());
        // END is the state a MediaPlayer enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void leavingWithoutBackStillReleasesThePlayerAndItsThread() {
        Application app = RuntimeEnvironment.getApplication();
        // Only dhol_1 needs registering, because position 0 maps to it.
        ShadowMediaPlayer.addMediaInfo(rawSound(app, 1), new ShadowMediaPlayer.MediaInfo(500, 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        // An explicit intent with POSITION 0 opens the screen without going through a cover tap.
        Intent intent = new Intent(app, DholSoundDetail.class).putExtra("POSITION", 0);
        ActivityController<DholSoundDetail> controller = Robolectric.buildActivity(DholSoundDetail.class, intent).setup();
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        assertTrue(player.isPlaying());

        // Rotation, up navigation or the system finishing the screen: no back press.
        controller.pause().stop().destroy();
        // The same cleanup as after back is expected here, so it cannot live only in the back
        // handler.
        assertTrue(((ExecutorService) ReflectionHelpers.getField(controller.get(), "progressExecutor")).isShutdown());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
