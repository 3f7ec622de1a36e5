/*
 * Handles the reply to the fee lookup made before an electricity bill payment. Each callback first
 * dismisses the progress dialog. On code "000" it stores the fee and agent commission on the
 * activity, builds a transaction summary and shows it with a BalanceListener attached, whose
 * positive button leads on to PIN entry. Other codes, a missing body and errors show an error
 * dialog instead. "E18" or an unauthenticated reply sends the user to login.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;

import java.util.LinkedHashMap;

public final class TransactionFeeCallback3 implements ErrorHandlingAdapter.MyCallback {

    public final ElectricityBillActivity activity;

    public TransactionFeeCallback3(ElectricityBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Response response) {
        activity.dialogManager.dismissProgress();
        TransactionFeeResponse billsResponse = (TransactionFeeResponse) response.body();
        if (billsResponse != null) {
            String responseCode = billsResponse.getCode();
            // Login is started, the task cleared and nothing else runs.
            if (responseCode != null && responseCode.equals("E18")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finishAffinity();
                return;
            }
            if (responseCode != null && responseCode.equals("000")) {

                // getData() must be non-null on "000". The fee goes into minAmount and the agent
                // commission into maxAmount, and the summary below reads them from there.
                activity.minAmount = billsResponse.getData().getFee();
                activity.maxAmount = billsResponse.getData().getAgentCommission();
                // A LinkedHashMap keeps insertion order, so the rows stay in the order they are
                // put: type, amount, account, biller, fee, commission.
                LinkedHashMap<String, String> summary = new LinkedHashMap<>();
                summary.put(activity.getString(R.string.transaction_type), "Electricity Bill");
                summary.put(activity.getString(R.string.amount), activity.formattedCurrency + DateUtils.formatAmount(activity.amount));
                summary.put(activity.getString(R.string.account), activity.accountNumber);
                // billerCategoryNames[0] holds the text last typed in the biller field, set by
                // BillerTextWatcher, and is shown in upper case.
                summary.put(activity.getString(R.string.biller), activity.billerCategoryNames[0].toUpperCase());
                summary.put(activity.getString(R.string.fee), activity.formattedCurrency + DateUtils.formatAmount(activity.minAmount));
                summary.put(activity.getString(R.string.agent_commission), activity.formattedCurrency + DateUtils.formatAmount(activity.maxAmount));
                activity.getString(R.string.biller_internet);
                activity.dialogManager.showDetails(summary, new BalanceListener(activity));
            } else {
                String message = billsResponse.getDescription();
                // A null or empty description falls back to a generic message.
                if (message == null || message.isEmpty()) {
                    message = "Something went wrong.";
                }
                activity.dialogManager.showInfo(
                        activity.getString(R.string.error_header),
                        message);
            }
        } else {
            // With no body, the fixed validation-failed string resource is shown rather than any
            // server text.
            activity.dialogManager.showInfo(
                    activity.getString(R.string.error_header),
                    activity.getString(R.string.msg_validation_failed));
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        activity.dialogManager.dismissProgress();
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
        activity.finishAffinity();
    }

    @Override
    public final void exceptionError(String message) {
        activity.dialogManager.dismissProgress();
        activity.dialogManager.showInfo(activity.getString(R.string.error_header), message);
    }

    @Override
    public final void platformError(String message) {
        activity.dialogManager.dismissProgress();
        activity.dialogManager.showInfo(activity.getString(R.string.error_header), message);
    }
}
