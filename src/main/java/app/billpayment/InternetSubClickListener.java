/*
 * Handles the internet subscription screen's buttons by action number. Action 0 reads the purchase
 * form into activity fields, validates it and, if it passes, asks the activity for the transaction
 * fee; any other value closes the screen. Most validation errors appear as snackbars on the root
 * layout, while the max and min limit errors go through the activity's sessionChecker dialog.
 */
package app.billpayment;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.billpayment.InternetSubActivity;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import views.SnackbarUtils;

public final class InternetSubClickListener implements View.OnClickListener {
    public final int action;
    public final InternetSubActivity activity;

    public InternetSubClickListener(InternetSubActivity internetSubActivity, int action) {
        this.action = action;
        this.activity = internetSubActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InternetSubActivity internetSubActivity = this.activity;
        switch (this.action) {
            case 0:
                // Values are written to activity fields before any check, so the later fee and PIN
                // steps can read them from the activity.
                internetSubActivity.mobileNo = FormHelpers.trimmedText(internetSubActivity.binding.phoneInput);
                internetSubActivity.amount = internetSubActivity.binding.amountInput.getNumericValue();
                internetSubActivity.narration = FormHelpers.trimmedText(internetSubActivity.binding.narrationInput);
                internetSubActivity.serviceName = internetSubActivity.binding.productDropdown.getText().toString().trim();
                // Checks run in order: biller, phone length, product, minimum amount, balance,
                // then limits. The first failure shows its message and ends the click.
                if (internetSubActivity.billerName == null) {
                    SnackbarUtils.show(internetSubActivity.binding.rootLayout, internetSubActivity.getString(R.string.error_select_biller));
                    return;
                }
                // Only the length is tested, after trimming: any entry of 10 or more characters
                // passes, whatever those characters are.
                if (internetSubActivity.mobileNo.trim().length() < 10) {
                    SnackbarUtils.show(internetSubActivity.binding.rootLayout, internetSubActivity.getString(R.string.error_invalid_phone));
                    return;
                }
                if (internetSubActivity.serviceName.isEmpty()) {
                    SnackbarUtils.show(internetSubActivity.binding.rootLayout, internetSubActivity.getString(R.string.error_select_bill_product));
                    return;
                }
                // Fixed floor of 25: 24.99 is rejected, while 25.00 goes on to the balance check.
                if (internetSubActivity.amount.doubleValue() < 25.0d) {
                    SnackbarUtils.show(internetSubActivity.binding.rootLayout, internetSubActivity.getString(R.string.error_invalid_biller_amount));
                    return;
                } else if (!BalanceUtils.isWithinBalance(SharedPrefUtil.getWalletBalance().doubleValue(), internetSubActivity.amount)) {
                    SnackbarUtils.show(internetSubActivity.binding.rootLayout, internetSubActivity.getString(R.string.msg_error_insufficient_balance));
                    return;
                } else {
                    // Over the maximum, a HARD_TOKEN user still goes on to the fee step, while
                    // other types see the limit dialog with the activity's currency prefix. An
                    // amount equal to either limit passes because the comparisons are strict.
                    if (internetSubActivity.transactionLimit != null) {
                        if (internetSubActivity.amount.doubleValue() > internetSubActivity.transactionLimit.getMaxLimit() && internetSubActivity.twoFactorType.equals("HARD_TOKEN")) {
                            internetSubActivity.fetchTransactionFee();
                            return;
                        } else if (internetSubActivity.amount.doubleValue() > internetSubActivity.transactionLimit.getMaxLimit()) {
                            internetSubActivity.sessionChecker.showDialog(internetSubActivity.getString(R.string.error_title), internetSubActivity.getString(R.string.error_transfer_amount_higher_than_max_limit) + " " + internetSubActivity.currency + DateUtils.formatAmount(internetSubActivity.transactionLimit.getMaxLimit()));
                            return;
                        } else if (internetSubActivity.amount.doubleValue() < internetSubActivity.transactionLimit.getMinLimit()) {
                            internetSubActivity.sessionChecker.showDialog(internetSubActivity.getString(R.string.error_title), internetSubActivity.getString(R.string.error_transfer_amount_is_less_than_min_limit) + " " + internetSubActivity.currency + DateUtils.formatAmount(internetSubActivity.transactionLimit.getMinLimit()));
                            return;
                        }
                    }
                    internetSubActivity.fetchTransactionFee();
                    return;
                }
            // Every path in case 0 returns, so that case never falls through into closing the
            // screen.
            default:
                int position = InternetSubActivity.defaultPosition;
                internetSubActivity.finish();
                return;
        }
    }
}
