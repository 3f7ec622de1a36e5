/*
 * Handles the transaction-fee reply for a cable TV payment on CableTvSubActivity, and each of the
 * four callbacks first hides the progress. Exceptions, platform errors, unknown codes and a
 * missing body end in an alert. Code "000" stores the fee and agent commission on the activity and
 * shows a payment summary. The summary's buttons are handled by WalletBalanceListener, whose
 * confirm leads to the PIN screen. The summary reads amount, customerNumber and fieldLabels[0],
 * which the pay branch of CableTvSubClickListener must already have set.
 */
package app.billpayment;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransactionFeeCallback2 implements ErrorHandlingAdapter.MyCallback {
    public final CableTvSubActivity activity;

    public TransactionFeeCallback2(CableTvSubActivity subActivity) {
        this.activity = subActivity;
    }

    @Override
    public final void exceptionError(String description) {
        CableTvSubActivity activity = this.activity;
        activity.progressHelper.hideProgress();
        activity.progressHelper.showAlert(activity.getString(R.string.title_alert), description);
    }

    @Override
    public final void platformError(String description) {
        CableTvSubActivity activity = this.activity;
        activity.progressHelper.hideProgress();
        activity.progressHelper.showAlert(activity.getString(R.string.title_alert), description);
    }

    @Override
    public final void success(Response rawResponse) {
        Intent intent;
        CableTvSubActivity subActivity = this.activity;
        subActivity.progressHelper.hideProgress();
        if (rawResponse.body() != null) {
            String code = ((TransactionFeeResponse) rawResponse.body()).getCode();
            // For "E18" LoginActivity is started, but here the current activity is not finished;
            // unauthenticated below also clears the task.
            if (code != null && code.equals("E18")) {
                intent = new Intent(subActivity, LoginActivity.class);
                subActivity.startActivity(intent);
            } else if (code != null && code.equals("000")) {
                TransactionFeeResponse feeResponse = (TransactionFeeResponse) rawResponse.body();
                // Fee and charge are kept on the activity; charge holds the agent commission
                // reported by the server.
                subActivity.fee = feeResponse.getData().getFee();
                subActivity.charge = feeResponse.getData().getAgentCommission();
                // LinkedHashMap keeps insertion order, so the summary rows appear in the order
                // they are put here.
                Map<String, String> map = new LinkedHashMap<>();
                map.put(subActivity.getString(R.string.label_transaction_type), "Cable Tv Subscription");
                // Money values are shown as currencyCode followed by the formatted amount.
                map.put(subActivity.getString(R.string.label_amount), subActivity.currencyCode + DateUtils.formatAmount(subActivity.amount));
                map.put(subActivity.getString(R.string.label_customer_number), subActivity.customerNumber);
                // The service row shows the biller name in upper case.
                map.put(subActivity.getString(R.string.label_service), subActivity.fieldLabels[0].toUpperCase());
                map.put(subActivity.getString(R.string.label_fee), subActivity.currencyCode + DateUtils.formatAmount(subActivity.fee));
                map.put(subActivity.getString(R.string.label_charge), subActivity.currencyCode + DateUtils.formatAmount(subActivity.charge));
                subActivity.getString(R.string.biller_internet);
                // WalletBalanceListener handles the summary's buttons; its positive button opens
                // EnterPinActivity with the amount.
                subActivity.progressHelper.showSummary(map, new WalletBalanceListener(subActivity));
            } else {
                String error = ((TransactionFeeResponse) rawResponse.body()).getDescription();
                // A null or empty description is replaced by a fixed text so the alert is never
                // blank.
                if (error == null || error.isEmpty()) {
                    error = "Something went wrong.";
                }
                subActivity.progressHelper.showAlert(subActivity.getString(R.string.title_alert), error);
            }
        } else {
            // Without a body no fee is known, so a validation-failed message from resources is
            // shown.
            subActivity.progressHelper.showAlert(subActivity.getString(R.string.title_alert), subActivity.getString(R.string.msg_validation_failed));
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        CableTvSubActivity activity = this.activity;
        activity.progressHelper.hideProgress();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
