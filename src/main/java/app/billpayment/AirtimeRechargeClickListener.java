/*
 * Click handler for the airtime recharge screen: mode 0 closes the activity and any other mode
 * checks the form and asks for the transaction fee. The check copies the form fields onto the
 * activity and then tests them in order: a biller was chosen, the phone number has at least 10
 * characters, the amount is non-zero and at least 25, it fits the stored wallet balance, and it
 * keeps to the transaction limits when those exist. Passing every test calls fetchTransactionFee,
 * whose reply AirtimeFeeCallback handles.
 */
package app.billpayment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import views.SnackbarUtils;

public final class AirtimeRechargeClickListener implements View.OnClickListener {
    public final int mode;

    public final AirtimeRechargeActivity activity;

    private void confirmRecharge(View view) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        // The fields are stored before any test, so the fee summary and the PIN screen later read
        // these same values.
        airtimeRechargeActivity.amount = airtimeRechargeActivity.binding.amountEt.getNumericValue();
        airtimeRechargeActivity.mobileNo = FormHelpers.trimmedText(airtimeRechargeActivity.binding.phoneNumberEt);
        airtimeRechargeActivity.customerName = FormHelpers.trimmedText(airtimeRechargeActivity.binding.customerNameEt);
        airtimeRechargeActivity.narration = FormHelpers.trimmedText(airtimeRechargeActivity.binding.narrationEt);
        // summaryText is set only when a biller is chosen, so null here means none has been
        // picked.
        if (airtimeRechargeActivity.summaryText == null) {
            SnackbarUtils.show(airtimeRechargeActivity.binding.layoutConfirm, airtimeRechargeActivity.getString(R.string.msg_network_required));
        } else if (airtimeRechargeActivity.mobileNo.trim().length() < 10) {
            SnackbarUtils.show(airtimeRechargeActivity.binding.layoutConfirm, airtimeRechargeActivity.getString(R.string.bet_enter_valid_phone_number));
        } else if (airtimeRechargeActivity.amount.doubleValue() == 0.0d) {
            SnackbarUtils.show(airtimeRechargeActivity.binding.layoutConfirm, airtimeRechargeActivity.getString(R.string.amt_cannot_be_empty));
        } else if (airtimeRechargeActivity.amount.doubleValue() < 25.0d) {
            SnackbarUtils.show(airtimeRechargeActivity.binding.layoutConfirm, airtimeRechargeActivity.getString(R.string.min_amount));
        } else {
            // The balance is read from shared preferences, so it is the value last stored there
            // and not a fresh API result.
            double walletBalance = SharedPrefUtil.getWalletBalance();
            BalanceUtils balanceUtils = airtimeRechargeActivity.callbackHandler;
            Double d = airtimeRechargeActivity.amount;
            balanceUtils.getClass();
            if (!BalanceUtils.isWithinBalance(walletBalance, d)) {
                SnackbarUtils.show(airtimeRechargeActivity.binding.layoutConfirm, airtimeRechargeActivity.getString(R.string.msg_insufficient_balance));
            } else {
                // The limit tests run only when a limits object is present; without one the amount
                // goes straight to the fee lookup.
                if (airtimeRechargeActivity.transactionLimit != null) {
                    // Hard-token users may go above the maximum limit
                    if (airtimeRechargeActivity.amount > airtimeRechargeActivity.transactionLimit.getMaxLimit() && airtimeRechargeActivity.twoFactorType.equals("HARD_TOKEN")) {
                        airtimeRechargeActivity.fetchTransactionFee();
                        return;
                    }
                    if (airtimeRechargeActivity.amount > airtimeRechargeActivity.transactionLimit.getMaxLimit()) {
                        DialogManager sessionChecker2 = airtimeRechargeActivity.loader;
                        String title = airtimeRechargeActivity.getString(R.string.error);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(airtimeRechargeActivity.getString(R.string.maximum_amount));
                        sb2.append(" ");
                        sb2.append(airtimeRechargeActivity.currencyLabel);
                        sb2.append(DateUtils.formatAmount(airtimeRechargeActivity.transactionLimit.getMaxLimit()));
                        sessionChecker2.showInfo(title, sb2.toString());
                        return;
                    }
                    // The minimum is reached only for amounts within the maximum, e.g. a minimum
                    // of 100 rejects 50 with the minimum-amount message.
                    if (airtimeRechargeActivity.amount < airtimeRechargeActivity.transactionLimit.getMinLimit()) {
                        DialogManager sessionChecker = airtimeRechargeActivity.loader;
                        String string = airtimeRechargeActivity.getString(R.string.error);
                        StringBuilder sb = new StringBuilder();
                        sb.append(airtimeRechargeActivity.getString(R.string.minimum_amount));
                        sb.append(" ");
                        sb.append(airtimeRechargeActivity.currencyLabel);
                        sb.append(DateUtils.formatAmount(airtimeRechargeActivity.transactionLimit.getMinLimit()));
                        sessionChecker.showInfo(string, sb.toString());
                        return;
                    }
                }
                airtimeRechargeActivity.fetchTransactionFee();
            }
        }
    }

    private void close(View view) {
        int i = AirtimeRechargeActivity.DEFAULT_CODE;
        this.activity.finish();
    }

    public AirtimeRechargeClickListener(AirtimeRechargeActivity airtimeRechargeActivity, int i) {
        this.mode = i;
        this.activity = airtimeRechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            close(view);
        } else {
            confirmRecharge(view);
        }
    }
}
