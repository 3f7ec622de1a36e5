/*
 * Handles the response to the link-account request sent by LinkAccountClickListener, dismissing
 * the progress HUD on every path. On success it branches on the response code. "E18" sends the
 * user to login. "000" moves to LinkAccountOTPActivity with the whole response and the typed
 * account number as extras. Any other code shows an alert whose text ErrorMessages.getErrorMessage
 * derives from the response description. Platform and exception errors show their message, while
 * unauthenticated opens login and finishes this screen.
 */
package linkaccount.callbacks;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountOTPActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.Serializable;

import dialogs.DialogUtils;
import errors.ErrorMessages;

public final class LinkAccountCallback implements ErrorHandlingAdapter.MyCallback {

    /**
     * Created and shown by the click listener before the request; this callback is responsible for
     * dismissing it.
     */
    public final KProgressHUD progressDialog;

    public final LinkAccountActivity activity;

    public LinkAccountCallback(LinkAccountActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void success(Response body) {
        progressDialog.dismiss();
        final OtpResponse response = (OtpResponse) body.body();
        final LinkAccountActivity activity = this.activity;
        // A null body skips every branch, leaving only the dismissed HUD.
        if (response != null) {

            // "E18" opens login, finishes this screen and stops here.
            if(response.getCode() != null && response.getCode().equals("E18")){

                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }

            // A null code fails this check and falls to the else branch, which shows the
            // ErrorMessages text for the description.
            if (response.getCode() != null && response.getCode().equals("000")) {

                final Intent intent = new Intent(activity, LinkAccountOTPActivity.class);
                // These key strings must match wherever the extras are read, so any change has to
                // be made on both sides.
                intent.putExtra("LINK_LOTUS_ACCOUNT_RESPONSE", (Serializable) response);
                // The account number is read from the input field when the response arrives, not
                // taken from the request that was sent.
                intent.putExtra("LOTUS_EXTERNAL_ACCOUNT", activity.binding.accountNumberInput.getText().toString());

                activity.startActivity(intent);
                activity.finish();
            } else {

                // The description goes through ErrorMessages before display, rather than being
                // shown as received.
                final String errorMessage = ErrorMessages.getErrorMessage(activity, response.getDesc());

                DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), errorMessage);
            }
        }
    }

    @Override
    public final void platformError(String message) {
        progressDialog.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void exceptionError(String message) {
        progressDialog.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void unauthenticated(Response body) {
        progressDialog.dismiss();
        final LinkAccountActivity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
