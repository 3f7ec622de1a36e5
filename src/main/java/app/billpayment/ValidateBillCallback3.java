/*
 * Handles the validateBill reply started by the cable TV validate button. On "000" it keeps the
 * whole response on the activity, fills the customer name and takes the mobile number from it. The
 * filled name is what allows CableTvSubClickListener's pay branch to continue. Other codes and a
 * missing body show an alert. Every path hides the validation progress bar except "E18" and
 * unauthenticated, which both open login and close the task.
 */
package app.billpayment;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class ValidateBillCallback3 implements ErrorHandlingAdapter.MyCallback {
    public final CableTvSubActivity activity;

    public ValidateBillCallback3(CableTvSubActivity subActivity) {
        this.activity = subActivity;
    }

    @Override
    public final void exceptionError(String description) {
        CableTvSubActivity activity = this.activity;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.progressHelper.showAlert(activity.getString(R.string.title_alert), description);
    }

    @Override
    public final void platformError(String description) {
        CableTvSubActivity subActivity = this.activity;
        subActivity.binding.progressBar.setVisibility(View.GONE);
        subActivity.progressHelper.showAlert(subActivity.getString(R.string.title_alert), description);
    }

    @Override
    public final void success(Response rawResponse) {
        if (rawResponse.body() != null) {
            String responseCode = ((ValidateBillResponse) rawResponse.body()).getResponseCode();
            CableTvSubActivity activity = this.activity;
            // "E18" opens login, closes the activities of the task and returns.
            if (responseCode != null && responseCode.equals("E18")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finishAffinity();
                return;
            }
            // Comparing from the literal also handles a null code, which falls to the error
            // branch.
            if ("000".equals(responseCode)) {
                activity.binding.progressBar.setVisibility(View.GONE);
                // The full response is kept on the activity so later steps can read it.
                activity.validationResponse = (ValidateBillResponse) rawResponse.body();
                // A non-empty name here is what lets the pay branch pass its customer-name check.
                activity.binding.customerNameInput.setText(activity.validationResponse.getCustomerName());
                // The mobile number comes from the validation response, not from user input.
                activity.mobileNo = activity.validationResponse.getMobileNo();
            } else {
                activity.binding.progressBar.setVisibility(View.GONE);
                String error = ((ValidateBillResponse) rawResponse.body()).getResponseMessage();
                // A null or empty message is replaced by a fixed text so the alert is never blank.
                String errorMsg = (error == null || error.isEmpty()) ? "Something went wrong." : error;
                activity.progressHelper.showAlert(activity.getString(R.string.title_alert), errorMsg);
            }
        } else {
            CableTvSubActivity activity = this.activity;
            activity.binding.progressBar.setVisibility(View.GONE);
            // Without a body the fixed generic text is shown.
            activity.progressHelper.showAlert(activity.getString(R.string.title_alert), "Something went wrong.");
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        CableTvSubActivity subActivity = this.activity;
        subActivity.startActivity(new Intent(subActivity, LoginActivity.class));
        subActivity.finishAffinity();
    }
}
