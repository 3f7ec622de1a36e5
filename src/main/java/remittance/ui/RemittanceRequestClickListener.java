/*
 * Dispatches clicks on the remittance request screen by action. Action 0 closes it, 1 validates
 * the form and submits a cash remittance, and any other value opens a date dialog for the date
 * field. Submission builds a CashRemittanceRequest from the form, the login info and the
 * activity's count. It then enqueues the request through the authenticated collection API with a
 * RemittanceRequestCallback that handles the reply and prints the receipt.
 */
package remittance.ui;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.CashRemittanceRequest;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceRequestActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import reference.ReferenceGenerator;

import views.SnackbarUtils;

public final class RemittanceRequestClickListener implements View.OnClickListener {
    public final int action;
    public final CashRemittanceRequestActivity activity;

    public RemittanceRequestClickListener(CashRemittanceRequestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                double amount = ((AmountEditText)activity.binding.amountInput).getNumericValue();
                String date = ((TextInputEditText)activity.binding.dateInput).getText().toString();
                String narration = ((TextInputEditText)activity.binding.narrationInput).getText().toString();

                // The checks run in order and only the first failure is shown: an amount of 0.5
                // gives "Invalid Amount" even when date and narration are also empty.
                if(amount < 1) {
                    DialogUtils.showError(activity, "Invalid Amount", activity.getString(R.string.app_name));
                } else if(date.isEmpty()) {
                    DialogUtils.showError(activity, "Pick date", activity.getString(R.string.app_name));
                } else if(narration.isEmpty()) {
                    DialogUtils.showError(activity, "Enter narration", activity.getString(R.string.app_name));
                }
                else {
                    CashRemittanceRequest request = new CashRemittanceRequest();
                    request.setAmount(amount);
                    request.setComment(narration);
                    request.setEntityCode(activity.loginResponse.getEntityCode());
                    request.setStatus("Active");
                    // The teller id and external reference are generated anew on each tap, so a
                    // second tap sends another request with fresh values.
                    request.setTellerId(ReferenceGenerator.generateId(12, "TELLER"));
                    request.setTerminalId(activity.loginResponse.getTerminalId());
                    request.setDate(date);
                    request.setSerialNo(DialogUtils.getSerialNo(activity.getApplicationContext()));
                    request.setExternalRefNo(DateUtils.randomDigits(12));
                    // The total count comes from the activity field, not from the form.
                    request.setTotalCashCount(activity.totalCount);

                    // The progress dialog is passed to the callback, which dismisses it on every
                    // outcome.
                    KProgressHUD progressDialog = DialogUtils.createProgressDialog(activity);
                    // The serial number goes into the request body and also into the call's
                    // arguments alongside the terminal id.
                    String serialNo = DialogUtils.getSerialNo(activity.getApplicationContext());
                    CollectionApi collectionApi = RetrofitInstance.createServiceWithAuth(CollectionApi.class);
                    // The call is enqueued and this method returns at once. The result arrives in
                    // the callback, which keeps the request for the receipt.
                    collectionApi.saveCashRemittance(activity.loginResponse.getTerminalId(), serialNo, request)
                            .enqueue(new RemittanceRequestCallback(activity, progressDialog, request));
                }

                break;
            default:
                SnackbarUtils.showDateDialog(activity, ((TextInputEditText)activity.binding.dateInput));
                break;
        }
    }
}
