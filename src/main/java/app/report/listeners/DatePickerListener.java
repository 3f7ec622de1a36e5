/*
 * Formats a picked date as day, month and year joined by hyphens and writes it to a given text
 * view in mode 0, or to a savings screen's date field in any other mode. The target is typed as
 * KeyEvent.Callback so it can be either a view or an activity.
 */
package app.report.listeners;

import android.app.DatePickerDialog;
import android.view.KeyEvent;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welvodex.anp3.ui.more.savings.SavingsActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener{

	public final int mode;
	public final KeyEvent.Callback target;
	public DatePickerListener(KeyEvent.Callback target, int mode) {
		this.mode = mode;
		this.target = target;
	}
	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		switch (mode) {
			case 0: {
				// The picker's month is zero-based, hence the +1, and nothing is zero-padded, so
				// day 5 of month index 2 gives 5-3- followed by the year.
				String selectedDate = day + "-" + (month + 1) + "-" + year;
				((TextView) target).setText(selectedDate);
				break;
			}
			default: {
				SavingsActivity activity = (SavingsActivity) target;
				String selectedDate = day + "-" + (month + 1) + "-" + year;
				activity.binding.dateField.setText(selectedDate);
			}
		}
	}
}
