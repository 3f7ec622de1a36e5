/*
 * Opens the commission report activity's own date picker for one field of the date-range dialog,
 * the start date view in mode 0 and the end date view in any other mode. Unlike
 * DateFieldClickListener, the picker comes from the activity rather than from SnackbarUtils.
 */
package app.report.listeners;

import android.view.View;

import app.ui.binding.DateRangeDialogBinding;

import com.welvodex.anp3.ui.more.report.CommissionReportActivity;

public final class CommissionDateFieldClickListener implements View.OnClickListener{

	public final int mode;
	public final CommissionReportActivity activity;
	public final DateRangeDialogBinding binding;
	public CommissionDateFieldClickListener(CommissionReportActivity activity, DateRangeDialogBinding binding, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.binding = binding;
	}
	@Override
	public final void onClick(View view) {
		DateRangeDialogBinding binding = this.binding;
		CommissionReportActivity activity = this.activity;
		switch (mode) {
			case 0: {
				activity.showDatePicker(binding.startDateView);
				return;
			}
			default: {
				activity.showDatePicker(binding.endDateView);
			}
		}
	}
}
