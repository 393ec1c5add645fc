/*
 * Walks through each screen of the student dashboard after logging in, checking rows against the
 * server's data. dashboard and open log in and start a screen. rows waits until a RecyclerView has
 * laid-out children, and row and text read one laid-out row. Several tests first change the
 * server's tables through server.table, before the screen asks for them. This sets up cases such
 * as a row without a subject, birthdays today, or none.
 */
package com.zennotix.arunpublichighschool.Studentlogin;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennotix.arunpublichighschool.JasonActivity.ShowVideoActivity;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.*;
import com.zennotix.arunpublichighschool.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.LocalDate;

/**
 * Each student screen from Asha's dashboard (Primary 5 A) to the stub's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentScreensTest extends TestSupport {

    static LoginMainActivity dashboard() {
        LoginMainActivity login = LoginMainActivityTest.login("9876543210", "asha123");
        // The login reply comes on another thread; waitUntil idles the main looper until the
        // dashboard layout is in.
        waitUntil(() -> login.findViewById(R.id.bt_homework) != null);
        return login;
    }

    static <T extends Activity> T open(int button, Class<T> screen) {
        LoginMainActivity login = dashboard();
        click(login, button);
        // next fails unless the dashboard's last started screen is of the given class.
        return next(login, screen);
    }

    /** The list once the reply's rows are laid out. */
    static RecyclerView rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Children appear only after the reply is bound and laid out, so a count above zero means
        // the adapter holds the reply's rows.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // suits only rows on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeworkOfTheClassAndPdfDownload() {
        // Storage permissions are granted up front, so the download click goes on to
        // DownloadManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Removing subject from the second homework row before the screen loads gives the row
        // without a subject checked below.
        server.table("get_homework").get(1).getAsJsonObject().remove("subject");
        LoginHomeworkActivity homework = open(R.id.bt_homework, LoginHomeworkActivity.class);
        RecyclerView list = rows(homework, R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View pdf = row(list, 0);
        assertEquals("Maths", text(pdf, R.id.tvSubject));
        assertEquals("Fractions worksheet", text(pdf, R.id.tvTitle));
        // The PDF icon queues one download whose URI is the server's uploads address plus the file
        // name, because the server fills the file path keys with that address.
        pdf.findViewById(R.id.imageview).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) homework.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(server.url() + "uploads/fractions.pdf", shadowOf(downloads.getRequest(0)).getUri().toString());
        View noSubject = row(list, 1);
        assertEquals("The monsoon", text(noSubject, R.id.tvTitle));
        // The row without a subject opens ShowDescription with the homework text in the des extra.
        noSubject.findViewById(R.id.rllayout).performClick();
        assertEquals("Write ten sentences about this picture.", next(homework, ShowDescription.class).getIntent().getStringExtra("des"));
    }

    @Test
    public void examListsOpenAnExamsResult() {
        LoginMainActivity login = dashboard();
        click(login, R.id.bt_exam);
        // Both lists open the same result screen: the exam list starts with First Term (two
        // subjects, Maths 45 / 50), the FA list with FA 1 (one subject, 18 / 20).
        result(next(login, LoginExamlistActivity.class), "First Term", 2, "45 / 50");
        click(login, R.id.bt_fasa_exam);
        result(next(login, LoginExamlistActivity.class), "FA 1", 1, "18 / 20");
    }

    /**
     * Checks the list's first exam name, opens it, then checks the result's subject count and the
     * first row's subject and marks.
     */
    private static void result(LoginExamlistActivity exams, String exam, int subjects, String mathsMarks) {
        View first = row(rows(exams, R.id.detail_recyle), 0);
        assertEquals(exam, text(first, R.id.txt_name));
        first.performClick();
        RecyclerView result = rows(next(exams, LoginExamResultViewActivity.class), R.id.detail_recyle);
        assertEquals(subjects, result.getAdapter().getItemCount());
        assertEquals("Maths", text(row(result, 0), R.id.txt_name));
        assertEquals(mathsMarks, text(row(result, 0), R.id.txt_ans));
    }

    @Test
    public void subjectOpensStudyMaterialAndVideoPlays() {
        LoginSubjectListActivity subjects = open(R.id.bt_subjects, LoginSubjectListActivity.class);
        RecyclerView list = rows(subjects, R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Maths", text(row(list, 0), R.id.tvTitle));
        // Tapping a subject opens its study material; the first item is a video whose icon starts
        // ShowVideoActivity with the video code in VIDEO.
        row(list, 0).performClick();
        LoginStudyMaterialActivity material = next(subjects, LoginStudyMaterialActivity.class);
        RecyclerView items = rows(material, R.id.rv_list);
        assertEquals(3, items.getAdapter().getItemCount());
        View video = row(items, 0);
        assertEquals("Adding fractions", text(video, R.id.tvTitle));
        video.findViewById(R.id.imageview).performClick();
        Intent play = shadowOf(material).getNextStartedActivity();
        assertEquals(ShowVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("fr4cti0ns", play.getStringExtra("VIDEO"));
    }

    @Test
    public void onlineClassLinksOfTheClass() {
        RecyclerView list = rows(open(R.id.bt_online_class, LoginOnlineClassActivity.class), R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Maths live class", text(row(list, 0), R.id.tvTitle));
        assertEquals("Mondays 9:00, join", text(row(list, 0), R.id.txt_des));
    }

    @Test
    public void todaysBirthdayShowsTheStudent() {
        // substring(4) of today's ISO date keeps its "-MM-dd" part, so the first student gets a
        // birth date with today's month and day.
        server.table("students").get(0).getAsJsonObject().addProperty("Bdate", "2015" + LocalDate.now().toString().substring(4));
        View asha = row(rows(open(R.id.bt_birthday, LoginTodayBirthdateActivity.class), R.id.detail_recyle), 0);
        assertEquals("Asha Patel", text(asha, R.id.tvTitle));
        // The standard is shown with the "STD : " prefix.
        assertEquals("STD : 5", text(asha, R.id.tv_std));
    }

    @Test
    public void birthdaysInTheDefaultFontAfterRowsInTheSchoolFontScrolledAway() {
        JsonArray students = server.table("students");
        for (int i = 0; i < 20; i++) {
            // Twenty copies with today's birthday are appended: ten of the second student, then
            // ten of the first, so the list ends with copies of the first student.
            JsonObject student = students.get(i < 10 ? 1 : 0).getAsJsonObject().deepCopy();
            student.addProperty("Bdate", "2015" + LocalDate.now().toString().substring(4));
            students.add(student);
        }
        RecyclerView list = rows(open(R.id.bt_birthday, LoginTodayBirthdateActivity.class), R.id.detail_recyle);
        list.scrollBy(0, 100000); // to the students of language "0" at the end
        // Every row left on screen after the scroll shows the first student in the default
        // typeface, even where its view was reused from a school-font row above.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("Asha Patel", text(list.getChildAt(i), R.id.tvTitle));
            assertEquals(Typeface.DEFAULT, ((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getTypeface());
        }
    }

    @Test
    public void noBirthdayTodayShowsNotFound() {
        for (JsonElement student : server.table("students")) {
            // Yesterday's month and day match no one, so the server replies with a failure and the
            // screen shows the not-found image instead of the list.
            student.getAsJsonObject().addProperty("Bdate", LocalDate.now().minusDays(1).toString());
        }
        LoginTodayBirthdateActivity birthdays = open(R.id.bt_birthday, LoginTodayBirthdateActivity.class);
        waitUntil(() -> birthdays.findViewById(R.id.iv_notfound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, birthdays.findViewById(R.id.detail_recyle).getVisibility());
    }
}
