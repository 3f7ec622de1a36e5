/*
 * Handles the reply to the internet subscription payment request. Each path first dismisses the
 * progress dialog. A returned transaction record opens the bill payment status screen, and an
 * unauthenticated reply or the "E18" code opens login and finishes the task. The other outcomes
 * show a status-check dialog under the given title, each with an InternetSubCallback of a
 * different mode number.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.InternetSubActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

public final class InternetSubPaymentCallback implements ErrorHandlingAdapter.MyCallback {
    public final InternetSubActivity activity;
    public final String title;

    public InternetSubPaymentCallback(InternetSubActivity internetSubActivity, String title) {
        this.activity = internetSubActivity;
        this.title = title;
    }

    @Override
    public final void exceptionError(String message) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        internetSubActivity.activityHelper.showStatusCheckDialog(this.title, message, new InternetSubCallback(internetSubActivity, 4));
    }

    @Override
    public final void platformError(String message) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        internetSubActivity.activityHelper.showStatusCheckDialog(this.title, message, new InternetSubCallback(internetSubActivity, 1));
    }

    @Override
    public final void success(Response response) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        Object body = response.body();
        if (body == null) {
            // With no body, the raw HTTP status message is shown, or a default text when it is
            // empty.
            String message = response.raw().message();
            if (message.isEmpty()) {
                message = "Something went wrong.";
            }
            internetSubActivity.activityHelper.showStatusCheckDialog(this.title, message, new InternetSubCallback(internetSubActivity, 3));
            return;
        }
        // After the login screen is started the method returns, so the data check below does not
        // run.
        if (((ApiResponse) body).getCode() != null && ((ApiResponse) response.body()).getCode().equals("E18")) {
            internetSubActivity.startActivity(new Intent(internetSubActivity, LoginActivity.class));
            internetSubActivity.finishAffinity();
            return;
        }
        // Non-null data opens the status screen whatever the code, apart from the "E18" case
        // handled above.
        Data data = ((ApiResponse) response.body()).getData();
        if (data != null) {
            InternetSubActivity.openBillPaymentStatus(internetSubActivity, data);
        } else {
            // With a body but no data, the server description goes into the status-check dialog as
            // it is.
            internetSubActivity.activityHelper.showStatusCheckDialog(this.title, ((ApiResponse) response.body()).getDescription(), new InternetSubCallback(internetSubActivity, 2));
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        InternetSubActivity internetSubActivity = this.activity;
        internetSubActivity.sessionChecker.dismissProgress();
        internetSubActivity.startActivity(new Intent(internetSubActivity, LoginActivity.class));
        // The whole task is cleared here, as in the fee callback.
        internetSubActivity.finishAffinity();
    }
}
