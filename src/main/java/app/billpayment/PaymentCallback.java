/*
 * Handles the reply to the bill payment request. Each of the four outcomes first dismisses the
 * progress dialog. It then sends the user to login, opens the status screen with the returned
 * transaction data, or shows a status check dialog for this payment's reference. Each status check
 * dialog gets a TransferDataCallback2 whose kind marks its path: 0 exception, 1 platform error, 2
 * body without data, 3 no body.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.StatusChecker;

public final class PaymentCallback implements ErrorHandlingAdapter.MyCallback {

    public final ElectricityBillActivity activity;
    /**
     * Passed unchanged to every status check dialog this class opens.
     */
    public final String reference;

    public PaymentCallback(ElectricityBillActivity activity, String reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public final void success(Response response) {
        activity.dialogManager.dismissProgress();
        // A null body takes the else branch, which builds its text from the raw HTTP response.
        ApiResponse transferResponse = (ApiResponse) response.body();

        String reference = this.reference;
        if (transferResponse != null) {
            String responseCode = transferResponse.getCode();
            // The login redirect returns here, so the data check below does not run.
            if (responseCode != null && transferResponse.getCode().equals("E18")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finishAffinity();
                return;
            }
            // Any other body that carries data opens the status screen, whatever its code is.
            Data walletTransaction = transferResponse.getData();
            if (walletTransaction != null) {
                ElectricityBillActivity.openStatusScreen(activity, walletTransaction);
            } else {
                // The server's description is passed as is, even when null or empty, unlike the
                // fallback used when there is no body.
                activity.dialogHelper.showStatusCheckDialog(
                        reference, transferResponse.getDescription(), new TransferDataCallback2(activity, 2));
            }
        } else {
            // Without a body, the text comes from response.raw().message(), and an empty string is
            // replaced by a generic message.
            String message = response.raw().message();
            if (message.isEmpty()) {
                message = "Something went wrong.";
            }
            activity.dialogHelper.showStatusCheckDialog(
                    reference, message, new TransferDataCallback2(activity, 3));
        }

    }

    @Override
    public final void unauthenticated(Response response) {
        // Unauthenticated replies go to login without any dialog.
        activity.dialogManager.dismissProgress();
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
        // The whole task is cleared here, as in the other callbacks.
        activity.finishAffinity();
    }

    @Override
    public final void exceptionError(String message) {
        activity.dialogManager.dismissProgress();
        StatusChecker helper = activity.dialogHelper;
        // Exceptions and platform errors pass their message straight to the status check dialog
        // and differ only in kind 0 or 1.
        helper.showStatusCheckDialog(reference, message, new TransferDataCallback2(activity, 0));
    }

    @Override
    public final void platformError(String message) {
        activity.dialogManager.dismissProgress();
        StatusChecker helper = activity.dialogHelper;
        helper.showStatusCheckDialog(reference, message, new TransferDataCallback2(activity, 1));
    }
}
