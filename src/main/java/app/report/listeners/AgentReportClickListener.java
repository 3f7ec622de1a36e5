package app.report.listeners;

import android.view.View;

import app.callbacks.DismissDialogListener;
import app.compat.AlertParams;
import app.dialog.DialogBuilder;

import com.welvodex.anp3.ui.more.report.AgentReportActivity;

/**
 * Mode 0 closes the activity. Any other mode opens a single-choice period picker.
 */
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
				// Reloaded on every click so that periodOptions is set before
				// AgentReportDialogListener indexes it with the tapped row.
				activity.periodOptions = activity.getResources().getStringArray(2130903042);

				DialogBuilder builder = new DialogBuilder(activity, 0);
				AlertParams alertParams = (AlertParams) builder.owner;
				alertParams.title = alertParams.context.getText(2132018393);
				String[] options = activity.periodOptions;
				// The last chosen index is pre-checked. It must stay within the bounds of
				// periodOptions.
				int checkedItem = activity.datePeriodIndex;
				AgentReportDialogListener agentReportDialogListener = new AgentReportDialogListener(activity, 0);
				alertParams.items = options;
				alertParams.onClickListener = agentReportDialogListener;
				alertParams.checkedItem = checkedItem;
				alertParams.isSingleChoice = true;


				builder.setNegativeButton(activity.getString(2132017347), new DismissDialogListener(3));

				builder.setPositiveButton(activity.getString(2132018528), new AgentReportDialogListener(activity, 1));

				builder.show();

				alertParams.onDismissListener = new ActivityRecreateListener(activity, 0);
			}
		}
	}
}
