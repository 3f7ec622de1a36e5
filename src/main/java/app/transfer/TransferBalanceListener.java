/*
 * Shows the wallet balance on TransferScreenActivity with a naira sign and answers the transfer
 * confirmation dialog. Loading shows a placeholder and a successful wallet reply shows the
 * formatted balance. The error and unauthenticated cases both fall back to zero. The positive
 * button opens EnterPinActivity with the transfer amount.
 */
package app.transfer;

import android.content.Intent;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.DateUtils;

import helpers.DialogHelper;

public final class TransferBalanceListener implements ApiResultListener, DialogListener {
    public final TransferScreenActivity activity;

    public TransferBalanceListener(TransferScreenActivity transferScreenActivity) {
        this.activity = transferScreenActivity;
    }

    @Override 
    public void onApiResultError(String message) {
        this.activity.binding.balanceText.setText("Balance: ₦0.00");
    }

    @Override 
    public void onApiResultLoading() {
        this.activity.binding.balanceText.setText("......");
    }

    @Override 
    public void onApiResultSuccess(Object walletInfo) {
        // The balance arrives as a string and goes through Double.parseDouble, so "2500.5" becomes
        // 2500.5 before formatting, while a null or non-numeric balance throws here.
        this.activity.binding.balanceText.setText("Balance: ₦" + DateUtils.formatAmount(Double.parseDouble(((WalletInfoResponse) walletInfo).getBalance())));
    }

    @Override 
    public void onNegativeButtonClick() {
        DialogHelper.handleNegativeClick(this);
    }

    @Override 
    public void onPositiveButtonClick() {
        TransferScreenActivity transferScreenActivity = this.activity;
        Intent intent = new Intent(transferScreenActivity, EnterPinActivity.class);
        // The amount is sent as a string, for example 5000.0 as "5000.0"; request code 125442 must
        // match the activity's result handling for the PIN.
        intent.putExtra("amount", String.valueOf(transferScreenActivity.transferRequest.getAmount()));
        transferScreenActivity.startActivityForResult(intent, 125442);
    }

    @Override 
    public void onUnAuthenticatedError() {
        this.activity.binding.balanceText.setText("Balance: ₦0.00");
    }
}
