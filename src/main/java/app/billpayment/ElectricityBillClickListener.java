/*
 * One click handler serves three buttons of ElectricityBillActivity, chosen by index: 0 validates
 * the meter number, 1 checks the form and moves on to the fee step, and any other index finishes
 * the activity. Validation needs a meter number plus a biller and product already recorded in
 * billerCategoryNames[0] and productNames[0]; it clears the customer name and sends validateBill,
 * whose reply ValidateBillCallback4 handles. Payment re-reads the inputs into activity fields,
 * stops at the first failed check (including a mobile number of at least ten characters), then
 * applies wallet balance and optional limits before fetchTransactionFee. Unlike the cable TV
 * screen, the entity code comes from shared preferences and limit alerts go through dialogManager.
 */
package app.billpayment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import text.CustomTypefaceSpan;
import views.SnackbarUtils;

public final class ElectricityBillClickListener implements View.OnClickListener {
    /**
     * Selects the button behaviour: 0 validate, 1 pay, anything else close.
     */
    public final int index;
    public final ElectricityBillActivity activity;

    public ElectricityBillClickListener(ElectricityBillActivity subActivity, int i) {
        this.index = i;
        this.activity = subActivity;
    }

    @Override
    public final void onClick(View v) {
        String customerNumber;
        ProgressBar progressBar;
        String geoLocation;
        ValidateBillRequest validateBillRequest;
        String meterNo;
        ElectricityBillActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // User validation
                CustomTypefaceSpan.hideKeyboard(activity.binding.rootLayout, activity);

                // The account number input holds the meter number; its empty check uses the
                // meter-number message.
                customerNumber = FormHelpers.trimmedText(activity.binding.accountNumberInput);
                if (customerNumber.isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_meter_number_required));
                    return;
                }
                // The stored selections are used as last recorded; this branch does not re-read
                // them from the dropdowns.
                if (activity.billerCategoryNames[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_biller_required));
                    return;
                } else if (activity.productNames[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_select_product));
                    return;
                } else {
                    progressBar = activity.binding.progressBar;
                    progressBar.setVisibility(View.VISIBLE);
                    // Clearing the name first means a failed validation leaves it empty, which the
                    // pay branch rejects.
                    activity.binding.customerNameInput.setText("");
                    AppController appController = AppController.getInstance();
                    geoLocation = appController.getCurrentLocation(activity);

                    validateBillRequest = new ValidateBillRequest();
                    validateBillRequest.setBillerCode(activity.billerCode);
                    // Validation only identifies the meter, so the amount is sent as 0.0.
                    validateBillRequest.setAmount(0.0);
                    validateBillRequest.setProductCode(activity.productCode);
                    validateBillRequest.setReferenceNo(customerNumber);
                    // The entity code is read from shared preferences here, not from a string
                    // resource.
                    meterNo = SharedPrefUtil.getEntityCode();
                    validateBillRequest.setEntityCode(meterNo);
                    validateBillRequest.setGeolocation(geoLocation);


                    RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                            .validateBill(validateBillRequest)
                            .enqueue(new ValidateBillCallback4(activity));
                }
                return;
            case 1:
                // Continue with payment
                activity.accountNumber = FormHelpers.trimmedText(activity.binding.accountNumberInput);
                // The mobile number is taken from its input field and is required by the length
                // check below.
                activity.mobileNo = FormHelpers.trimmedText((TextInputEditText) activity.binding.mobileNoInput);
                activity.amount = activity.binding.amountInput.getNumericValue();

                activity.customerName = activity.binding.customerNameInput.getText().toString();
                activity.narration = ((TextInputEditText) activity.binding.narrationInput).getText().toString();

                // AutoCompleteTextView values
                activity.productNames[0] = ((AutoCompleteTextView) activity.binding.productInput).getText().toString().trim();
                // The dropdown text overwrites the stored selections, trimmed, so the empty checks
                // see the current choice.
                activity.billerCategoryNames[0] = ((AutoCompleteTextView) activity.binding.billerInput).getText().toString().trim();

                // The biller name is stored for later steps but is not part of the checks below.
                activity.billerName = activity.binding.billerNameInput.getText().toString();

                // Checks run in this order and only the first failure is reported to the user.
                if (activity.billerCategoryNames[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_biller_required));
                } else if (activity.productNames[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_select_product));
                } else if (activity.accountNumber.isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_meter_number_required));
                } else if (activity.customerName.isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_validate_customer_number_first));
                } else if (activity.mobileNo.trim().length() < 10) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_enter_valid_phone_number));
                } else if (activity.amount == 0.0) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_invalid_amount));
                } else {
                    Double bal = SharedPrefUtil.getWalletBalance();

                    // The BalanceUtils instance is kept in the field named locationHelper;
                    // getClass only throws if it is null, and the balance test is static.
                    BalanceUtils balanceUtils = activity.locationHelper;
                    Double amount = activity.amount;
                    balanceUtils.getClass();

                    if (!BalanceUtils.isWithinBalance(bal, amount)) {
                        SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_insufficient_balance));
                    } else {

                        if (activity.transactionLimit != null) {
                            // Above the maximum, only the "HARD_TOKEN" two-factor type goes on to
                            // the fee step; other types see the maximum-limit alert.
                            if (activity.amount > activity.transactionLimit.getMaxLimit()) {
                                if (activity.twoFactorType.equals("HARD_TOKEN")) {
                                    activity.fetchTransactionFee();
                                    return;
                                } else {
                                    activity.dialogManager.showAlert(
                                            activity.getString(R.string.title_alert),
                                            activity.getString(R.string.msg_max_transaction_limit) +
                                                    " " + activity.formattedCurrency + DateUtils.formatAmount(activity.transactionLimit.getMaxLimit())
                                    );
                                }
                                // Returning here keeps fetchTransactionFee below from running
                                // after the alert.
                                return;
                            } else if (activity.amount < activity.transactionLimit.getMinLimit()) {
                                activity.dialogManager.showAlert(
                                        activity.getString(R.string.title_alert),
                                        activity.getString(R.string.msg_min_transaction_limit) +
                                                " " + activity.formattedCurrency + DateUtils.formatAmount(activity.transactionLimit.getMinLimit())
                                );
                                return;
                            }
                        }
                        // Reached when there is no limit object or the amount lies between the
                        // minimum and maximum.
                        activity.fetchTransactionFee();
                    }
                }
                return;
            default:
                int i = ElectricityBillActivity.DEFAULT_VALUE;
                // Any index other than 0 and 1 closes the screen.
                activity.finish();
        }
    }
}
