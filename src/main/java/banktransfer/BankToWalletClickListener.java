/*
 * Handles taps on the bank-to-wallet screen: type 0 closes the activity, and any other type
 * validates the form and starts a fee lookup. The checks run in order: beneficiary account, source
 * account, an amount of at least 1, an amount not above the stored external balance, and a
 * non-empty narration. The first failure shows a message and ends the tap. On success the amount
 * and narration are written into the activity's shared transfer request, a progress dialog
 * appears, and the fee request is sent asynchronously, with BankToWalletFeeCallback handling the
 * reply.
 */
package banktransfer;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.entitybanktransfer.BankToWalletActivity;
import com.welvodex.anp3.utils.AppController;

import views.SnackbarUtils;

public final
class BankToWalletClickListener implements View.OnClickListener {
    public final int                type;
    public final BankToWalletActivity activity;
    
    public BankToWalletClickListener(BankToWalletActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                if (activity.transferRequest.getBeneficiaryAccount() == null) {
                    SnackbarUtils.showMessage(activity.binding.root,
                          activity.getString(R.string.insuff_balance));
                    break;
                }
                if (activity.transferRequest.getSourceAccount() == null) {
                    SnackbarUtils.showMessage(activity.binding.root,
                          "Invalid" + activity.getString(
                                R.string.info) + "account no.");
                    break;
                }
                double amount = activity.binding.amountInput
                      .getNumericValue();
                String narration = activity.binding.narrationInput.getText()
                      .toString();
                if (amount < 1.0) {
                    SnackbarUtils.showMessage(activity.binding.root,
                          activity.getString(R.string.invalid_wallet_amount));
                    break;
                }
                // The limit comes from shared preferences under EXTERNAL_BALANCE and defaults to
                // "0.00", so with no stored balance every amount of 1 or more stops here. For
                // example, 1500 against a stored "1200.50" shows the exceed-balance dialog. A
                // stored value that is not numeric makes parseDouble throw NumberFormatException.
                if (amount > Double.parseDouble(
                      AppController.sharedPreferences.getString("EXTERNAL_BALANCE", "0.00"))) {
                    activity.dialogManager
                          .showInfo(activity.getString(R.string.info), activity
                                .getString(R.string.amount_exceed_balance));
                    break;
                }
                if (narration.isEmpty()) {
                    SnackbarUtils.showMessage(activity.binding.root,
                          activity.getString(R.string.null_narration));
                    break;
                }
                // The request changes only after every check passes, so a rejected tap leaves it
                // as it was. The fee callback and the PIN step later read these values.
                activity.transferRequest.setAmount(amount);
                activity.transferRequest.setNarration(narration);
                
                activity.dialogManager.showProgress();
                
                TransactionFeeRequest feeRequest = new TransactionFeeRequest();
                // The tran code is sent as the enum constant's name; a null tran code throws
                // NullPointerException.
                feeRequest.setTranCode(
                      activity.transferRequest.getTranCode().name());
                feeRequest.setAccountNo(activity.loginResponse.getWalletAcc());
                feeRequest.setEntityCode(activity.loginResponse.getEntityCode());
                // The amount is sent as String.valueOf of the double, so 1500 becomes "1500.0".
                feeRequest.setAmount(
                      String.valueOf(activity.transferRequest.getAmount()));
                
                RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                      .getTransactionFee(feeRequest,
                            activity.transferRequest.getGeolocation())
                      .enqueue(new BankToWalletFeeCallback(activity));
        }
    }
    
}
