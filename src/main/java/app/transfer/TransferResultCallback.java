/*
 * Receives the data found by a transfer status check and opens the transfer status screen for it.
 * The page value records which FundTransferCallback path created the callback: 0 for a platform
 * error, 1 for an exception, 2 for a status-check code, and 3 for missing data or body. Every
 * case, default included, calls launchTransferStatus the same way.
 */
package app.transfer;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.utils.DataCallback;

public final class TransferResultCallback implements DataCallback {
  public final int page;

  public final AgentToAgentTransferActivity activity;

  public TransferResultCallback(AgentToAgentTransferActivity activity, int page) {
    this.page = page;
    this.activity = activity;
  }

  @Override
  public final void onResult(Data data) {
    switch (page) {
      case 0:
        AgentToAgentTransferActivity.launchTransferStatus(activity, data);
        return;
      case 1:
        AgentToAgentTransferActivity.launchTransferStatus(activity, data);
        return;
      case 2:
        AgentToAgentTransferActivity.launchTransferStatus(activity, data);
        return;
      default:
        AgentToAgentTransferActivity.launchTransferStatus(activity, data);
        return;
    }
  }
}
