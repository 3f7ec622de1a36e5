/*
 * Handles the reply to the guarantor OTP request sent from RequestLoanActivity. Each of the four
 * outcomes first dismisses the activity's progressHud, so the caller must set it before the call
 * goes out. Errors show a warning, a code of "000" opens GenericOtpActivity for a result, and an
 * unauthenticated reply returns to login.
 */
package loan;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.otpandpin.GenericOtpActivity;

import dialogs.DialogUtils;

public final class RequestLoanCallback implements ErrorHandlingAdapter.MyCallback {
    public final RequestLoanActivity activity;

    public RequestLoanCallback(RequestLoanActivity requestLoanActivity) {
        this.activity = requestLoanActivity;
    }

    @Override
    public final void exceptionError(String message) {
        RequestLoanActivity requestLoanActivity = this.activity;
        requestLoanActivity.progressHud.dismiss();
        DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), message);
    }

    @Override
    public final void platformError(String message) {
        RequestLoanActivity requestLoanActivity = this.activity;
        requestLoanActivity.progressHud.dismiss();
        DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), message);
    }

    @Override
    public final void success(Response response) {
        RequestLoanActivity requestLoanActivity = this.activity;
        requestLoanActivity.progressHud.dismiss();
        // A null body falls through silently: the HUD is gone and nothing else is shown.
        if (response.body() != null) {
            String TRANSACTION_CODE = ((OtpResponse) response.body()).getCode();
            Intent intent;
            if (TRANSACTION_CODE != null && TRANSACTION_CODE.equals("000")) {
                intent = new Intent(requestLoanActivity, GenericOtpActivity.class);
                intent.putExtra("SUB_TITLE", requestLoanActivity.getString(R.string.guarantor_otp_sub_title));
                // The OTP screen's reply comes back to the activity's onActivityResult under
                // request code 20019.
                requestLoanActivity.startActivityForResult(intent, 20019);
                return;
            }
            // Any other code, including a null one, shows the server's description as a warning.
            DialogUtils.showAlert(requestLoanActivity, requestLoanActivity.getString(R.string.warning), ((OtpResponse) response.body()).getDesc());
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        RequestLoanActivity requestLoanActivity = this.activity;
        requestLoanActivity.progressHud.dismiss();
        requestLoanActivity.startActivity(new Intent(requestLoanActivity, LoginActivity.class));
        // finishAffinity also closes the activities beneath this one in the task, so back cannot
        // return to the loan screens after the user is sent to login.
        requestLoanActivity.finishAffinity();
    }
}
