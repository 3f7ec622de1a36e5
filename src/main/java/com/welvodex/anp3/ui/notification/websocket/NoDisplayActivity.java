/*
 * Handles one incoming socket notification without a layout of its own. onCreate reads the payload
 * extras and plays an alert sound. When "NOTIFICATION" equals "TRANSACTION" (ignoring case), it
 * prints a customer copy receipt; otherwise it forwards the title and message to
 * BroadcastMessageActivity and finishes. The print result returns through onActivityResult under
 * request code 56637373. A "00" status records the payment reference and opens
 * NotificationAlertDialogActivity to offer a second copy; other outcomes release the latch and
 * finish.
 */
package com.welvodex.anp3.ui.notification.websocket;

import app.receipt.ReceiptBuilder;

import app.report.ValueListener;

import com.welvodex.anp3.R;
import logging.AppLogger;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.print.PrintedTransaction;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.ui.notification.websocket.model.WebsocketNotificationTransactionResponse;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.MediaPlayerReleaser;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.websocket.CountDownRegistry;

import java.util.ArrayList;

public class NoDisplayActivity extends Activity implements ValueListener {
	public WebsocketNotificationTransactionResponse notificationResponse;
	public String title;
	public String message;
	/**
	 * Stops the second-copy dialog from being launched more than once. Once it is true, a later
	 * "00" result saves the transaction again but starts no new dialog.
	 */
	public boolean alertShown = false;
	/**
	 * Key of a latch held in CountDownRegistry; -1 when the extra is missing. It is released here
	 * on failure, or handed to the alert dialog on success.
	 */
	public int countdownLatchId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		notificationResponse = (WebsocketNotificationTransactionResponse) getIntent().getSerializableExtra("NOTIFICATION_TRANSACTION_RESPONSE");

		title = getIntent().getStringExtra("TITLE");
		message = getIntent().getStringExtra("MESSAGE");
		countdownLatchId = getIntent().getIntExtra("COUNTDOWN_LATCH_ID", -1);

		final String notification = getIntent().getStringExtra("NOTIFICATION");

		// Sound problems are logged and swallowed so that printing or forwarding still happens.
		// For example, MediaPlayer.create returns null when it cannot create a player, and the
		// resulting exception is caught here.
		try {
			MediaPlayer mp = MediaPlayer.create(this, R.raw.notification_alert);
			mp.setVolume(100, 100);
			mp.start();
			mp.setOnCompletionListener(new MediaPlayerReleaser());
		} catch (Exception e) {
			AppLogger.recordException(e);
		}

		// A null extra or any value other than "TRANSACTION" takes the broadcast path.
		if (notification != null && notification.equalsIgnoreCase("TRANSACTION")) {
			printCustomerCopy();
		} else {
			Intent intent = new Intent(this, BroadcastMessageActivity.class);
			intent.putExtra("TITLE", title);
			intent.putExtra("MESSAGE", message);
			startActivity(intent);
			// Finishing right after the hand-off keeps this invisible activity from remaining
			// behind BroadcastMessageActivity.
			finish();
		}
	}

	public final void printCustomerCopy() {
		ReceiptField receiptField = new ReceiptField();
		ImageHelper imageHelper = new ImageHelper(this);
		imageHelper.saveLogoToStorage();
		String url = "https://assets.example/app_logo_print.bmp";
		receiptField.setLogoPath(url);

		// notificationResponse feeds the receipt lines, so the TRANSACTION path relies on the
		// "NOTIFICATION_TRANSACTION_RESPONSE" extra being present.
		receiptField.setStringFields(ReceiptBuilder.buildIncomingTransferReceipt(this, "**** CUSTOMER COPY ****", notificationResponse));

		ArrayList<ReceiptField> printReceipts = new ArrayList<>();
		printReceipts.add(receiptField);

		Receipt cashInReceipt = new Receipt(printReceipts);

		// This activity is both the caller that receives the result under 56637373 and the
		// ValueListener that receives reported values.
		android.support.v4.media.session.PosBaseApp.printReceipt(this, cashInReceipt, this, 56637373);
	}

	@Override
	public final void onValue(String value) {
		AppLogger.tree.debug(value);

		// runOnUiThread runs the task at once if already on the main thread, otherwise posts it
		// there; code 9 selects the task's action for this activity.
		DashboardTaskRunnable r = new DashboardTaskRunnable(9, this, value);
		runOnUiThread(r);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result that is not RESULT_OK releases the latch and finishes the activity.
		if (requestCode == 56637373) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					final String status = data.getStringExtra("status");
					AppLogger.tree.info("status: %s", status);

					// Only "00" counts as a successful print; a null or different status releases
					// the latch and finishes.
					if (status != null && status.equals("00")) {
						final String role = SharedPrefUtil.getCustomerType();
						// A stored customer type equal to AGENT (ignoring case) asks about an
						// agent copy; any other value, including null, asks about a merchant copy.
						final String extra = (role != null && role.equalsIgnoreCase(UserRole.AGENT.name())) ? "Do you want to print Agent copy?" : "Do you want to print Merchant copy?";

						PrintedTransaction transaction = new PrintedTransaction();
						transaction.setTranRef(notificationResponse.getPaymentReference());

						AppDatabase db = AppDatabase.getAppDatabase(this);
						// The payment reference is saved as printed before the dialog opens.
						db.transactionDAO().savePrintedTransaction(transaction);

						if (!alertShown) {
							alertShown = true;
							//Launch custom dialog activity
							Intent intent = new Intent(this, NotificationAlertDialogActivity.class);

							intent.putExtra("TITLE", "Transaction");
							intent.putExtra("MESSAGE", extra);
							intent.putExtra("NOTIFICATION_TRANSACTION_RESPONSE", notificationResponse);
							intent.putExtra("COUNTDOWN_LATCH_ID", countdownLatchId);
							// NEW_TASK allows the start; the latch is not released here, because
							// its id travels in the intent and the dialog releases it after its
							// own successful print.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);

							finish();
						}
					} else {
						CountDownRegistry.releaseLatch(countdownLatchId);
						finish();
					}
				} else {
					CountDownRegistry.releaseLatch(countdownLatchId);
					finish();
				}
			} else {
				CountDownRegistry.releaseLatch(countdownLatchId);
				finish();
			}
		}
	}
}
