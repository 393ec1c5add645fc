package com.ycuwq.datepicker.date;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ycuwq date picker view, which no registry here serves. The app names it only as
 * a field type (AdmissionInquiryActivity picks dates with the platform's DatePickerDialog), so
 * this is an empty view.
 */
public class DatePicker extends LinearLayout {
    public DatePicker(Context context) {
        super(context);
    }
}
