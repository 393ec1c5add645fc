/*
 * Checks how the application reacts to OneSignal pushes by running OneSignal's own receiver and
 * controller classes on hand-built payloads. push builds a payload, and tap starts
 * NotificationOpenedReceiver with it and returns the one screen started on the application, so
 * each push type can be matched to its screen. The foreground test reaches into OneSignal by
 * reflection and calls the handler the application registered. Both tests read their results from
 * the "myPref" shared preferences, which the app writes.
 */
package com.zennotix.arunpublichighschool.Notification;

import static com.zennotix.arunpublichighschool.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.OSNotificationController;
import com.onesignal.OneSignal;
import com.zennotix.arunpublichighschool.JasonActivity.Calendar_ExamSch_TImeTableActivity;
import com.zennotix.arunpublichighschool.StaticActivity.SplashActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginHomeworkActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ExampleApplicationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is private mode; the tests read the same preferences the app writes its notification
     * state to.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("myPref", 0);

    /** A OneSignal push payload whose additional data holds the given key/value pairs. */
    private static JSONObject push(String... pairs) throws Exception {
        JSONObject data = new JSONObject();
        // Arguments pair up as key then value, so the count must be even: push("types", "news")
        // gives data {types: news}.
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        // The pairs go under "a", and each call gets a fresh random notification id under "i".
        JSONObject custom = new JSONObject().put("i", UUID.randomUUID().toString()).put("a", data);
        // custom is put in as a JSON string, not a nested object; alert carries the notification
        // text.
        return new JSONObject().put("custom", custom.toString()).put("alert", "Arun Public High School");
    }

    /** Taps the notification (the system opens OneSignal's receiver); the screen started then. */
    private String tap(JSONObject push) {
        // The receiver gets the payload under onesignalData and notification id 1, as on a system
        // tap; it starts its screen later, so the result is polled for.
        Robolectric.buildActivity(NotificationOpenedReceiver.class, new Intent(app, NotificationOpenedReceiver.class)
                .putExtra("onesignalData", push.toString()).putExtra("androidNotificationId", 1)).setup();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the polled intent, since
        // getNextStartedActivity removes each intent it returns.
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // A second started screen would mean one tap opened more than one screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        return started[0].getComponent().getClassName();
    }

    @Test
    public void tappedNotificationOpensScreenOfItsType() throws Exception {
        // A homework push opens the homework screen, sets NOTIREOPEN and stores the push's
        // section, standard and division under the user keys.
        assertEquals(LoginHomeworkActivity.class.getName(), tap(push("types", "homework", "SectionType", "Secondary", "STName", "9", "Div", "B")));
        assertTrue(prefs.getBoolean("NOTIREOPEN", false));
        assertEquals("Secondary", prefs.getString("USERSECTIONTYPE", null));
        assertEquals("9", prefs.getString("USERCURSTD", null));
        assertEquals("B", prefs.getString("USERDIV", null));
        // An exam_schedule type opens the calendar screen, and a push with only cat_id 3 opens the
        // splash.
        assertEquals(Calendar_ExamSch_TImeTableActivity.class.getName(), tap(push("types", "exam_schedule")));
        assertEquals(SplashActivity.class.getName(), tap(push("cat_id", "3")));
    }

    /**
     * OneSignal fires the foreground handler only once init has completed with a real app id and
     * its work manager runs, neither of which happens here: the handler ExampleApplication
     * registered is taken from OneSignal and given the event OneSignal makes for the push.
     */
    @Test
    public void notificationArrivingInFrontIsRecorded() throws Exception {
        // NOTIREOPEN starts true so that the check below can see the handler clear it.
        prefs.edit().putBoolean("NOTIREOPEN", true).commit();
        // The job class and both constructors are not public, so they are reached by reflection,
        // each made accessible before use.
        Class<?> job = Class.forName("com.onesignal.OSNotificationGenerationJob");
        Constructor<?> newJob = job.getDeclaredConstructor(Context.class, JSONObject.class);
        Constructor<OSNotificationController> newController = OSNotificationController.class.getDeclaredConstructor(job, boolean.class, boolean.class);
        // The field is static, so get(null) reads the handler the application registered.
        Field handler = OneSignal.class.getDeclaredField("notificationWillShowInForegroundHandler");
        newJob.setAccessible(true);
        newController.setAccessible(true);
        handler.setAccessible(true);
        // The controller wraps a job for a news push and supplies the received event the handler
        // takes.
        OSNotificationController controller = newController.newInstance(newJob.newInstance(app, push("types", "news")), false, false);
        ((OneSignal.OSNotificationWillShowInForegroundHandler) handler.get(null)).notificationWillShowInForeground(controller.getNotificationReceivedEvent());
        // After the handler runs, NOTIRECIEVE is true, NOTIREOPEN is false and NOTIDATA holds the
        // push's type.
        assertTrue(prefs.getBoolean("NOTIRECIEVE", false));
        assertFalse(prefs.getBoolean("NOTIREOPEN", true));
        assertEquals("news", prefs.getString("NOTIDATA", null));
    }
}
