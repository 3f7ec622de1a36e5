/*
 * Drives the balance line on CommissionToWalletActivity from a wallet info request and answers the
 * confirmation dialog for moving commission into the wallet. Loading shows a placeholder, success
 * shows the commission balance after the activity's currency text, and the error and
 * unauthenticated cases both fall back to a zero balance. The positive button opens
 * EnterPinActivity for a result.
 */
package app.transfer;

import android.content.Intent;
import android.widget.TextView;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.ui.transfer.CommissionToWalletActivity;
import com.welvodex.anp3.utils.DateUtils;

import helpers.DialogHelper;

public final class CommissionBalanceListener implements ApiResultListener, DialogListener {
    public final CommissionToWalletActivity activity;

    public CommissionBalanceListener(CommissionToWalletActivity commissionToWalletActivity) {
        this.activity = commissionToWalletActivity;
    }

    @Override 
    public void onApiResultError(String message) {
        // Errors show a zero balance rather than the error message, so the screen still reads like
        // a balance line.
        this.activity.binding.balanceText.setText("Balance: " + this.activity.currency + "0.00");
    }

    @Override 
    public void onApiResultLoading() {
        this.activity.binding.balanceText.setText("......");
    }

    @Override 
    public void onApiResultSuccess(Object result) {
        WalletInfoResponse walletInfoResponse = (WalletInfoResponse) result;
        // Reads the commission balance, not the main wallet balance; getCommBalance is unboxed
        // with doubleValue, so a null commission balance throws here.
        this.activity.binding.balanceText.setText("Balance: " + this.activity.currency + DateUtils.formatAmount(walletInfoResponse.getCommBalance().doubleValue()));
    }

    @Override 
    public void onNegativeButtonClick() {
        DialogHelper.handleNegativeClick(this);
    }

    @Override 
    public void onPositiveButtonClick() {
        CommissionToWalletActivity commissionToWalletActivity = this.activity;
        Intent intent = new Intent(commissionToWalletActivity, EnterPinActivity.class);
        // The amount travels as a string extra; request code 101 is what the activity has to match
        // when the PIN result comes back.
        intent.putExtra("amount", String.valueOf(commissionToWalletActivity.amount));
        commissionToWalletActivity.startActivityForResult(intent, 101);
    }

    @Override 
    public void onUnAuthenticatedError() {
        this.activity.binding.balanceText.setText("Balance: " + this.activity.currency + "0.00");
    }
}
