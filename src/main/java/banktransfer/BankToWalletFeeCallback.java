/*
 * Handles the reply to the bank-to-wallet fee request. Every path first dismisses the progress
 * dialog that BankToWalletClickListener showed. Code E18 or an unauthenticated reply sends the
 * user to login and closes the task's activities. Code 000 stores the fee and shows a confirmation
 * dialog whose buttons BankToWalletBalanceListener handles. Any other code, an empty body, an
 * exception or a platform error shows an info dialog.
 */
package banktransfer;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.entitybanktransfer.BankToWalletActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;

import java.util.LinkedHashMap;

public final
class BankToWalletFeeCallback implements ErrorHandlingAdapter.MyCallback {
    
    public final BankToWalletActivity activity;
    
    public BankToWalletFeeCallback(BankToWalletActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void success(Response apiResponse) {
        // Dismissing before any branch ensures no outcome leaves the spinner running.
        activity.dialogManager.dismissProgress();
        if (apiResponse.body() != null) {
            String code = ((TransactionFeeResponse) apiResponse.body()).getCode();
            if (code != null) {
                // E18 opens login, closes the task's activities and returns, so no description
                // dialog is shown.
                if (code.equals("E18")) {
                    activity.startActivity(
                          new Intent(activity, LoginActivity.class));
                    activity.finishAffinity();
                    return;
                }
            }
            // A null code skips the E18 check and lands in the else branch, which shows the body's
            // description.
            if (code != null && code.equals("000")) {
                // The fee is kept on the activity in its amount field and also fills the fee row
                // below. getData is assumed non-null when the code is 000.
                activity.amount = ((TransactionFeeResponse) apiResponse.body())
                      .getData().getFee();
                
                // LinkedHashMap iterates in insertion order, so the rows keep the order in which
                // they are put here.
                LinkedHashMap details = new LinkedHashMap<>();
                details.put(activity.getString(R.string.destination_bank_name),
                      activity.transferRequest.getTransactionType());
                // These rows use a fixed NGN prefix, not the activity's currencySymbol that the
                // balance label uses.
                details.put(activity.getString(R.string.receipt_amount),
                      "NGN" + DateUtils
                            .formatAmount(activity.transferRequest.getAmount()));
                details.put(activity.getString(R.string.account_number),
                      activity.transferRequest.getBeneficiaryAccount());
                details.put(activity.getString(R.string.account_name),
                      activity.loginResponse.getFullname());
                details.put(activity.getString(R.string.fee_charged),
                      "NGN" + DateUtils.formatAmount(activity.amount));
                
                // resolved but not used
                activity.getString(R.string.biller_internet);
                
                // A new BankToWalletBalanceListener handles the buttons: confirming opens PIN
                // entry and cancelling dismisses the dialog.
                activity.dialogManager.showDetails(details,
                      new BankToWalletBalanceListener(activity));
            } else {
                String message = ((TransactionFeeResponse) apiResponse.body())
                      .getDescription();
                // A null or empty description falls back to a generic message, so the dialog is
                // never blank.
                if (message == null || message.isEmpty()) {
                    message = "Something went wrong.";
                }
                activity.dialogManager
                      .showInfo(activity.getString(R.string.info), message);
            }
        } else {
            // A null body also gets the generic something-wrong text from resources.
            activity.dialogManager.showInfo(activity.getString(R.string.info),
                  activity.getString(R.string.something_wrong));
        }
    }
    
    @Override
    public void unauthenticated(Response response) {
        // Same outcome as code E18: go to login and clear the task's activities.
        activity.dialogManager.dismissProgress();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
    
    @Override
    public void exceptionError(String t) {
        activity.dialogManager.dismissProgress();
        activity.dialogManager.showInfo(activity.getString(R.string.info), t);
    }
    
    @Override
    public void platformError(String error) {
        activity.dialogManager.dismissProgress();
        activity.dialogManager.showInfo(activity.getString(R.string.info),
              error);
    }
}
