/*
 * Runs one deferred UI step chosen by kind, using target as the object acted on and payload as its
 * argument. The steps include dismissing a progress HUD and showing a snackbar, passing geocoding
 * results or errors to a callback, focusing card inputs, showing alert or retry-print dialogs on
 * several screens, and handing a websocket transaction to a listener. Each branch casts target and
 * payload to the types it expects, so a mismatched pair throws ClassCastException only when run()
 * executes. The notification branch blocks the running thread on a latch, then frees the listener
 * for its next transaction.
 */
package com.welvodex.anp3.ui.dashboard;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;
import com.google.android.material.snackbar.Snackbar;
import cardinput.CardInputCallback;
import app.printing.CardTransactionPrinter;
import app.savings.TaggedCallback;
import app.websocket.CountDownRegistry;
import app.websocket.NotificationSocketListener;
import logging.AppLogger;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.ui.billpayment.BillPaymentStatusActivity;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceRequestActivity;
import com.welvodex.anp3.ui.entitybanktransfer.EntityBankTransferStatusActivity;
import com.welvodex.anp3.ui.notification.websocket.NoDisplayActivity;
import com.welvodex.anp3.ui.notification.websocket.NotificationAlertDialogActivity;
import com.welvodex.anp3.ui.notification.websocket.model.WebsocketNotificationTransactionResponse;
import com.welvodex.anp3.ui.transactiondetails.TransactionDetailsActivity;
import com.welvodex.anp3.ui.transfer.TransferStatusActivity;
import com.welvodex.anp3.utils.GeocodeCallback;
import com.bradarix.monnify.sdk.customview.MonnifyExpiryDateAndCVVInputView;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred tasks, selected by {@code kind}, on a target
 * object with an optional payload.
 */

public final class DashboardTaskRunnable implements Runnable {

    /**
     * Picks the branch in run(); 0 to 16 except 3, 6 and 12 each have their own branch, and any
     * other value falls through to the default branch.
     */
    public final int kind;
    /**
     * The object the branch acts on; its required type depends on kind, such as MoreFragment for 0
     * or GeocodeCallback for 1 and 2.
     */
    public final Object target;
    /**
     * The per-kind argument: the progress HUD for 0, an address string for 1, an IOException for
     * 2, and the message text for most dialog branches.
     */
    public final Object payload;

    /**
     * Values are stored without checks; wrong types surface only as cast failures inside run().
     */
    public DashboardTaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        final Object p = payload;
        final Object t = target;

        switch (kind) {
            case 0: {
                MoreFragment f = (MoreFragment) t;
                ((com.kaopiz.kprogresshud.KProgressHUD) p).dismiss();

                ConstraintLayout rootLayout = f.binding.root;
                Snackbar.make(null, rootLayout, rootLayout.getResources().getText(R.string.msg_settings_updated), Snackbar.LENGTH_LONG).show();
                break;
            }
            case 1: {
                ((GeocodeCallback) t).onAddressResolved((String) p);
                break;
            }
            case 2: {
                IOException e = (IOException) p;
                // If the exception has no message, getMessage() returns null and the text reads
                // "Error fetching address: null".
                String err = "Error fetching address: " + e.getMessage();
                ((GeocodeCallback) t).onError(err);
                break;
            }
            case 4: {
                // The static helper on the input view receives both the card callback and the
                // view.
                MonnifyExpiryDateAndCVVInputView.focusInputs((CardInputCallback) t, (MonnifyExpiryDateAndCVVInputView) p);
                break;
            }
            case 5: {
                BillPaymentStatusActivity a = (BillPaymentStatusActivity) t;
                a.receiptHelper.showError(a.getString(R.string.title_alert), (String) p);
                break;
            }
            case 7: {
                CardTransactionPrinter a = (CardTransactionPrinter) t;
                // Progress is hidden before the retry dialog opens, so the two are never on screen
                // together.
                a.deviceHelper.hideProgress();
                Context context = a.activity;
                String error = context.getString(R.string.title_alert);
                String positive = context.getString(R.string.btn_retry_print);
                String negative = context.getString(R.string.btn_cancel);
                // The callback is built with tag 23 and the printer, and it is handed to the
                // dialog as the button handler.
                TaggedCallback cb = new TaggedCallback(23, a);
                a.deviceHelper.showDialog(error, (String) p, positive, negative, cb);
                break;
            }
            case 8: {
                CardTransactionPrinter a = (CardTransactionPrinter) t;
                a.deviceHelper.hideProgress();
                // The failure is reported through the printer's own onValue with the exception
                // message appended.
                a.onValue("Failed to start printing: " + ((Exception) p).getMessage());
                break;
            }
            case 9: {
                Context c = (NoDisplayActivity) t;
                String positive = c.getString(R.string.btn_retry_print);
                String negative = c.getString(R.string.btn_cancel);
                // Same retry dialog as case 10, but tagged 26 and bound to the NoDisplayActivity.
                TaggedCallback cb1 = new TaggedCallback(26, c);
                DialogUtils.showActionDialog(c, (String) p,
                        positive,
                        negative,
                        cb1);
                break;
            }
            case 10: {
                Context c = (NotificationAlertDialogActivity) t;
                String positive = c.getString(R.string.btn_retry_print);
                String negative = c.getString(R.string.btn_cancel);
                // Tagged 27 so this callback is kept apart from the one built for
                // NoDisplayActivity.
                TaggedCallback cb1 = new TaggedCallback(27, c);
                DialogUtils.showActionDialog(c, (String) p,
                        positive,
                        negative,
                        cb1);
                break;
            }
            case 11: {
                WebsocketNotificationTransactionResponse incomingMessage =
                        (WebsocketNotificationTransactionResponse) p;
                NotificationSocketListener socketListener =
                        (NotificationSocketListener) t;
                try {
                    CountDownLatch latch = new CountDownLatch(1);
                    // The latch's identity hash becomes its key in the shared CountDownRegistry
                    // map, and this key is passed on so the launched screen can find the same
                    // latch.
                    int latchId = System.identityHashCode(latch);
                    CountDownRegistry.latches.put(latchId, latch);
                    String message = "Transaction";
                    socketListener.launchNoDisplay(null, null, latchId, message, incomingMessage);
                    // Wait until the shown notification releases the latch
                    try {
                        // The wait has no timeout, so this thread stays blocked until some code
                        // counts the latch down.
                        latch.await();
                    } catch (InterruptedException ex) {
                        // On interrupt, the registry releases the latch by its key and the
                        // exception is logged.
                        CountDownRegistry.releaseLatch(latchId);
                        AppLogger.log(ex);
                    }

                } finally {
                    // Because this runs in finally, busy is cleared and the next transaction is
                    // requested even if launching or waiting throws.
                    socketListener.busy = false;
                    socketListener.processNextTransaction();
                }
                break;
            }
            case 13: {
                TransactionDetailsActivity a = (TransactionDetailsActivity) t;
                DialogUtils.showAlert(a, a.getString(R.string.title_alert), (String) p);
                break;
            }
            case 14: {
                TransferStatusActivity a = (TransferStatusActivity) t;
                a.dialogHelper.showError(a.getString(R.string.title_alert), (String) p);
                break;
            }
            case 15: {
                CustomerEnrollmentActivity a = (CustomerEnrollmentActivity) t;
                DialogUtils.showAlert(a, a.getString(R.string.title_alert), (String) p);
                break;
            }
            case 16: {
                CashRemittanceRequestActivity a = (CashRemittanceRequestActivity) t;
                DialogUtils.showAlert(a, a.getString(R.string.title_alert), (String) p);
                break;
            }
            default: {
                // Kinds 3, 6 and 12 and all unknown values arrive here, so they must carry an
                // EntityBankTransferStatusActivity target and a String payload.
                EntityBankTransferStatusActivity a = (EntityBankTransferStatusActivity) t;
                a.sessionHelper.showError(a.getString(R.string.title_alert), (String) p);
                break;
            }
        }
    }
}
