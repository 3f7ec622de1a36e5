/*
 * Click handler for the agent-to-agent transfer screen. Action 0 closes the activity; any other
 * action copies the form into the activity's fields and validates them. The checks run in this
 * order: non-zero amount, the min/max limits when known, beneficiary account, wallet balance,
 * beneficiary name, and narration. The first failure stops with a snackbar or alert. When all
 * pass, a summary dialog opens whose buttons go to AgentTransferResultListener, which starts PIN
 * entry.
 */
package app.transfer;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import views.SnackbarUtils;

import java.util.LinkedHashMap;

public final class AgentTransferClickListener implements View.OnClickListener {
  public final int action;

  public final AgentToAgentTransferActivity activity;

  public AgentTransferClickListener(AgentToAgentTransferActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AgentToAgentTransferActivity activity = this.activity;
    switch (action) {
      case 0: {
        int defaultValue = AgentToAgentTransferActivity.DEFAULT_VALUE;
        activity.finish();
        return;
      }
      default:
        // The values are stored on the activity so that later steps, such as the PIN request's
        // amount extra, read the same validated figures.
        activity.beneficiaryAccount = FormHelpers.trimmedText(activity.binding.beneficiaryAccountInput);
        activity.amount = activity.binding.amountInput.getNumericValue();
        activity.narration = FormHelpers.trimmedText(activity.binding.narrationInput);
        activity.beneficiaryName = FormHelpers.trimmedText(activity.binding.beneficiaryNameInput);
        // Only an exact 0.0 is caught here; every other value goes on to the limit checks.
        if (activity.amount.doubleValue() == 0.0) {
          SnackbarUtils.showSnackbar(activity.binding.root, activity.getString(R.string.msg_invalid_amount));
        } else {
          // Limits are applied only once transactionLimitInfo is loaded. Example: with a max of
          // 50,000, an amount of 60,000 shows the max-limit alert and returns before any later
          // check.
          if (activity.transactionLimitInfo != null) {
            if (activity.amount > activity.transactionLimitInfo.getMaxLimit()) {
              activity.pinPrompter.showInfo(activity.getString(R.string.title_alert),
                  activity.getString(R.string.msg_max_transaction_limit) + " " + activity.currency
                      + activity.transactionLimitInfo.getMaxLimit());
              return;
            }
            if (activity.amount < activity.transactionLimitInfo.getMinLimit()) {
              activity.pinPrompter.showInfo(activity.getString(R.string.title_alert),
                  activity.getString(R.string.msg_min_transaction_limit) + " " + activity.currency
                      + activity.transactionLimitInfo.getMinLimit());
              return;
            }
          }
          Double walletBalance = SharedPrefUtil.getWalletBalance();
          BalanceUtils balanceUtils = activity.callbackRegistry;
          double balance = walletBalance;
          Double amount = activity.amount;
          // The balance result is computed here but reported only after the account check, so an
          // empty account is reported first even when funds are short.
          boolean withinBalance = BalanceUtils.isWithinBalance(balance, amount);
          if (activity.beneficiaryAccount.isEmpty()) {
            SnackbarUtils.showSnackbar(activity.binding.root, activity.getString(R.string.msg_enter_beneficiary_wallet));
          } else if (!withinBalance) {
            SnackbarUtils.showSnackbar(activity.binding.root, activity.getString(R.string.msg_insufficient_balance));
          } else if (activity.beneficiaryName.isEmpty()) {
            SnackbarUtils.showSnackbar(activity.binding.root, activity.getString(R.string.msg_validate_beneficiary_name));
          } else if (activity.narration.isEmpty()) {
            SnackbarUtils.showSnackbar(activity.binding.root, activity.getString(R.string.msg_narration_required));
          } else {
            // A LinkedHashMap keeps insertion order, so showDetails receives the rows in the order
            // they are put below.
            LinkedHashMap details = new LinkedHashMap<>();
            details.put(activity.getString(R.string.label_transaction_type), "Agent To Agent");
            details.put(activity.getString(R.string.label_amount), activity.currency
                + DateUtils.formatAmount(activity.amount));
            details.put(activity.getString(R.string.label_wallet_account), activity.beneficiaryAccount);
            details.put(activity.getString(R.string.label_beneficiary_name), activity.beneficiaryName);
            DialogManager dialogManager = activity.pinPrompter;
            activity.getString(R.string.biller_internet);
            // The listener's positive button starts EnterPinActivity with the amount; the transfer
            // itself is not sent from this handler.
            dialogManager.showDetails(details, new AgentTransferResultListener(activity));
          }
        }
        return;
    }
  }
}
