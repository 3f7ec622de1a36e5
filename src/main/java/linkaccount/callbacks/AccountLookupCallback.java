/*
 * Handles the result of an account-name lookup started from LinkAccountActivity. Every outcome
 * except unauthenticated first hides the activity's progress bar. A "000" code fills the
 * account-name field with the returned name, and any other code shows the server's message in an
 * alert. Platform and exception errors show the given message. An unauthenticated result opens
 * LoginActivity and finishes the task affinity.
 */
package linkaccount.callbacks;

import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountActivity;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

public final class AccountLookupCallback implements ErrorHandlingAdapter.MyCallback {

    public final LinkAccountActivity activity;

    public AccountLookupCallback(LinkAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Response body) {
        final LinkAccountActivity activity = this.activity;
        // Hidden before the body is inspected, so the bar clears whatever the response holds.
        activity.binding.progressBar.setVisibility(View.GONE);
        final AccountNameLookUpResponse response = (AccountNameLookUpResponse) body.body();
        final LinkAccountActivity activity1 = this.activity;
        // A null body skips both branches, so the only visible effect is the hidden progress bar.
        if (response != null) {
            // Putting the constant first means a null response code goes to the alert branch
            // instead of throwing.
            if("000".equals(response.getResponseCode())){
                activity.binding.accountNameInput.setText(response.getName());
            }else{
                DialogUtils.showMessage(activity1, activity1.getString(R.string.title_alert), response.getResponseMessage());
            }
        }
    }

    @Override
    public final void platformError(String message) {
        final LinkAccountActivity activity = this.activity;
        activity.binding.progressBar.setVisibility(View.GONE);
        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void exceptionError(String message) {
        final LinkAccountActivity activity = this.activity;
        activity.binding.progressBar.setVisibility(View.GONE);
        DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void unauthenticated(Response body) {
        final LinkAccountActivity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finishAffinity also closes the activities below this one in the same task, so going back
        // from login does not return here.
        activity.finishAffinity();
    }
}
