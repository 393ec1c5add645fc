package com.zennotix.arunpublichighschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.PicassoProvider;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import schoolserver.SchoolServer;

/**
 * Base of the app's tests: the school server stand-in runs in-process on a free port with the
 * data of stubs/school.json, and the app's "school.server.url" setting points at it.
 */
public abstract class TestSupport {
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // As on the device, so that Retrofit hands its replies to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        server = SchoolServer.start(0, Paths.get("stubs/school.json"));
        System.setProperty("school.server.url", server.url());
        // The host's part: Robolectric does not create manifest providers, and Picasso.get() needs it.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads), or fails.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits until every call to the server in use has its answer, then runs the replies.
     */
    public static void waitForReplies() {
        Dispatcher calls = ((OkHttpClient) RetroClient.getClient().callFactory()).dispatcher();
        waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity that the given one started last, as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
