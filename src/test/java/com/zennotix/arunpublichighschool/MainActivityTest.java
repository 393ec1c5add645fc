/*
 * Drives the home screen against the local school server that TestSupport starts for each test.
 * The launcher splash hands over to the home screen, whose news slider is filled from a server
 * reply and paged by the main looper's clock. Time moves only when the main looper is idled for
 * set durations, so slide changes are checked at exact points. waitForReplies runs before those
 * checks so that the slider holds the last reply. A third test cuts the network and checks that a
 * home card only shows a toast.
 */
package com.zennotix.arunpublichighschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.zennotix.arunpublichighschool.StaticActivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestSupport {

    @Test
    public void launcherOpensHomeWithSliderFromServerThatAdvancesSlideBySlideAndByItsArrows() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash hand over; next then fails unless the splash's
        // last started intent names MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = next(splash, MainActivity.class);
        ViewPager slider = main.findViewById(R.id.news_slider);
        waitForReplies(); // the slider is asked for on create and on resume; the last reply sets it
        assertEquals(3, slider.getAdapter().getCount());
        assertEquals(0, slider.getCurrentItem());
        // Five seconds of looper time advance the slider from page 0 to 1, and ten more bring it
        // to page 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, slider.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, slider.getCurrentItem());
        // click idles the looper after the tap, so each arrow's one-page move is already visible:
        // left goes from 2 to 1, right goes back to 2.
        click(main, R.id.left_nav);
        assertEquals(1, slider.getCurrentItem());
        click(main, R.id.right_nav);
        assertEquals(2, slider.getCurrentItem());
    }

    @Test
    public void sliderStandsStillWhilePausedAndAdvancesAgainOnResume() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager slider = home.get().findViewById(R.id.news_slider);
        waitForReplies();
        home.pause();
        waitForReplies();
        // Fifteen seconds of paused time leave page 0, so pausing stops the advance; after resume,
        // five seconds give page 1, as on a fresh start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(0, slider.getCurrentItem());
        home.resume();
        waitForReplies();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, slider.getCurrentItem());
    }

    @Test
    public void homeCardOfflineShowsToastAndOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the card act as offline; the expected toast keeps its
        // leading and trailing spaces.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.ll_about);
        assertEquals(" No internet available ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
