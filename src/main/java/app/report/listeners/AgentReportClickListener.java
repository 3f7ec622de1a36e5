/*
 * Handles taps on the agent report screen: mode 0 finishes the activity, and any other mode opens
 * a single-choice dialog of report periods. Row taps in that dialog go to
 * AgentReportDialogListener mode 0 and its OK button to mode 1, which record the choice and
 * request the report.
 */
package app.report.listeners;

import android.view.View;

import app.callbacks.DismissDialogListener;
import androidx.appcompat.app.AlertDialog;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.more.report.AgentReportActivity;

public final class AgentReportClickListener implements View.OnClickListener{

	public final int mode;
	public final AgentReportActivity activity;
	public AgentReportClickListener(AgentReportActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				activity.finish();
				return;
			}
			default: {
				// Options are reloaded from resources on every tap, and the checked row comes from
				// the activity's current datePeriodIndex.
				activity.periodOptions = activity.getResources().getStringArray(R.array.report_period_options);

				AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
				builder.setTitle(R.string.title_select);
				String[] options = activity.periodOptions;
				int checkedItem = activity.datePeriodIndex;
				AgentReportDialogListener agentReportDialogListener = new AgentReportDialogListener(activity, 0);
				builder.setSingleChoiceItems(options, checkedItem, agentReportDialogListener);


				builder.setNegativeButton(activity.getString(R.string.btn_cancel), new DismissDialogListener(3));

				builder.setPositiveButton(activity.getString(R.string.btn_ok_dialog), new AgentReportDialogListener(activity, 1));

				builder.show();

				builder.setOnDismissListener(new ActivityRecreateListener(activity, 0));
			}
		}
	}
}
