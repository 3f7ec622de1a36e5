/*
 * Handles the two choices in the end-of-day options dialog, mode 0 for the full report and any
 * other mode for the summary. Each sets the activity's reportType. On a mobile device it then
 * takes a snapshot of the report screen if the required permission is held, or asks for that
 * permission otherwise. On other devices it copies the chosen dates to the activity and prints,
 * and the full report first asks the user to confirm there is enough paper.
 */
package app.report.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.TextView;

import app.callbacks.DialogClickListener;
import app.callbacks.DismissDialogListener;
import app.callbacks2.CursorQuery;
import androidx.appcompat.app.AlertDialog;

import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;

public final class EndOfDaySelectionClickListener implements View.OnClickListener{

	public final int mode;
	public final EndOfDayReportActivity activity;
	public final Dialog dialog;
	public EndOfDaySelectionClickListener(EndOfDayReportActivity activity, Dialog dialog, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		Dialog dialog = this.dialog;
		EndOfDayReportActivity activity = this.activity;
		switch (mode) {
			case 0: {
				activity.reportType = "Full Report";
				//check whether snapshot or just report
				DeviceType deviceType = PosBaseApp.deviceType();

				if (deviceType == DeviceType.MOBILE) { //request report snapshot
					CursorQuery deviceHelper = activity.deviceHelper;
					boolean hasPermission = deviceHelper.hasPermission(CursorQuery.getRequiredPermission());

					if (hasPermission) {
						// The options and action layouts are hidden before the snapshot task is
						// posted 500 ms later, so the hiding is applied before the task runs.
						activity.binding.optionsLayout.setVisibility(View.GONE);
						activity.binding.actionLayout.setVisibility(View.GONE);

						new Handler().postDelayed(new ReportSnapshotTask(activity, 0), 500);

						dialog.dismiss();
					} else {
						CursorQuery deviceHelper2 = activity.deviceHelper;
						// Without the permission only a request is made and no snapshot is taken
						// on this tap, so the user must choose again after granting it.
						deviceHelper2.requestPermission(CursorQuery.getRequiredPermission(), activity);

						dialog.dismiss();
					}
					return;
				}

				//complete the startDate and endDate
				activity.startDate = activity.binding.startDateView.getText().toString();
				activity.endDate = activity.binding.endDateView.getText().toString();

				// The options dialog closes before the paper warning appears; Confirm is handed to
				// DialogClickListener mode 2 together with the activity.
				dialog.dismiss(); //dismiss main dialog
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setIcon(android.R.drawable.ic_dialog_alert);
				builder.setTitle("Alert");
				builder.setMessage("Please ensure that you have enough paper to print your full EOD report ");

				builder.setPositiveButton("Confirm", new DialogClickListener(2, activity));
				builder.setNegativeButton("Dismiss", new DismissDialogListener(5));
				builder.show();
				return;
			}
			default: {
				// Unlike the full report, the summary dismisses the options dialog first and
				// prints straight away, with no paper warning.
				dialog.dismiss();

				activity.reportType = "Summary";
				//check whether snapshot or just report
				DeviceType deviceType = PosBaseApp.deviceType();

				if (deviceType == DeviceType.MOBILE) { //request summary snapshot
					CursorQuery deviceHelper = activity.deviceHelper;
					boolean hasPermission = deviceHelper.hasPermission(CursorQuery.getRequiredPermission());
					if (hasPermission) {
						activity.binding.optionsLayout.setVisibility(View.GONE);
						activity.binding.actionLayout.setVisibility(View.GONE);

						new Handler().postDelayed(new ReportSnapshotTask(activity, 1), 500);
					} else {
						CursorQuery deviceHelper2 = activity.deviceHelper;
						deviceHelper2.requestPermission(CursorQuery.getRequiredPermission(), activity);
					}
					return;
				}
				//print report
				activity.startDate = activity.binding.startDateView.getText().toString();
				activity.endDate = activity.binding.endDateView.getText().toString();
				activity.printReport();
			}
		}
	}
}
