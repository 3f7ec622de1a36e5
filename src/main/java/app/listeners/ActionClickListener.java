package app.listeners;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FormHelpers;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.executors.AppExecutor;
import com.welvodex.anp3.data.model.openAccount.OpenAccountRequest;
import com.welvodex.anp3.ui.accountopening.AccountOpening1Activity;
import com.welvodex.anp3.ui.accountopening.AccountOpening2Activity;
import com.welvodex.anp3.ui.dashboard.MoreFragment;
import com.welvodex.anp3.ui.loan.loanrepayment.LoanRepaymentDetailActivity;
import com.welvodex.anp3.ui.loan.loanrepayment.RepayLoanActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.logs.ApiErrorLogListActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.PWTAccountDetails;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.Calendar;

import accountopening.callbacks.DateSetListener;
import app.ui.tasks.ApiLogTask;
import dialogs.DialogUtils;

/**
 * One click listener for many screens; kind picks the action and the type target must have.
 * Kind 0 opens repayment from a pending schedule row, 5 clears the API error logs, 10 copies the
 * pay-with-transfer account number, 22 saves the first account opening step and moves on, 23 picks
 * the date of birth, 27 opens the pending card notifications, 28 logs out, and every other kind
 * closes its screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Only rows still to be paid get this listener; the loan shown on the detail screen
                // is handed to the repayment screen.
                LoanRepaymentDetailActivity activity = (LoanRepaymentDetailActivity) ((RepaymentViewHolder) target).adapter.context;
                Intent repayIntent = new Intent(activity, RepayLoanActivity.class);
                repayIntent.putExtra("LOAN_REPAYMENT_DETAIL", activity.loanDetail);
                activity.startActivity(repayIntent);
                return;
            }
            case 5: {
                // Kind 1 of the task deletes every stored log and then reloads the list.
                ApiErrorLogListActivity activity = (ApiErrorLogListActivity) target;
                AppExecutor.getInstance().forBackgroundTasks().execute(new ApiLogTask(activity, 1));
                return;
            }
            case 10: {
                PWTAccountDetails activity = (PWTAccountDetails) target;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Virtual account number", activity.account.getAccountNumber()));
                Toast.makeText(activity.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                return;
            }
            case 22: {
                AccountOpening1Activity activity = (AccountOpening1Activity) target;
                String firstName = FormHelpers.trimmedText(activity.binding.firstNameInput);
                String lastName = FormHelpers.trimmedText(activity.binding.lastNameInput);
                String accountType = activity.binding.accountTypeInput.getText().toString().trim();
                String bankName = activity.binding.bankInput.getText().toString().trim();
                // The first empty required field shows one dialog and nothing is saved.
                if (firstName.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.error), "First name " + activity.getString(R.string.cannot_be_empty));
                } else if (lastName.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.error), "Last name " + activity.getString(R.string.cannot_be_empty));
                } else if (accountType.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.error), "Account type " + activity.getString(R.string.cannot_be_empty));
                } else if (bankName.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.error), "Bank " + activity.getString(R.string.cannot_be_empty));
                } else {
                    OpenAccountRequest request = activity.request;
                    request.setFirstName(firstName);
                    request.setMiddleName(FormHelpers.trimmedText(activity.binding.middleNameInput));
                    request.setLastName(lastName);
                    request.setHouseNumber(FormHelpers.trimmedText(activity.binding.houseNumberInput));
                    request.setAddress(FormHelpers.trimmedText(activity.binding.addressInput));
                    request.setCity(FormHelpers.trimmedText(activity.binding.cityInput));
                    request.setEmail(FormHelpers.trimmedText(activity.binding.emailInput));
                    request.setAccountType(accountType);
                    // The bank dropdown's listener stores the picked bank's code in dateOfBirth.
                    request.setBankCode(activity.dateOfBirth);
                    request.setEntityCode(activity.entityCode);
                    request.setUsername(activity.username);
                    // Step two reads the request back from this preference; the bank name has its
                    // own key, which onCreate restores the bank field from.
                    SharedPrefUtil.putStringPref("ACCOUNT_OPENING_REQUEST", new Gson().toJson(request));
                    SharedPrefUtil.putStringPref("BANK_NAME", bankName);
                    activity.startActivity(new Intent(activity, AccountOpening2Activity.class));
                }
                return;
            }
            case 23: {
                AccountOpening2Activity activity = (AccountOpening2Activity) target;
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(activity, new DateSetListener(activity, calendar, 0),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 27: {
                // The badge only shows while card notifications wait to be pushed again.
                Context activity = (Context) target;
                activity.startActivity(new Intent(activity, RepushTransactionActivity.class));
                return;
            }
            case 28: {
                // Same sign-out as the Logout entry of the list: the stored profile keys go, the
                // login screen opens and the dashboard closes.
                MoreFragment fragment = (MoreFragment) target;
                for (String key : new String[]{"firstname", "middlename", "lastname", "state", "gender", "city", "streetname",
                        "email", "dob", "lgText", "phone_number", "bvn", "balance", "houseNumber"}) {
                    SharedPrefUtil.removeValue(key);
                }
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                fragment.requireActivity().finish();
                return;
            }
            default:
                // Back and close buttons.
                ((Activity) target).finish();
                return;
        }
    }
}
