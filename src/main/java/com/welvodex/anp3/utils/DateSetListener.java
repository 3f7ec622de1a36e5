/*
 * Writes a date chosen in a date picker dialog into a shared Calendar and formats it with
 * DateUtils.dateFormat. It shows the text in a TextView and passes the same text to an
 * AppDatePicker.
 */
package com.welvodex.anp3.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welvodex.anp3.data.listeners.AppDatePicker;

import java.util.Calendar;
import java.util.Date;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Calendar calendar;
    public final TextView textView;
    public final AppDatePicker picker;

    public DateSetListener(Calendar calendar, TextView textView, AppDatePicker picker , int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.textView = textView;
        this.picker = picker;
    }

    @Override
    public void onDateSet(DatePicker v, int year, int month, int dayOfMonth) {
        // Every kind, including 0, follows the same steps.
        switch (this.kind) {
            case 0: {
                // month arrives zero-based from DatePicker, which matches Calendar's own
                // numbering. set leaves the calendar's existing time of day unchanged.
                this.calendar.set(year, month, dayOfMonth);
                Date startDate = this.calendar.getTime();
                String startDateString = DateUtils.dateFormat.format(startDate);
                this.textView.setText(startDateString);
                // The picker receives the formatted string, not the Date, after the TextView
                // already shows it.
                picker.onDatePicked(startDateString);
                break;
            }
            default: {
                this.calendar.set(year, month, dayOfMonth);
                Date startDate = this.calendar.getTime();
                String startDateString = DateUtils.dateFormat.format(startDate);
                this.textView.setText(startDateString);
                picker.onDatePicked(startDateString);
                break;
            }
        }
    }
}
