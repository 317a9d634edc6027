/*
 * Drives Main2Activity under Robolectric. start writes the "theme" preference into the file named
 * after the package, the one LandingActivity points Prefs at, and then builds the activity through
 * setup, so each test sees the dashboard after create, start and resume. The tests cover the theme
 * background, the ads setup, where each card leads and the double-back exit.
 */
package com.belnotix.quotewriter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.mobileads.MobileAdsHelper;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static ActivityController<Main2Activity> start(String theme) {
        // commit writes synchronously, so the theme is stored before setup runs onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.belnotix.quotewriter_preferences", 0)
                .edit().putString("theme", theme).commit();
        return Robolectric.buildActivity(Main2Activity.class).setup();
    }

    /**
     * Gradient themes are compared by their colour arrays, since two inflations of one drawable
     * are different objects; plain-colour themes are compared by the ColorDrawable's colour.
     */
    private static void assertBackground(Main2Activity activity, int drawableOrColor, boolean gradient) {
        Object background = activity.findViewById(R.id.dashboadBackground).getBackground();
        if (gradient) {
            int[] expected = ((GradientDrawable) activity.getDrawable(drawableOrColor)).getColors();
            assertArrayEquals(expected, ((GradientDrawable) background).getColors());
        } else {
            assertEquals(activity.getColor(drawableOrColor), ((ColorDrawable) background).getColor());
        }
    }

    @Test
    public void appliesSavedThemeAlsoOnResume() {
        // "defalt" and theme2 both give the purple gradient, so the default and one named theme
        // share a background.
        assertBackground(start("defalt").get(), R.drawable.purple_gradient_shape, true);
        assertBackground(start("theme1").get(), R.drawable.sky_gradient_shape, true);
        assertBackground(start("theme2").get(), R.drawable.purple_gradient_shape, true);
        assertBackground(start("theme3").get(), R.color.black_color, false);
        ActivityController<Main2Activity> controller = start("theme4");
        assertBackground(controller.get(), R.color.magic_black, false);

        // Changing the preference while the activity lives and then pausing and resuming shows
        // that the theme is read again in onResume, not only in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.belnotix.quotewriter_preferences", 0)
                .edit().putString("theme", "theme1").commit();
        controller.pause().resume();
        assertBackground(controller.get(), R.drawable.sky_gradient_shape, true);
    }

    @Test
    public void setsUpAdsWithTestDevices() throws InterruptedException {
        // Resets the static helper state, so the assertions see this activity's setup and not
        // state left behind by an earlier test in the same JVM.
        MobileAdsHelper.config = null;
        MobileAdsHelper.initialized = false;
        start("defalt");
        // The config is already set when start returns, so the ads configuration happens
        // synchronously during setup.
        assertEquals(Arrays.asList("339F6E7CCA009EE534B39AB1F2B7BDFF"), MobileAdsHelper.config.testDeviceIds);
        // Initialization finishes asynchronously, so the test polls up to 500 times at 10 ms each,
        // about 5 seconds, before asserting.
        for (int i = 0; i < 500 && !MobileAdsHelper.initialized; i++) {
            Thread.sleep(10);
        }
        assertTrue(MobileAdsHelper.initialized);
    }

    @Test
    public void cardsOpenTheirScreens() {
        Main2Activity activity = start("defalt").get();
        // Cards and keys are paired by index. educationCv sends "science" and dreamsCv sends
        // "fav", and LandingActivity's switch accepts both.
        int[] cards = {R.id.bestCv, R.id.lifeCv, R.id.positiveCv, R.id.educationCv, R.id.attitudeCv, R.id.loveCv, R.id.dreamsCv};
        String[] keys = {"best", "life", "positive", "science", "attitude", "love", "fav"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // card's start.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(LandingActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("catagory"));
        }

        activity.findViewById(R.id.createCv).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuoteEditActivity.class.getName(), intent.getComponent().getClassName());
        // The createCv intent is replayed into a real editor to check that it opens with the
        // "edit_popup" fragment added.
        QuoteEditActivity editor = Robolectric.buildActivity(QuoteEditActivity.class, intent).setup().get();
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("edit_popup") != null);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        Main2Activity activity = start("defalt").get();
        activity.onBackPressed();
        // The first back press only warns with a toast.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Waiting 2.1 seconds, past the two-second window, makes the next press count as a first
        // press again, so it does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // A press right after that one falls inside the window and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
