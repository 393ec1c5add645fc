/*
 * Tests student login. login goes from the home screen's login card to the form, fills in phone
 * and password and presses login, leaving the server reply to arrive later. Success shows when the
 * dashboard's homework button appears. The "myPref" keys then come from the student the server
 * matched, and the menu's logout clears them. A wrong password keeps the form and leaves no GRNO
 * key. Other student tests reuse login as their first step.
 */
package com.zennotix.arunpublichighschool.Studentlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.EditText;

import com.zennotix.arunpublichighschool.MainActivity;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginMainActivity;
import com.zennotix.arunpublichighschool.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest extends TestSupport {

    /**
     * Opens the student area from the home card and logs in: the dashboard shows, and "myPref"
     * holds the student's keys.
     */
    public static LoginMainActivity login(String phone, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // click idles the main looper, so the login screen's intent is recorded before next builds
        // it.
        click(main, R.id.ll_login);
        LoginMainActivity login = next(main, LoginMainActivity.class);
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        // The reply is not awaited here; callers wait for the dashboard or for the toast
        // themselves.
        click(login, R.id.bt_login);
        return login;
    }

    @Test
    public void studentLogsInSeesDashboardAndLogsOut() {
        LoginMainActivity login = login("9876543210", "asha123");
        // The form and the dashboard live in one activity, so bt_homework appearing marks the
        // logged-in layout.
        waitUntil(() -> login.findViewById(R.id.bt_homework) != null);
        SharedPreferences prefs = login.getSharedPreferences("myPref", 0);
        // Each key mirrors a field of the student row the server matched by mobile number and
        // password.
        assertEquals("Asha Patel", prefs.getString("USERNAME", null));
        assertEquals("1001", prefs.getString("GRNO", null));
        assertEquals("arun_2026", prefs.getString("USER_DATASCREPT", null));
        assertEquals("Primary", prefs.getString("USERSECTIONTYPE", null));
        assertEquals("5", prefs.getString("USERCURSTD", null));
        assertEquals("A", prefs.getString("USERDIV", null));
        // Logout brings the form back in the same activity and removes GRNO from the preferences.
        shadowOf(login).clickMenuItem(R.id.logout);
        assertNotNull(login.findViewById(R.id.bt_login));
        assertNull(prefs.getString("GRNO", null));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnForm() {
        LoginMainActivity login = login("9876543210", "wrong");
        // The toast shows the server's failure message unchanged.
        waitUntil(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(login.findViewById(R.id.bt_login));
        assertNull(login.getSharedPreferences("myPref", 0).getString("GRNO", null));
    }
}
