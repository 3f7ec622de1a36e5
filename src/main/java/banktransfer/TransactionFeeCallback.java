/*
 * Handles the reply to a transaction fee request made from WalletToBankActivity, and reads and
 * writes that activity's dialogManager, transferRequest and amount fields. Every outcome first
 * dismisses the progress dialog. Exceptions and platform errors then show a failed-transfer dialog
 * with the given message, and an unauthenticated reply sends the user to login. A body with code
 * "000" stores the fee and opens a details dialog whose buttons WalletBalanceListener handles, so
 * confirming there continues to PIN entry.
 */
package banktransfer;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;

import java.util.LinkedHashMap;

public final class TransactionFeeCallback implements ErrorHandlingAdapter.MyCallback {
    public final WalletToBankActivity activity;

    public TransactionFeeCallback(WalletToBankActivity walletToBankActivity) {
        this.activity = walletToBankActivity;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        walletToBankActivity.dialogManager.showInfo(walletToBankActivity.getString(R.string.failed_transfer), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        walletToBankActivity.dialogManager.showInfo(walletToBankActivity.getString(R.string.failed_transfer), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response response) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        Object body = response.body();
        if (body != null) {
            // The body is cast to TransactionFeeResponse; a null code matches neither check below
            // and falls through to the description dialog.
            String code = ((TransactionFeeResponse) body).getCode();
            // "E18" opens the login screen, closes the task's activities and returns, so no
            // check below runs.
            if (code != null && code.equals("E18")) {
                walletToBankActivity.startActivity(new Intent(walletToBankActivity, LoginActivity.class));
                walletToBankActivity.finishAffinity();
                return;
            }
            if (code != null && code.equals("000")) {
                // The fee, not the transfer amount, is written into the activity's amount field;
                // the transfer amount itself stays in transferRequest and is read separately
                // below.
                walletToBankActivity.amount = ((TransactionFeeResponse) response.body()).getData().getFee();
                // A LinkedHashMap keeps insertion order, so the dialog lists rows as type, amount,
                // account, bank name when present, then fee.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(walletToBankActivity.getString(R.string.transaction_type), walletToBankActivity.transferRequest.getTransactionType());
                linkedHashMap.put(walletToBankActivity.getString(R.string.amount2), "NGN" + DateUtils.formatAmount(walletToBankActivity.transferRequest.getAmount()));
                linkedHashMap.put(walletToBankActivity.getString(R.string.accountno), walletToBankActivity.transferRequest.getBeneficiaryAccount());
                // The bank name row is skipped when the name is null or empty, which leaves four
                // rows instead of five.
                if (walletToBankActivity.transferRequest.getBankName() != null && !walletToBankActivity.transferRequest.getBankName().isEmpty()) {
                    linkedHashMap.put(walletToBankActivity.getString(R.string.bankname), walletToBankActivity.transferRequest.getBankName());
                }
                // The fee row reads the amount field set above, so it must stay after that
                // assignment.
                linkedHashMap.put(walletToBankActivity.getString(R.string.transaction_fee), "NGN" + DateUtils.formatAmount(walletToBankActivity.amount));
                DialogManager dialogManager = walletToBankActivity.dialogManager;
                walletToBankActivity.getString(R.string.transaction_details);
                // WalletBalanceListener receives the dialog's button clicks; its positive button
                // starts PIN entry with the transfer amount.
                dialogManager.showDetails(linkedHashMap, new WalletBalanceListener(walletToBankActivity));
                return;
            }
            // Any other non-null code shows the server's description, with a fixed text in its
            // place when the description is null or empty.
            String description = ((TransactionFeeResponse) response.body()).getDescription();
            if (description == null || description.isEmpty()) {
                description = "Something went wrong.";
            }
            walletToBankActivity.dialogManager.showInfo(walletToBankActivity.getString(R.string.failed_transfer), description);
            return;
        }
        // A null body gives no code or description, so the generic unable-to-process text is
        // shown.
        walletToBankActivity.dialogManager.showInfo(walletToBankActivity.getString(R.string.failed_transfer), walletToBankActivity.getString(R.string.unable_to_process_your_request));
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response response) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.dialogManager.dismissProgress();
        // No dialog is shown here; finishAffinity closes this task's activities, so backing out of
        // login does not return to the transfer screen.
        walletToBankActivity.startActivity(new Intent(walletToBankActivity, LoginActivity.class));
        walletToBankActivity.finishAffinity();
    }
}
