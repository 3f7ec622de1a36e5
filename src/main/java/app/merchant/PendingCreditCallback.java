/*
 * Handles the server's reply to a pending-credit decision request. Success and error outcomes
 * first dismiss the progress HUD. A body whose response code is "000" is printed and opens the
 * status screen with the activity's receiptData. Any other body shows the server's message in a
 * dialog, and exception or platform errors show their text as an alert.
 */
package app.merchant;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.pendingcredit.PendingCreditDecisionResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBTransferStatusActivity;
import dialogs.DialogUtils;

public final class PendingCreditCallback implements ErrorHandlingAdapter.MyCallback{

    public final RXBPendingCreditDetailsActivity activity;
    public final com.kaopiz.kprogresshud.KProgressHUD progressDialog;


    public PendingCreditCallback(RXBPendingCreditDetailsActivity activity,
                                 com.kaopiz.kprogresshud.KProgressHUD dialog) {
        this.activity = activity;
        this.progressDialog = dialog;

    }


    @Override
    public void success(Response response) {
        // The HUD is dismissed before the body is checked, so a null body ends the request with no
        // dialog and no navigation.
        progressDialog.dismiss();

        if(response.body() != null){
            // A null response code counts as failure and falls to the message branch.
            if (((PendingCreditDecisionResponse)response.body()).getResponseCode() != null
                    && (((PendingCreditDecisionResponse)response.body()).getResponseCode()).equals("000")) {

                // The receipt is printed before the status screen starts, and that screen receives
                // activity.receiptData under PRINT_DATA.
                RXBPendingCreditDetailsActivity.printReceipt(activity, (PendingCreditDecisionResponse)response.body());

                activity.startActivity(new Intent(activity,
                        RXBTransferStatusActivity.class).putExtra("PRINT_DATA", activity.receiptData));
                // Finishing removes the details screen from the back stack, so Back from the
                // status screen does not return to it.
                activity.finish();
            } else { // We have an error
                String msg = ((PendingCreditDecisionResponse)response.body()).getResponseMessage();

                DialogUtils.showMessage(activity,
                        activity.getString(R.string.request_failed),
                        msg != null ? msg : activity.getString(R.string.failed_to_decide_pending_credit));
            }

        }

    }

    @Override
    public void unauthenticated(Response response) {

    }

    @Override
    public void exceptionError(String error) {
        progressDialog.dismiss();
        DialogUtils.showAlert(activity,
                activity.getString(R.string.request_failed), error);
    }

    @Override
    public void platformError(String message) {
        progressDialog.dismiss();
        DialogUtils.showAlert(activity,
                activity.getString(R.string.request_failed), message);

    }
}
