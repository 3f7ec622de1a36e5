/*
 * Handles the transaction-fee reply that comes before an airtime purchase. Every path first
 * dismisses the progress dialog the activity opened. Errors and non-success codes show an error
 * dialog, while an unauthenticated reply or the "E18" code opens login. On code "000" it stores
 * the returned figures on the activity and shows a confirmation summary whose buttons
 * AirtimeBalanceListener handles, leading on to PIN entry.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;

import java.util.LinkedHashMap;

public final class AirtimeFeeCallback implements ErrorHandlingAdapter.MyCallback {
    public final AirtimeRechargeActivity activity;

    public AirtimeFeeCallback(AirtimeRechargeActivity airtimeRechargeActivity) {
        this.activity = airtimeRechargeActivity;
    }

    @Override
    public final void exceptionError(String message) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        airtimeRechargeActivity.loader.showInfo(airtimeRechargeActivity.getString(R.string.error), message);
    }

    @Override
    public final void platformError(String message) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        airtimeRechargeActivity.loader.showInfo(airtimeRechargeActivity.getString(R.string.error), message);
    }

    @Override
    public final void success(Response response) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        Object body = response.body();
        if (body == null) {
            // A missing body is reported with the account-retrieval message rather than the
            // server's wording.
            airtimeRechargeActivity.loader.showInfo(airtimeRechargeActivity.getString(R.string.error), airtimeRechargeActivity.getString(R.string.error_account_retrieval));
            return;
        }
        String code = ((TransactionFeeResponse) body).getCode();
        // This returns once the login screen is started, so no error dialog is shown for "E18".
        if (code != null && code.equals("E18")) {
            airtimeRechargeActivity.startActivity(new Intent(airtimeRechargeActivity, LoginActivity.class));
            return;
        }
        Object responseBody = response.body();
        // Any code other than "000", a null code included, counts as failure; the server
        // description is shown, or a default text when it is null or empty.
        if (code == null || !code.equals("000")) {
            String description = ((TransactionFeeResponse) responseBody).getDescription();
            if (description == null || description.isEmpty()) {
                description = "Something went wrong.";
            }
            airtimeRechargeActivity.loader.showInfo(airtimeRechargeActivity.getString(R.string.error), description);
            return;
        }
        TransactionFeeResponse transactionFeeResponse = (TransactionFeeResponse) responseBody;
        // The response's fee goes into maxAmount, which the summary shows as the total, and the
        // agent commission goes into fee, shown as the transaction fee.
        airtimeRechargeActivity.maxAmount = transactionFeeResponse.getData().getFee();
        airtimeRechargeActivity.fee = transactionFeeResponse.getData().getAgentCommission();
        // Summary of the transaction shown for confirmation
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(airtimeRechargeActivity.getString(R.string.service), "Airtime TopUp");
        // Each money row is the activity's currency label followed by the amount formatted with
        // DateUtils.formatAmount.
        linkedHashMap.put(airtimeRechargeActivity.getString(R.string.amount_smallcase), airtimeRechargeActivity.currencyLabel + DateUtils.formatAmount(airtimeRechargeActivity.amount));
        linkedHashMap.put(airtimeRechargeActivity.getString(R.string.mobile_number), airtimeRechargeActivity.mobileNo);
        // toUpperCase needs summaryText to be set, which the click listener checks before the fee
        // lookup is started.
        linkedHashMap.put(airtimeRechargeActivity.getString(R.string.biller), airtimeRechargeActivity.summaryText.toUpperCase());
        linkedHashMap.put(airtimeRechargeActivity.getString(R.string.total), airtimeRechargeActivity.currencyLabel + DateUtils.formatAmount(airtimeRechargeActivity.maxAmount));
        linkedHashMap.put(airtimeRechargeActivity.getString(R.string.txn_fee), airtimeRechargeActivity.currencyLabel + DateUtils.formatAmount(airtimeRechargeActivity.fee));
        airtimeRechargeActivity.getString(R.string.biller_internet);
        airtimeRechargeActivity.loader.showDetails(linkedHashMap, new AirtimeBalanceListener(airtimeRechargeActivity));
    }

    @Override
    public final void unauthenticated(Response response) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        airtimeRechargeActivity.startActivity(new Intent(airtimeRechargeActivity, LoginActivity.class));
        // finishAffinity closes this activity and the others below it in the task that share its
        // affinity, leaving login in front.
        airtimeRechargeActivity.finishAffinity();
    }
}
