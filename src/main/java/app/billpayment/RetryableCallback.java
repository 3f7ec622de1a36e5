/*
 * Receives the result of a betting payment request. When the body carries data, the status screen
 * opens through BettingActivity.openStatus. A failure, a missing body or a body without data
 * instead opens a status check dialog for the payment reference. Code "E18" and unauthenticated
 * responses send the user to login and clear the task.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.BettingActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

/**
 * Handles the status lookup of a betting payment; failures offer a status
 * check for the given reference.
 */
public final class RetryableCallback implements ErrorHandlingAdapter.MyCallback {

    public final BettingActivity activity;
    /**
     * The payment reference is passed to every status check dialog this callback opens.
     */
    public final String reference;

    public RetryableCallback(BettingActivity activity, String reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void exceptionError(String errorMessage) {
        activity.loader.dismissProgress();
        // The number given to BettingBillerCallback differs per failure path: 1 exception, 2 platform error,
        // 3 no data, 4 no body.
        activity.dialogHelper.showStatusCheckDialog(reference, errorMessage,
                new BettingBillerCallback(activity, 1));
    }

    @Override
    public void platformError(String errorMessage) {
        activity.loader.dismissProgress();
        activity.dialogHelper.showStatusCheckDialog(reference, errorMessage,
                new BettingBillerCallback(activity, 2));
    }

    @Override
    public void success(Response response) {
        activity.loader.dismissProgress();
        if (response.body() != null) {
            ApiResponse body = (ApiResponse) response.body();
            // "E18" is tested before the data, so a body with that code never opens the status
            // screen.
            if (body.getCode() != null && body.getCode().equals("E18")) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                return;
            }

            Data result = body.getData();
            if (result != null) {
                BettingActivity.openStatus(activity, result);
            } else {
                activity.dialogHelper.showStatusCheckDialog(
                        reference,
                        body.getDescription(),
                        new BettingBillerCallback(activity, 3));
            }
        } else {
            String errorMessage = response.raw().message();
            // An empty HTTP reason phrase is replaced by "Something went wrong.".
            errorMessage = errorMessage.isEmpty() ? "Something went wrong." : errorMessage;

            activity.dialogHelper.showStatusCheckDialog(
                    reference,
                    errorMessage,
                    new BettingBillerCallback(activity, 4));
        }
    }

    @Override
    public void unauthenticated(Response response) {
        activity.loader.dismissProgress();
        final Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // The whole task is cleared here, as in the other callbacks.
        activity.finishAffinity();
    }
}
