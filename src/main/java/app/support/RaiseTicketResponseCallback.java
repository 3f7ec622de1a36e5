/*
 * Handles the reply to a save-support-ticket request from RaiseTicketActivity. Each outcome except
 * unauthenticated dismisses the caller's HUD, and errors appear in a message dialog titled with
 * the app name. A successful body is then checked by its response code, which can send the user to
 * login or confirm the saved ticket.
 */
package app.support;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.tickets.SaveSupportTicketResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.support.RaiseTicketActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class RaiseTicketResponseCallback implements ErrorHandlingAdapter.MyCallback {
    public final RaiseTicketActivity activity;
    public final KProgressHUD progressHud;

    public RaiseTicketResponseCallback(RaiseTicketActivity raiseTicketActivity, KProgressHUD hud) {
        this.activity = raiseTicketActivity;
        this.progressHud = hud;
    }

    @Override
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.app_name), message);
    }

    @Override
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.app_name), message);
    }

    @Override
    public final void success(Response response) {
        this.progressHud.dismiss();
        // With a null body, nothing further is shown once the HUD is gone.
        if (response.body() != null) {
            RaiseTicketActivity raiseTicketActivity = this.activity;
            // E18: session no longer valid, back to login
            if (((SaveSupportTicketResponse) response.body()).getResponseCode() != null && ((SaveSupportTicketResponse) response.body()).getResponseCode().equals("E18")) {
                // finishAffinity closes this activity and those beneath it in the task, so Back
                // from the login screen does not return to the form.
                raiseTicketActivity.startActivity(new Intent(raiseTicketActivity, LoginActivity.class));
                raiseTicketActivity.finishAffinity();
            }
            // Code "000" reports success and puts the server-returned ticket ID in the message.
            // Because the two checks are independent, any code other than E18 or 000 produces no
            // dialog, and E18 never shows this one as well.
            if (((SaveSupportTicketResponse) response.body()).getResponseCode() != null && ((SaveSupportTicketResponse) response.body()).getResponseCode().equals("000")) {
                String string = raiseTicketActivity.getString(R.string.app_name);
                DialogUtils.showSuccessDialog(raiseTicketActivity, string, "Record saved successfully with ticketID " + ((SaveSupportTicketResponse) response.body()).getTicketId());
            }
        }
    }

    @Override
    public final void unauthenticated(Response response) {
    }
}
