/*
 * Links the internet subscription screen to a wallet balance request and to a confirmation dialog.
 * The API callbacks drive the balance label: dots while loading, the formatted balance on success,
 * and a zero balance on an error or an unauthenticated reply. A positive answer to the dialog
 * opens the PIN entry screen, and a negative answer is handed to DialogHelper.
 */
package app.billpayment;

import android.content.Intent;
import android.widget.TextView;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.billpayment.InternetSubActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.utils.DateUtils;
import helpers.DialogHelper;

public final class InternetSubResultListener implements ApiResultListener, DialogListener {
    public final InternetSubActivity activity;

    public InternetSubResultListener(InternetSubActivity internetSubActivity) {
        this.activity = internetSubActivity;
    }

    @Override // com.welvodex.anp3.data.listeners.DialogListener
    public void onNegativeButtonClick() {
        DialogHelper.onNegativeButtonClick(this);
    }

    @Override // com.welvodex.anp3.data.listeners.DialogListener
    public void onPositiveButtonClick() {
        Intent intent = new Intent(this.activity, (Class<?>) EnterPinActivity.class);
        // The entered amount is passed as a string, and the result comes back under request code 100.
        intent.putExtra("amount", String.valueOf(this.activity.amount));
        this.activity.startActivityForResult(intent, 100);
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onApiResultError(String message) {
        // An error shows a zero balance rather than keeping the last known value.
        this.activity.binding.balanceText.setText("Balance: ₦0.00");
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onApiResultLoading() {
        this.activity.binding.balanceText.setText("......");
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onApiResultSuccess(Object walletInfo) {
        // getBalance is parsed with Double.parseDouble, so text that is not a number throws
        // NumberFormatException here. Example: "1500" becomes "Balance: ₦" followed by
        // formatAmount(1500.0).
        this.activity.binding.balanceText.setText("Balance: ₦" + DateUtils.formatAmount(Double.parseDouble(((WalletInfoResponse) walletInfo).getBalance())));
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onUnAuthenticatedError() {
        // An unauthenticated reply only resets the label to zero; this listener does not leave the
        // screen.
        this.activity.binding.balanceText.setText("Balance: ₦0.00");
    }
}
