/*
 * Receives single-date and date-range picks for the end-of-day report screen and reloads its data.
 * Both paths branch on the activity's transactionMode flag: true reloads the transaction list and
 * false reloads end-of-day history. The range path first copies both dates into the screen's start
 * and end text fields.
 */
package app.report.listeners;

import android.widget.TextView;

import com.welvodex.anp3.data.listeners.AppDatePicker;
import com.welvodex.anp3.data.listeners.AppDateRangePicker;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;

public final class ReportDatePickerListener implements AppDatePicker, AppDateRangePicker {
    public final EndOfDayReportActivity activity;

    public ReportDatePickerListener(EndOfDayReportActivity endOfDayReportActivity) {
        this.activity = endOfDayReportActivity;
    }

    @Override
    public void onDatePicked(String date) {
        EndOfDayReportActivity endOfDayReportActivity = this.activity;
        if (endOfDayReportActivity.transactionMode) {
            endOfDayReportActivity.fetchTransactions();
        } else {
            endOfDayReportActivity.fetchEodHistory();
        }
    }

    @Override
    public void onDateRangePicked(String startDate, String endDate) {
        EndOfDayReportActivity endOfDayReportActivity = this.activity;
        endOfDayReportActivity.binding.startDateText.setText(startDate);
        endOfDayReportActivity.binding.endDateText.setText(endDate);
        if (endOfDayReportActivity.transactionMode) {
            endOfDayReportActivity.fetchTransactions();
        } else {
            endOfDayReportActivity.fetchEodHistory();
        }
    }
}
