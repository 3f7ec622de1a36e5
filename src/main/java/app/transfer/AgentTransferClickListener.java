package app.transfer;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;

import com.welvodex.anp3.ui.transfer.AgentToAgentTransferActivity;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import views.SnackbarUtils;

import java.util.LinkedHashMap;

/**
 * Action 0 closes the screen. Any other value validates the transfer form and shows its details
 * for confirmation.
 */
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
        // All inputs are copied into activity fields first, because the PIN step later reads the
        // amount from there.
        activity.beneficiaryAccount = b0_2.t((TextInputEditText) activity.binding.beneficiaryAccountInput);
        activity.amount = ((AmountEditText) activity.binding.amountInput).getNumericValue();
        activity.narration = b0_2.t((TextInputEditText) activity.binding.narrationInput);
        activity.beneficiaryName = b0_2.t((TextInputEditText) activity.binding.beneficiaryNameInput);
        // A zero amount stops here, before the limits or the balance are checked.
        if (activity.amount.doubleValue() == 0.0) {
          SnackbarUtils.showSnackbar((ConstraintLayout) activity.binding.root, activity.getString(2132017701));
        } else {
          // Limits are applied only once limit info is present; without it, only the balance check
          // guards the amount.
          if (activity.transactionLimitInfo != null) {
            // Both bounds are inclusive: an amount equal to the max or the min limit passes.
            if (activity.amount > activity.transactionLimitInfo.getMaxLimit()) {
              activity.pinPrompter.showInfo(activity.getString(2132017268),
                  activity.getString(2132017915) + " " + activity.currency
                      + activity.transactionLimitInfo.getMaxLimit());
              return;
            }
            if (activity.amount < activity.transactionLimitInfo.getMinLimit()) {
              activity.pinPrompter.showInfo(activity.getString(2132017268),
                  activity.getString(2132017929) + " " + activity.currency
                      + activity.transactionLimitInfo.getMinLimit());
              return;
            }
          }
          Double walletBalance = SharedPrefUtil.getWalletBalance();
          BalanceUtils balanceUtils = activity.callbackRegistry;
          // Unboxing throws NullPointerException if getWalletBalance returns null.
          double balance = walletBalance;
          Double amount = activity.amount;
          boolean withinBalance = BalanceUtils.isWithinBalance(balance, amount);
          // The balance result is computed before this, but it is reported in this order: account,
          // balance, name, narration.
          if (activity.beneficiaryAccount.isEmpty()) {
            SnackbarUtils.showSnackbar((ConstraintLayout) activity.binding.root, activity.getString(2132017700));
          } else if (!withinBalance) {
            SnackbarUtils.showSnackbar((ConstraintLayout) activity.binding.root, activity.getString(2132017697));
          } else if (activity.beneficiaryName.isEmpty()) {
            SnackbarUtils.showSnackbar((ConstraintLayout) activity.binding.root, activity.getString(2132017667));
          } else if (activity.narration.isEmpty()) {
            SnackbarUtils.showSnackbar((ConstraintLayout) activity.binding.root, activity.getString(2132017726));
          } else {
            LinkedHashMap details = new LinkedHashMap<>();
            // LinkedHashMap keeps these rows in insertion order.
            details.put(activity.getString(2132018563), "Agent To Agent");
            details.put(activity.getString(2132017778), activity.currency
                + DateUtils.formatAmount(activity.amount));
            details.put(activity.getString(2132017308), activity.beneficiaryAccount);
            details.put(activity.getString(2132017312), activity.beneficiaryName);
            DialogManager dialogManager = activity.pinPrompter;
            activity.getString(2132017435);
            dialogManager.showDetails(details, new AgentTransferResultListener(activity));
          }
        }
        return;
    }
  }
}
