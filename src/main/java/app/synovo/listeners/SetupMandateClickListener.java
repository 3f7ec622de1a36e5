/*
 * Handles the bank account screen's buttons: action 0 closes it, and any other action submits a
 * mandate setup. It shows a progress HUD and stores it on the activity, and the activity is also
 * handed to the response callback. It builds a SetupMandateRequest from the logged-in user's saved
 * profile, the two text inputs, the bank code passed in the intent and the loan in
 * masterListResponse. The request is sent through an authenticated API service. It covers a 14-day
 * window starting today, one monthly debit, the loan amount and two newly generated 12-digit
 * references.
 */
package app.synovo.listeners;

import android.view.View;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountActivity;
import com.welvodex.anp3.ui.loan.payload.request.SetupMandateRequest;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import java.util.Calendar;
import java.util.Date;

public final class SetupMandateClickListener implements View.OnClickListener {
    public final int action;
    public final BankAccountActivity activity;

    public SetupMandateClickListener(BankAccountActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }


    @Override
    public final void onClick(View v) {
        BankAccountActivity activity = this.activity;
        switch (action) {

            case 0 -> {
                final int DEFAULT_FLAG = BankAccountActivity.DEFAULT_FLAG;
                activity.finish();
            }
            default -> {

                final int DEFAULT_FLAG = BankAccountActivity.DEFAULT_FLAG;
                activity.progressHud = DialogUtils.showProgressHud(activity);

                // The saved login info is read again for each of the three values instead of being
                // read once.
                String phonenumber = SharedPrefUtil.getLoginInfo()
                        .getMobileNo();

                String email = SharedPrefUtil.getLoginInfo()
                        .getEmail();

                String fullname = SharedPrefUtil.getLoginInfo()
                        .getFullname();

                String PayerName = ((TextInputEditText) activity.binding.primaryInput).getText().toString();

                String PayerEmail = ((TextInputEditText) activity.binding.secondaryInput).getText().toString();

                SetupMandateRequest setupMandateRequest = new SetupMandateRequest();

                // BANK_CODE is the extra put by the activation screen on its mandate form path;
                // getStringExtra gives null if the extra is absent.
                setupMandateRequest.setBankCode(activity.getIntent().getStringExtra("BANK_CODE"));

                setupMandateRequest.setBankAccount(PayerEmail);

                setupMandateRequest.setAccountName(PayerName);

                setupMandateRequest.setDebitMethod(activity.activationMethod);

                // The mandate and external references each come from their own randomDigits call,
                // so they are generated separately.
                setupMandateRequest.setMandateRef(DateUtils.randomDigits(12));

                setupMandateRequest.setExternalRef(DateUtils.randomDigits(12));

                // Card type and expiry are sent as empty strings rather than left unset.
                setupMandateRequest.setCardType("");

                setupMandateRequest.setExpiryDate("");

                // Start and end dates use the same slashDateFormat, so both are sent in one
                // format.
                setupMandateRequest.setStartDate(DateUtils.slashDateFormat.format(new Date()));

                // End date is 14 days from today
                Calendar cal = Calendar.getInstance();
                // Calendar.add rolls over month and year ends, e.g. 25 December plus 14 days gives
                // 8 January.
                cal.add(Calendar.DATE, 14);
                Date afterdate = cal.getTime();
                setupMandateRequest.setEndDate(DateUtils.slashDateFormat.format(afterdate));

                // String.valueOf gives text that follows the amount's Java type, e.g. a double
                // 5000 becomes "5000.0".
                setupMandateRequest.setAmount(String.valueOf(activity.masterListResponse.getLoanAmount()));

                setupMandateRequest.setMaxMonthlyDebits("1");

                setupMandateRequest.setPayerName(fullname);

                setupMandateRequest.setPayerEmail(email);

                setupMandateRequest.setPayerPhone(phonenumber);

                setupMandateRequest.setLoanRefNo(activity.masterListResponse.getLoanProviderRef());

                // enqueue returns at once and the response arrives later in KindSwitchCallback. Nothing after
                // this call can rely on the result.
                ApiInterface mAPI = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

                // The callback receives both the activity and the request it was built from.
                mAPI.setupSynoVo(setupMandateRequest).enqueue(new KindSwitchCallback(
                        1,
                        activity,
                        setupMandateRequest
                ));
            }
        }
    }
}
