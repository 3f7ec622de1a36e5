/*
 * Drives the bank-to-wallet screen's balance label and its transfer confirmation dialog. As an API
 * result listener it shows dots while loading, the formatted balance with the activity's currency
 * symbol on success, and a zero balance on any error or lost authentication. As a dialog listener,
 * the positive button opens PIN entry for the pending amount and the negative button dismisses the
 * dialog.
 */
package banktransfer;

import android.content.Intent;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.balance.ExternalAccountBalanceDto;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.ui.entitybanktransfer.BankToWalletActivity;
import com.welvodex.anp3.ui.otpandpin.EnterPinActivity;
import com.welvodex.anp3.utils.DateUtils;

import helpers.DialogHelper;

public final
class BankToWalletBalanceListener implements ApiResultListener, DialogListener {
    
    public final BankToWalletActivity activity;
    
    public BankToWalletBalanceListener(BankToWalletActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onApiResultLoading() {
        activity.binding.balanceText.setText("......");
    }
    
    @Override
    public void onApiResultSuccess(Object data) {
        // The cast assumes the success data is an ExternalAccountBalanceDto; any other type throws
        // ClassCastException here.
        ExternalAccountBalanceDto balanceDto = (ExternalAccountBalanceDto) data;
        
        activity.binding.balanceText.setText(
              "Balance: " + activity.currencySymbol + DateUtils
                    .formatAmount(balanceDto.getData()));
    }
    
    @Override
    public void onApiResultError(String message) {
        activity.binding.balanceText.setText(
              "Balance: " + activity.currencySymbol + "0.00");
    }
    
    @Override
    public void onUnAuthenticatedError() {
        activity.binding.balanceText.setText(
              "Balance: " + activity.currencySymbol + "0.00");
    }
    
    @Override
    public void onPositiveButtonClick() {
        // The amount extra comes from the transfer request that BankToWalletClickListener filled
        // before the fee lookup. The PIN result returns to the activity's onActivityResult under
        // request code 100.
        Intent intent = new Intent(activity, EnterPinActivity.class);
        intent.putExtra("amount",
              String.valueOf(activity.transferRequest.getAmount()));
        activity.startActivityForResult(intent, 100);
    }
    
    @Override
    public void onNegativeButtonClick() {
        DialogHelper.dismiss(this);
    }
}
