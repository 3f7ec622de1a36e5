/*
 * Handles the reply to a call made from RequestLoanSummaryActivity, using the progress HUD passed
 * in at construction. Every outcome dismisses that HUD first. A success body is sorted by its
 * code: "E18" sends the user to login, "EE1" shows a message, "000" opens
 * LoanRequestLoadingActivity and closes the summary, and anything else shows the description as a
 * warning.
 */
package loan;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestLoadingActivity;
import com.welvodex.anp3.ui.loan.parallex.RequestLoanSummaryActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class RequestLoanSummaryCallback implements ErrorHandlingAdapter.MyCallback {
    public final RequestLoanSummaryActivity activity;
    public final KProgressHUD progressHud;

    public RequestLoanSummaryCallback(RequestLoanSummaryActivity requestLoanSummaryActivity, KProgressHUD progressHud) {
        this.activity = requestLoanSummaryActivity;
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
        // A null body only dismisses the HUD and shows nothing.
        if (response.body() != null) {
            String TRANSACTION_CODE = ((OtpResponse) response.body()).getCode();
            Intent intent;
            // "E18" is treated like an unauthenticated reply: login opens and finishAffinity
            // closes the loan screens beneath it in the task.
            if (TRANSACTION_CODE != null && TRANSACTION_CODE.equals("E18")) {
                intent = new Intent(this.activity, LoginActivity.class);
                this.activity.startActivity(intent);
                this.activity.finishAffinity();
                return;
            }
            if (TRANSACTION_CODE != null && TRANSACTION_CODE.equals("EE1")) {
                // "EE1" is the only code routed to showMessage rather than showAlert.
                DialogUtils.showMessage(this.activity, this.activity.getString(R.string.warning), ((OtpResponse) response.body()).getDesc());
            } else if (TRANSACTION_CODE != null && TRANSACTION_CODE.equals("000")) {
                intent = new Intent(this.activity, LoanRequestLoadingActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                // A null code also lands here, since every earlier test requires a non-null code.
                DialogUtils.showAlert(this.activity, this.activity.getString(R.string.warning), ((OtpResponse) response.body()).getDesc());
            }
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        this.progressHud.dismiss();
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        this.activity.finishAffinity();
    }
}
