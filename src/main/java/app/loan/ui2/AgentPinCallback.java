package app.loan.ui2;

import W6.U_2;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.loan.loanrequest.LoanEnterAgentPinActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestLoadingActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DialogUtils;
import com.mukesh.OtpView;

/**
 * Every outcome clears the OTP field and hides the progress dialog before acting on the result.
 */
public final class AgentPinCallback implements ErrorHandlingAdapter.MyCallback {

    public final LoanEnterAgentPinActivity activity;

    public AgentPinCallback(LoanEnterAgentPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void exceptionError(String message) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.clear((OtpView) activity.binding.otpView);
        activity.progressHud.b();
        DialogUtils.showAlert(activity, activity.getString(R.string.error), message);
    }

    @Override
    public final void platformError(String message) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.clear((OtpView) activity.binding.otpView);
        activity.progressHud.b();
        DialogUtils.showAlert(activity, activity.getString(R.string.error), message);
    }

    @Override
    public final void success(U_2 response) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.progressHud.b();
        activity.clear((OtpView) activity.binding.otpView);
        // A null body does nothing beyond clearing the field and hiding progress.
        if (response.b != null) {
            String code = ((OtpResponse) response.b).getCode();
            // E18 starts login, and finishAffinity closes this activity and those below it with
            // the same affinity, so back does not return to this flow.
            if (code != null && code.equals("E18")) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
            }
            // EE1 shows desc through showMessage; any other code except 000 shows desc through
            // showAlert.
            if (code != null && code.equals("EE1")) {
                DialogUtils.showMessage(activity, ((OtpResponse) response.b).getDesc(), activity.getString(R.string.error));
            } else if (code != null && code.equals("000")) {
                Intent intent2 = new Intent(activity, LoanRequestLoadingActivity.class);
                activity.startActivity(intent2);
                activity.finish();
            } else {
                DialogUtils.showAlert(activity, activity.getString(R.string.error), ((OtpResponse) response.b).getDesc());
            }
        }
    }

    /**
     * Session rejection always goes straight to login with no message.
     */
    @Override
    public final void unauthenticated(U_2 response) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.clear((OtpView) activity.binding.otpView);
        activity.progressHud.b();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
