package com.zennotix.arunpublichighschool;

import android.app.DatePickerDialog;

import androidx.fragment.app.DialogFragment;

/**
 * Compile-only shell: its issue writes this dialog.
 */
public class MonthYearPickerDialog extends DialogFragment {
    public void setListener(DatePickerDialog.OnDateSetListener listener) {
    }
}
