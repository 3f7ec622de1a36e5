/*
 * Handles the reply to the transaction fee request that TransferClickListener sends when a
 * transfer is submitted. Every outcome first dismisses the progress that was shown on pinPrompt
 * before the request. Errors, an empty body or a failing code show an error dialog, and code "E18"
 * or an unauthenticated reply goes to LoginActivity and clears the task. On success the fee is
 * stored on the activity's shared transferRequest, and a confirmation summary opens whose buttons
 * are handled by a TransferBalanceListener, which goes on to PIN entry.
 */
package app.transfer;

import retrofit2.Response;
import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.DateUtils;

import java.util.LinkedHashMap;


public final class TransactionFeeCallback implements ErrorHandlingAdapter.MyCallback {
    public final TransferScreenActivity activity;

    public TransactionFeeCallback(TransferScreenActivity transferScreenActivity) {
        this.activity = transferScreenActivity;
    }

    @Override 
    public final void exceptionError(String message) {
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.pinPrompt.dismissProgress();
        transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), message);
    }

    @Override 
    public final void platformError(String message) {
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.pinPrompt.dismissProgress();
        transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), message);
    }

    @Override 
    public final void success(Response apiResponse) {
        String str;
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.pinPrompt.dismissProgress();
        Object body = apiResponse.body();
        if (body == null) {
            // An empty body has no description to show, so the activity's fixed empty-platform
            // message is used.
            transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), transferScreenActivity.getString(R.string.error_empty_platform));
            return;
        }
        String code = ((TransactionFeeResponse) body).getCode();
        // "E18" is checked before the success test, so it always leads to login, whatever the
        // success test would have returned.
        if (code != null && code.equals("E18")) {
            transferScreenActivity.startActivity(new Intent(transferScreenActivity, LoginActivity.class));
            transferScreenActivity.finishAffinity();
            return;
        }
        TransactionFeeResponse response = (TransactionFeeResponse) apiResponse.body();
        // Success is a substring test: any code that contains AppConstants.successCode passes, and
        // a null code always fails.
        if (code == null || !code.contains(AppConstants.successCode)) {
            String description = response.getDescription();
            // A null or empty description falls back to a fixed generic error text, so the dialog
            // is never blank.
            if (description == null || description.isEmpty()) {
                str = "An unexpected error occurred";
            } else {
                str = description;
            }
            transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), str);
            return;
        }
        // The fee is set on transferRequest before the dialog opens, so the request already holds
        // the charge when the user confirms. A success reply whose data is null throws at this
        // call.
        transferScreenActivity.transferRequest.setCharge(response.getData().getFee());
        // LinkedHashMap keeps insertion order, so the dialog rows appear exactly as they are put
        // below: transaction type, amount, bank, account number, name, then the fee.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(transferScreenActivity.getString(R.string.label_dialog_transaction), transferScreenActivity.transferRequest.getTranType());
        // Both money rows use the literal "NGN" prefix, not the currency code from the login
        // response.
        linkedHashMap.put(transferScreenActivity.getString(R.string.label_dialog_amount), "NGN" + DateUtils.formatAmount(transferScreenActivity.transferRequest.getAmount()));
        linkedHashMap.put(transferScreenActivity.getString(R.string.label_dialog_bank), transferScreenActivity.transferRequest.getSenderBankName());
        linkedHashMap.put(transferScreenActivity.getString(R.string.label_dialog_account_number), transferScreenActivity.transferRequest.getBeneficiaryAccount());
        linkedHashMap.put(transferScreenActivity.getString(R.string.label_dialog_beneficiary_name), transferScreenActivity.transferRequest.getBeneficiaryName());
        // The row under the beneficiary amount label holds the fee from getCharge that was just
        // stored.
        linkedHashMap.put(transferScreenActivity.getString(R.string.label_dialog_beneficiary_amount), "NGN" + DateUtils.formatAmount(transferScreenActivity.transferRequest.getCharge()));
        // The returned string is not used
        transferScreenActivity.getString(R.string.biller_internet);
        // The summary's buttons go to a new TransferBalanceListener, whose positive button opens
        // PIN entry with the transfer amount.
        transferScreenActivity.pinPrompt.showDetails(linkedHashMap, new TransferBalanceListener(transferScreenActivity));
    }

    @Override 
    public final void unauthenticated(Response response) {
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.pinPrompt.dismissProgress();
        transferScreenActivity.startActivity(new Intent(transferScreenActivity, LoginActivity.class));
        transferScreenActivity.finishAffinity();
    }
}
