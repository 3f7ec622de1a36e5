/*
 * Applies the result of an account-name lookup to the card transfer screen. Every outcome except
 * an unauthenticated reply first hides the progress bar. Errors appear in the screen's alert
 * dialog. A successful lookup fills the account-name field and the beneficiary fields of the
 * pending notification request. An unauthenticated reply opens the login screen and closes the
 * task's activities.
 */
package app.cardtransfer;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * All four callbacks act on the activity given here, reading and writing its binding, error dialog
 * and notification request fields directly.
 */
public final class AccountLookupCallback implements ErrorHandlingAdapter.MyCallback {
    public final CardTransferActivity activity;

    public AccountLookupCallback(CardTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void exceptionError(String message) {
        CardTransferActivity activity = this.activity;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.errorDialog.showMessage(activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void platformError(String message) {
        CardTransferActivity activity = this.activity;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.errorDialog.showMessage(activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void success(Response response) {
        CardTransferActivity activity = this.activity;
        activity.binding.progressBar.setVisibility(View.GONE);
        Object body = response.body();
        // A null body does nothing beyond hiding the progress bar, so the user sees no message in
        // that case.
        if (body != null) {
            String responseCode = ((AccountNameLookUpResponse)body).getResponseCode();
            Object lookup = response.body();
            // Only the response code "000" counts as success. The null check keeps equals from
            // being called on a missing code, and any other code falls through to show the
            // server's response message.
            if (responseCode != null && ((AccountNameLookUpResponse)lookup).getResponseCode().equals("000")) {
                activity.binding.accountNameInput.setText(((AccountNameLookUpResponse)lookup).getName());
                activity.notificationRequest.setBeneficiaryAccount(((AccountNameLookUpResponse)lookup).getAccountNumber());
                // The bank code comes from the activity's selected entity code, not from the
                // lookup response.
                activity.notificationRequest.setBeneficiaryBankCode(activity.finEntityCode);
                activity.notificationRequest.setBeneficiaryName(((AccountNameLookUpResponse)lookup).getName());
                return;
            }
            activity.errorDialog.showMessage(activity.getString(R.string.title_alert), ((AccountNameLookUpResponse)lookup).getResponseMessage());
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        CardTransferActivity activity = this.activity;
        // finishAffinity closes this activity and the ones below it in the task, so after logging
        // in again the back stack no longer holds the transfer screen.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
