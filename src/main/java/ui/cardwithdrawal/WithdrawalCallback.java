/*
 * Handles the reply to the initiate-card-transaction call for the withdrawal screen. Every path
 * first dismisses the progress dialog that WithdrawalClickListener showed. Transport and platform
 * errors log and show the message, and an unauthenticated reply sends the user to login. A
 * successful HTTP reply is judged by its body code: a code containing the success marker copies
 * the fee into the pending notification and opens the summary. Otherwise an expired-session
 * description forces re-login, or the description is shown as an error.
 */
package ui.cardwithdrawal;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionRequest;
import com.welvodex.anp3.data.model.card.initiate.InitiateCardTransactionResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AnalyticsLogger;
import com.welvodex.anp3.utils.AppConstants;

public final class WithdrawalCallback implements ErrorHandlingAdapter.MyCallback {
    public final CardWithdrawalActivity activity;
    public final InitiateCardTransactionRequest request;

    public WithdrawalCallback(CardWithdrawalActivity activity, InitiateCardTransactionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void exceptionError(String message) {
        CardWithdrawalActivity cardWithdrawalActivity = this.activity;
        cardWithdrawalActivity.dialogHelper.dismissProgress();
        // Logs a fee of 0.0 and a null code because this path has no response body; the request
        // given at construction ties the log entry to this attempt.
        cardWithdrawalActivity.analytics.logInitiateResponse(0.0d, message, null, this.request);
        cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), message);
    }

    /**
     * Handled the same way as exceptionError; the two differ only in which adapter path calls
     * them.
     */
    @Override
    public final void platformError(String message) {
        CardWithdrawalActivity cardWithdrawalActivity = this.activity;
        cardWithdrawalActivity.dialogHelper.dismissProgress();
        cardWithdrawalActivity.analytics.logInitiateResponse(0.0d, message, null, this.request);
        cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), message);
    }

    @Override
    public final void success(Response apiResponse) {
        CardWithdrawalActivity cardWithdrawalActivity = this.activity;
        cardWithdrawalActivity.dialogHelper.dismissProgress();
        Object body = apiResponse.body();
        // A reply without a body stops here after dismissing progress, with no message, no
        // navigation and no analytics.
        if (body == null) {
            return;
        }
        String code = ((InitiateCardTransactionResponse) body).getCode();
        Object result = apiResponse.body();
        // The check uses contains, not equals, so any code holding AppConstants.successCode as a
        // substring counts as success; a null code always takes the failure branch.
        if (code == null || !((InitiateCardTransactionResponse) result).getCode().contains(AppConstants.successCode)) {
            InitiateCardTransactionResponse response = (InitiateCardTransactionResponse) result;
            // A null desc skips the expiry check and shows the error dialog with a null message.
            if (response.getDesc() != null && response.getDesc().contains(AppConstants.expiredStatus)) {
                cardWithdrawalActivity.startActivity(new Intent(cardWithdrawalActivity, LoginActivity.class));
                cardWithdrawalActivity.finishAffinity();
            } else {
                cardWithdrawalActivity.dialogHelper.showMessage(cardWithdrawalActivity.getString(R.string.error), response.getDesc());
            }
        } else {
            InitiateCardTransactionResponse response = (InitiateCardTransactionResponse) result;
            // The fee is stored on notificationRequest before showSummary, so the summary and the
            // later notification read the fee the server quoted.
            cardWithdrawalActivity.notificationRequest.setFee(response.getFee());
            cardWithdrawalActivity.showSummary();
        }
        // Reached from both branches, including after the re-login navigation, so each reply that
        // has a body is logged with its fee, desc and code.
        AnalyticsLogger analyticsLogger = cardWithdrawalActivity.analytics;
        InitiateCardTransactionResponse response = (InitiateCardTransactionResponse) result;
        analyticsLogger.logInitiateResponse(response.getFee(), response.getDesc(), response.getCode(), this.request);
    }

    @Override
    public final void unauthenticated(Response response) {
        CardWithdrawalActivity cardWithdrawalActivity = this.activity;
        cardWithdrawalActivity.dialogHelper.dismissProgress();
        cardWithdrawalActivity.startActivity(new Intent(cardWithdrawalActivity, LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task, so back navigation
        // from the login screen cannot return to the withdrawal flow.
        cardWithdrawalActivity.finishAffinity();
    }
}
