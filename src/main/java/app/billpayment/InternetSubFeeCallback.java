/*
 * Handles the fee lookup that comes before an internet subscription payment. Each path first
 * dismisses the activity's progress dialog. Failures show an error dialog, and an unauthenticated
 * reply or the "E18" code opens login and finishes the task. With code "000" the returned figures
 * are saved on the activity and a confirmation summary is shown, its buttons handled by
 * InternetSubResultListener.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.InternetSubActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;

import java.util.LinkedHashMap;

public final class InternetSubFeeCallback implements ErrorHandlingAdapter.MyCallback {
    public final InternetSubActivity activity;

    public InternetSubFeeCallback(InternetSubActivity internetSubActivity) {
        this.activity = internetSubActivity;
    }

    @Override
    public final void exceptionError(String message) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        internetSubActivity.sessionChecker.showInfo(internetSubActivity.getString(R.string.error), message);
    }

    @Override
    public final void platformError(String message) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        internetSubActivity.sessionChecker.showInfo(internetSubActivity.getString(R.string.error), message);
    }

    @Override
    public final void success(Response response) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        Object body = response.body();
        if (body == null) {
            // An empty body is reported with the account-retrieval message.
            internetSubActivity.sessionChecker.showInfo(internetSubActivity.getString(R.string.error), internetSubActivity.getString(R.string.error_account_retrieval));
            return;
        }
        String code = ((TransactionFeeResponse) body).getCode();
        // The session-expired code "E18" opens the login screen and closes the task, as in
        // unauthenticated.
        if (code != null && code.equals("E18")) {
            internetSubActivity.startActivity(new Intent(internetSubActivity, LoginActivity.class));
            internetSubActivity.finishAffinity();
            return;
        }
        Object responseBody = response.body();
        // A null code or any code but "000" counts as failure; e.g. code "001" with a null
        // description shows "Something went wrong.".
        if (code == null || !code.equals("000")) {
            String description = ((TransactionFeeResponse) responseBody).getDescription();
            if (description == null || description.isEmpty()) {
                description = "Something went wrong.";
            }
            internetSubActivity.sessionChecker.showInfo(internetSubActivity.getString(R.string.error), description);
            return;
        }
        TransactionFeeResponse transactionFeeResponse = (TransactionFeeResponse) responseBody;
        // The fee field becomes totalAmount, shown in the total row, and the agent commission
        // becomes transactionFee, shown in the fee row.
        internetSubActivity.totalAmount = transactionFeeResponse.getData().getFee();
        internetSubActivity.transactionFee = transactionFeeResponse.getData().getAgentCommission();
        // Summary of the transaction shown for confirmation
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(internetSubActivity.getString(R.string.service), "Internet Subscription");
        linkedHashMap.put(internetSubActivity.getString(R.string.amount_smallcase), internetSubActivity.currency + DateUtils.formatAmount(internetSubActivity.amount));
        linkedHashMap.put(internetSubActivity.getString(R.string.mobile_number), internetSubActivity.mobileNo);
        // billerName must be set here, as toUpperCase is called on it.
        linkedHashMap.put(internetSubActivity.getString(R.string.biller), internetSubActivity.billerName.toUpperCase());
        linkedHashMap.put(internetSubActivity.getString(R.string.total), internetSubActivity.currency + DateUtils.formatAmount(internetSubActivity.totalAmount));
        linkedHashMap.put(internetSubActivity.getString(R.string.txn_fee), internetSubActivity.currency + DateUtils.formatAmount(internetSubActivity.transactionFee));
        internetSubActivity.getString(R.string.biller_internet);
        // The flow goes on only when the user answers the details dialog, through
        // InternetSubResultListener.
        internetSubActivity.sessionChecker.showDetails(linkedHashMap, new InternetSubResultListener(internetSubActivity));
    }

    @Override
    public final void unauthenticated(Response response) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        internetSubActivity.startActivity(new Intent(internetSubActivity, LoginActivity.class));
        // finishAffinity closes this activity and the others of its affinity in the task, leaving
        // login in front.
        internetSubActivity.finishAffinity();
    }
}
