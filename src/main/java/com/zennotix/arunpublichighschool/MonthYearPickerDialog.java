/*
 * Builds an AlertDialog around two NumberPickers, one of month indexes with short names shown and
 * one of years, and on OK reports the chosen pair through the listener passed to setListener.
 */
package com.zennotix.arunpublichighschool;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Asks for a month and a year (starting at the current ones). OK calls the listener with the
 * year, the zero-based month and day 1, as a DatePickerDialog would.
 */
public class MonthYearPickerDialog extends DialogFragment {
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog attaches the view itself through
        // setView.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_month_year_picker, null);
        final NumberPicker monthPicker = view.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = view.findViewById(R.id.picker_year);
        Calendar cal = Calendar.getInstance();
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        // copyOf keeps exactly twelve names, one for each value 0 to 11, since getShortMonths can
        // return a longer array.
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(cal.get(Calendar.MONTH));
        int year = cal.get(Calendar.YEAR);
        // Allows the current year Y and the ten before it, Y-10 to Y, eleven choices.
        yearPicker.setMinValue(year - 10);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes null for the DatePicker argument, so a listener must not read its
                        // view parameter.
                        listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 1);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
