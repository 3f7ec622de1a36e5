/*
 * Click handler for the first upgrade step, one instance per button, with the button told apart by
 * action. Action 1 opens a date picker that starts at today and reports to a DateSetListener built
 * on this activity. Every other action except 0 reads business type, expected income and date, and
 * requires the first two. It then builds a new upgrade request seeded with the stored user's
 * wallet account and starts step 2 with it under the "UPGRADE_ACCOUNT_REQUEST" extra.
 */
package listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import accountopening.callbacks.DateSetListener;

import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.data.model.upgradeaccount.UpgradeAgentAccountRequest;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount2Activity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.Calendar;

import views.SnackbarUtils;

/**
 * First upgrade step. Action 0 closes the screen, 1 picks the date, and 2 starts the upgrade
 * request from this step's answers and continues to step 2.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final UpgradeAccountActivity activity;
    public final int action;

    public ItemClickListener(UpgradeAccountActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 are matched explicitly; 2 and any other value take the default branch and
        // submit.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // Calendar.getInstance gives the current date in the default time zone.
                // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so
                // the picker opens on today.
                Calendar calendar = Calendar.getInstance();
                // The same calendar instance goes to the listener, tagged 2, along with the
                // activity, so it can record the chosen date.
                new DatePickerDialog(activity, new DateSetListener(activity, calendar, 2),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            default: {
                // Business type and income are required; the date is read but may be empty.
                String businessType = activity.binding.thirdDropdown.getText().toString().trim();
                String income = activity.binding.incomeDropdown.getText().toString().trim();
                String date = activity.binding.dateInput.getText().toString().trim();
                if (businessType.isEmpty()) {
                    SnackbarUtils.show(activity.binding.root, "Business type is required");
                    return;
                }
                if (income.isEmpty()) {
                    SnackbarUtils.show(activity.binding.root, "Expected income is required");
                    return;
                }
                // A new request is built on every successful tap, so earlier answers are not
                // carried over between attempts.
                UpgradeAgentAccountRequest request = new UpgradeAgentAccountRequest();
                request.setAccountNo(SharedPrefUtil.getUser().getWalletAcc());
                request.setBusinessType(businessType);
                request.setExpectedIncome(income);
                request.setEmploymentDate(date);
                // This screen stays open underneath, so back from step 2 returns to it.
                activity.startActivity(new Intent(activity, UpgradeAccount2Activity.class)
                        .putExtra("UPGRADE_ACCOUNT_REQUEST", request));
                return;
            }
        }
    }
}
