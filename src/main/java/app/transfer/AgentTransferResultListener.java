/*
 * Serves two roles for the transfer screen. As an ApiResultListener it updates the balance label
 * while a wallet balance call loads, succeeds or fails. As a DialogListener it answers the
 * confirmation dialog: confirming starts EnterPinActivity for a result with request code 100, and
 * cancelling is delegated to DialogHelper.
 */
package app.transfer;

import android.content.Intent;
import android.widget.TextView;

import helpers.DialogHelper;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.utils.DateUtils;

public final class AgentTransferResultListener implements ApiResultListener, DialogListener {
  public final AgentToAgentTransferActivity activity;

  public AgentTransferResultListener(AgentToAgentTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onApiResultError(String message) {
    // Errors and unauthenticated replies both replace the loading dots with a zero balance in the
    // activity's currency.
    this.activity.binding.balanceText.setText("Balance: " + this.activity.currency + "0.00");
  }

  @Override
  public void onApiResultLoading() {
    activity.binding.balanceText.setText("......");
  }

  @Override
  public void onApiResultSuccess(Object response) {
    WalletInfoResponse walletInfo = (WalletInfoResponse) response;
    AgentToAgentTransferActivity activity = this.activity;
    // The balance arrives as a string; a non-numeric value makes Double.parseDouble throw
    // NumberFormatException.
    activity.binding.balanceText.setText("Balance: " + activity.currency
        + DateUtils.formatAmount(Double.parseDouble(walletInfo.getBalance())));
  }

  @Override
  public void onNegativeButtonClick() {
    DialogHelper.handleNegativeClick(this);
  }

  @Override
  public void onPositiveButtonClick() {
    AgentToAgentTransferActivity activity = this.activity;
    Intent intent = new Intent(activity, EnterPinActivity.class);
    // The amount is sent as text; for example, a Double of 2500 becomes "2500.0".
    intent.putExtra("amount", String.valueOf(activity.amount));
    activity.startActivityForResult(intent, 100);
  }

  @Override
  public void onUnAuthenticatedError() {
    this.activity.binding.balanceText.setText("Balance: " + this.activity.currency + "0.00");
  }
}
