/*
 * Opens a date picker for one field of the agent report's date-range dialog, the start date view
 * in mode 0 and the end date view in any other mode. The picker comes from SnackbarUtils, which is
 * given the activity and the chosen view.
 */
package app.report.listeners;

import android.view.View;

import app.ui.binding.DateRangeDialogBinding;

import com.welvodex.anp3.ui.more.report.AgentReportActivity;

import views.SnackbarUtils;

public final class DateFieldClickListener implements View.OnClickListener {

	public final int mode;
	public final AgentReportActivity activity;
	public final DateRangeDialogBinding binding;
	public DateFieldClickListener(AgentReportActivity activity, DateRangeDialogBinding binding, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.binding = binding;
	}

	@Override
	public final void onClick(View view) {
		DateRangeDialogBinding binding = this.binding;
		AgentReportActivity activity = this.activity;
		switch (mode) {
			case 0:
				SnackbarUtils.showDatePicker(activity, binding.startDateView);
				return;
			default:
				SnackbarUtils.showDatePicker(activity, binding.endDateView);
		}
	}
}
