/*
 * Robolectric tests of two paths reached from the home screen's menu. Homework is browsed from
 * medium to standard to homework rows; for attendance, a teacher signs in, unticks absent students
 * and submits. menu opens MainActivity and clicks an item, rows waits for a list with a given item
 * count and at least one laid-out child, and scroll moves the list one row height at a time. The
 * attendance test checks that ticks survive view recycling, that the submitted absent ids cover
 * every row, and that a second sign-in shows them and sends them again.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennotix.arunpublichighschool.MainActivity;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeworkAttendanceTest extends TestSupport {

    static MainActivity menu(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(item);
        return main;
    }

    static RecyclerView rows(android.app.Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // getChildCount counts only laid-out views, so on a short screen it can be less than
        // count; both conditions must hold.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeworkOfAStandardOfAMedium() {
        MidiumActivity media = next(menu(R.id.homework), MidiumActivity.class);
        View english = rows(media, 2).getChildAt(0);
        assertEquals("English Medium", text(english, R.id.tvTitle));
        english.performClick();
        StanderActivity standards = next(media, StanderActivity.class);
        assertEquals("English Medium", standards.getSupportActionBar().getTitle());
        // Row 1 is STD 6, which becomes the homework screen's title.
        rows(standards, 2).getChildAt(1).performClick();
        HomeworkInfoActivity homework = next(standards, HomeworkInfoActivity.class);
        assertEquals("STD 6", homework.getSupportActionBar().getTitle());
        View row = rows(homework, 1).getChildAt(0);
        assertEquals("Science", text(row, R.id.tvSubject));
        assertEquals("Parts of a plant", text(row, R.id.tvTitle));
    }

    static AttendanceActivity signIn(String username, String password) {
        AttendanceActivity screen = next(menu(R.id.attendance), AttendanceActivity.class);
        ((EditText) screen.findViewById(R.id.ed_username)).setText(username);
        ((EditText) screen.findViewById(R.id.ed_password)).setText(password);
        click(screen, R.id.bt_login);
        return screen;
    }

    static boolean ticked(RecyclerView list, int row) {
        // row indexes the laid-out children, not adapter positions, so the same index points at a
        // different student after scrolling.
        return ((CheckBox) list.getChildAt(row).findViewById(R.id.attendanceCheckBox)).isChecked();
    }

    /**
     * Scrolls the list a row at a time, as a finger does, so that rows leave and recycled ones bind.
     */
    static void scroll(RecyclerView list, int rows) {
        for (int i = 0; i < Math.abs(rows); i++) {
            // Each step is the height of the first visible row, and the sign of rows picks the
            // direction; -16 scrolls up sixteen rows.
            list.scrollBy(0, Integer.signum(rows) * list.getChildAt(0).getHeight());
        }
    }

    @Test
    public void teacherMarksTwoAbsentInAClassLongerThanTheScreenAndTheNextListShowsThem() {
        JsonArray students = server.table("get_teacher_class_students_list");
        // Copies of the first student with ids 505 to 516 bring the class to 16 students, more
        // than fit on the screen.
        for (int roll = 5; roll <= 16; roll++) {
            JsonObject student = students.get(0).getAsJsonObject().deepCopy();
            student.addProperty("student_id", String.valueOf(500 + roll));
            students.add(student);
        }
        AttendanceActivity screen = signIn("meena", "chalk123");
        RecyclerView list = rows(screen, 16);
        assertEquals("Dev Mehta", text(list.getChildAt(1), R.id.full_name_txt));
        assertEquals("Present: 16", text(screen.getWindow().getDecorView(), R.id.txt_present));
        // Clicking a ticked box unticks it, which marks rows 1 and 3, ids 502 and 504, absent.
        list.getChildAt(1).findViewById(R.id.attendanceCheckBox).performClick();
        list.getChildAt(3).findViewById(R.id.attendanceCheckBox).performClick();
        scroll(list, 16);
        // At the end of the list every visible view has been recycled, and all of them must show
        // ticks, so the two unticks did not leak into reused views.
        for (int row = 0; row < list.getChildCount(); row++) {
            assertTrue(ticked(list, row));
        }
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.attendanceCheckBox).performClick(); // the last, 516
        scroll(list, -16);
        // Back at the top, rows 1 and 3 must still be unticked after their views were recycled.
        assertFalse(ticked(list, 1) || ticked(list, 3));
        click(screen, R.id.bt_submit);
        waitUntil(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));
        // Absent ids are joined by commas in list order: 502, 504, then the last copy, 516.
        assertEquals("502,504,516", server.stored("add_attendance").get(0).getAsJsonObject().get("absent_ids").getAsString());

        AttendanceActivity again = signIn("meena", "chalk123");
        RecyclerView marked = rows(again, 16);
        assertEquals("Absent: 3", text(again.getWindow().getDecorView(), R.id.txt_absent));
        // The new list shows the saved marks: rows 0 and 2 present and ticked, rows 1 and 3 absent
        // and unticked.
        assertTrue(ticked(marked, 0) && ticked(marked, 2));
        assertFalse(ticked(marked, 1) || ticked(marked, 3));
        // Sent again without scrolling: the student below the screen stays absent.
        click(again, R.id.bt_submit);
        waitUntil(() -> server.stored("add_attendance").size() == 2);
        assertEquals("502,504,516", server.stored("add_attendance").get(1).getAsJsonObject().get("absent_ids").getAsString());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        AttendanceActivity screen = signIn("meena", "wrong");
        waitUntil(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        // The login panel stays visible after the server's refusal.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_login).getVisibility());
    }
}
