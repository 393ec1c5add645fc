/*
 * Tests three dashboard screens: the class timetable, attendance for a picked month and the leave
 * application form. open logs in and starts a screen. rows waits for the detail_recyle list to
 * hold exactly the expected item count and some laid-out children. text reads a view from a
 * laid-out row by child index. The leave test also reads what the server stored for
 * add_leave_application, to see the fields the form sent.
 */
package com.zennotix.arunpublichighschool.Studentlogin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zennotix.arunpublichighschool.MonthYearPickerDialog;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LeaveApplicationActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginAttendanceActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginClassTimeTables;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginMainActivity;
import com.zennotix.arunpublichighschool.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimetableAttendanceLeaveTest extends TestSupport {

    /** Asha logs in and opens a dashboard screen. */
    static <T extends Activity> T open(int button, Class<T> screen) {
        LoginMainActivity login = LoginMainActivityTest.login("9876543210", "asha123");
        // Waiting for the target button itself, not only bt_homework, ensures it is in the layout
        // before the click.
        waitUntil(() -> login.findViewById(button) != null);
        click(login, button);
        return next(login, screen);
    }

    static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.detail_recyle);
        // Requiring the exact count as well as laid-out children keeps waiting until the expected
        // reply's rows are bound.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    static TextView text(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // is unscrolled.
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void classTimetableOfTheStoredClass() {
        RecyclerView list = rows(open(R.id.bt_timetable, LoginClassTimeTables.class), 2);
        assertEquals("Weekly timetable", text(list, 0, R.id.tvTitle).getText().toString());
    }

    @Test
    public void attendanceOfThePickedMonth() {
        LoginAttendanceActivity screen = open(R.id.bt_attendance, LoginAttendanceActivity.class);
        click(screen, R.id.createFab);
        // The floating button shows the month-year picker, which is found by its fragment tag.
        MonthYearPickerDialog picker = (MonthYearPickerDialog) screen.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView marks = rows(screen, 3);
        assertEquals("March", ((TextView) screen.findViewById(R.id.yearMonth)).getText().toString());
        assertEquals("02", text(marks, 0, R.id.txt_day).getText().toString());
        // A present mark is green, and the second row's "A" is red.
        assertEquals(Color.GREEN, text(marks, 0, R.id.txt_ans).getCurrentTextColor());
        assertEquals("A", text(marks, 1, R.id.txt_ans).getText().toString());
        assertEquals(Color.RED, text(marks, 1, R.id.txt_ans).getCurrentTextColor());
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void leaveApplicationNeedsTenDigitsThenIsStored() {
        LeaveApplicationActivity leave = open(R.id.bt_leave, LeaveApplicationActivity.class);
        type(leave, R.id.ed_fromdate, "2026-3-9");
        type(leave, R.id.ed_todate, "2026-3-10");
        type(leave, R.id.ed_meg, "Fever");
        // A five-digit phone stops the first submit at the ten-digit toast; the single stored
        // entry later shows that this attempt sent nothing.
        type(leave, R.id.ed_phone, "98765");
        click(leave, R.id.bt_sub);
        assertEquals("Please Fill 10 Digit of number... ", ShadowToast.getTextOfLatestToast());
        type(leave, R.id.ed_phone, "9876543210");
        click(leave, R.id.bt_sub);
        // The success toast comes only after the server reply.
        waitUntil(() -> "Successfully Send Request".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.stored("add_leave_application").size());
        JsonObject sent = server.stored("add_leave_application").get(0).getAsJsonObject();
        // The stored entry holds the posted fields: name, standard and division from the login,
        // plus the typed mobile, from date and reason; the to date is not checked.
        assertEquals("Asha Patel|5|A|9876543210|2026-3-9|Fever", String.join("|", sent.get("fullname").getAsString(),
                sent.get("std").getAsString(), sent.get("division").getAsString(), sent.get("mobile").getAsString(),
                sent.get("from_date").getAsString(), sent.get("reason").getAsString()));
    }
}
