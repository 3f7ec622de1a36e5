/*
 * Handles the reply to the customer account check on the electricity bill screen. Instead of the
 * progress dialog used by the other callbacks, it hides the inline progressBar on each path that
 * stays on this screen. The "E18" path and the unauthenticated path go to login and leave the bar
 * as is. A success writes the customer name and, when the server sends an address, reveals and
 * fills the address field.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Validates the customer account and fills in the name and address fields. Only a "000" code fills
 * fields; "E18" opens login, and every other code shows the server message.
 */
public final class ValidateBillCallback4 implements ErrorHandlingAdapter.MyCallback {

    public final ElectricityBillActivity activity;

    public ValidateBillCallback4(ElectricityBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Response response) {
        // A null body takes the last else branch, which shows a generic message.
        ValidateBillResponse billsResponse = (ValidateBillResponse) response.body();
        if (billsResponse != null) {
            String responseCode = billsResponse.getResponseCode();
            // "E18" opens login, clears the task and returns.
            if (billsResponse.getResponseCode() != null && billsResponse.getResponseCode().equals("E18")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finishAffinity();
                return;
            }
            // The null check uses the getter while equals runs on the local copy; both read the
            // same response code.
            if (billsResponse.getResponseCode() != null && responseCode.equals("000")) {
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.customerNameInput.setText(billsResponse.getCustomerName());
                String address = billsResponse.getAddress();
                // A null address leaves the address layout at its current visibility, since it is
                // not hidden here.
                if (address != null) {
                    activity.binding.addressLayout.setVisibility(View.VISIBLE);
                    activity.binding.addressInput.setText(address);
                }

            } else {
                activity.binding.progressBar.setVisibility(View.GONE);
                String message = billsResponse.getResponseMessage();
                if (message == null || message.isEmpty()) {
                    message = "Something went wrong.";
                }
                activity.dialogManager.showInfo(
                        activity.getString(R.string.error_header),
                        message);
            }
        } else {
            // This path shows a fixed generic text, not a string resource as the fee callback
            // does.
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.dialogManager.showInfo(activity.getString(R.string.error_header), "Something went wrong.");
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        // Unlike the error callbacks, this one leaves progressBar untouched before leaving for
        // login.
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
        activity.finishAffinity();
    }

    @Override
    public final void exceptionError(String message) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.dialogManager.showInfo(activity.getString(R.string.error_header), message);
    }

    @Override
    public final void platformError(String message) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.dialogManager.showInfo(activity.getString(R.string.error_header), message);
    }
}
