/*
 * Acts as both a dialog button listener and an API result listener in the card transfer flow; the
 * kind picks what the positive button does. Kind 2 reposts the card transaction notification and
 * passes a kind-3 instance to receive that call's outcome. Kind 5 saves the transaction in the
 * background and launches a purchase in the POS app. The other kinds finish the activity. Both API
 * result callbacks copy the outcome into the activity's notification request, log it and print the
 * customer copy.
 */
package app.cardtransfer;

import android.support.v4.media.session.PosBaseApp;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.baseApp.PosTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationData;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.model.enums.TranType;
import com.welvodex.anp3.data.remote.ApiResultHandler;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.utils.LayoutParamsFactory;

import helpers.DialogHelper;
import reference.ReferenceGenerator;
import app.loan.ui2.DispatchRunnable;

public final class CardTransferResultListener implements DialogListener, ApiResultListener {
    public final int kind;
    public final CardTransferActivity activity;

    public CardTransferResultListener(CardTransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onApiResultError(String message) {
        // Status and message are set before the background task, the analytics log and the print
        // start, so all three see the failure values.
        final CardTransferActivity activity = this.activity;
        activity.notificationRequest.setStatusCode("999");
        if (message == null || message.isEmpty()) {
            // A null or empty error message is replaced with generic text, so the record and the
            // receipt never carry a blank message.
            message = "Unexpected error occurred";
        }
        String str = message;
        activity.notificationRequest.setMessage(str);
        AppExecutor.getInstance().forBackgroundTasks().execute(new DispatchRunnable(25, this));
        activity.analytics.logRepushResponse("999", str, activity.notificationRequest);
        activity.gatewayHandler.startPrint("**** CUSTOMER COPY ****", activity.notificationRequest);
    }

    @Override
    public void onApiResultLoading() {
    }

    @Override
    public void onApiResultSuccess(Object data) {
        PostTranNotificationResponse postTranNotificationResponse = (PostTranNotificationResponse) data;
        PostCardTranNotificationData responseData = postTranNotificationResponse.getData();
        CardTransferActivity activity = this.activity;
        // When the response has data, the card details, status and auth code come from that data,
        // and the session ID comes from the top-level response. Otherwise the top-level code
        // becomes the status, and the description replaces the message only when it is non-empty.
        if (responseData != null) {
            activity.notificationRequest.setAppLabel(postTranNotificationResponse.getData().getCardScheme());
            activity.notificationRequest.setCardScheme(postTranNotificationResponse.getData().getCardScheme());
            activity.notificationRequest.setMaskedPan(postTranNotificationResponse.getData().getMaskedPan());
            activity.notificationRequest.setMessage(postTranNotificationResponse.getData().getMessage());
            activity.notificationRequest.setStatusCode(postTranNotificationResponse.getData().getStatusCode());
            activity.notificationRequest.setPayAuthCode(postTranNotificationResponse.getData().getAuthCode());
            activity.notificationRequest.setSessionId(postTranNotificationResponse.getSessionId());
            String cardExpiryDate = postTranNotificationResponse.getData().getCardExpiryDate();
            // The expiry date is overwritten only when a non-empty value is returned, reformatted
            // through ReferenceGenerator.
            if (cardExpiryDate != null && !cardExpiryDate.isEmpty()) {
                activity.notificationRequest.setExpiryDate(ReferenceGenerator.formatExpiryDate(cardExpiryDate));
            }
        } else {
            String desc = postTranNotificationResponse.getDesc();
            String code = postTranNotificationResponse.getCode();
            activity.notificationRequest.setStatusCode(code);
            if (desc != null && !desc.isEmpty()) {
                activity.notificationRequest.setMessage(desc);
            }
        }
        // The log uses the top-level code and description in both branches, while the receipt
        // prints the updated request fields.
        activity.analytics.logRepushResponse(postTranNotificationResponse.getCode(), postTranNotificationResponse.getDesc(), activity.notificationRequest);
        activity.gatewayHandler.startPrint("**** CUSTOMER COPY ****", activity.notificationRequest);
    }

    @Override
    public void onNegativeButtonClick() {
        // Every kind hands the negative button to DialogHelper in the same way.
        switch (kind) {
            case 0:
                DialogHelper.onNegativeButtonClick(this);
                return;
            case 1:
                DialogHelper.onNegativeButtonClick(this);
                return;
            case 2:
                DialogHelper.onNegativeButtonClick(this);
                return;
            case 3:
                DialogHelper.onNegativeButtonClick(this);
                return;
            case 4:
                DialogHelper.onNegativeButtonClick(this);
                return;
            case 5:
                DialogHelper.onNegativeButtonClick(this);
                return;
            default:
                DialogHelper.onNegativeButtonClick(this);
                return;
        }
    }

    @Override
    public void onPositiveButtonClick() {
        switch (kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                return;
            case 2:
                CardTransferActivity activity = this.activity;
                // isSubmitting is set before the repost starts; the kind-3 listener passed along
                // receives the API result.
                activity.isSubmitting = true;
                LayoutParamsFactory.postCardTranNotification(activity, activity.notificationRequest, new CardTransferResultListener(activity, 3));
                return;
            case 3:
                this.activity.finish();
                return;
            case 4:
                this.activity.finish();
                return;
            case 5:
                final CardTransferActivity activity2 = this.activity;
                // Kind 2 falls to the task's default branch, which saves the notification request
                // on a background thread before the POS app is launched.
                AppExecutor.getInstance().forBackgroundTasks().execute(new CardTransactionTask(activity2, 2));
                double amount = activity2.notificationRequest.getAmount();
                // Despite its name, fee holds the amount plus the fee, and that total is sent as
                // the purchase amount: 1000 plus 50 gives 1050.
                double fee = activity2.notificationRequest.getFee() + amount;
                // hand the purchase over to the POS terminal app
                PosTransactionRequest posTransactionRequest = new PosTransactionRequest();
                posTransactionRequest.setTransType(TranType.PURCHASE);
                posTransactionRequest.setAmount(fee);
                posTransactionRequest.setRrn(activity2.notificationRequest.getRrn());
                posTransactionRequest.setStan(activity2.notificationRequest.getStan());
                // The POS app is asked not to print; in this class the receipt is printed through
                // gatewayHandler in the API result callbacks.
                posTransactionRequest.setPrint(false);
                posTransactionRequest.setColour("234567");
                posTransactionRequest.setTid(activity2.notificationRequest.getTerminalId());
                PosBaseApp.startTransaction(activity2, posTransactionRequest, 56637373);
                // The waiting flag is set once the launch call has returned, and the launch
                // request is then logged.
                activity2.waitingForGateway = true;
                activity2.analytics.logCardLaunch(posTransactionRequest);
                return;
            case 6:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }

    @Override
    public void onUnAuthenticatedError() {
        // Unauthenticated results are handed to ApiResultHandler along with this listener.
        ApiResultHandler.handleResult(this);
    }
}
