/*
 * Acts as both dialog button listener and API result listener for the withdrawal flow, with the
 * action field choosing the behaviour. On a positive click, action 0 marks the activity finished
 * and shows the notification with a new action-1 listener, action 2 saves the pending transaction
 * in the background and launches a base app purchase, and other actions finish the activity. API
 * results copy the repush response into activity.notificationRequest, log it and print a customer
 * copy. On error, status 999 is recorded and a DispatchRunnable is queued on the background
 * executor.
 */
package ui.cardwithdrawal;

import timber.log.Timber;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.baseApp.PosTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationData;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.model.enums.TranType;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.utils.LayoutParamsFactory;

import helpers.DialogHelper;
import reference.ReferenceGenerator;
import app.loan.ui2.DispatchRunnable;

public final class WithdrawalDialogListener implements DialogListener, ApiResultListener {
    public final int action;
    public final CardWithdrawalActivity activity;

    public WithdrawalDialogListener(CardWithdrawalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onApiResultError(final String errorMessage) {
        CardWithdrawalActivity activity = this.activity;
        // An error is recorded as status 999; a null or empty error text becomes the default
        // message, e.g. an empty string is stored as Unexpected error occurred.
        activity.notificationRequest.setStatusCode("999");
        String message = errorMessage == null || errorMessage.isEmpty() ? "Unexpected error occurred" : errorMessage;
        activity.notificationRequest.setMessage(message);
        AppExecutor.getInstance().forBackgroundTasks().execute(new DispatchRunnable(27, this));
        activity.analytics.logRepushResponse("999", message, activity.notificationRequest);
        // The receipt is printed on errors too, so the customer copy carries the 999 status and
        // message.
        activity.receiptPrinter.startPrint("**** CUSTOMER COPY ****", activity.notificationRequest);
    }


    @Override
    public void onApiResultLoading() {
    }

    @Override
    public void onApiResultSuccess(Object result) {
        PostTranNotificationResponse response = (PostTranNotificationResponse) result;
        PostCardTranNotificationData data = response.getData();
        CardWithdrawalActivity activity = this.activity;
        // With data present, the card fields, status and auth code come from data, while sessionId
        // comes from the outer response; a null or empty expiry date leaves the earlier expiry in
        // place.
        if (data != null) {
            activity.notificationRequest.setAppLabel(response.getData().getCardScheme());
            activity.notificationRequest.setCardScheme(response.getData().getCardScheme());
            activity.notificationRequest.setMaskedPan(response.getData().getMaskedPan());
            activity.notificationRequest.setMessage(response.getData().getMessage());
            activity.notificationRequest.setStatusCode(response.getData().getStatusCode());
            activity.notificationRequest.setPayAuthCode(response.getData().getAuthCode());
            activity.notificationRequest.setSessionId(response.getSessionId());
            String expiryDate = response.getData().getCardExpiryDate();
            if (expiryDate != null && !expiryDate.isEmpty()) {
                activity.notificationRequest.setExpiryDate(ReferenceGenerator.formatExpiryDate(expiryDate));
            }
        } else {
            // Without data, the outer code becomes the status, and desc replaces the message only
            // when it is non-empty.
            String statusCode2 = response.getDesc();
            String code = response.getCode();
            activity.notificationRequest.setStatusCode(code);
            if (statusCode2 != null && !statusCode2.isEmpty()) {
                activity.notificationRequest.setMessage(statusCode2);
            }
        }
        // Runs for both branches, so every successful result is logged and printed.
        activity.analytics.logRepushResponse(response.getCode(), response.getDesc(), activity.notificationRequest);
        activity.receiptPrinter.startPrint("**** CUSTOMER COPY ****", activity.notificationRequest);
    }

    @Override
    public void onUnAuthenticatedError() {
    }

    @Override
    public void onNegativeButtonClick() {
        // Every action only dismisses the dialog.
        switch (this.action) {
            case 0:
                DialogHelper.dismiss(this);
                return;
            case 2:
                DialogHelper.dismiss(this);
                return;
            default:
                DialogHelper.dismiss(this);
                return;
        }
    }

    @Override
    public void onPositiveButtonClick() {
        CardWithdrawalActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finished = true;
                // The new listener has action 1, which falls to the default branch, so a positive
                // click on the notification finishes the activity.
                LayoutParamsFactory.showNotification(activity, activity.notificationRequest, new WithdrawalDialogListener(activity, 1));
                return;
            case 2:
                activity.getClass();
                // The save is queued on the background executor before the base app is launched.
                AppExecutor.getInstance().forBackgroundTasks().execute(new SaveTransactionTask(activity, 1));
                PosTransactionRequest posTransactionRequest = new PosTransactionRequest();
                posTransactionRequest.setTransType(TranType.PURCHASE);
                posTransactionRequest.setAmount(activity.notificationRequest.getAmount());
                posTransactionRequest.setRrn(activity.notificationRequest.getRrn());
                posTransactionRequest.setStan(activity.notificationRequest.getStan());
                // The request asks the base app not to print; the stan, rrn, amount and terminal
                // id are copied from notificationRequest.
                posTransactionRequest.setPrint(false);
                posTransactionRequest.setColour("234567");
                posTransactionRequest.setTid(activity.notificationRequest.getTerminalId());
                Object[] logArgs = {posTransactionRequest.toString()};
                Timber.d("posTransactionRequest: %s", logArgs);
                // 64747 is the request code for the launch; awaitingResult is set only after the
                // launch call returns.
                android.support.v4.media.session.PosBaseApp.startTransaction(activity , posTransactionRequest, 64747);
                activity.awaitingResult = true;
                activity.analytics.logCardLaunch(posTransactionRequest);
                return;
            default:
                activity.finish();
                return;
        }
    }
}
