/*
 * Drives the end-of-day report screen's buttons by mode. Mode 0 inflates the report options
 * dialog, checks that each required child exists, fills in the email from the login or terminal
 * profile, and wires the summary, full report, send-email and close actions to their listeners.
 * Modes 1 and 2 finish the activity, mode 3 shows a Material date-range picker, and mode 4 and any
 * higher mode show single-date pickers for the start and end fields. Each picker reports back
 * through ReportDatePickerListener.
 */
package app.report.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collections.filter.RepushCallbackHolder;
import androidx.core.util.Pair;
import app.loan.ui2.DialogDismissListener;
import com.google.android.material.datepicker.MaterialDatePicker;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.utils.PickerResultConsumer;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.SnackbarUtils;

public final class EndOfDayReportClickListener implements View.OnClickListener{

	public final int mode;
	public final EndOfDayReportActivity activity;
	public EndOfDayReportClickListener(EndOfDayReportActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		EndOfDayReportActivity activity = this.activity;
		switch (mode) {
			case 0: {
				Dialog balanceDialog = new Dialog(activity);

				LayoutInflater inflater = balanceDialog.getLayoutInflater();
				View dialogView = inflater.inflate(R.layout.dialog_end_of_day_report, null, false);

				// id of the first required child view that is missing
				int missingViewId = 2131362244;
				TextView closeButton = (TextView) ViewFinder.findChildViewById(dialogView, 2131362244);
				if (closeButton != null) {
					missingViewId = 2131362306;
					// Two of the checked children are only verified, not kept, yet the dialog
					// still will not open without them.
					if ((TextView) ViewFinder.findChildViewById(dialogView, 2131362306) != null) {
						missingViewId = 2131362409;
						TextInputEditText emailField = (TextInputEditText) ViewFinder.findChildViewById(dialogView, 2131362409);
						if (emailField != null) {
							missingViewId = 2131363076;
							TextView fullReport = (TextView) ViewFinder.findChildViewById(dialogView, 2131363076);
							if (fullReport != null) {
								missingViewId = 2131363077;
								if ((TextView) ViewFinder.findChildViewById(dialogView, 2131363077) != null) {
									missingViewId = 2131363080;
									TextView summaryReport = (TextView) ViewFinder.findChildViewById(dialogView, 2131363080);
									if (summaryReport != null) {
										missingViewId = 2131363203;
										TextView sendEmailHandler = (TextView) ViewFinder.findChildViewById(dialogView, 2131363203);
										if (sendEmailHandler != null) {
											missingViewId = 2131363512;
											if ((TextInputLayout) ViewFinder.findChildViewById(dialogView, 2131363512) != null) {
												RelativeLayout root = (RelativeLayout) dialogView;
												// Bundles the dialog's views for ActionClickListener
												// mode 2, which reads the email address from this
												// holder when Send is tapped.
												RepushCallbackHolder container = new RepushCallbackHolder(
														root,
														closeButton,
														emailField,
														fullReport,
														summaryReport,
														sendEmailHandler
												);
												balanceDialog.setContentView(root);

												//Set background transparent
												balanceDialog.setCanceledOnTouchOutside(true);
												// The window background is made transparent, and a
												// tap outside the dialog cancels it.
												balanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
												balanceDialog.show();

												// The email is prefilled from the logged-in user's
												// info when transactionMode is true, otherwise from
												// the terminal profile; the user can edit it before
												// sending.
												boolean userDidLogin = activity.transactionMode;
												if (userDidLogin) {
													emailField.setText(SharedPrefUtil.getLoginInfo().getEmail());
												} else {
													emailField.setText(SharedPrefUtil.getTerminalProfile().getEmail());
												}


												// Both report choices get this dialog so they can
												// dismiss it; the summary uses mode 1 and the full
												// report mode 0.
												EndOfDaySelectionClickListener summaryClickListener = new EndOfDaySelectionClickListener(activity, balanceDialog, 1);
												summaryReport.setOnClickListener(summaryClickListener);

												EndOfDaySelectionClickListener fullReportClickListener = new EndOfDaySelectionClickListener(activity, balanceDialog, 0);
												fullReport.setOnClickListener(fullReportClickListener);

												ActionClickListener emailClickListener = new ActionClickListener(activity, container, balanceDialog, 2);
												sendEmailHandler.setOnClickListener(emailClickListener);

												DialogDismissListener cancelClickListener = new DialogDismissListener(balanceDialog, 1);
												closeButton.setOnClickListener(cancelClickListener);
												return;
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only if a required child is absent; getResourceName turns the recorded
				// ID into a resource name for the message.
				throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingViewId)));
			}
			case 1: {
				activity.finish();
				return;
			}
			case 2: {
				activity.finish();
				return;
			}
			case 3: {
				ReportDatePickerListener reportDatePickerListener = new ReportDatePickerListener(activity);

				// The range picker opens with today as both start and end, counted in UTC
				// milliseconds.
				RangeDateSelector dateRangePicker = new RangeDateSelector();
				MaterialDatePicker.Builder<Pair<Long, Long>> pickerBuilder = MaterialDatePicker.Builder.customDatePicker(dateRangePicker);
				pickerBuilder.setTitleText("Select a date range");
				pickerBuilder.setTheme(0);
				pickerBuilder.setInputMode(0);
				Long dateFrom = MaterialDatePicker.todayInUtcMilliseconds();
				Long dateTo = MaterialDatePicker.todayInUtcMilliseconds();
				pickerBuilder.setSelection(new Pair<>(dateFrom, dateTo));
				MaterialDatePicker<Pair<Long, Long>> build = pickerBuilder.build();
				// When OK is pressed, the chosen pair passes through the consumer, in its mode 0,
				// to ReportDatePickerListener.
				PickerResultConsumer resultConsumer = new PickerResultConsumer(0, reportDatePickerListener);
				build.addOnPositiveButtonClickListener(resultConsumer::accept);
				build.show(activity.getSupportFragmentManager(), "DATE_PICKER");
				return;
			}
			case 4: {
				TextView textView = activity.binding.startDateView;
				ReportDatePickerListener reportDatePickerListener = new ReportDatePickerListener(activity);
				// The picker is bound to the screen's start date view with the same result
				// listener; the default branch does the same for the end date view.
				SnackbarUtils.showReportDatePicker(activity, textView, reportDatePickerListener);
				return;
			}
			default: {
				EndOfDayReportActivity activity2 = this.activity;
				TextView view = activity2.binding.endDateView;
				ReportDatePickerListener reportDatePickerListener = new ReportDatePickerListener(activity2);
				SnackbarUtils.showReportDatePicker(activity2, view, reportDatePickerListener);
				return;
			}
		}
	}
}
