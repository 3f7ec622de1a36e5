/*
 * Asks whether to print a second receipt copy after the customer copy has printed. onCreate binds
 * two buttons and two text views after the required-view checks and sizes the window as a centered
 * dialog. It then reads the title, message, transaction payload and latch id sent by
 * NoDisplayActivity. Both buttons share DialogClickListener, told apart by 0 and 1. printReceipt
 * prints an agent or merchant copy, and onActivityResult releases the latch and closes the dialog
 * only on a "00" print status.
 */
package com.welvodex.anp3.ui.notification.websocket;

import app.report.ValueListener;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import logging.AppLogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.ui.notification.websocket.model.WebsocketNotificationTransactionResponse;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.button.MaterialButton;

import app.theme.ThemedActivity;

import app.ui.binding.NotificationAlertDialogBinding;

import app.receipt.ReceiptBuilder;

import app.websocket.CountDownRegistry;
import app.websocket.DialogClickListener;

import java.util.ArrayList;

public class NotificationAlertDialogActivity extends ThemedActivity implements ValueListener {
	public NotificationAlertDialogBinding binding;
	/**
	 * Read from the intent and used by printReceipt to build the receipt lines, so it must be
	 * present before a copy is printed.
	 */
	public WebsocketNotificationTransactionResponse notificationResponse;
	/**
	 * Defaults to -1 when the extra is missing; released in CountDownRegistry only after a
	 * successful print from this dialog.
	 */
	public int countdownLatchId;
	public static final int INITIAL_VALUE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Look up the layout's views, failing on the first missing one
		View rootView = getLayoutInflater().inflate(R.layout.activity_notification_alert_dialog, null, false);
		// missingId tracks the id under lookup, so the thrown message names the first required
		// view that is absent.
		int missingId = 2131362182;
		MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362182);
		if (primaryButton != null) {
			missingId = 2131362199;
			MaterialButton secondaryButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362199);
			if (secondaryButton != null) {
				missingId = 2131363652;
				TextView messageView = (TextView) ViewFinder.findChildViewById(rootView, 2131363652);
				if (messageView != null) {
					missingId = 2131363686;
					TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, 2131363686);
					if (titleView != null) {
						RelativeLayout root = (RelativeLayout) rootView;
						binding = new NotificationAlertDialogBinding(root, primaryButton, secondaryButton, messageView, titleView);
						setContentView(root);

						Window window = getWindow();
						window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						window.setGravity(Gravity.CENTER);
						// Touching outside the window does not dismiss the dialog.
						setFinishOnTouchOutside(false);

						final String title = getIntent().getStringExtra("TITLE");
						final String message = getIntent().getStringExtra("MESSAGE");
						notificationResponse = (WebsocketNotificationTransactionResponse) getIntent().getSerializableExtra("NOTIFICATION_TRANSACTION_RESPONSE");
						countdownLatchId = getIntent().getIntExtra("COUNTDOWN_LATCH_ID", -1);

						binding.titleView.setText(title);
						binding.messageView.setText(message);

						// The second argument tells the two buttons apart inside the shared
						// DialogClickListener.
						binding.primaryButton.setOnClickListener(new DialogClickListener(this, 0));
						binding.secondaryButton.setOnClickListener(new DialogClickListener(this, 1));
						return;
					}
				}
			}
		}
		String errorMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
		throw new NullPointerException(errorMessage);
	}

	/**
	 * The header depends on the stored customer type: "agent" in any case gives the agent copy,
	 * and anything else, including null, gives the merchant copy. The rest matches the customer
	 * copy, since the same receipt builder and payload are used.
	 */
	public final void printReceipt() {
		final String role = SharedPrefUtil.getCustomerType();
		final String extra = (role != null && role.equalsIgnoreCase(UserRole.AGENT.name())) ? "**** AGENT COPY ****" : "**** MERCHANT COPY ****";

		ReceiptField receiptField = new ReceiptField();
		ImageHelper imageHelper = new ImageHelper(this);
		imageHelper.saveLogoToStorage();
		String url = "https://assets.example/app_logo_print.bmp";
		receiptField.setLogoPath(url);

		receiptField.setStringFields(ReceiptBuilder.buildIncomingTransferReceipt(this, extra, notificationResponse));

		ArrayList<ReceiptField> printReceipts = new ArrayList<>();
		printReceipts.add(receiptField);

		Receipt cashInReceipt = new Receipt(printReceipts);

		// Uses the same request code that onActivityResult checks, with this activity as result
		// receiver and ValueListener.
		android.support.v4.media.session.PosBaseApp.printReceipt(this, cashInReceipt, this, 56637373);
	}

	@Override
	public final void onValue(String value) {
		AppLogger.tree.debug(value);

		// runOnUiThread runs the task on the main thread; code 10 selects the task's action for
		// this activity.
		DashboardTaskRunnable r = new DashboardTaskRunnable(10, this, value);
		runOnUiThread(r);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 56637373) {
			// Only RESULT_OK with a non-null intent whose status is "00" releases the latch and
			// finishes. A cancelled result, missing data or any other status leaves the dialog
			// open with both buttons.
			switch (resultCode) {
				case RESULT_OK:
					if (data != null) {
						final String status = data.getStringExtra("status");

						if (status != null && status.equals("00")) {
							CountDownRegistry.releaseLatch(countdownLatchId);
							finish();
						}
					}
					break;
			}
		}
	}
}
