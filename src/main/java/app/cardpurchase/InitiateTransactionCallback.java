/*
 * Handles the asynchronous reply to the card transaction initiate request sent from the purchase
 * screen. Except in the unauthenticated case, each outcome first clears the activity's progress
 * indicator. A recognised success code or a platform error moves on through
 * CardPurchaseActivity.showConfirmation, an error response shows its description in an alert, and
 * a client-side exception shows nothing further. Analytics records the outcome together with the
 * request, except when the body is null or the reply is unauthenticated.
 */
package app.cardpurchase;

import com.welvodex.anp3.R;
import retrofit2.Response;

import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionResponse;
import com.welvodex.anp3.data.remote.CallbackHandler;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;
import com.welvodex.anp3.utils.AppConstants;

import logging.AppLogger;

import dialogs.DialogUtils;

public final class InitiateTransactionCallback implements ErrorHandlingAdapter.MyCallback {
    public final CardPurchaseActivity activity;
    /**
     * This is the request that was sent, kept so that analytics can pair each response with it.
     */
    public final InitiateCardTransactionRequest request;

    public InitiateTransactionCallback(CardPurchaseActivity purchaseActivity, InitiateCardTransactionRequest initiateCardTransactionRequest) {
        this.activity = purchaseActivity;
        this.request = initiateCardTransactionRequest;
    }

    @Override
    public final void exceptionError(String message) {
        Object[] args = new Object[0];
        AppLogger.logger.log(ToStringHelper.concat("exceptionError ", message), args);
        activity.progressHud.dismiss();
        // A fee of 0.0 and a null code mark that no server response was parsed, and the user is
        // not moved on to confirmation here.
        activity.analytics.logInitiateResponse(0.0d, message, null, request);
    }

    @Override
    public final void platformError(String message) {
        Object[] args = new Object[0];
        AppLogger.logger.log(ToStringHelper.concat("platformError ", message), args);
        activity.progressHud.dismiss();
        CardPurchaseActivity.showConfirmation(activity);
        activity.analytics.logInitiateResponse(0.0d, message, null, request);
    }

    @Override
    public final void success(Response apiResponse) {
        activity.progressHud.dismiss();
        Object body = apiResponse.body();
        // A response without a body only dismisses the progress indicator: it shows no dialog, no
        // confirmation and adds no analytics entry.
        if (body != null) {
            String code = ((InitiateCardTransactionResponse) body).getCode();
            InitiateCardTransactionResponse response = (InitiateCardTransactionResponse) body;
            // This is a substring match, so any code that contains AppConstants.successCode counts
            // as success.
            if (code != null && response.getCode().contains(AppConstants.successCode)) {
                Object[] args = new Object[0];
                AppLogger.logger.log("INITIATE CARD TRANSACTION SUCCESS >> " + response.getDesc(), args);
                CardPurchaseActivity.showConfirmation(activity);
            } else {
                Object[] args = new Object[0];
                AppLogger.logger.log("INITIATE CARD TRANSACTION FAILED >> " + response.getDesc(), args);
                CardPurchaseActivity cardPurchaseActivity = activity;
                DialogUtils.showAlert(cardPurchaseActivity, cardPurchaseActivity.getString(R.string.title_alert), response.getDesc());
            }
            this.activity.analytics.logInitiateResponse(response.getFee(), response.getDesc(), response.getCode(), this.request);
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        // Session-expiry handling is delegated to the shared CallbackHandler.
        CallbackHandler.handleCallback(this, response);
    }
}
