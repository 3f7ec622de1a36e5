/*
 * Receives the transaction fee lookup for a betting payment and dismisses the loader first on each
 * of the four paths. Code "E18" in the body, or an unauthenticated response, sends the user to
 * login and clears the task. Code "000" stores two amounts on the screen and shows a summary whose
 * confirmation is handled by BettingBalanceListener. Any other code, or a missing body, shows an
 * error dialog instead.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.BettingActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;

import java.util.LinkedHashMap;

/**
 * Handles the transaction fee lookup for a betting payment and shows the
 * payment summary once the fee is known.
 */
public final class BettingFeeCallback implements ErrorHandlingAdapter.MyCallback {

    public final BettingActivity activity;

    public BettingFeeCallback(BettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void exceptionError(String errorMessage) {
        activity.loader.dismissProgress();
        activity.loader.showInfo(activity.getString(R.string.error_generic), errorMessage);
    }

    @Override
    public void platformError(String errorMessage) {
        activity.loader.dismissProgress();
        activity.loader.showInfo(activity.getString(R.string.error_generic), errorMessage);
    }

    @Override
    public void success(Response response) {
        activity.loader.dismissProgress();
        // A null body shows the general API error rather than a server message.
        if (response.body() != null) {
            TransactionFeeResponse transactionFeeResponse = (TransactionFeeResponse) response.body();
            String responseMessage = transactionFeeResponse.getCode();
            // Code E18 starts the login screen, clears the task like unauthenticated() and returns.
            if (responseMessage != null && responseMessage.equals("E18")) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                return;
            }

            if (responseMessage != null && responseMessage.equals("000")) {
                // The fee from the response is stored in `maxAmount` and the agent commission in
                // `fee`. The summary below shows them as transaction fee and bank charges.
                activity.maxAmount = transactionFeeResponse.getData().getFee();
                activity.fee = transactionFeeResponse.getData().getAgentCommission();
                // A LinkedHashMap keeps the rows in the order they are put, so showDetails
                // receives them in this sequence.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put(activity.getString(R.string.trans_type), "Betting");
                map.put(activity.getString(R.string.amount), activity.currencyLabel + DateUtils.formatAmount(activity.amount));
                map.put(activity.getString(R.string.subscription_number), activity.bettingAccountNo);
                // serviceName must be non-null here; it is upper-cased with the default locale.
                map.put(activity.getString(R.string.service_type), activity.serviceName.toUpperCase());
                map.put(activity.getString(R.string.transaction_fee), activity.currencyLabel + DateUtils.formatAmount(activity.maxAmount));
                map.put(activity.getString(R.string.bank_charges), activity.currencyLabel + DateUtils.formatAmount(activity.fee));
                activity.getString(R.string.ok);
                activity.loader.showDetails(map, new BettingBalanceListener(activity));
            } else {
                String message = transactionFeeResponse.getDescription();
                // A null or empty description falls back to "Something went wrong.".
                message = message == null || message.isEmpty() ? "Something went wrong." : message;
                activity.loader.showInfo(activity.getString(R.string.error_generic), message);
            }
        } else {
            activity.loader.showInfo(activity.getString(R.string.error_generic), activity.getString(R.string.api_err_general));
        }
    }

    @Override
    public void unauthenticated(Response response) {
        activity.loader.dismissProgress();
        final Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
