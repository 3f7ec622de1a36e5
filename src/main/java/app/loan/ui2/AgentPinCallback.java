/*
 * Handles the result of the agent-PIN request sent from LoanEnterAgentPinActivity, through the
 * ErrorHandlingAdapter callback interface. Every outcome clears the OTP view and dismisses the
 * activity's progress HUD, so the activity must have set progressHud before the request goes out.
 * Exception and platform errors show an alert with the given message. An unauthenticated response,
 * or a body code of E18, sends the user to LoginActivity and finishes every activity in the task.
 * Code 000 moves on to LoanRequestLoadingActivity.
 */
package app.loan.ui2;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.loan.loanrequest.LoanEnterAgentPinActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestLoadingActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import dialogs.DialogUtils;
import com.mukesh.OtpView;

public final class AgentPinCallback implements ErrorHandlingAdapter.MyCallback {

    /**
     * Activity whose binding, progress HUD and navigation every callback method drives; it is held
     * for as long as this callback lives.
     */
    public final LoanEnterAgentPinActivity activity;

    public AgentPinCallback(LoanEnterAgentPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void exceptionError(String message) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.clear((OtpView) activity.binding.otpView);
        activity.progressHud.dismiss();
        DialogUtils.showAlert(activity, activity.getString(R.string.error), message);
    }

    @Override
    public final void platformError(String message) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.clear((OtpView) activity.binding.otpView);
        activity.progressHud.dismiss();
        DialogUtils.showAlert(activity, activity.getString(R.string.error), message);
    }

    @Override
    public final void success(Response response) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.progressHud.dismiss();
        activity.clear((OtpView) activity.binding.otpView);
        // A null body ends the method with no dialog and no navigation; only the HUD dismissal and
        // the PIN clearing have happened.
        if (response.body() != null) {
            String code = ((OtpResponse) response.body()).getCode();
            // E18 is treated like an unauthenticated response. finishAffinity closes every
            // activity in the task, so Back cannot return to the loan flow.
            if (code != null && code.equals("E18")) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                return;
            }
            // EE1 shows desc through showMessage; any other code except 000 and E18 shows desc through
            // showAlert.
            if (code != null && code.equals("EE1")) {
                DialogUtils.showMessage(activity, activity.getString(R.string.error), ((OtpResponse) response.body()).getDesc());
            } else if (code != null && code.equals("000")) {
                Intent loadingIntent = new Intent(activity, LoanRequestLoadingActivity.class);
                activity.startActivity(loadingIntent);
                // finish, not finishAffinity, so only the PIN screen is removed and the activities
                // below it in the task stay.
                activity.finish();
            } else {
                DialogUtils.showAlert(activity, activity.getString(R.string.error), ((OtpResponse) response.body()).getDesc());
            }
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        LoanEnterAgentPinActivity activity = this.activity;
        activity.clear((OtpView) activity.binding.otpView);
        activity.progressHud.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
