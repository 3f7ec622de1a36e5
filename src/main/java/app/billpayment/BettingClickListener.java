/*
 * Click handler for the betting form with three modes: 0 checks the betting account with the
 * server, 1 checks the form and asks for the transaction fee, and any other value closes the
 * activity. The account check needs an account number and a chosen biller, then sends a
 * validate-bill request whose reply ValidateBillCallback2 handles. Payment confirmation copies the
 * form onto the activity and passes it through the required-field, wallet-balance and
 * transaction-limit tests before calling fetchTransactionFee.
 */
package app.billpayment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.billpayment.BettingActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import share.AccountDetailsShare;
import views.SnackbarUtils;

public final class BettingClickListener implements View.OnClickListener {
    public final int mode;

    public final BettingActivity activity;

    private void validateAccount(View view) {
        BettingActivity bettingActivity = this.activity;
        // The keyboard is hidden before any message or progress bar appears.
        AccountDetailsShare.hideKeyboard((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity);
        String accountNo = FormHelpers.trimmedText((TextInputEditText) bettingActivity.binding.bettingAccountNoEt);
        // The account number is tested before the biller, so with both missing the user sees the
        // account-number message.
        if (accountNo.isEmpty()) {
            SnackbarUtils.show((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity.getString(R.string.select_biller_or_phone_number));
        } else {
            String serviceName = bettingActivity.serviceName;
            // A biller counts as chosen when serviceName is non-null and non-empty; then the
            // progress bar is shown and any earlier customer name is cleared before the new
            // lookup.
            if (serviceName != null && !serviceName.isEmpty()) {
                ((ProgressBar) bettingActivity.binding.prog).setVisibility(View.VISIBLE);
                ((TextInputEditText) bettingActivity.binding.customerNameEt).setText("");
                String location = AppController.getInstance().getCurrentLocation(bettingActivity);
                ValidateBillRequest request = new ValidateBillRequest();
                request.setBillerCode(bettingActivity.billerCode);
                // The validation request carries a constant amount of 0.0, and its reference
                // number is the trimmed account number.
                request.setAmount(0.0);
                request.setProductCode(bettingActivity.productCode);
                request.setReferenceNo(accountNo);
                request.setEntityCode(bettingActivity.getString(R.string.entity_code));
                // The geolocation string is the current location AppController reports for this
                // activity.
                request.setGeolocation(location);
                // enqueue runs the call asynchronously, so this method returns at once and
                // ValidateBillCallback2 receives the reply.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).validateBill(request)
                        .enqueue(new ValidateBillCallback2(bettingActivity));
            } else {
                SnackbarUtils.show((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity.getString(R.string.select_biller));
            }
        }
    }

    private void confirmPayment(View view) {
        BettingActivity bettingActivity = this.activity;
        // The fields are stored on the activity first so the fee summary and the PIN step read the
        // same values.
        bettingActivity.bettingAccountNo = FormHelpers.trimmedText((TextInputEditText) bettingActivity.binding.bettingAccountNoEt);
        bettingActivity.amount = ((AmountEditText) bettingActivity.binding.amountEt).getNumericValue();
        bettingActivity.customerName = FormHelpers.trimmedText((TextInputEditText) bettingActivity.binding.customerNameEt);
        bettingActivity.narration = FormHelpers.trimmedText((TextInputEditText) bettingActivity.binding.narrationEt);
        // Only null is tested here, unlike validateAccount, so an empty serviceName passes this
        // test.
        if (bettingActivity.serviceName == null) {
            SnackbarUtils.show((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity.getString(R.string.select_biller));
        } else if (bettingActivity.bettingAccountNo.isEmpty()) {
            SnackbarUtils.show((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity.getString(R.string.select_biller_or_phone_number));
        } else if (bettingActivity.customerName.isEmpty()) {
            SnackbarUtils.show((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity.getString(R.string.enter_full_name));
        } else if (bettingActivity.amount.doubleValue() == 0.0d) {
            SnackbarUtils.show((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity.getString(R.string.amt_cannot_be_empty));
        } else {
            // The balance is the value last saved in shared preferences.
            double walletBalance = SharedPrefUtil.getWalletBalance();
            BalanceUtils balanceUtils = bettingActivity.callbackHandler;
            Double d = bettingActivity.amount;
            balanceUtils.getClass();
            if (!BalanceUtils.isWithinBalance(walletBalance, d)) {
                SnackbarUtils.show((ConstraintLayout) bettingActivity.binding.layoutConfirm, bettingActivity.getString(R.string.msg_insufficient_balance));
            } else {
                if (bettingActivity.transactionLimit != null) {
                    // Hard-token users may go above the maximum limit
                    if (bettingActivity.amount > bettingActivity.transactionLimit.getMaxLimit() && bettingActivity.twoFactorType.equals("HARD_TOKEN")) {
                        bettingActivity.fetchTransactionFee();
                        return;
                    }
                    if (bettingActivity.amount > bettingActivity.transactionLimit.getMaxLimit()) {
                        DialogManager sessionChecker2 = bettingActivity.loader;
                        String title = bettingActivity.getString(R.string.error);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(bettingActivity.getString(R.string.maximum_amount));
                        sb2.append(" ");
                        sb2.append(bettingActivity.currencyLabel);
                        sb2.append(DateUtils.formatAmount(bettingActivity.transactionLimit.getMaxLimit()));
                        sessionChecker2.showInfo(title, sb2.toString());
                        return;
                    }
                    // Reached only for amounts within the maximum, e.g. a minimum of 100 rejects
                    // 50 with the minimum-amount message.
                    if (bettingActivity.amount < bettingActivity.transactionLimit.getMinLimit()) {
                        DialogManager sessionChecker = bettingActivity.loader;
                        String string = bettingActivity.getString(R.string.error);
                        StringBuilder sb = new StringBuilder();
                        sb.append(bettingActivity.getString(R.string.minimum_amount));
                        sb.append(" ");
                        sb.append(bettingActivity.currencyLabel);
                        sb.append(DateUtils.formatAmount(bettingActivity.transactionLimit.getMinLimit()));
                        sessionChecker.showInfo(string, sb.toString());
                        return;
                    }
                }
                // With no limits object, or with the amount inside both limits, the fee is
                // requested.
                bettingActivity.fetchTransactionFee();
            }
        }
    }

    private void close(View view) {
        int i = BettingActivity.DEFAULT_CODE;
        this.activity.finish();
    }

    public BettingClickListener(BettingActivity bettingActivity, int i) {
        this.mode = i;
        this.activity = bettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Here mode 0 is the account check, whereas in the airtime listener mode 0 closes the
        // screen.
        switch (this.mode) {
            case 0:
                validateAccount(view);
                return;
            case 1:
                confirmPayment(view);
                return;
            default:
                close(view);
                return;
        }
    }
}
