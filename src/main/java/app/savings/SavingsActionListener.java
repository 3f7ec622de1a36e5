/*
 * Handles clicks on the savings screen, one listener per action id, reading and writing
 * SavingsHomeActivity's binding views and its savingSubscription, savingsMessage, loginResponse
 * and progressHud fields. The form action stores "subscribe" or "cancel" in savingsMessage, and a
 * later submit click reads that value to choose which request to build. Submit validates the
 * input, shows a progress dialog, then enqueues a Retrofit call with a SavingsResponseCallback
 * whose id (0 subscribe, 1 cancel) tells it how to handle the reply and close that dialog.
 */
package app.savings;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.savings.SavingsHomeActivity;
import com.welvodex.anp3.ui.more.savings.model.SubscribeRequest;
import com.welvodex.anp3.utils.DatePickerListener;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.DialogUtils;

import java.util.Calendar;
import java.util.Date;

public final class SavingsActionListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each clickable action needs its own listener instance with its own
     * id.
     */
    public final int actionId;
    public final SavingsHomeActivity activity;

    public SavingsActionListener(SavingsHomeActivity savingsHomeActivity, int i) {
        this.actionId = i;
        this.activity = savingsHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final SavingsHomeActivity savingsHomeActivity = this.activity;
        // actionId selects the handler: 0 closes the screen, 1 picks the redeem date,
        // 2 opens the subscribe or cancel form, any other value submits it.
        switch (this.actionId) {
            case 0:
                savingsHomeActivity.finish();
                break;
            case 1:
                final TextInputEditText textInputEditText = savingsHomeActivity.binding.redeemDateInput;
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so the
                // dialog opens on today's date.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(savingsHomeActivity, new DatePickerListener(calendar, textInputEditText, 4), year, month, day);
                // This runs after the dialog was built, so its initial date stays today while the
                // earliest pickable day becomes tomorrow: opened on the 10th, the 11th is the
                // first allowed day. The same Calendar was handed to DatePickerListener, so from
                // here on it holds tomorrow.
                calendar.add(5, 1);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            case 2:
                String buttonText = savingsHomeActivity.binding.actionButton.getText().toString();
                // The cancel form appears when the activity reports an active subscription or when
                // the button already shows the cancel label.
                if (savingsHomeActivity.savingSubscription || buttonText.equals(savingsHomeActivity.getString(R.string.btn_cancel_savings))) {
                    savingsHomeActivity.binding.optionsLayout.setVisibility(View.GONE);
                    savingsHomeActivity.binding.actionButton.setVisibility(View.GONE);
                    savingsHomeActivity.binding.submitText.setVisibility(View.VISIBLE);
                    savingsHomeActivity.binding.reasonLayout.setVisibility(View.VISIBLE);
                    savingsHomeActivity.savingsMessage = "cancel";
                } else if (!savingsHomeActivity.savingSubscription || buttonText.equals(savingsHomeActivity.getString(R.string.btn_subscribe_savings))) {
                    savingsHomeActivity.binding.messageText.setText(R.string.we_have_noted_that_you_de_woud_like_to_subscribe);
                    savingsHomeActivity.binding.optionsLayout.setVisibility(View.GONE);
                    savingsHomeActivity.binding.subscribeLayout.setVisibility(View.VISIBLE);
                    savingsHomeActivity.binding.submitText.setVisibility(View.VISIBLE);
                    savingsHomeActivity.binding.actionButton.setVisibility(View.GONE);
                    savingsHomeActivity.savingsMessage = "subscribe";
                }
                break;
            default:
                // savingsMessage is set by the form action; if it holds neither "subscribe" nor
                // "cancel", submit does nothing.
                if (savingsHomeActivity.savingsMessage.equals("subscribe")) {
                    String redeemDate = savingsHomeActivity.binding.redeemDateInput.getText().toString();
                    double numericValue = savingsHomeActivity.binding.amountInput.getNumericValue();
                    if (redeemDate.isEmpty()) {
                        DialogUtils.showAlert(savingsHomeActivity, savingsHomeActivity.getString(R.string.app_name_payvice), "Invalid Date");
                    } else if (numericValue % 1 != 0) {
                        DialogUtils.showAlert(savingsHomeActivity, savingsHomeActivity.getString(R.string.app_name_payvice), "Invalid Amount");
                    } else {
                        // Login info is reloaded from shared preferences before the request fields
                        // are filled from it.
                        savingsHomeActivity.loginResponse = SharedPrefUtil.getLoginInfo();
                        savingsHomeActivity.progressHud = DialogUtils.showProgress(savingsHomeActivity);
                        SubscribeRequest subscribeRequest = new SubscribeRequest();
                        // A new subscription is sent with id 0, while the cancel request below
                        // carries the user ID instead.
                        subscribeRequest.setId(0);
                        subscribeRequest.setEntityCode(savingsHomeActivity.loginResponse.getEntityCode());
                        subscribeRequest.setCreatedBy(savingsHomeActivity.loginResponse.getFullname());
                        subscribeRequest.setRedeemDate(savingsHomeActivity.binding.redeemDateInput.getText().toString());
                        subscribeRequest.setWalletId(savingsHomeActivity.loginResponse.getWalletAcc());
                        subscribeRequest.setStatus("SUBSCRIBE");
                        subscribeRequest.setSavingSubscription(Boolean.TRUE);
                        // Fractional amounts were rejected above; values beyond int range
                        // saturate at the int limits.
                        subscribeRequest.setSavingAmount(Integer.valueOf((int) numericValue));
                        // Callback id 0 sends the reply through subscribe handling, which first
                        // dismisses the progressHud set above.
                        RetrofitInstance.createServiceWithAuth(ApiInterface.class).savingsSubscribe(subscribeRequest).enqueue(new SavingsResponseCallback(savingsHomeActivity, 0));
                    }
                } else if (savingsHomeActivity.savingsMessage.equals("cancel")) {
                    // A cancel is refused with an alert until the reason field has text.
                    if (savingsHomeActivity.binding.reasonInput.getText().toString().isEmpty()) {
                        DialogUtils.showAlert(savingsHomeActivity, savingsHomeActivity.getString(R.string.app_name_payvice), "Please give us a reason");
                    } else {
                        savingsHomeActivity.loginResponse = SharedPrefUtil.getLoginInfo();
                        savingsHomeActivity.progressHud = DialogUtils.showProgress(savingsHomeActivity);
                        SubscribeRequest cancelRequest = new SubscribeRequest();
                        cancelRequest.setId(Integer.valueOf(savingsHomeActivity.loginResponse.getUserID()));
                        cancelRequest.setWalletId(savingsHomeActivity.loginResponse.getWalletAcc());
                        // The redeem date of a cancel is today's date in DateUtils.dateFormat, not
                        // the date input, and the amount is 0.
                        cancelRequest.setRedeemDate(DateUtils.dateFormat.format(new Date()));
                        cancelRequest.setSavingAmount(0);
                        cancelRequest.setCreatedBy(savingsHomeActivity.loginResponse.getFullname());
                        cancelRequest.setStatus("CANCEL");
                        cancelRequest.setEntityCode(savingsHomeActivity.loginResponse.getEntityCode());
                        // Callback id 1 routes the reply to cancel handling.
                        RetrofitInstance.createServiceWithAuth(ApiInterface.class).savingsCancel(cancelRequest).enqueue(new SavingsResponseCallback(savingsHomeActivity, 1));
                    }
                }
                break;
        }
    }
}
