/*
 * Robolectric tests of the home screen, each on a freshly set-up MainActivity. They cover the
 * cover list and button sizing, the timed hiding of the loading text and cover taps. They also
 * cover store links with a web fallback, the exit dialog, banner fallback, the interstitial chain
 * with its product-image fallback, the one-shot interstitial on readiness and ScreenScaler
 * arithmetic. Time is moved forward on the paused main looper. Dialogs and started intents are
 * read back from Robolectric's shadows. Tests replace the static MainActivity.interstitialAd
 * directly with a fake.
 */
package com.ralvotec.dholbeats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.ralvotec.dholbeats.layout.ScreenScaler;

import java.time.Duration;
import java.util.Arrays;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private Application app;

    /** An interstitial that answers as the test says, standing in for the ad network. */
    static class FakeInterstitial extends InterstitialAd {
        /**
         * The matching overrides read these flags, so a test can flip them between calls.
         */
        boolean loaded, invalidated;
        /**
         * Counts of show() and loadAd() calls, which the tests assert on.
         */
        int shows, loads;

        FakeInterstitial(boolean loaded, boolean invalidated) {
            super(RuntimeEnvironment.getApplication(), "test");
            this.loaded = loaded;
            this.invalidated = invalidated;
        }

        /**
         * These overrides answer locally instead of calling into the superclass.
         */
        @Override public boolean isAdLoaded() { return loaded; }
        @Override public boolean isAdInvalidated() { return invalidated; }
        /**
         * Counts the call and reports success without displaying anything.
         */
        @Override public boolean show() { shows++; return true; }
        @Override public void loadAd() { loads++; }
    }

    @Before
    public void launch() {
        // setup() creates, starts and resumes the activity, so its views exist before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle(long seconds) {
        // Runs every main-looper task due within the given number of seconds; idle(0) runs only
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private Intent nextStarted() {
        // Takes the next recorded started intent, or null if none is left, so each call consumes
        // one.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Makes market: links unresolvable and https links open, as on a device with no store app. */
    private void withoutStoreApp() {
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves. The activity has to handle that by starting the web link, as the
        // assertions that follow expect.
        shadowOf(app).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        // Implicit startActivity intents only match filters that carry CATEGORY_DEFAULT, so the
        // browser's filter needs it.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    @Test
    public void launchShowsCoversButtonsAndHidesLoadingAfterSixSeconds() {
        FancyCoverFlow flow = activity.findViewById(R.id.middle_view);
        // Ten covers, dhol1 through dhol10, with drawable ids as the adapter items.
        assertEquals(10, flow.getAdapter().getCount());
        assertEquals(R.drawable.dhol1, flow.getAdapter().getItem(0));
        assertEquals(R.drawable.dhol10, flow.getAdapter().getItem(9));
        // Buttons are square with side 95/720 of the screen width. With integer division a 320 px
        // wide screen gives 30400/720 = 42, and a 720 px screen gives 95.
        int side = activity.getResources().getDisplayMetrics().widthPixels * 95 / 720;
        for (Button button : Arrays.asList(activity.tablaButton, activity.homeWorkoutButton, activity.dholButton, activity.moreButton)) {
            assertEquals(side, button.getLayoutParams().width);
            assertEquals(side, button.getLayoutParams().height);
        }
        // The first banner child is expected to be the Facebook AdView.
        assertTrue(((LinearLayout) activity.findViewById(R.id.linearBanner)).getChildAt(0) instanceof AdView);

        TextView loading = activity.findViewById(R.id.loading_txt);
        // The text is forced visible so that the check does not rest on its initial state.
        loading.setVisibility(View.VISIBLE);
        // At five seconds the text is still shown. One more second reaches six and hides it, so a
        // delay of five or seven seconds would fail one of the two checks.
        idle(5);
        assertEquals(View.VISIBLE, loading.getVisibility());
        idle(1);
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void coverTapOpensSoundScreenForThatCover() {
        FancyCoverFlow flow = activity.findViewById(R.id.middle_view);
        // The position argument, 3, is expected to arrive as the POSITION extra.
        flow.performItemClick(null, 3, 3);
        Intent intent = nextStarted();
        assertEquals(DholSoundDetail.class.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the assertion.
        assertEquals(3, intent.getIntExtra("POSITION", -1));
    }

    @Test
    public void storeButtonsOpenMarketLinksOrFallBackToWeb() {
        Button[] buttons = {activity.tablaButton, activity.homeWorkoutButton, activity.dholButton, activity.moreButton};
        String[] market = {"market://details?id=com.ralvotec.tabla", "market://details?id=com.ralvotec.home_workout",
                "market://details?id=com.ralvotec.dhol", "market://search?q=pub:Demo+Studio"};
        String[] web = {"https://play.google.com/store/apps/details?id=com.ralvotec.tabla",
                "https://play.google.com/store/apps/details?id=com.ralvotec.home_workout",
                "https://play.google.com/store/apps/details?id=com.ralvotec.dhol",
                "https://play.google.com/store/apps/developer?id=Demo+Studio"};
        // By default Robolectric records every started intent without resolving it, so each click
        // must start its market: URI.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent intent = nextStarted();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(market[i]), intent.getData());
        }
        withoutStoreApp();
        // Now market: links no longer resolve, and the same clicks must start the https link at
        // the same index.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(Uri.parse(web[i]), nextStarted().getData());
        }
    }

    private Dialog openExitDialog() {
        // The dialog may be shown through a posted task, so due tasks are run before the latest
        // dialog is read.
        activity.onBackPressed();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOpensExitDialogThatOnlyItsButtonsClose() {
        Dialog dialog = openExitDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Confirmation !", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Are you sure?\n want to leave amazing Dhol Beats.", ((TextView) dialog.findViewById(R.id.message_text)).getText().toString());
        assertEquals("Yes", ((Button) dialog.findViewById(R.id.button)).getText().toString());
        Button rateUs = dialog.findViewById(R.id.button1);
        assertEquals("Rate Us", rateUs.getText().toString());

        // Back on the dialog must leave it open; only its buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog keeps the activity running.
        assertFalse(activity.isFinishing());

        dialog = openExitDialog();
        dialog.findViewById(R.id.button1).performClick();
        // Rate Us opens the app's own store page and dismisses the dialog.
        assertEquals(Uri.parse("market://details?id=com.ralvotec.dholbeats"), nextStarted().getData());
        assertFalse(dialog.isShowing());

        withoutStoreApp();
        // A third dialog, opened after the store app is removed, must fall back to the web page.
        openExitDialog().findViewById(R.id.button1).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.ralvotec.dholbeats"), nextStarted().getData());
    }

    @Test
    public void failedFacebookBannersFallBackToOneUnityBanner() {
        LinearLayout banner = activity.findViewById(R.id.linearBanner);
        // After setup the banner row already holds two children.
        assertEquals(2, banner.getChildCount());
        // A further load followed by idling still leaves two children, so a repeated failure adds
        // no second fallback banner.
        activity.adView.loadAd();
        idle(0);
        assertEquals(2, banner.getChildCount());

        // The exit dialog has its own banner row with the same make-up as the home screen's.
        LinearLayout dialogBanner = openExitDialog().findViewById(R.id.linearBanner);
        assertTrue(dialogBanner.getChildAt(0) instanceof AdView);
        assertEquals(2, dialogBanner.getChildCount());
    }

    private ImageView shownImageAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks that the dialog is on screen before returning its image view.
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.adsImage);
    }

    @Test
    public void showInterstitialFallsBackToProductImageAd() {
        FakeInterstitial facebook = new FakeInterstitial(true, false);
        MainActivity.interstitialAd = facebook;
        // A loaded ad is shown directly and the show count goes to one.
        MainActivity.showInterstitial();
        assertEquals(1, facebook.shows);

        // Once the ad is not loaded, the product-image dialog must appear instead.
        facebook.loaded = false;
        MainActivity.showInterstitial();
        ImageView image = shownImageAd();
        // The shown image must be one of four product drawables, and its index picks the link it
        // must open: product3, at index 2, must open the third link.
        int product = Arrays.asList(R.drawable.product1, R.drawable.product2, R.drawable.product3, R.drawable.product4)
                .indexOf(shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(product >= 0);
        image.performClick();
        String[] links = {"https://amzn.to/2ZVnXgp", "https://amzn.to/2QqV2Oc", "https://amzn.to/2Fr6Qtr", "https://amzn.to/2R336nF"};
        assertEquals(Uri.parse(links[product]), nextStarted().getData());
        // Tapping the image also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A new fallback dialog, closed with its close button, must start nothing.
        MainActivity.showInterstitial();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void facebookInterstitialShowsOnlyAValidAd() {
        FakeInterstitial facebook = new FakeInterstitial(true, false);
        MainActivity.interstitialAd = facebook;
        MainActivity.showFacebookInterstitial();
        assertEquals(1, facebook.shows);
        // Null also shows that setting up the activity opened no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Loaded but invalidated: show is not called, one reload is asked for, and the image ad
        // fills in.
        facebook.invalidated = true;
        MainActivity.showFacebookInterstitial();
        assertEquals(1, facebook.shows);
        assertEquals(1, facebook.loads);
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(shownImageAd());

        // Not loaded at all: no further reload, since loads stays at 1, but a new image-ad dialog
        // different from the first.
        facebook.loaded = false;
        MainActivity.showFacebookInterstitial();
        assertEquals(1, facebook.loads);
        assertTrue(ShadowDialog.getLatestDialog() != first);
        assertNotNull(shownImageAd());
    }

    @Test
    public void unityReadinessShowsOneInterstitialOnlyInsideLaunchWindow() {
        activity.monetizationListener.onPlacementContentReady("unity_interstitial", null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        // A second readiness call on the same activity shows nothing new, so the interstitial is
        // shown once.
        activity.monetizationListener.onPlacementContentReady("unity_interstitial", null);
        assertSame(shown, ShadowDialog.getLatestDialog());

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The six seconds pass the new activity's launch window, so it ignores readiness and the
        // earlier dialog stays the latest one.
        idle(6);
        later.monetizationListener.onPlacementContentReady("unity_interstitial", null);
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void screenScalerScalesAgainstItsReferenceSizes() {
        ScreenScaler scaler = new ScreenScaler();
        assertEquals(160, scaler.scaleHeight(90));
        assertEquals(72, scaler.scaleWidth(128));
        // baseHeight is a field that can be set directly, and the new reference applies to the
        // very next call.
        scaler.baseHeight = 1080;
        assertEquals(142, scaler.scaleHeight(95));
    }
}
