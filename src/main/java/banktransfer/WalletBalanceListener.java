/*
 * Serves two roles for WalletToBankActivity. As an ApiResultListener it writes the wallet balance
 * into binding.balanceText, and as the DialogListener of the fee details dialog it moves the
 * transfer on to PIN entry. The balance text shows a placeholder while loading and the formatted
 * balance on success. On an error or unauthenticated result it shows a zero balance with the
 * activity's currencySymbol.
 */
package banktransfer;

import android.content.Intent;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.utils.DateUtils;
import helpers.DialogHelper;

public final class WalletBalanceListener implements ApiResultListener, DialogListener {
    public final WalletToBankActivity activity;

    public WalletBalanceListener(WalletToBankActivity activity) {
        this.activity = activity;
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onApiResultError(String message) {
        WalletToBankActivity walletToBankActivity = this.activity;
        walletToBankActivity.binding.balanceText.setText("Balance: " + walletToBankActivity.currencySymbol + "0.00");
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onApiResultLoading() {
        activity.binding.balanceText.setText("......");
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onApiResultSuccess(Object data) {
        WalletInfoResponse walletInfoResponse = (WalletInfoResponse) data;
        WalletToBankActivity walletToBankActivity = this.activity;
        // The balance arrives as a string and is parsed to a double before formatting, so a value
        // such as "1500" becomes 1500.0.
        walletToBankActivity.binding.balanceText.setText("Balance: " + walletToBankActivity.currencySymbol + DateUtils.formatAmount(Double.parseDouble(walletInfoResponse.getBalance())));
    }

    @Override // com.welvodex.anp3.data.listeners.DialogListener
    public void onNegativeButtonClick() {
        DialogHelper.handleNegativeClick(this);
    }

    @Override // com.welvodex.anp3.data.listeners.DialogListener
    public void onPositiveButtonClick() {
        WalletToBankActivity walletToBankActivity = this.activity;
        Intent intent = new Intent(walletToBankActivity, EnterPinActivity.class);
        // The amount comes from transferRequest as a string, not from the fee stored in the
        // activity's amount field; request code 100 lets the activity match the PIN screen's
        // result.
        intent.putExtra("amount", String.valueOf(walletToBankActivity.transferRequest.getAmount()));
        walletToBankActivity.startActivityForResult(intent, 100);
    }

    @Override // com.welvodex.anp3.data.remote.ApiResultListener
    public void onUnAuthenticatedError() {
        this.activity.binding.balanceText.setText("Balance: " + this.activity.currencySymbol + "0.00");
    }
}
