/*
 * Receives the result of an account-name lookup made from the card chargeback form and updates
 * that form. The first three callback methods begin by hiding the lookup progress indicator, so
 * the spinner is cleared whether the call failed or returned a body. A successful reply is sorted
 * by its response code. "000" fills the account name field, "E18" sends the user to the login
 * screen, and other codes raise an alert. The unauthenticated callback also sends the user to
 * login, without touching the spinner.
 */
package app.chargeback;

import android.view.View;
import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

import dialogs.DialogUtils;

public final class AccountLookupCallback implements ErrorHandlingAdapter.MyCallback {
    /**
     * The chargeback screen whose view binding, string resources and dialogs every callback method
     * uses.
     */
    public final CardChargebackActivity activity;

    public AccountLookupCallback(CardChargebackActivity cardChargebackActivity) {
        this.activity = cardChargebackActivity;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        // A failure that arrives as a ready-made message is shown as-is, under the generic alert
        // title.
        CardChargebackActivity cardChargebackActivity = this.activity;
        cardChargebackActivity.binding.lookupProgress.setVisibility(View.GONE);
        DialogUtils.showMessage(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        // Handled the same way as exceptionError; the interface keeps the two failure kinds apart,
        // but this screen treats them alike.
        CardChargebackActivity cardChargebackActivity = this.activity;
        cardChargebackActivity.binding.lookupProgress.setVisibility(View.GONE);
        DialogUtils.showMessage(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response response) {
        CardChargebackActivity cardChargebackActivity = this.activity;
        cardChargebackActivity.binding.lookupProgress.setVisibility(View.GONE);
        // A null body ends the method with only the spinner hidden and no dialog shown.
        if (((AccountNameLookUpResponse) response.body()) != null) {
            // Each check tests for null before calling equals or contains, so a missing code never
            // throws. A null code fails all three tests and reaches the final else branch, which
            // shows the description.
            if (((AccountNameLookUpResponse) response.body()).getResponseCode() != null && ((AccountNameLookUpResponse) response.body()).getResponseCode().equals("000")) {
                cardChargebackActivity.binding.accountNameInput.setText(((AccountNameLookUpResponse) response.body()).getName());
                return;
            }
            // "E18" opens the login screen, clears the task and returns.
            if (((AccountNameLookUpResponse) response.body()).getResponseCode() != null && ((AccountNameLookUpResponse) response.body()).getResponseCode().equals("E18")) {
                cardChargebackActivity.startActivity(new Intent(cardChargebackActivity, (Class<?>) LoginActivity.class));
                cardChargebackActivity.finishAffinity();
                return;
            }
            // Any other code containing the letter E, such as "E05", shows the response message. A
            // code without it, such as "096", shows the description field instead.
            if (((AccountNameLookUpResponse) response.body()).getResponseCode() != null && ((AccountNameLookUpResponse) response.body()).getResponseCode().contains("E")) {
                DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), ((AccountNameLookUpResponse) response.body()).getResponseMessage());
            } else {
                DialogUtils.showAlert(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), ((AccountNameLookUpResponse) response.body()).getDescription());
            }
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response response) {
        // Like the E18 path, this finishes the whole task affinity, so back cannot return to
        // this screen.
        CardChargebackActivity cardChargebackActivity = this.activity;
        cardChargebackActivity.startActivity(new Intent(cardChargebackActivity, (Class<?>) LoginActivity.class));
        cardChargebackActivity.finishAffinity();
    }
}
