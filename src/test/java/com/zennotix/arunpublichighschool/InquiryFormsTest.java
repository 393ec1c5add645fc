/*
 * Fills in the contact and admission inquiry forms, submits them, and checks both the JSON the
 * server stored and that the fields were emptied afterward. send types values into the fields in
 * id order, clicks bt_sub and returns a snapshot from fields. fields joins each field's text with
 * a trailing '|', so five empty fields read "|||||". The last test covers the app rejecting an
 * empty name and the server refusing a blank one.
 */
package com.zennotix.arunpublichighschool;

import static com.zennotix.arunpublichighschool.InfoScreensTest.open;
import static com.zennotix.arunpublichighschool.InfoScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.zennotix.arunpublichighschool.StaticActivity.AdmissionInquiryActivity;
import com.zennotix.arunpublichighschool.StaticActivity.ContectUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contact and admission inquiry forms reach the stand-in and clear after it took them.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryFormsTest extends TestSupport {

    /** Types the values into the fields, then submits; returns the field texts. */
    static String send(Activity a, int[] ids, String... values) {
        // values needs at least as many entries as ids: extra values are ignored, and too few
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(values[i]);
        }
        click(a, R.id.bt_sub);
        // The snapshot is taken right after the click, so a caller can later compare it with the
        // fields to see whether anything was cleared.
        return fields(a, ids);
    }

    static String fields(Activity a, int[] ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(((EditText) a.findViewById(id)).getText()).append('|');
        }
        return out.toString();
    }

    /**
     * Ids are listed in the order the tests pass their values: name, subject, email, phone,
     * message for contact; name, class, previous school, phone, message for admission.
     */
    static final int[] CONTACT = {R.id.ed_fname, R.id.ed_subject, R.id.ed_email, R.id.ed_phone, R.id.ed_meg};
    static final int[] ADMISSION = {R.id.ed_fname, R.id.ed_edu, R.id.ed_prev_school, R.id.ed_phone, R.id.ed_meg};

    @Test
    public void contactShowsDetailsAndSendsInquiry() {
        ContectUsActivity a = open(R.id.ll_contectus, ContectUsActivity.class);
        assertTrue(waitFor(a, "Station Road, Anand").contains("office@arunschool.example"));
        send(a, CONTACT, "Nita Shah", "Bus route", "nita@example.com", "9898012345", "Is there a bus from Vidyanagar?");
        JsonArray stored = server.stored("contact_inquiry");
        // Both conditions must hold together, because the form is emptied only after the server
        // has taken the inquiry.
        waitUntil(() -> stored.size() == 1 && fields(a, CONTACT).equals("|||||"));
        assertEquals("{\"name\":\"Nita Shah\",\"subject\":\"Bus route\",\"email\":\"nita@example.com\",\"phone\":\"9898012345\","
                + "\"message\":\"Is there a bus from Vidyanagar?\"}", stored.get(0).toString());
    }

    @Test
    public void admissionInquiryFromMenuSendsForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.admission_inquiry);
        AdmissionInquiryActivity a = next(main, AdmissionInquiryActivity.class);
        click(a, R.id.ed_bod);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 5 appears as 6 in the stored dob below; the app
        // adds one.
        picker.updateDate(2019, 5, 14);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        send(a, ADMISSION, "Om Patel", "STD 1", "Little Stars", "9824012345", "");
        JsonArray stored = server.stored("admission_inquiry");
        waitUntil(() -> stored.size() == 1 && fields(a, ADMISSION).equals("|||||"));
        assertEquals("{\"name\":\"Om Patel\",\"class\":\"STD 1\",\"prev_school\":\"Little Stars\",\"dob\":\"2019/6/14\","
                + "\"phone\":\"9824012345\",\"message\":\"\"}", stored.get(0).toString());
        // The date field is not in ADMISSION, so its clearing after the send is checked
        // separately.
        assertEquals("", ((EditText) a.findViewById(R.id.ed_bod)).getText().toString());
    }

    @Test
    public void emptyNameIsNotSentAndRefusalKeepsFields() {
        ContectUsActivity c = open(R.id.ll_contectus, ContectUsActivity.class);
        send(c, CONTACT, "", "", "", "9898012345", "Hello");
        // The app's own check rejects the empty name with this toast.
        assertEquals("Please Fill full Name... ", ShadowToast.getTextOfLatestToast());
        // A blank name passes the app's check; the server refuses it (success 0): fields stay.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.admission_inquiry);
        AdmissionInquiryActivity a = next(main, AdmissionInquiryActivity.class);
        // typed holds the fields right after the submit; if it still equals them after the refusal
        // toast, nothing was cleared.
        String typed = send(a, ADMISSION, " ", "", "", "9824012345", "");
        waitUntil(() -> "Not Successfully Please Try Again..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(typed, fields(a, ADMISSION));
        // Neither table gained a row, so neither the empty name nor the blank one was stored.
        assertEquals(0, server.stored("contact_inquiry").size() + server.stored("admission_inquiry").size());
    }
}
