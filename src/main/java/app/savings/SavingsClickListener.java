/*
 * Handles clicks on the savings screen. The constructor's mode picks the action: 0 opens a date
 * picker for the redeem date, 1 closes the activity, and any other value checks the amount and
 * sends a savings subscription request. It writes the activity's datePickerDialog and progressHud
 * fields and reads its binding, so the binding must be set before any click arrives. The request
 * is sent asynchronously, and its result goes to a TaggedCallback tagged 0.
 */
package app.savings;

import app.report.listeners.DatePickerListener;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.savings.SavingsActivity;
import com.welvodex.anp3.ui.more.savings.model.SubscribeRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import java.util.Calendar;

public final class SavingsClickListener implements View.OnClickListener {
    private final SavingsActivity activity;
    /**
     * Fixed at construction, so each button needs its own listener instance.
     */
    private final int mod;

    public SavingsClickListener(SavingsActivity activity, int mode) {
        this.mod = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mod) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so
                // the value is passed on unchanged.
                int month = calendar.get(Calendar.MONTH);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.datePickerDialog = new DatePickerDialog(activity);
                }

                // The picked date goes to a DatePickerListener in mode 1, and this dialog replaces
                // whatever datePickerDialog held before.
                activity.datePickerDialog = new DatePickerDialog(activity, new DatePickerListener(activity, 1), year, month, day);
                // The minimum is the current moment, so today can still be picked and only earlier
                // days are disabled.
                activity.datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis()); //Only future dates
                activity.datePickerDialog.show();
                break;
            case 1:
                activity.finish();
            break;
            default:
                String redeemDate = activity.binding.redeemDate.getText().toString();

                // Zero, negative or fractional amounts stop here, before the progress HUD is shown or any
                // request is built.
                if(activity.binding.amount.getNumericValue() <= 0 || activity.binding.amount.getNumericValue() % 1 != 0) {
                    // For example, 250.5 gives 250.5 % 1 = 0.5 and shows this dialog, while 250.0
                    // gives 0 and goes on.
                    DialogUtils.showMessageDialog(activity, activity.getString(R.string.app_name), "Invalid Amount");
                    return;
                }

                LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
                // Kept on the activity, which is the only place that still refers to the HUD after
                // this method returns.
                activity.progressHud = DialogUtils.showProgressHud(activity);

                SubscribeRequest subscribeRequest = new SubscribeRequest();
                subscribeRequest.setId(365);
                subscribeRequest.setEntityCode(loginInfo.getEntityCode());
                subscribeRequest.setCreatedBy(loginInfo.getFullname());
                // The field's text is sent as it is, without parsing, and an empty field is not
                // rejected here.
                subscribeRequest.setRedeemDate(activity.binding.redeemDate.getText().toString());
                subscribeRequest.setWalletId(loginInfo.getWalletAcc());
                // Each new subscription starts as PENDING with the subscription flag set.
                subscribeRequest.setStatus("PENDING");
                subscribeRequest.setSavingSubscription(true);
                // Fractional amounts were rejected above, so the cast keeps the whole value.
                subscribeRequest.setSavingAmount((int) activity.binding.amount.getNumericValue());

                // enqueue returns at once, and the reply is passed to a TaggedCallback built with
                // tag 0 and this activity.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).savingsSubscribe(subscribeRequest).enqueue(new TaggedCallback(0,activity));
            break;
        }
    }
}
