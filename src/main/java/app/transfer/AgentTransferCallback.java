/*
 * Receives the result of a wallet lookup for the agent-to-agent transfer screen and fills in the
 * beneficiary name. Every path first hides the progress bar. Errors and non-success codes show an
 * alert through the activity's pinPrompter. An unauthenticated reply opens login and finishes this
 * activity together with those beneath it in the task.
 */
package app.transfer;

import android.view.View;
import com.welvodex.anp3.R;
import retrofit2.Response;

import android.content.Intent;
import android.widget.ProgressBar;

import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class AgentTransferCallback implements ErrorHandlingAdapter.MyCallback {
  public final AgentToAgentTransferActivity activity;

  public AgentTransferCallback(AgentToAgentTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void exceptionError(String msg) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.binding.progressBar.setVisibility(View.GONE);
    activity.pinPrompter.showInfo(activity.getString(R.string.title_alert), msg);
  }

  @Override
  public final void platformError(String message) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.binding.progressBar.setVisibility(View.GONE);
    activity.pinPrompter.showInfo(activity.getString(R.string.title_alert), message);
  }

  @Override
  public final void success(Response response) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.binding.progressBar.setVisibility(View.GONE);
    Object body = response.body();
    String fallback = "Something went wrong.";
    if (body != null) {
      String responseCode = ((WalletInfoResponse) body).getResponseCode();
      Object currentBody = response.body();
      // Only code "000" counts as success. The account name from the body is written into the
      // beneficiary name field, which AgentTransferClickListener requires to be non-empty before
      // it confirms a transfer.
      if (responseCode != null && ((WalletInfoResponse) currentBody).getResponseCode().equals("000")) {
        activity.binding.beneficiaryNameInput
            .setText(((WalletInfoResponse) currentBody).getAccountName());
      } else {
        String responseMessage = ((WalletInfoResponse) currentBody).getResponseMessage();
        // Example: a null or empty server message shows "Something went wrong." instead.
        String message = responseMessage != null && !responseMessage.isEmpty() ? responseMessage : fallback;
        activity.pinPrompter.showInfo(activity.getString(R.string.title_alert), message);
      }
    } else {
      activity.pinPrompter.showInfo(activity.getString(R.string.title_alert), "Something went wrong.");
    }
  }

  @Override
  public final void unauthenticated(Response response) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.binding.progressBar.setVisibility(View.GONE);
    activity.startActivity(new Intent(activity, LoginActivity.class));
    activity.finishAffinity();
  }
}
