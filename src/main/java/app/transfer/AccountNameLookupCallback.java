/*
 * Handles the reply to an account name lookup started from TransferScreenActivity. The activity's
 * lookup spinner is hidden first on the exception, platform and success paths, before anything
 * else runs. A success reply with code "000" fills the beneficiary name field and refreshes the
 * save-beneficiary toggle. Code "E18", or an unauthenticated reply, restarts at LoginActivity and
 * closes the task. Any other code, and any exception or platform error, shows its message in the
 * activity's error dialog.
 */
package app.transfer;

import android.view.View;
import retrofit2.Response;
import android.content.Intent;
import android.widget.ProgressBar;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.google.android.material.textfield.TextInputEditText;


public final class AccountNameLookupCallback implements ErrorHandlingAdapter.MyCallback {
    public final TransferScreenActivity activity;

    public AccountNameLookupCallback(TransferScreenActivity transferScreenActivity) {
        this.activity = transferScreenActivity;
    }

    @Override 
    public final void exceptionError(String message) {
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.binding.nameLookupProgress.setVisibility(View.GONE);
        transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), message);
    }

    @Override 
    public final void platformError(String message) {
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.binding.nameLookupProgress.setVisibility(View.GONE);
        transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), message);
    }

    @Override 
    public final void success(Response apiResponse) {
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.binding.nameLookupProgress.setVisibility(View.GONE);
        Object body = apiResponse.body();
        // A missing body or a missing response code ends here silently: the name field keeps its
        // text and no dialog appears, though the spinner is already hidden.
        if (body == null || ((AccountNameLookUpResponse) body).getResponseCode() == null) {
            return;
        }
        AccountNameLookUpResponse response = (AccountNameLookUpResponse) apiResponse.body();
        // Only an exact "000" counts as found; the name from the reply replaces whatever the field
        // held before.
        if (response.getResponseCode().equals("000")) {
            transferScreenActivity.binding.beneficiaryNameInput.setText(response.getName());
            transferScreenActivity.updateSaveBeneficiaryToggle();
        } else {
            if (response.getResponseCode().equals("E18")) {
                transferScreenActivity.startActivity(new Intent(transferScreenActivity, LoginActivity.class));
                // finishAffinity closes this activity and those below it in the task, so going
                // back from login does not return to the transfer form.
                transferScreenActivity.finishAffinity();
                return;
            }
            // Any code other than "000" and "E18" shows the server's response message, and the
            // name field keeps its current text.
            transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), response.getResponseMessage());
        }
    }

    @Override 
    public final void unauthenticated(Response response) {
        // This path leaves the lookup spinner as it is, because the activity is finished straight
        // away.
        TransferScreenActivity transferScreenActivity = this.activity;
        transferScreenActivity.startActivity(new Intent(transferScreenActivity, LoginActivity.class));
        transferScreenActivity.finishAffinity();
    }
}
