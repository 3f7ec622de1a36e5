/*
 * Handles the reply to posting an agent-to-agent fund transfer, keyed by the transaction reference
 * given at construction. Each path first dismisses the progress dialog. Exceptions, platform
 * errors, codes 27 and EE1, a body without data, and a missing body all open a status-check dialog
 * on the reference, whose TransferResultCallback shows the status screen. Code E18, a description
 * marking the session expired or invalid, and an unauthenticated reply send the user to login. A
 * body that carries data goes straight to the status screen.
 */
package app.transfer;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.FundTransferResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.StatusChecker;

import java.util.Arrays;

public final class FundTransferCallback implements ErrorHandlingAdapter.MyCallback {
  public final AgentToAgentTransferActivity activity;

  /**
   * The transfer's reference, passed to every status-check dialog this callback opens.
   */
  public final String reference;

  public FundTransferCallback(AgentToAgentTransferActivity activity, String reference) {
    this.activity = activity;
    this.reference = reference;
  }

  @Override
  public final void exceptionError(String message) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.pinPrompter.dismissProgress();
    StatusChecker statusHelper = activity.helper;
    // The page values 0 to 3 passed to TransferResultCallback differ by path, but every value
    // leads to the same status screen.
    TransferResultCallback callback = new TransferResultCallback(activity, 1);
    statusHelper.showStatusCheckDialog(reference, message, callback);
  }

  @Override
  public final void platformError(String message) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.pinPrompter.dismissProgress();
    StatusChecker statusHelper = activity.helper;
    TransferResultCallback callback = new TransferResultCallback(activity, 0);
    statusHelper.showStatusCheckDialog(reference, message, callback);
  }

  @Override
  public final void success(Response response) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.pinPrompter.dismissProgress();
    Object body = response.body();
    // With a null body, a status check is shown on the reference.
    if (body != null) {
      String code = ((FundTransferResponse) body).getCode();
      FundTransferResponse transferResponse = (FundTransferResponse) response.body();
      String description = transferResponse.getDescription();
      // Codes whose outcome has to be confirmed with a status check
      String[] statusCheckCodes = {"27", "EE1"};
      String reference = this.reference;
      // Example: code "EE1" matches and opens a status check with the description, or with the
      // generic message when the description is null or empty.
      if (code != null && Arrays.asList(statusCheckCodes).contains(code)) {
        String responseDescription = transferResponse.getDescription();
        String message = responseDescription == null || responseDescription.isEmpty()
            ? "Something went wrong." : responseDescription;
        activity.helper.showStatusCheckDialog(reference, message, new TransferResultCallback(activity, 2));
        return;
      }
      // E18 is tested before the description, so it reaches login even when the description would
      // not match.
      if (code != null && code.equals("E18")) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
        return;
      }
      // An expired or invalid session sends the user back to login without showing any result.
      if (description != null && (description.contains(AppConstants.expiredStatus)
          || description.contains(AppConstants.invalidStatus))) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
        return;
      }
      // Data is read only after the code and session tests, so a response that carries data still
      // goes to login if its description marks the session expired or invalid.
      Data data = transferResponse.getData();
      if (data != null) {
        AgentToAgentTransferActivity.launchTransferStatus(activity, data);
      } else {
        activity.helper.showStatusCheckDialog(reference, description, new TransferResultCallback(activity, 3));
      }
    } else {
      // With no body to read, the outcome is left to the status check with the generic message.
      activity.helper.showStatusCheckDialog(reference, "Something went wrong.", new TransferResultCallback(activity, 3));
    }
  }

  @Override
  public final void unauthenticated(Response response) {
    AgentToAgentTransferActivity activity = this.activity;
    activity.pinPrompter.dismissProgress();
    activity.startActivity(new Intent(activity, LoginActivity.class));
    activity.finishAffinity();
  }
}
