/*
 * Reacts to two kinds of events for the airtime recharge screen: wallet-balance API results, which
 * it writes into the activity's balance text view, and the confirmation dialog's buttons. Loading
 * shows a placeholder, success shows the formatted naira balance, and an error or unauthenticated
 * result falls back to a zero balance. A positive click starts PIN entry for a result with request
 * code 100, carrying the amount already stored on the activity.
 */
package app.billpayment;

import android.content.Intent;
import android.widget.TextView;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.utils.DateUtils;

import helpers.DialogHelper;

public final class AirtimeBalanceListener implements ApiResultListener, DialogListener {
    public final AirtimeRechargeActivity activity;

    public AirtimeBalanceListener(AirtimeRechargeActivity airtimeRechargeActivity) {
        this.activity = airtimeRechargeActivity;
    }

    @Override
    public final void onApiResultError(String message) {
        this.activity.binding.walletBalanceTv.setText("Balance: ₦0.00");
    }

    @Override
    public final void onApiResultLoading() {
        this.activity.binding.walletBalanceTv.setText("......");
    }

    @Override
    public final void onApiResultSuccess(Object walletInfo) {
        // The balance arrives as a string and goes through Double.parseDouble, so a non-numeric
        // value throws NumberFormatException here instead of showing zero.
        this.activity.binding.walletBalanceTv.setText("Balance: " + "₦" + DateUtils.formatAmount(Double.parseDouble(((WalletInfoResponse) walletInfo).getBalance())));
    }

    @Override
    public final void onNegativeButtonClick() {
        DialogHelper.onNegativeButtonClick(this);
    }

    @Override
    public final void onPositiveButtonClick() {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        Intent intent = new Intent(airtimeRechargeActivity, EnterPinActivity.class);
        // The amount travels as a string, e.g. a Double of 500.0 becomes "500.0".
        intent.putExtra("amount", String.valueOf(airtimeRechargeActivity.amount));
        airtimeRechargeActivity.startActivityForResult(intent, 100);
    }

    @Override
    public final void onUnAuthenticatedError() {
        this.activity.binding.walletBalanceTv.setText("Balance: ₦0.00");
    }
}
