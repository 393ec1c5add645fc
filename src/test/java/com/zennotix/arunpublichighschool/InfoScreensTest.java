/*
 * Robolectric tests that open each home card from a fresh MainActivity and check what the
 * resulting screen shows once the server's reply has arrived. open builds MainActivity, clicks a
 * card and returns the started screen. shown flattens every TextView under a view into
 * newline-separated text, and waitFor waits on that text until an expected string appears. Some
 * tests edit the server's tables before opening a screen, to cover a missing field or an empty
 * list.
 */
package com.zennotix.arunpublichighschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.zennotix.arunpublichighschool.JasonActivity.AboutusschoolaimActivity;
import com.zennotix.arunpublichighschool.JasonActivity.ActivityCurriculumActivity;
import com.zennotix.arunpublichighschool.JasonActivity.ManagPrincTrustyActivity;
import com.zennotix.arunpublichighschool.JasonActivity.SchoolRankerActivity;
import com.zennotix.arunpublichighschool.JasonActivity.StaffActivity;
import com.zennotix.arunpublichighschool.StaticActivity.AdmissionActivty;
import com.zennotix.arunpublichighschool.StaticActivity.PrincipalActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.ShowDescription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each home card opens its screen with the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest extends TestSupport {

    /**
     * Each call builds its own MainActivity, so tests never share a home screen; the screen that
     * the card click started comes back through next as the requested class.
     */
    public static <T extends Activity> T open(int card, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, card);
        return next(main, screen);
    }

    /** Every text under a view, one a line. */
    public static String shown(View view) {
        // A TextView ends the recursion whether or not it is visible, so hidden text is included;
        // a layout holding TextViews "A" and "B" gives "A\nB\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        // The instanceof test in the loop condition makes a view that is neither text nor group
        // contribute an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Waits until the screen shows the text, then returns all it shows. */
    public static String waitFor(Activity activity, String text) {
        View root = activity.findViewById(android.R.id.content);
        // root is looked up once, but the lambda reads its text again on every check, because the
        // rows may be added only after the reply.
        waitUntil(() -> shown(root).contains(text));
        // Text is read again after the wait, so the caller gets everything on the screen, not just
        // the searched line.
        return shown(root);
    }

    @Test
    public void aboutShowsAboutTextAndAim() {
        String s = waitFor(open(R.id.ll_about, AboutusschoolaimActivity.class), "Our Aim");
        assertTrue(s.contains("About Arun Public High School\n"));
        assertTrue(s.contains("founded in 1998"));
        assertTrue(s.contains("care for others"));
    }

    @Test
    public void curriculumRowsOpenImageAndDescription() {
        ActivityCurriculumActivity a = open(R.id.ll_academic, ActivityCurriculumActivity.class);
        // Waiting for the second row's title before checking the first means both rows have been
        // bound.
        assertTrue(waitFor(a, "Secondary (STD 6-10)").contains("Primary (STD 1-5)"));
        // Row 0 is the Primary row: its cardView opens a dialog, and its rllayout starts
        // ShowDescription with the row's text in the "des" extra.
        View row = ((RecyclerView) a.findViewById(R.id.rv_list)).getChildAt(0);
        row.findViewById(R.id.cardView).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        row.findViewById(R.id.rllayout).performClick();
        assertTrue(next(a, ShowDescription.class).getIntent().getStringExtra("des").contains("Primary (STD 1-5)"));
    }

    /**
     * Lines of a tab's title, measured with real text widths (native graphics) on the default
     * 320 dp wide screen.
     */
    static int titleLines(TabLayout.Tab tab) {
        // Only the tab view's direct children are scanned; the first TextView's line count is
        // returned, or 0 when there is none.
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            if (tab.view.getChildAt(i) instanceof TextView) {
                return ((TextView) tab.view.getChildAt(i)).getLineCount();
            }
        }
        return 0;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void managementPrincipalTrusteeEachUnderItsTabTitledOnOneLine() {
        AppCompatActivity a = open(R.id.ll_management, ManagPrincTrustyActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabs);
        // Each pair holds a tab's expected title and a name that only that tab's page shows.
        String[][] pages = {{"Management", "Smt. Meena Desai"}, {"Principal", "Dr. Kiran Joshi"}, {"Trustee", "Smt. Hema Parikh"}};
        for (int i = 0; i < 3; i++) {
            // Fragments are taken in FragmentManager order, which the test expects to match tab
            // order.
            View page = a.getSupportFragmentManager().getFragments().get(i).getView();
            String name = pages[i][1];
            waitUntil(() -> shown(page).contains(name));
            assertEquals(pages[i][0], tabs.getTabAt(i).getText());
            assertEquals(1, titleLines(tabs.getTabAt(i)));
        }
        // The mission line is searched for from the tab bar's root view, so it may sit anywhere on
        // the screen, outside the pages.
        assertTrue(shown(tabs.getRootView()).contains("We build a school where every child is known."));
    }

    @Test
    public void managementMemberWithoutQualificationShowsTheRest() {
        // The qualification field is removed from the first management row before the screen asks
        // for it, so the page must still show that row's quote and role.
        server.table("get_management").get(0).getAsJsonObject().remove("qualification");
        AppCompatActivity a = open(R.id.ll_management, ManagPrincTrustyActivity.class);
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        waitUntil(() -> shown(page).contains("Education is the best gift we can give."));
        assertTrue(shown(page).contains("President"));
    }

    @Test
    public void admissionShowsProcessAndSharesAndRates() {
        AdmissionActivty a = open(R.id.ll_admission, AdmissionActivty.class);
        assertTrue(waitFor(a, "Admission 2026-27").contains("leaving certificate"));
        // Robolectric records menu-started activities instead of launching them, and
        // getNextStartedActivity hands them back in order.
        shadowOf(a).clickMenuItem(R.id.share);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the store link built from the running package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
        shadowOf(a).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void staffCardsOpenPhoto() {
        StaffActivity a = open(R.id.ll_staff, StaffActivity.class);
        String s = waitFor(a, "Ms. Neha Patel");
        assertTrue(s.contains("Mr. Harsh Trivedi\nMathematics Teacher\nM.Sc., B.Ed.\n"));
        ((RecyclerView) a.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void principalShowsMessage() {
        String s = waitFor(open(R.id.ll_principal, PrincipalActivity.class), "Dr. Kiran Joshi");
        assertTrue(s.contains("our doors are always open to you"));
    }

    @Test
    public void rankersListed() {
        String s = waitFor(open(R.id.ll_ranker, SchoolRankerActivity.class), "Kavya Rana");
        assertTrue(s.contains("Dhruv Modi\nSTD : 10\nPer : 96.40\nYear : 2025\n"));
    }

    @Test
    public void emptyListShowsNotFound() {
        JsonArray staff = server.table("get_staff");
        // The staff table is emptied in place, so the server answers with an empty list.
        while (staff.size() > 0) {
            staff.remove(0);
        }
        StaffActivity a = open(R.id.ll_staff, StaffActivity.class);
        waitUntil(() -> a.findViewById(R.id.iv_notfound).getVisibility() == View.VISIBLE);
        // An empty reply hides the list and shows the not-found image instead.
        assertEquals(View.GONE, a.findViewById(R.id.rv_list).getVisibility());
    }
}
