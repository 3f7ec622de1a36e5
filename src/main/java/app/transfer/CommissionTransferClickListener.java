/*
 * Click handler for the commission-to-wallet screen. Action 0 closes the activity; any other
 * action reads the amount, narration and beneficiary name into the activity and validates them.
 * The checks run in this order: non-zero amount, amount against the stored commission balance,
 * beneficiary name, and narration, and the first failure shows a dialog. When all pass, a summary
 * naming the agent's own wallet account is shown, with CommissionBalanceListener handling its
 * buttons.
 */
package app.transfer;

import android.view.View;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import com.welvodex.anp3.ui.transfer.CommissionToWalletActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import java.util.LinkedHashMap;

public final class CommissionTransferClickListener implements View.OnClickListener {
  public final int action;

  public final CommissionToWalletActivity activity;

  public CommissionTransferClickListener(CommissionToWalletActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CommissionToWalletActivity activity = this.activity;
    switch (action) {
      case 0: {
        int defaultValue = CommissionToWalletActivity.DEFAULT_VALUE;
        activity.finish();
        return;
      }
      default:
        activity.amount = activity.binding.amountInput.getNumericValue();
        activity.narration = FormHelpers.trimmedText(activity.binding.narrationInput);
        activity.beneficiaryName = FormHelpers.trimmedText(activity.binding.beneficiaryNameInput);
        // Only an exact 0.0 is rejected here; all other amounts go on to the balance check.
        if (activity.amount.doubleValue() == 0.0) {
          DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_invalid_amount));
        } else {
          // The commission balance is read from shared preferences under "COMMISSION" and defaults
          // to "0.00" when absent. A stored value that is not numeric makes parseDouble throw.
          double commission = Double.parseDouble(AppController.sharedPreferences.getString("COMMISSION", "0.00"));
          BalanceUtils balanceUtils = activity.callbackRegistry;
          Double amount = activity.amount;
          if (!BalanceUtils.isWithinBalance(commission, amount)) {
            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_insufficient_balance));
          } else if (activity.beneficiaryName.isEmpty()) {
            DialogUtils.showAlert(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_validate_beneficiary_name));
          } else if (activity.narration.isEmpty()) {
            DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_commission_narration_required));
          } else {
            LinkedHashMap details = new LinkedHashMap<>();
            details.put(activity.getString(R.string.label_transaction_type), "Commission to Wallet");
            details.put(activity.getString(R.string.label_amount), activity.currency
                + DateUtils.formatAmount(activity.amount));
            // Unlike the agent-to-agent flow, the destination is the logged-in agent's own wallet
            // from the login response rather than a typed account.
            details.put(activity.getString(R.string.label_wallet_account), activity.loginResponse.getWalletAcc());
            details.put(activity.getString(R.string.label_beneficiary_name), activity.beneficiaryName);
            DialogManager dialogManager = activity.pinPrompter;
            activity.getString(R.string.biller_internet);
            dialogManager.showDetails(details, new CommissionBalanceListener(activity));
          }
        }
        return;
    }
  }
}
