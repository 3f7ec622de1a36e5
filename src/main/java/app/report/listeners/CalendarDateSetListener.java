/*
 * Writes the day picked in a date-picker dialog into a shared Calendar and shows it in a text
 * field, formatted with DateUtils.dateFormat; the Calendar is changed in place, so its owner also
 * sees the last picked date.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.welvodex.anp3.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final EditText editText;

    public CalendarDateSetListener(Calendar calendar, EditText editText) {
        this.calendar = calendar;
        this.editText = editText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        // Only year, month and day change, and the time of day already in the Calendar stays. The
        // month is zero-based as DatePicker reports it, so March arrives as 2.
        calendar.set(year, month, dayOfMonth);
        Date time = calendar.getTime();
        String format = DateUtils.dateFormat.format(time);
        this.editText.setText(format);
    }
}
