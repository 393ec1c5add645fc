/*
 * Robolectric tests of the tabbed list screens (events, news, facilities, calendar and the
 * logged-in planner) on a 1500 dp tall screen. page selects a tab and returns the fragment view
 * that the pager's adapter gives for the current item. rows waits for that page's list or its
 * not-found image and reads each row, and texts joins the visible TextView texts of a row, each
 * followed by a space. Other tests edit the server's tables to cover missing dates and long lists,
 * point the screens at a server that never answers, and log in first to reach the planner.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.zennotix.arunpublichighschool.MainActivity;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.ShowDescription;
import com.zennotix.arunpublichighschool.Studentlogin.LoginMainActivityTest;
import com.zennotix.arunpublichighschool.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tall screen: every row of a page is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class TabbedListsTest extends TestSupport {

    static <T extends Activity> T open(int card, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, card);
        return next(main, screen);
    }

    /** Taps the tab and returns the page it shows. */
    static View page(Activity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(tab).select();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The test relies on tab selection moving the pager, so getCurrentItem is the index of the
        // tapped tab.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Taps the tab and returns its page's rows, each as the texts it shows. */
    static List<String> rows(Activity screen, int tab) {
        View page = page(screen, tab);
        RecyclerView list = page.findViewById(R.id.rv_list);
        View notFound = page.findViewById(R.id.iv_notfound);
        // Either condition ends the wait: laid-out rows, or the not-found image that an empty
        // reply shows.
        waitUntil(() -> list.getChildCount() > 0 || notFound.getVisibility() == View.VISIBLE);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // trim drops the space texts adds after the last TextView: "Yoga " + "Morning yoga for
            // all standards. " becomes "Yoga Morning yoga for all standards.".
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            // A hidden TextView adds nothing, so a row without a description reads without a gap,
            // such as "School Bus".
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + " " : "";
        }
        String all = "";
        // The instanceof test in the loop condition makes a view that is neither text nor group
        // add an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all += texts(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }

    @Test
    public void eventsAndHolidays() {
        EvantHolidayActivity screen = open(R.id.ll_event, EvantHolidayActivity.class);
        // Event rows show day, title and description; holiday rows on tab 1 show only date and
        // name.
        assertEquals(Arrays.asList("18 Dec Annual Day Songs, dances and a play by every class.",
                "05 Sep Science Fair Models by standards 6 to 10 in the school hall."), rows(screen, 0));
        assertEquals(Arrays.asList("15 Aug Independence Day", "06 Nov Diwali Vacation"), rows(screen, 1));
    }

    @Test
    public void newsAndNoticesAndARowsTextOpensItsDescription() {
        NewsNoticeActivity screen = open(R.id.ll_news, NewsNoticeActivity.class);
        assertEquals(Arrays.asList("State Chess Champion 2026-07-20 Meera Joshi of standard 8 won the state title.",
                "New Computer Lab 2026-06-15 Forty new computers for the new year."), rows(screen, 0));
        assertEquals(Arrays.asList("Fee Reminder Date : 2026-07-25 The second term fee is due by 10 August.",
                "Uniform Day Date : 2026-07-28 All students come in full uniform on Monday."), rows(screen, 1));
        // findViewById returns the first rllayout on the page, which belongs to the first news
        // row.
        page(screen, 0).findViewById(R.id.rllayout).performClick();
        TextView des = next(screen, ShowDescription.class).findViewById(R.id.txt_des);
        assertEquals("Meera Joshi of standard 8 won the state title.", des.getText().toString());
    }

    @Test
    public void newsAndNoticeWithoutADateShowTheRestAndOpenTheirDescription() {
        // The date field is removed from the first news row and the first notice row; each row
        // must still show the rest and open its description.
        server.table("get_news").get(0).getAsJsonObject().remove("news_date");
        server.table("get_notice").get(0).getAsJsonObject().remove("notice_date");
        NewsNoticeActivity screen = open(R.id.ll_news, NewsNoticeActivity.class);
        for (int tab = 0; tab < 2; tab++) {
            String row = rows(screen, tab).get(0);
            page(screen, tab).findViewById(R.id.rllayout).performClick();
            String des = next(screen, ShowDescription.class).getIntent().getStringExtra("des");
            assertEquals(tab == 0 ? "Meera Joshi of standard 8 won the state title." : "The second term fee is due by 10 August.", des);
            // The row text must end with the description; the row string serves as the failure
            // message.
            assertTrue(row, row.endsWith(des));
        }
    }

    @Test
    public void facilitiesShowTheirDescriptionAfterRowsWithoutOneScrolledAway() {
        JsonArray facilities = server.table("get_facility");
        for (int i = 0; i < 20; i++) {
            // Appends ten copies of row 1, School Bus, which has no description, then ten of row
            // 0, Library, so the list ends with ten libraries.
            facilities.add(facilities.get(i < 10 ? 1 : 0).deepCopy());
        }
        RecyclerView list = page(open(R.id.ll_activity, Activity_FacilityActivity.class), 1).findViewById(R.id.rv_list);
        waitUntil(() -> list.getChildCount() > 0);
        // Scrolling far past the end brings the last rows on screen; their views were recycled
        // from rows without a description, and the description must still show.
        list.scrollBy(0, 100000); // to the libraries at the end
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("Library Over 5000 books in Gujarati, Hindi and English.", texts(list.getChildAt(i)).trim());
        }
    }

    /** The server takes the screens' calls, answers none, and goes once the screens are closed. */
    @Test
    public void listFragmentsWhoseCallFailsAfterTheirScreenClosedDoNotCrash() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Port 0 picks a free loopback port; the socket is never accepted from, so the screens'
        // calls get no answer.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Setting school.server.url to this port makes the screens opened next call this
            // socket.
            System.setProperty("school.server.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            click(main, R.id.ll_activity);
            // Each screen is built from the intent the card click started and taken through its
            // whole lifecycle before any answer can arrive.
            Robolectric.buildActivity(Activity_FacilityActivity.class, shadowOf(main).getNextStartedActivity()).setup().pause().stop().destroy();
            click(main, R.id.ll_calendar);
            Robolectric.buildActivity(Calendar_ExamSch_TImeTableActivity.class, shadowOf(main).getNextStartedActivity()).setup().pause().stop().destroy();
        }
        // Leaving the try block closed the socket, so the pending calls fail after their screens
        // were destroyed; the test passes if waiting for those replies raises nothing.
        waitForReplies();
    }

    @Test
    public void activitiesAndFacilities() {
        Activity_FacilityActivity screen = open(R.id.ll_activity, Activity_FacilityActivity.class);
        assertEquals(Arrays.asList("Yoga Morning yoga for all standards.", "Music Club Harmonium, tabla and singing."),
                rows(screen, 0));
        assertEquals(Arrays.asList("Library Over 5000 books in Gujarati, Hindi and English.", "School Bus"),
                rows(screen, 1));
    }

    @Test
    public void calendarExamScheduleAndTimetable() {
        Calendar_ExamSch_TImeTableActivity screen = open(R.id.ll_calendar, Calendar_ExamSch_TImeTableActivity.class);
        assertEquals(Arrays.asList("Calendar 2026-27", "Sports Calendar"), rows(screen, 0));
        assertEquals(Arrays.asList("First Term Exam Schedule", "Unit Test 2 Schedule"), rows(screen, 1));
        assertEquals(Arrays.asList("Primary Timetable", "Secondary Timetable"), rows(screen, 2));
    }

    /**
     * Logs in, waits until the logged-in screen's bt_homework exists, then opens the planner from
     * a new home screen so it shows the logged-in class's files.
     */
    static PlannerSyllabusActivty planner(String phone, String password) {
        Activity login = LoginMainActivityTest.login(phone, password);
        waitUntil(() -> login.findViewById(R.id.bt_homework) != null);
        return open(R.id.ll_syllabus, PlannerSyllabusActivty.class);
    }

    @Test
    public void plannerSyllabusAndAssignmentOfTheLoggedInClassOpenTheirFiles() {
        PlannerSyllabusActivty screen = planner("9876543210", "asha123");
        // Tabs are read in the order 1, 2, then 0, so the planner tab is selected last and its
        // page is the one clicked below.
        assertEquals(Arrays.asList("Syllabus 2026-27"), rows(screen, 1));
        assertEquals(Arrays.asList("Maths Assignment 1", "Science Project"), rows(screen, 2));
        assertEquals(Arrays.asList("July Planner", "August Planner"), rows(screen, 0));
        page(screen, 0).findViewById(R.id.cardView).performClick();
        Intent file = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        // The card opens its file with ACTION_VIEW on the server address followed by the file's
        // upload path.
        assertEquals(server.url() + "uploads/planner_5a_july.pdf", file.getDataString());
    }

    @Test
    public void plannerOfAClassWithoutFilesShowsNotFound() {
        PlannerSyllabusActivty screen = planner("9123456780", "ravi123");
        // All three tabs must reach the not-found state with no rows for this class.
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(0, rows(screen, tab).size()); // rows() waits for the list or the not-found image
        }
    }
}
