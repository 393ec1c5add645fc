/*
 * Configures OneSignal push messaging when the app process starts, and registers two handlers that
 * share flags in the private "myPref" preferences. The tap handler sets NOTIREOPEN to true and
 * picks a screen from the "types" value in the notification's additional data. For homework it
 * first stores the class details, then starts that screen. The foreground handler runs when a
 * notification arrives while the app is showing: it sets NOTIRECIEVE to true, resets NOTIREOPEN to
 * false and saves the type under NOTIDATA. Both handlers are set in onCreate, so they are in place
 * before any notification is delivered or opened.
 */
package com.zennotix.arunpublichighschool.Notification;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.zennotix.arunpublichighschool.JasonActivity.Calendar_ExamSch_TImeTableActivity;
import com.zennotix.arunpublichighschool.JasonActivity.GallerActivity;
import com.zennotix.arunpublichighschool.JasonActivity.NewsNoticeActivity;
import com.zennotix.arunpublichighschool.JasonActivity.PlannerSyllabusActivty;
import com.zennotix.arunpublichighschool.MainActivity;
import com.zennotix.arunpublichighschool.StaticActivity.SplashActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginHomeworkActivity;

import org.json.JSONObject;

public class ExampleApplication extends Application {

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        // Called when the user taps a notification; every path through it ends in startActivity.
        OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
            @Override
            public void notificationOpened(OSNotificationOpenedResult result) {
                SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = mPrefs.edit();
                ed.putBoolean("NOTIREOPEN",true);
                // commit writes synchronously, so NOTIREOPEN is stored before the target screen is
                // started.
                ed.commit();
                // Null when the notification carries no custom key-value data, which leads to
                // MainActivity below.
                JSONObject data = result.getNotification().getAdditionalData();

                // With no additional data the tap opens MainActivity; a payload whose type matches
                // none of the cases below, or that has no type, opens SplashActivity.
                Class gotoclass = MainActivity.class;
                if (data != null) {

                    // optString returns an empty string for a missing key, so these comparisons
                    // never see null. "notice" and "news" share one screen, as do "syllabus" and
                    // "assignment", and "exam_schedule" and "exam_timetable".
                    if (data.optString("types").equals("notice")) {
                        gotoclass = NewsNoticeActivity.class;
                    } else if (data.optString("types").equals("news")) {
                        gotoclass = NewsNoticeActivity.class;
                    } else if (data.optString("types").equals("homework")) {
                        mPrefs = getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
                        ed = mPrefs.edit();
                        // The class details come from the payload keys SectionType, STName and
                        // Div. A missing key yields null, and putString with null removes the
                        // stored entry rather than keeping an earlier value.
                        ed.putString("USERSECTIONTYPE", data.optString("SectionType", null));
                        ed.putString("USERCURSTD", data.optString("STName", null));
                        ed.putString("USERDIV", data.optString("Div", null));
                        ed.commit();
                        gotoclass = LoginHomeworkActivity.class;
                    } else if (data.optString("types").equals("syllabus")) {
                        gotoclass = PlannerSyllabusActivty.class;
                    } else if (data.optString("types").equals("assignment")) {
                        gotoclass = PlannerSyllabusActivty.class;
                    } else if (data.optString("types").equals("user_gallery")) {
                        gotoclass = GallerActivity.class;
                    } else if (data.optString("types").equals("exam_schedule")) {
                        gotoclass = Calendar_ExamSch_TImeTableActivity.class;
                    } else if (data.optString("types").equals("exam_timetable")) {
                        gotoclass = Calendar_ExamSch_TImeTableActivity.class;
                    } else {
                        gotoclass = SplashActivity.class;
                    }
                }

                String openURL = null;
                Log.i("OneSignalExample", "openURL = " + openURL);

                Intent intent = new Intent(getApplicationContext(), gotoclass);
                // NEW_TASK is needed because the start comes from the application context, not
                // from an activity. REORDER_TO_FRONT brings an existing instance of the target to
                // the front instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("openURL", openURL);
                startActivity(intent);
            }
        });


        // Runs when a notification arrives while the app is in the foreground; it only records
        // flags and logs, and opens no screen.
        OneSignal.setNotificationWillShowInForegroundHandler(new OneSignal.OSNotificationWillShowInForegroundHandler() {
            @Override
            public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
                OSNotification notification = notificationReceivedEvent.getNotification();

                JSONObject data = notification.getAdditionalData();

                String notificationId = notification.getNotificationId();

                SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = mPrefs.edit();
                ed.putBoolean("NOTIRECIEVE", true);
                ed.putBoolean("NOTIREOPEN",false);
                // Saves only the type string; with no data or no types key the value is null,
                // which removes the NOTIDATA entry.
                ed.putString("NOTIDATA", data != null ? data.optString("types", null) : null);
                ed.commit();
                Log.i("OneSignalExample", "NotificationID received: " + notificationId);

                if (data != null) {
                    // customkey is only logged, and only when the payload has it.
                    String customKey = data.optString("customkey", null);
                    if (customKey != null)
                        Log.i("OneSignalExample", "customkey set with value: " + customKey);
                }
            }
        });
    }
}
