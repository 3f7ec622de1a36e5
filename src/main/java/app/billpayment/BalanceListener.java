/*
 * Drives the balance label and the confirmation dialog of the electricity bill screen. As an API
 * result listener it writes the wallet balance, or a placeholder, into the activity's balanceText
 * view. As a dialog listener it dismisses the dialog or starts PIN entry.
 */
package app.billpayment;

import android.content.Intent;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.utils.DateUtils;

import helpers.DialogHelper;

public final class BalanceListener implements ApiResultListener, DialogListener {
    public final ElectricityBillActivity activity;

    public BalanceListener(ElectricityBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApiResultLoading() {
        this.activity.binding.balanceText.setText(
                "......");
    }

    @Override
    public void onApiResultError(String message) {
        // Errors show a zero balance, not the message.
        this.activity.binding.balanceText.setText("Balance: ₦0.00");

    }

    @Override
    public void onApiResultSuccess(Object data) {
        WalletInfoResponse response = (WalletInfoResponse) data;
        // The balance string must parse as a double, e.g. "2500.75", before DateUtils.formatAmount
        // formats it behind the naira sign.
        this.activity.binding.balanceText.setText("Balance: ₦" + DateUtils.formatAmount(Double.parseDouble(response.getBalance())));
    }

    @Override
    public void onNegativeButtonClick() {
        DialogHelper.dismiss(this);
    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(activity, EnterPinActivity.class);
        intent.putExtra("amount", String.valueOf(activity.amount));
        // The PIN screen's result returns to the activity under request code 100.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onUnAuthenticatedError() {
        this.activity.binding.balanceText.setText("Balance: ₦0.00");
    }
}
