/*
 * Reacts to the commission report period dialog. Mode 0 keeps the tapped label on the activity and
 * saves label and index under the shared DATE_PERIOD keys. Any other mode, used for OK, dismisses
 * the dialog and either loads the summary at once or, for the first listed period, opens a
 * date-range dialog whose confirm button calls loadCommissionSummary with the chosen dates.
 */
package app.report.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;

import app.ui.binding.DateRangeDialogBinding;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.more.report.CommissionReportActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.Date;

public final class CommissionReportDialogListener implements DialogInterface.OnClickListener{

	public final int mode;
	public final CommissionReportActivity activity;
	public CommissionReportDialogListener(CommissionReportActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommissionReportActivity activity = this.activity;
		switch (mode) {
			case 0: {
				String selectedPeriod = activity.periodLabels[which];
				// The index is not stored on the activity; it survives only through the
				// preference, which CommissionReportClickListener rereads on the next open.
				activity.selectedPeriod = selectedPeriod;
				SharedPrefUtil.putStringPref("DATE_PERIOD", selectedPeriod);
				SharedPrefUtil.putIntPref(which, "DATE_PERIOD_INDEX");
				break;
			}
			default: {
				dialog.dismiss();

				// selectedPeriod must be set before OK; any period other than the first array
				// entry skips the range dialog and passes empty dates.
				if (!activity.selectedPeriod.equals(activity.getResources().getStringArray(R.array.report_period_options)[0])) {
					activity.loadCommissionSummary("","");
				} else {
					Dialog dateRangeDialog = new Dialog(activity);
					DateRangeDialogBinding binding = DateRangeDialogBinding.inflate(dateRangeDialog.getLayoutInflater());
					dateRangeDialog.setContentView(binding.root);
					ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
					InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
					dateRangeDialog.getWindow().setBackgroundDrawable(insetDrawable);
					dateRangeDialog.show();
					// Both fields open on today's date, so confirming without changes gives a
					// single-day range.
					binding.startDateView.setText(DateUtils.dateFormat.format(new Date()));
					binding.endDateView.setText(DateUtils.dateFormat.format(new Date()));

					binding.startDateView.setOnClickListener(new CommissionDateFieldClickListener(activity, binding, 0));
					binding.endDateView.setOnClickListener(new CommissionDateFieldClickListener(activity, binding, 1));
					binding.confirmButton.setOnClickListener(new ActionClickListener(activity, binding, dateRangeDialog, 1));

				}
				break;
			}
		}
	}
}
