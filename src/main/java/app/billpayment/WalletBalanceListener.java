/*
 * Serves CableTvSubActivity in two roles. As an API result listener it writes the wallet balance
 * label: a placeholder while loading, the formatted balance on success, and a zero balance on
 * error or when unauthenticated. As the summary dialog's listener from TransactionFeeCallback2,
 * confirming opens EnterPinActivity with the amount, and cancelling is handed to DialogHelper.
 */
package app.billpayment;

import android.content.Intent;
import android.widget.TextView;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.utils.DateUtils;

import helpers.DialogHelper;

public final class WalletBalanceListener implements ApiResultListener, DialogListener {
    public final CableTvSubActivity activity;

    public WalletBalanceListener(CableTvSubActivity subActivity) {
        this.activity = subActivity;
    }

    @Override
    public final void onApiResultError(String message) {
        this.activity.binding.balanceText.setText("Balance: ₦0.00");
    }

    @Override
    public final void onApiResultLoading() {
        this.activity.binding.balanceText.setText("......");
    }

    @Override
    public final void onApiResultSuccess(Object result) {
        WalletInfoResponse walletInfoResponse = (WalletInfoResponse) result;
        // The balance arrives as a string and is parsed to a double before formatting, e.g.
        // "2500.5" becomes 2500.5; a non-numeric string makes parseDouble throw
        // NumberFormatException.
        this.activity.binding.balanceText.setText("Balance: ₦" + DateUtils.formatAmount(Double.parseDouble(walletInfoResponse.getBalance())));
    }

    @Override
    public final void onNegativeButtonClick() {
        DialogHelper.handleNegativeClick(this);
    }

    @Override
    public final void onPositiveButtonClick() {
        CableTvSubActivity activity = this.activity;
        // The entered amount is passed to the PIN screen as a string.
        Intent intent = new Intent(activity, EnterPinActivity.class);
        // String.valueOf on the double gives text such as "1500.0" for an amount of 1500.
        intent.putExtra("amount", String.valueOf(activity.amount));
        // The PIN result returns to the activity under request code 100.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public final void onUnAuthenticatedError() {
        this.activity.binding.balanceText.setText("Balance: ₦0.00");
    }
}
