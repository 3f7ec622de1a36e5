/*
 * Serves two roles for the card purchase screen, selected by id. As a dialog listener it reacts to
 * button presses, and as an API result listener it is handed to LayoutParamsFactory.sendReceipt
 * and writes the returned notification result back. On the positive button, dialog 0 sends the
 * receipt with a new listener of id 1, ids 2 to 5 close the screen, and any other id saves the
 * notification request and launches the card payment through PosBaseApp. Both API outcomes write
 * into activity.notificationRequest, log it and print the customer copy from it.
 */
package app.cardpurchase;

import app.loan.ui2.DispatchRunnable;

import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.baseApp.PosTransactionRequest;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationData;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.model.enums.TranType;
import com.welvodex.anp3.data.remote.ApiResultHandler;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.utils.LayoutParamsFactory;

import helpers.DialogHelper;
import reference.ReferenceGenerator;

public final class PurchaseDialogListener implements DialogListener, ApiResultListener {
    public final int id;
    public final CardPurchaseActivity activity;

    public PurchaseDialogListener(CardPurchaseActivity cardPurchaseActivity, int id) {
        this.id = id;
        this.activity = cardPurchaseActivity;
    }

    @Override
    public void onApiResultError(String message) {
        // A failure is recorded with status code 999, and with a fallback message when none is
        // given, so the printed copy always carries a status and a message.
        activity.notificationRequest.setStatusCode("999");
        if (message == null || message.isEmpty()) {
            message = "Unexpected error occurred";
        }
        activity.notificationRequest.setMessage(message);
        AppExecutor.getInstance().forBackgroundTasks().execute(new DispatchRunnable(24, this));
        activity.analytics.logRepushResponse("999", message, activity.notificationRequest);
        activity.cardTranHelper.startPrint("**** CUSTOMER COPY ****", activity.notificationRequest);
    }

    @Override
    public void onApiResultLoading() {}

    @Override
    public void onApiResultSuccess(Object result) {
        // The result is cast to PostTranNotificationResponse, and any other type throws
        // ClassCastException.
        PostTranNotificationResponse response = (PostTranNotificationResponse) result;
        PostCardTranNotificationData data = response.getData();
        // When data is present, the card details and the status come from it. The expiry date is
        // reformatted and set only when it is non-empty, so an empty one leaves any earlier value
        // in place.
        if (data != null) {
            activity.notificationRequest.setAppLabel(response.getData().getCardScheme());
            activity.notificationRequest.setCardScheme(response.getData().getCardScheme());
            activity.notificationRequest.setMaskedPan(response.getData().getMaskedPan());
            activity.notificationRequest.setMessage(response.getData().getMessage());
            activity.notificationRequest.setStatusCode(response.getData().getStatusCode());
            activity.notificationRequest.setPayAuthCode(response.getData().getAuthCode());
            activity.notificationRequest.setSessionId(response.getSessionId());
            String cardExpiryDate = response.getData().getCardExpiryDate();
            if (cardExpiryDate != null && !cardExpiryDate.isEmpty()) {
                activity.notificationRequest.setExpiryDate(ReferenceGenerator.formatExpiryDate(cardExpiryDate));
            }
        } else {
            // When there is no data, the status code is always overwritten with the top-level
            // code, even a null one, but the message is replaced only by a non-empty description.
            String desc = response.getDesc();
            String code = response.getCode();
            activity.notificationRequest.setStatusCode(code);
            if (desc != null && !desc.isEmpty()) {
                activity.notificationRequest.setMessage(desc);
            }
        }
        activity.analytics.logRepushResponse(response.getCode(), response.getDesc(), activity.notificationRequest);
        activity.cardTranHelper.startPrint("**** CUSTOMER COPY ****", activity.notificationRequest);
    }

    @Override
    public void onNegativeButtonClick() {
        // Every id takes the same negative path, through DialogHelper.handleNegativeClick.
        switch (this.id){
            case 0:
                DialogHelper.handleNegativeClick(this);
                return;

            case 2:
                DialogHelper.handleNegativeClick(this);
                return;

            case 3:
                DialogHelper.handleNegativeClick(this);
                return;

            case 4:
                DialogHelper.handleNegativeClick(this);
                return;

            case 5:
                DialogHelper.handleNegativeClick(this);
                return;

            default:
                DialogHelper.handleNegativeClick(this);
                return;
        }
    }

    @Override
    public void onPositiveButtonClick() {
        switch(this.id){
            case 0:
                activity.isProcessing = true;
                // isProcessing is raised before sending, and the new listener with id 1 receives
                // the result of the send.
                LayoutParamsFactory.sendReceipt(activity, activity.notificationRequest, new PurchaseDialogListener(activity, 1));
                return;

            case 2:
                activity.finish();
                return;

            case 3:
                activity.finish();
                return;

            case 4:
                activity.finish();
                return;

            case 5:
                activity.finish();
                return;

            default:
                {
                    // CardTransactionTask id 3 takes its save branch. The save is queued on the
                    // background executor and is not awaited before the payment is launched.
                    AppExecutor.getInstance().forBackgroundTasks().execute(new CardTransactionTask(activity, 3));
                    PosTransactionRequest request = new PosTransactionRequest();
                    request.setTransType(TranType.PURCHASE);
                    request.setAmount(activity.notificationRequest.getAmount());
                    request.setRrn(activity.notificationRequest.getRrn());
                    request.setStan(activity.notificationRequest.getStan());
                    request.setPrint(false);
                    request.setColour("234567");
                    request.setTid(activity.notificationRequest.getTerminalId());
                    android.support.v4.media.session.PosBaseApp.startTransaction(activity, request, 64747);
                    // launchedPayment is set only after startTransaction returns, which marks that
                    // the payment was handed off.
                    activity.launchedPayment = true;
                    activity.analytics.logCardLaunch(request);
                    return;
                }
        }
    }

    @Override
    public void onUnAuthenticatedError() {
        // Session-expiry handling is delegated to ApiResultHandler.
        ApiResultHandler.handleResult(this);
    }
}
