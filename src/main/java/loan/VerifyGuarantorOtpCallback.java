/*
 * Handles the reply to a guarantor OTP verification made from RequestLoanActivity, with the
 * progress HUD handed in at construction. All four outcomes dismiss that HUD. On code "000" it
 * forwards the activity's loanRequest and the whole response body to LoadingVerificationActivity,
 * whose LoadingVerificationTask later passes both on to the summary screen. Other codes show the
 * description as a warning.
 */
package loan;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.VerifyGuarantorOtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.loan.parallex.LoadingVerificationActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.Serializable;

import dialogs.DialogUtils;

public final class VerifyGuarantorOtpCallback implements ErrorHandlingAdapter.MyCallback {
    public final RequestLoanActivity activity;
    public final KProgressHUD progressHud;

    public VerifyGuarantorOtpCallback(RequestLoanActivity requestLoanActivity, KProgressHUD progressHud) {
        this.activity = requestLoanActivity;
        this.progressHud = progressHud;
    }

    @Override
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showAlert(this.activity, this.activity.getString(R.string.warning), message);
    }

    @Override
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showAlert(this.activity, this.activity.getString(R.string.warning), message);
    }

    @Override
    public final void success(Response response) {
        this.progressHud.dismiss();
        if (response.body() != null) {
            String TRANSACTION_CODE = ((VerifyGuarantorOtpResponse) response.body()).getCode();
            Intent intent;
            if (TRANSACTION_CODE != null && TRANSACTION_CODE.equals("000")) {
                intent = new Intent(this.activity, LoadingVerificationActivity.class);
                // loanRequest must already have been set by the form submission in
                // RequestLoanClickListener; if it is still null, a null extra is sent.
                intent.putExtra("LOAN_REQUEST", this.activity.loanRequest);
                // The body is cast to Serializable, so VerifyGuarantorOtpResponse must implement
                // it or this line throws ClassCastException.
                intent.putExtra("OTP_VERIFICATION", (Serializable) response.body());
                this.activity.startActivity(intent);
                // Finishing the form means back from the loading screen skips it.
                this.activity.finish();
                return;
            }
            DialogUtils.showAlert(this.activity, this.activity.getString(R.string.warning), ((VerifyGuarantorOtpResponse) response.body()).getDesc());
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        this.progressHud.dismiss();
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        this.activity.finishAffinity();
    }
}
