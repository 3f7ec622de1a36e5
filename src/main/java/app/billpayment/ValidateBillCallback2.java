/*
 * Receives the betting account validation for BettingActivity. On code "000" it stores the
 * response, fills the customer name and copies the mobile number. Other codes, a missing body and
 * call failures show an error dialog. Each of these paths hides the progress bar, but the "E18"
 * and unauthenticated paths leave for login without hiding it.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.BettingActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Handles the validation of a betting account and fills in the customer name.
 */
public final class ValidateBillCallback2 implements ErrorHandlingAdapter.MyCallback {

    public final BettingActivity activity;

    public ValidateBillCallback2(BettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void exceptionError(String errorMessage) {
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        activity.loader.showInfo(activity.getString(R.string.error_generic), errorMessage);
    }

    @Override
    public void platformError(String errorMessage) {
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        activity.loader.showInfo(activity.getString(R.string.error_generic), errorMessage);
    }

    @Override
    public void success(Response response) {
        if (response.body() != null) {
            String responseMsg = ((ValidateBillResponse) response.body()).getResponseCode();
            // `responseMsg` and this object are read from the same body; the "E18" check uses the
            // object and the success check uses `responseMsg`.
            ValidateBillResponse billPaymentResponseData = (ValidateBillResponse) response.body();
            // Code E18 sends the user to login, clears the task's activities and returns.
            if (billPaymentResponseData.getResponseCode() != null && billPaymentResponseData.getResponseCode().equals("E18")) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                return;
            }
            if (responseMsg != null && responseMsg.equals("000")) {
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                // The response is stored before `mobileNo` is read from it, since the next lines
                // read `activity.validation`.
                activity.validation = billPaymentResponseData;

                ((TextInputEditText) activity.binding.customerNameInput).setText(billPaymentResponseData.getCustomerName());
                activity.mobileNo = activity.validation.getMobileNo();
            } else {
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                String message = billPaymentResponseData.getResponseMessage();
                // A null or empty response message falls back to "Something went wrong.".
                message = message == null || message.isEmpty() ? "Something went wrong." : message;
                activity.loader.showInfo(activity.getString(R.string.error_generic), message);
            }
        } else {
            ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
            // A missing body always shows the fixed "Something went wrong." text.
            activity.loader.showInfo(activity.getString(R.string.error_generic), "Something went wrong.");
        }
    }

    @Override
    public void unauthenticated(Response response) {
        // The progress bar is not hidden on this path; the login screen starts and
        // finishAffinity() closes the task's activities.
        final Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
