/*
 * Handles account-name lookup replies for the PayWithTransfer screen in the same way as
 * AccountLookupCallback, with two differences. Error codes in the body are shown through
 * showMessage instead of showAlert. An unauthenticated reply is ignored rather than sending the
 * user to login. A body code of "E18" still opens the login screen and finishes the task's
 * activities.
 */
package app.merchant;

import retrofit2.Response;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PayWithTransfer;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

public final class AccountLookupQuietCallback implements ErrorHandlingAdapter.MyCallback {
  /**
   * Activity whose progress bar, account-name field and beneficiaryInfo are updated; it is also
   * the Context for dialogs and strings.
   */
  public final PayWithTransfer transfer;

  public AccountLookupQuietCallback(PayWithTransfer transfer) {
        this.transfer = transfer;
  }

  @Override public final void exceptionError(String message) {
        this.transfer.binding.progressBar.setVisibility(View.GONE);

        DialogUtils.showMessage(this.transfer, this.transfer.getString(R.string.s_info), message);

  }

  @Override public final void platformError(String message) {
        this.transfer.binding.progressBar.setVisibility(View.GONE);

        DialogUtils.showMessage(this.transfer, this.transfer.getString(R.string.s_info), message);
  }

  /**
   * A null body ends after hiding the progress bar. A "000" code copies name, account number and
   * currency code into beneficiaryInfo and shows the name in the input field.
   */
  @Override public final void success(Response response) {
        this.transfer.binding.progressBar.setVisibility(View.GONE);

    if (response.body() != null) {
      if (((AccountNameLookUpResponse)response.body()).getResponseCode() != null
          && ((AccountNameLookUpResponse)response.body()).getResponseCode().equals("000")) {
                this.transfer.binding.accountNameInput.setText(((
                    AccountNameLookUpResponse) response.body()).getName());
        this.transfer.beneficiaryInfo.setAccountName(((AccountNameLookUpResponse)response.body()).getName());
        this.transfer.beneficiaryInfo.setAccountNo(((AccountNameLookUpResponse) response.body()).getAccountNumber());
        this.transfer.beneficiaryInfo.setCcy(((AccountNameLookUpResponse) response.body()).getCurrencyCode());
      } else {
        // E18 opens login, clears the task and returns.
        if (((AccountNameLookUpResponse) response.body()).getResponseCode() != null && ((AccountNameLookUpResponse) response.body()).getResponseCode()
            .equals("E18")) {
                this.transfer.startActivity(new Intent(this.transfer, LoginActivity.class));
                this.transfer.finishAffinity();
                return;
        }

        // Codes containing "E", other than "E18", show responseMessage. A null code, or one
        // without an "E", shows description instead.
        if (((AccountNameLookUpResponse) response.body()).getResponseCode() != null
            && ((AccountNameLookUpResponse) response.body()).getResponseCode()
            .contains("E")) {
          DialogUtils.showMessage(this.transfer, this.transfer.getString(R.string.s_info), ((AccountNameLookUpResponse)response.body()).getResponseMessage());
        } else {
          DialogUtils.showMessage(this.transfer, this.transfer.getString(R.string.s_info), ((AccountNameLookUpResponse)response.body()).getDescription());
        }
      }
    }
  }

  /**
   * Unlike AccountLookupCallback, an unauthenticated reply leaves the screen open and shows
   * nothing.
   */
  @Override public final void unauthenticated(Response response) {
    //NO-OP
  }
}
