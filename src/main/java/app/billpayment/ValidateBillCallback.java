/*
 * Handles the reply to the bill validation request queued by GenericBillClickListener. A 000 code
 * fills the generic bill form with the customer's name, email, phone and amount. It locks the
 * amount when the amount type starts with F and adds one extra input per payment data entry. E18
 * or an unauthenticated reply goes to login and finishes the task's activities. Other codes, an
 * empty body and both error callbacks hide the progress bar and show an error dialog, so the bar
 * stays visible only on the two login exits.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.dto.PaymentDataList;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.GenericBillActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import logging.AppLogger;

import java.util.List;

public final class ValidateBillCallback implements ErrorHandlingAdapter.MyCallback {
    public final GenericBillActivity activity;

    public ValidateBillCallback(GenericBillActivity genericBillActivity) {
        this.activity = genericBillActivity;
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void exceptionError(String message) {
        GenericBillActivity genericBillActivity = this.activity;
        // The progress bar shown by the click listener is hidden before the message appears;
        // platformError does the same.
        genericBillActivity.binding.progressBar.setVisibility(View.GONE);
        DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void platformError(String message) {
        GenericBillActivity genericBillActivity = this.activity;
        genericBillActivity.binding.progressBar.setVisibility(View.GONE);
        DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), message);
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void success(Response apiResponse) {
        Object body = apiResponse.body();
        if (body != null) {
            String responseCode = ((ValidateBillResponse) body).getResponseCode();
            GenericBillActivity genericBillActivity = this.activity;
            // E18 sends the user to login, finishes the task's activities and returns.
            if (((ValidateBillResponse) apiResponse.body()).getResponseCode() != null && ((ValidateBillResponse) apiResponse.body()).getResponseCode().equals("E18")) {
                genericBillActivity.startActivity(new Intent(genericBillActivity, (Class<?>) LoginActivity.class));
                genericBillActivity.finishAffinity();
                return;
            }
            // Success here is an exact match on 000, unlike the contains test in
            // TransactionFeeCallback.
            if (responseCode != null && responseCode.equals("000")) {
                genericBillActivity.binding.progressBar.setVisibility(View.GONE);
                // The response is kept on the activity, and the fields below read from that stored
                // copy.
                genericBillActivity.validateBillResponse = (ValidateBillResponse) apiResponse.body();
                genericBillActivity.binding.customerNameInput.setText(genericBillActivity.validateBillResponse.getCustomerName());
                genericBillActivity.binding.emailInput.setText(genericBillActivity.validateBillResponse.getEmailID());
                genericBillActivity.binding.phoneInput.setText(genericBillActivity.validateBillResponse.getMobileNo());
                // The amount is written as its toString form, not through formatAmount.
                genericBillActivity.binding.amountInput.setText(genericBillActivity.validateBillResponse.getAmount().toString());
                // Amount types starting with "F" disable editing, so the returned amount is what
                // gets paid; any other type leaves the field editable.
                genericBillActivity.binding.amountInput.setEnabled(!genericBillActivity.validateBillResponse.getAmountType().startsWith("F"));
                if (!genericBillActivity.validateBillResponse.getPaymentDataList().isEmpty()) {
                    List paymentDataList = genericBillActivity.validateBillResponse.getPaymentDataList();
                    AppLogger.logger.debug(":::::::::::::::: PAYMENT DATA LIST :::::::::::::::::::" + paymentDataList.toString(), new Object[0]);
                    // One input field per extra payment data entry returned by the biller
                    for (PaymentDataList paymentData : (List<PaymentDataList>) paymentDataList) {
                        // Each row is inflated without a parent and appended after the container's
                        // existing children, in list order. Nothing is removed first, so a second
                        // successful validation adds another set of rows.
                        View fieldView = LayoutInflater.from(genericBillActivity).inflate(R.layout.biller_input, null);
                        ConstraintLayout constraintLayout = genericBillActivity.binding.paymentDataContainer;
                        constraintLayout.addView(fieldView, constraintLayout.getChildCount());
                        // Each inflated row must contain the paywithpin_text field; its hint shows
                        // the entry's field name and its text shows the value.
                        TextInputEditText textInputEditText = (TextInputEditText) fieldView.findViewById(R.id.paywithpin_text);
                        textInputEditText.setHint(paymentData.getFieldName());
                        textInputEditText.setText(paymentData.getFieldValue());
                    }
                }
            } else {
                genericBillActivity.binding.progressBar.setVisibility(View.GONE);
                // A non-000 code is turned into a user message from the response message by
                // ErrorMessages.resolve.
                String message = ErrorMessages.resolve(genericBillActivity, ((ValidateBillResponse) apiResponse.body()).getResponseMessage());
                DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), message);
            }
        } else {
            GenericBillActivity genericBillActivity = this.activity;
            genericBillActivity.binding.progressBar.setVisibility(View.GONE);
            // With no body, the HTTP status message from Retrofit is resolved into a user message
            // instead.
            String message = ErrorMessages.resolve(genericBillActivity, apiResponse.message());
            DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), message);
        }
    }

    @Override // com.welvodex.anp3.data.remote.ErrorHandlingAdapter.MyCallback
    public final void unauthenticated(Response response) {
        // Unlike the other branches, this one leaves the progress bar alone, because the activity
        // is being finished.
        this.activity.startActivity(new Intent(this.activity, (Class<?>) LoginActivity.class));
        this.activity.finishAffinity();
    }
}
