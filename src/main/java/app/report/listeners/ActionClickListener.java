/*
 * Handles confirm-style taps for several report and transaction screens, choosing its behaviour
 * from the mode fixed at construction. Modes 0 and 1 read a start and end date from a date-range
 * dialog binding and pass them to the agent or commission report activity. Mode 2 validates an
 * email address and asks the merchant API to send the end-of-day history as a PDF. Mode 3 forwards
 * a card input tap, and any other mode, including the 4 set by the three-argument constructor,
 * checks a supervisor entry and reprints the transaction receipt. The three Object fields are cast
 * differently in each branch, so callers must pass the types that branch expects.
 */
package app.report.listeners;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cardinput.CardInputCallback;
import app.cardinput.CardInputHolder;
import app.collections.filter.RepushCallbackHolder;
import app.receipt.ReceiptBuilder;
import app.ui.binding.DateRangeDialogBinding;
import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import com.welvodex.anp3.data.model.eod.RequestForEOD;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.more.report.AgentReportActivity;
import com.welvodex.anp3.ui.more.report.CommissionReportActivity;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.bradarix.monnify.sdk.customview.MonnifyExpiryDateAndCVVInputView;

import logging.AppLogger;

import java.util.ArrayList;

import views.SnackbarUtils;

public final class ActionClickListener implements View.OnClickListener{

	public final int mode;
	/**
	 * Typed as Object because the real types change with mode; in mode 3 this field holds the
	 * CardInputCallback.
	 */
	public final Object context;
	public final Object dialog;
	/**
	 * In the date-range modes this is the dialog binding; in modes 2 and 4 it is a
	 * RepushCallbackHolder; in mode 3 it is the expiry/CVV view.
	 */
	public final Object holder;

	/**
	 * Fixes mode 4, so taps fall to the default reprint branch; the argument order here is
	 * context, dialog, holder, unlike the four-argument constructor.
	 */
	public ActionClickListener(TransactionDetailsActivity context, Dialog dialog, RepushCallbackHolder holder) {
		this.mode = 4;
		this.context = context;
		this.dialog = dialog;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		Object holder = this.holder;
		Object dialog = this.dialog;
		Object context = this.context;
		switch (mode) {
			case 0: {
				AgentReportActivity activity = (AgentReportActivity) context;
				DateRangeDialogBinding binding = (DateRangeDialogBinding) holder;
				activity.requestReport(
						binding.startDateView.getText().toString(),
						binding.endDateView.getText().toString()
				);
				((Dialog) dialog).dismiss();
				return;
			}
			case 1: {
				CommissionReportActivity activity = (CommissionReportActivity) context;
				DateRangeDialogBinding binding = (DateRangeDialogBinding) holder;
				activity.loadCommissionSummary(
						binding.startDateView.getText().toString(),
						binding.endDateView.getText().toString()
				);
				((Dialog) dialog).dismiss();
				return;
			}
			case 2: {
				EndOfDayReportActivity activity = (EndOfDayReportActivity) context;
				RepushCallbackHolder repushCallbackHolder = (RepushCallbackHolder) holder;
				// The holder for mode 2 comes from the end-of-day options dialog, and its target
				// is read as the email input.
				String emailAddress = ((TextInputEditText) repushCallbackHolder.target).getText().toString();

				String EMAIL_REGEX = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w-]+\\.)+[\\w]+[\\w]$";
				// An address that fails the pattern leaves the email dialog open and only shows an
				// alert, so the user can correct it and tap again.
				if (!emailAddress.matches(EMAIL_REGEX)) {
					DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_enter_valid_email_address));
					return;
				}

				((Dialog) dialog).dismiss();

				// The progress HUD must be closed on every later exit; the missing-terminal path
				// closes it here, and otherwise the network callback receives it.
				com.kaopiz.kprogresshud.KProgressHUD sweetAlertDialog = DialogUtils.showProgress(activity);

				//new startDate and endDate
				activity.startDate = activity.binding.startDateView.getText().toString();
				// The API call below sends the activity's stored startDate and endDate, so both
				// are refreshed from the screen's date fields first.
				activity.endDate = activity.binding.endDateView.getText().toString();
				String startDate = activity.binding.startDateView.getText().toString();
				String endDate = activity.binding.endDateView.getText().toString();

				// transactionMode chooses the account: the logged-in wallet account when true,
				// otherwise the terminal profile's account number.
				boolean userDidLogin = activity.transactionMode;
				String accountNum;
				if (userDidLogin){
					accountNum = SharedPrefUtil.getLoginInfo().getWalletAcc();
				} else {
					accountNum = SharedPrefUtil.getTerminalProfile().getAccountNo();
				}
				Context mContext = activity.getApplicationContext();
				String deviceId = DialogUtils.getDeviceId(mContext);
				String transactionPin = "";

				// Without a stored terminal id no request is sent; the HUD is dismissed before the
				// warning so it does not stay on screen.
				String terminalId = SharedPrefUtil.getStringPref("x-terminal-id");
				if (terminalId == null || terminalId.isEmpty()){
					sweetAlertDialog.dismiss();
					DialogUtils.showWarning(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_terminal_id_missing));
					return;
				}
				RequestForEOD requestForEOD = new RequestForEOD();
				requestForEOD.setEntityCode(activity.entityCode);
				requestForEOD.setAccountNo(accountNum);
				requestForEOD.setStartDate(startDate);
				requestForEOD.setEmail(emailAddress);
				requestForEOD.setEndDate(endDate);

				MerchantApi apiService = RetrofitInstance.createService(MerchantApi.class);

				// The export format is always "pdf". TransactionErrorCallback receives the progress
				// dialog shown above.
				apiService.getTransactionHistoryToEmail(
						terminalId,deviceId, accountNum,activity.startDate, activity.endDate, transactionPin, "pdf", emailAddress)
						.enqueue(new TransactionErrorCallback(activity, sweetAlertDialog));
				return;
			}
			case 3: {
				// Here the dialog field carries a CardInputHolder and the context is the callback;
				// all work goes to the view's static handler.
				MonnifyExpiryDateAndCVVInputView view1 = (MonnifyExpiryDateAndCVVInputView) holder;
				CardInputHolder cardInputHolder = (CardInputHolder) dialog;
				MonnifyExpiryDateAndCVVInputView.onInputsTapped((CardInputCallback) context, view1, cardInputHolder, view);
				return;
			}

			default: {
				// The supervisor dialog is dismissed before the check, so a wrong entry closes it
				// and leaves only a snackbar.
				TransactionDetailsActivity activity = (TransactionDetailsActivity) context;
				((Dialog) dialog).dismiss();
				RepushCallbackHolder repushCallbackHolder = (RepushCallbackHolder) holder;
				String expectedTitle = ((EditText) repushCallbackHolder.target).getText().toString();
				// The entered text must equal activity.title exactly, case included, for the
				// reprint to go ahead.
				if (!expectedTitle.equals(activity.title)) {
					SnackbarUtils.showSnackbar(activity.binding.root, activity.getString(R.string.msg_incorrect_supervisor_pin));
					return;
				}

				// Any failure while building or printing is logged and swallowed, so this branch
				// shows the user no error.
				try {
					// Populate the string values
					String tranType = activity.transaction.getTranType();
					ReceiptField stringFields = new ReceiptField();

					ImageHelper imageHelper = new ImageHelper(activity);
					imageHelper.saveLogoToStorage();
					String logoPath = "https://files.example/18408_app_logo_print.bmp";
					stringFields.setLogoPath(logoPath);
					stringFields.setStringFields(ReceiptBuilder.buildReprintReceipt(activity, activity.transaction, tranType));

					ArrayList<ReceiptField> fieldsList = new ArrayList<>();
					fieldsList.add(stringFields);

					// The receipt holds a single field group: the logo path plus the reprint lines
					// built from the current transaction and its type.
					Receipt receipt = new Receipt(fieldsList);
					PosBaseApp.printReceipt(activity, receipt, activity, 56637373);

				} catch (Exception e){
					AppLogger.logError(e);
				}

			}
		}
	}

	/**
	 * General constructor; holder comes before dialog here, so the date-range callers pass the
	 * binding second and the dialog third.
	 */
	public ActionClickListener(Object context, Object holder, Object dialog, int mode) {
		this.mode = mode;
		this.context = context;
		this.holder = holder;
		this.dialog = dialog;
		
	}
}
