/*
 * Processes account-name lookup results for the chargeback form. The exceptionError, platformError
 * and success methods hide the lookup spinner first. Failures passed in as text are shown in a
 * message dialog. A successful reply either fills the account name, opens the login screen on
 * "E18", or shows the server's response message.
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

/**
 * Handles lookups like AccountLookupCallback, but with a single error path: any code other than
 * "000" or "E18" shows the response message.
 */
public final class AccountNameRefreshCallback implements ErrorHandlingAdapter.MyCallback {
    /**
     * The chargeback screen whose binding and dialogs these callbacks act on.
     */
    public final CardChargebackActivity activity;

    public AccountNameRefreshCallback(CardChargebackActivity cardChargebackActivity) {
        this.activity = cardChargebackActivity;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        // Same handling as in the other lookup callback: hide the spinner, then show the given
        // message under the alert title.
        CardChargebackActivity cardChargebackActivity = this.activity;
        cardChargebackActivity.binding.lookupProgress.setVisibility(View.GONE);
        DialogUtils.showMessage(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        // Treated exactly like exceptionError.
        CardChargebackActivity cardChargebackActivity = this.activity;
        cardChargebackActivity.binding.lookupProgress.setVisibility(View.GONE);
        DialogUtils.showMessage(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response response) {
        CardChargebackActivity cardChargebackActivity = this.activity;
        cardChargebackActivity.binding.lookupProgress.setVisibility(View.GONE);
        // A null body leaves the form as it was, apart from the hidden spinner.
        if (((AccountNameLookUpResponse) response.body()) != null) {
            // "E18" opens the login screen, clears the task and returns.
            if (((AccountNameLookUpResponse) response.body()).getResponseCode() != null && ((AccountNameLookUpResponse) response.body()).getResponseCode().equals("E18")) {
                cardChargebackActivity.startActivity(new Intent(cardChargebackActivity, (Class<?>) LoginActivity.class));
                cardChargebackActivity.finishAffinity();
                return;
            }
            if (((AccountNameLookUpResponse) response.body()).getResponseCode() != null && ((AccountNameLookUpResponse) response.body()).getResponseCode().equals("000")) {
                // Replaces whatever is in the account name field with the name returned for the
                // account.
                cardChargebackActivity.binding.accountNameInput.setText(((AccountNameLookUpResponse) response.body()).getName());
            } else {
                // Shown for every code other than "000" and "E18", including a null code.
                DialogUtils.showMessage(cardChargebackActivity, cardChargebackActivity.getString(R.string.title_alert), ((AccountNameLookUpResponse) response.body()).getResponseMessage());
            }
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response response) {
    }
}
