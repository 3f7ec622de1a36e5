/*
 * Handles taps on the commission report screen, with mode numbering reversed from the agent
 * screen: mode 0 opens the period dialog and any other mode finishes the activity. Row taps in the
 * dialog go to CommissionReportDialogListener mode 0 and its OK button to mode 1.
 */
package app.report.listeners;

import android.view.View;

import app.callbacks.DismissDialogListener;
import androidx.appcompat.app.AlertDialog;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.more.report.CommissionReportActivity;
import com.welvodex.anp3.utils.AppController;

public final class CommissionReportClickListener implements View.OnClickListener{

	public final int mode;
	public final CommissionReportActivity activity;
	public CommissionReportClickListener(CommissionReportActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		CommissionReportActivity activity = this.activity;
		switch (mode) {
			case 0: {
				activity.periodLabels = activity.getResources().getStringArray(R.array.report_period_options); // Load date period options
				// The checked row is reread from the saved DATE_PERIOD_INDEX each time, defaulting
				// to row 1 when nothing is stored; the agent report writes the same key.
				activity.selectedPeriodIndex = AppController.sharedPreferences.getInt("DATE_PERIOD_INDEX", 1);

				AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
				builder.setTitle(R.string.title_select);

				String[] periodLabels = activity.periodLabels;
				int selectedPeriodIndex = activity.selectedPeriodIndex;
				CommissionReportDialogListener dialogListener = new CommissionReportDialogListener(activity, 0);
				builder.setSingleChoiceItems(periodLabels, selectedPeriodIndex, dialogListener);

				builder.setNegativeButton(activity.getString(R.string.btn_cancel), new DismissDialogListener(4));

				builder.setPositiveButton(activity.getString(R.string.btn_ok_dialog), new CommissionReportDialogListener(activity, 1));

				builder.show();

				builder.setOnDismissListener(new ActivityRecreateListener(activity, 1));
				return;
			}
			default: {
				activity.finish();
			}
		}
	}
}
