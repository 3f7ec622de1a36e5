/*
 * Handles taps on two fields of the second account-creation screen: mode 0 opens a date picker for
 * the date of birth, and any other mode opens the activity's selection dialog if one has been
 * built.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;

import accountopening.callbacks.DateSetListener;

import picker.SelectionDialog;

import com.welvodex.anp3.ui.createAccount.CreateAccountActivity2;

import java.util.Calendar;

public final class DobClickListener implements View.OnClickListener {

    public final int mode;
    public final CreateAccountActivity2 activity;

    public DobClickListener(CreateAccountActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // mode is final, so one instance always takes the same branch on every tap.
        switch (mode) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The dialog opens on today's date, which is read from the calendar before it is
                // moved back below.
                DatePickerDialog dialog = new DatePickerDialog(activity, new DateSetListener(activity, calendar, 3), year, month, day);
                // Applicants must be at least 18 years old
                calendar.add(Calendar.YEAR, -18);
                // The cap is today minus 18 years. For example, if today is day D of month M in
                // year Y, the latest day that can be picked is D/M in year Y-18.
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dialog.show();
                return;
            }
            default: {
                SelectionDialog selectionDialog = activity.selectionDialog;
                // RegisterResponseCallback mode 0 builds this dialog after a successful aggregator
                // lookup. While it is null, the tap does nothing.
                if (selectionDialog != null) {
                    selectionDialog.showDialog();
                }
                return;
            }
        }
    }
}
