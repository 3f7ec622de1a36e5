/*
 * Prints card transaction receipts and decides when to return to the card status screen.
 * startPrint builds a merchant receipt, and on devices other than NEXGO and HORIZON a customer
 * copy as well when the status code is "00". It passes them to PosBaseApp.printReceipt with this
 * object as the error listener and request code 56637373. On NEXGO and HORIZON it shows a progress
 * dialog and schedules a 30 second PrintTimeoutTask. onValue and the catch block clear the
 * printing flag and cancel timeoutHandler, so the timeout does nothing once an error is known.
 * onPrintResult navigates only for a "00" result after merchantCopyPrinted has been set.
 */
package app.printing;

import timber.log.Timber;
import app.billpayment.ActionDispatcher;
import app.receipt.ReceiptBuilder;
import app.report.ValueListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.printer.receipt.Receipt;
import com.welvodex.anp3.printer.receipt.ReceiptField;
import com.welvodex.anp3.ui.dashboard.DashboardTaskRunnable;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.ImageHelper;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;

public final class CardTransactionPrinter implements ValueListener {
    public final Activity activity;
    public final ActionDispatcher navigator;
    public final DialogManager deviceHelper;
    public final LoginResponse loginResponse;
    public final boolean userDidLogin;
    public PostCardTranNotificationRequest request;
    /**
     * Set by startPrint and cleared by onValue, by a failed start or by the timeout task;
     * PrintTimeoutTask acts only while it is true.
     */
    public boolean printing;
    /**
     * Gates navigation in onPrintResult; nothing in this class resets it to false, so on a reused
     * instance it stays true once set.
     */
    public boolean merchantCopyPrinted;
    public Handler timeoutHandler; // Handler for timeout mechanism

    /**
     * Login info and the USER_DID_LOGIN flag are read once here, so copyLabel reflects the login
     * state at construction, not at print time.
     */
    public CardTransactionPrinter(final Activity activity, final ActionDispatcher navigator, final DialogManager dialogManager) {
        this.activity      = activity;
        this.navigator     = navigator;
        this.deviceHelper  = dialogManager == null
                ? new DialogManager(activity)
                : dialogManager;
        SharedPrefUtil.INSTANCE.getClass();
        this.loginResponse = SharedPrefUtil.getLoginInfo();
        this.userDidLogin  = FormHelpers.storedFlag(SharedPrefUtil.INSTANCE, "USER_DID_LOGIN");
    }

    /**
     * Labels the customer copy MERCHANT when no user has logged in or the role is MERCHANT,
     * otherwise AGENT; because of short-circuiting, loginResponse is only read when userDidLogin
     * is true.
     */
    public final String copyLabel() {
        return (!this.userDidLogin || this.loginResponse.getUserRole().equals(UserRole.MERCHANT.name()))
               ? "***** MERCHANT COPY *****"
               : "***** AGENT COPY *****";
    }

    /**
     * Reacts only to request code 56637373 with RESULT_OK (-1) and a non-null intent, and
     * relaunches the status screen only for a "00" status extra.
     */
    public final void onPrintResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode == 56637373 && resultCode == -1 && intent != null) {
            final String status = intent.getStringExtra("status");
            if (status != null && status.equals("00") && this.merchantCopyPrinted) {
                this.navigator.relaunchCardStatus();
            }
        }
    }

    /**
     * Print error path: cancels the pending timeout so it cannot fire later, then runs
     * DashboardTaskRunnable kind 7 with the message on the UI thread.
     */
    @Override
    public final void onValue(final String errorMessage) {
        final Object[] objArr = {errorMessage};
        Timber.e("CardTransactionPrinter: onPrintingError called with message: %s", objArr);
        this.printing = false;
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeCallbacksAndMessages(null);
            this.timeoutHandler = null;
        }
        final DashboardTaskRunnable dashboardTaskRunnable =
                new DashboardTaskRunnable(7, this, errorMessage);
        this.activity.runOnUiThread(dashboardTaskRunnable);
    }

    public final void startPrint(final String receiptType, final PostCardTranNotificationRequest request) {
        final Activity activity = this.activity;
        this.request = request;
        this.printing = true;
        final DeviceType type = android.support.v4.media.session.PosBaseApp.deviceType();
        final Object[] objArr = {type, receiptType};
        final Timber.Tree logger = Timber.Forest;
        logger.d("CardTransactionPrinter: Starting print for device type: %s, receiptType: %s", objArr);

        final DeviceType nexgoType = DeviceType.NEXGO;
        if (type == nexgoType || type == DeviceType.HORIZON) {
            this.deviceHelper.showProgress();
            // Cancels any timeout left from an earlier print so that only one is pending for this
            // instance.
            if (this.timeoutHandler != null) {
                this.timeoutHandler.removeCallbacksAndMessages(null);
                this.timeoutHandler = null;
            }
            // Dismisses the progress dialog if the printer has not answered within 30 seconds
            this.timeoutHandler = new Handler(Looper.getMainLooper());
            this.timeoutHandler.postDelayed(new PrintTimeoutTask(this, 0), 30000L);
        }

        try {
            final ReceiptField merchantCopy = new ReceiptField();
            new ImageHelper(activity).saveLogoToStorage();
            merchantCopy.setLogoPath("https://assets.example/app_logo_print.bmp");
            // Tran code CATR selects the transfer layout; a null tran code falls through to the
            // purchase layout.
            if (request.getTranCode() != null && request.getTranCode().equals(TranCodes.CATR.name())) {
                merchantCopy.setStringFields(ReceiptBuilder.buildCardTransferReceipt(activity, receiptType, request));
            } else {
                merchantCopy.setStringFields(ReceiptBuilder.buildCardPurchaseReceipt(activity, receiptType, request));
            }

            final ArrayList<ReceiptField> list = new ArrayList<>();
            list.add(merchantCopy);
            // NEXGO/HORIZON print only the merchant copy here; merchantCopyPrinted is set only for
            // a non-"00" status, so on a fresh instance a successful "00" print result does not
            // navigate.
            if (type == nexgoType || type == DeviceType.HORIZON) {
                if (!request.getStatusCode().equals("00")) {
                    this.merchantCopyPrinted = true;
                }
                logger.d("CardTransactionPrinter: NEXGO/HORIZON - statusCode: %s, merchantCopyPrinted: %s",
                        request.getStatusCode(), this.merchantCopyPrinted);
            } else {
                // Other devices print both copies in one job for status "00", and only the
                // merchant copy otherwise; in both cases merchantCopyPrinted is set, so a later
                // "00" print result navigates.
                if (request.getStatusCode().equals("00")) {
                    final ReceiptField customerCopy = new ReceiptField();
                    new ImageHelper(activity).saveLogoToStorage();
                    customerCopy.setLogoPath("https://assets.example/app_logo_print.bmp");
                    if (request.getTranCode() != null && request.getTranCode().equals(TranCodes.CATR.name())) {
                        customerCopy.setStringFields(ReceiptBuilder.buildCardTransferReceipt(activity, copyLabel(), request));
                    } else {
                        customerCopy.setStringFields(ReceiptBuilder.buildCardPurchaseReceipt(activity, copyLabel(), request));
                    }
                    list.add(customerCopy);
                }
                this.merchantCopyPrinted = true;
            }

            final Receipt receipt = new Receipt(list);
            logger.d("CardTransactionPrinter: Calling DeviceTypeResolver.doPrintout with %d receipt fields", list.size());
            android.support.v4.media.session.PosBaseApp.printReceipt(activity, receipt, this, 56637373);
            logger.d("CardTransactionPrinter: DeviceTypeResolver.doPrintout called successfully");
        } catch (Exception e) {
            final Object[] emptyObjArr = new Object[0];
            Timber.e(e, "Error starting print job", emptyObjArr);
            this.printing = false;
            if (this.timeoutHandler != null) {
                this.timeoutHandler.removeCallbacksAndMessages(null);
                this.timeoutHandler = null;
            }

            if (type == DeviceType.NEXGO || type == DeviceType.HORIZON) {
                activity.runOnUiThread(new DashboardTaskRunnable(8, this, e));
            } else {
                this.navigator.relaunchCardStatus();
            }
        }
    }
}
