/*
 * Reacts to the agent report period dialog. Mode 0 records the tapped row on the activity and in
 * shared preferences. Any other mode, used for OK, either requests the report directly or, when
 * the first listed period is chosen, opens a custom date-range dialog whose confirm button later
 * calls requestReport with the two dates.
 */
package app.report.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;

import app.ui.binding.DateRangeDialogBinding;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.more.report.AgentReportActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.Date;

public final class AgentReportDialogListener implements DialogInterface.OnClickListener{

	public final int mode;
	public final AgentReportActivity activity;
	public AgentReportDialogListener(AgentReportActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AgentReportActivity activity = this.activity;
		switch (mode) {
			case 0: {
				// which indexes periodOptions, so the array loaded by AgentReportClickListener
				// must be the one shown in the dialog.
				String selectedPeriod = activity.periodOptions[which];
				activity.datePeriod = selectedPeriod;
				activity.datePeriodIndex = which;
				SharedPrefUtil.putStringPref("DATE_PERIOD", selectedPeriod);
				SharedPrefUtil.putIntPref(which, "DATE_PERIOD_INDEX");
				break;
			}
			default: {
				dialog.dismiss();

				// Needs datePeriod set before OK is pressed; only the first entry of
				// report_period_options opens the custom range dialog.
				if (activity.datePeriod.equals(activity.getResources().getStringArray(R.array.report_period_options)[0])) {
					Dialog dateRangeDialog = new Dialog(activity);
					DateRangeDialogBinding binding = DateRangeDialogBinding.inflate(dateRangeDialog.getLayoutInflater());
					dateRangeDialog.setContentView(binding.root);
					ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
					// A transparent background inset 20 pixels on every side, so only the inflated
					// layout is visible, held in from the window edge.
					InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
					dateRangeDialog.getWindow().setBackgroundDrawable(insetDrawable);
					dateRangeDialog.show();
					// Both fields start at today's date in DateUtils.dateFormat, so confirming
					// without changes asks for a single-day range.
					binding.startDateView.setText(DateUtils.dateFormat.format(new Date()));
					binding.endDateView.setText(DateUtils.dateFormat.format(new Date()));

					binding.startDateView.setOnClickListener(new DateFieldClickListener(activity, binding, 0));
					binding.endDateView.setOnClickListener(new DateFieldClickListener(activity, binding, 1));
					binding.confirmButton.setOnClickListener(new ActionClickListener(activity, binding, dateRangeDialog, 0));

				} else {
					// Preset periods send empty start and end strings; only the custom-range path
					// supplies explicit dates.
					activity.requestReport("", "");
				}
			}
		}
	}
}
