/*
 * Handles taps on the wallet-to-bank screen: type 0 closes the activity, and any other type
 * validates the form and requests the fee. The checks run in order: beneficiary account, source
 * account, an amount of at least 1, an amount within the wallet balance from SharedPrefUtil, and a
 * non-empty narration. The first failure shows a message and ends the tap. After validation the
 * amount and narration go into the activity's transfer request, a progress dialog appears, and the
 * fee request is enqueued with TransactionFeeCallback handling the reply.
 */
package banktransfer;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import views.SnackbarUtils;

public final
class WalletToBankClickListener implements View.OnClickListener {
    public final int                type;
    public final WalletToBankActivity activity;
    
    public WalletToBankClickListener(WalletToBankActivity activity, int type) {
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
                          "Invalid" + activity.getString(
                                R.string.info) + "account no.");
                    break;
                }
                if (activity.transferRequest.getSourceAccount() == null) {
                    SnackbarUtils.showMessage(activity.binding.root,
                          activity.getString(R.string.insuff_balance));
                    break;
                }
                double amount = activity.binding.amountInput
                      .getNumericValue();
                String narration = activity.binding.narrationInput.getText()
                      .toString();
                // For example, 0.5 is rejected here and 1.0 passes.
                if (amount < 1.0) {
                    SnackbarUtils.showMessage(activity.binding.root,
                          activity.getString(R.string.invalid_wallet_amount));
                    break;
                }
                // Only a strictly greater amount is refused. With a balance of 2000, an amount of
                // 2000 passes and 2000.01 shows the dialog.
                if (amount >
                      SharedPrefUtil.getWalletBalance()) {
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
                // The request changes only after all checks pass, so a rejected tap leaves earlier
                // values in place.
                activity.transferRequest.setAmount(amount);
                activity.transferRequest.setNarration(narration);
                activity.dialogManager.showProgress();
                TransactionFeeRequest feeRequest = new TransactionFeeRequest();
                // A null tran code throws NullPointerException when its name is read.
                feeRequest.setTranCode(
                      activity.transferRequest.getTranCode().name());
                feeRequest.setAccountNo(activity.loginResponse.getWalletAcc());
                feeRequest.setEntityCode(activity.loginResponse.getEntityCode());
                feeRequest.setAmount(
                      String.valueOf(activity.transferRequest.getAmount()));
                // enqueue returns at once, so the tap ends with the progress dialog still shown
                // while the request is in flight.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                      .getTransactionFee(feeRequest,
                            activity.transferRequest.getGeolocation())
                      .enqueue(new TransactionFeeCallback(activity));
        }
    }
}
