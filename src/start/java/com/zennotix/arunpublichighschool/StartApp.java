/*
 * Launches the app the way the system does: it resolves the package's launch intent to an activity
 * class and builds that activity under Robolectric. It then lets the main looper run for two
 * seconds, so the first screen can hand off to MainActivity. Once the news slider has an adapter,
 * it prints the app name, the slide count and every visible text on the home layout, which titles
 * gathers depth-first.
 */
package com.zennotix.arunpublichighschool;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a user would, under Robolectric (the host here), against the school server
 * stand-in, and prints what the first screen shows. Not part of the test run:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends TestSupport {

    @Test
    public void start() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the manifest's launch intent rather than named, so the
        // run starts at whichever activity the app declares.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        android.app.Activity splash = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup().get();
        System.out.println("Launcher: " + launcher.getSimpleName());
        // Two seconds of looper time let messages posted with a delay run before next looks for
        // the MainActivity that the first screen started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = next(splash, MainActivity.class);
        ViewPager slider = main.findViewById(R.id.news_slider);
        waitUntil(() -> slider.getAdapter() != null);
        System.out.println("Home screen of " + main.getString(R.string.app_name));
        System.out.println("Slides from the server: " + slider.getAdapter().getCount());
        StringBuilder cards = new StringBuilder();
        titles(main.findViewById(R.id.ll_main), cards);
        System.out.println("Cards:" + cards);
    }

    private static void titles(View view, StringBuilder out) {
        // A visible TextView is printed and not descended into; hidden ones and views that are
        // neither text nor group add nothing.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
