/*
 * Writes the date picked in a DatePickerDialog into a text field. The date is formatted with a
 * DateUtils formatter, and mode chooses which one.
 */
package com.welvodex.anp3.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final Calendar calendar;
    public final TextInputEditText textField;

    public DatePickerListener(Calendar calendar, TextInputEditText textField, int mode) {
        this.mode = mode;
        this.calendar = calendar;
        this.textField = textField;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String astr;
        Calendar cal = calendar;
        DateFormat sdf;
        Date time;

        // Modes 0 and 1, and any value without a case, use DateUtils.dateFormat. Modes 2 and 3 use
        // DateUtils.isoDateFormat. Apart from the formatter, every branch runs the same steps.
        switch (mode) {
            case 0:
            default:

                // This changes the Calendar the caller passed in, so that Calendar still holds the
                // picked date after the dialog closes. The time-of-day fields keep their earlier
                // values. monthOfYear is zero-based, as Calendar expects, so it goes in unchanged.
                cal.set(year, monthOfYear, dayOfMonth);
                time = cal.getTime();
                sdf = DateUtils.dateFormat;
                astr = sdf.format(time);
                textField.setText(astr);
                break;
            case 1:
                cal.set(year, monthOfYear, dayOfMonth);
                time = cal.getTime();
                sdf = DateUtils.dateFormat;
                astr = sdf.format(time);
                textField.setText(astr);
                break;
            case 2:
                cal.set(year, monthOfYear, dayOfMonth);
                time = cal.getTime();
                sdf = DateUtils.isoDateFormat;
                astr = sdf.format(time);
                textField.setText(astr);
                break;
            case 3:
                cal.set(year, monthOfYear, dayOfMonth);
                time = cal.getTime();
                sdf = DateUtils.isoDateFormat;
                astr = sdf.format(time);
                textField.setText(astr);
                break;
        }
    }
}
