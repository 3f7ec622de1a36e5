/*
 * One click handler serves three buttons of CableTvSubActivity, chosen by the index given at
 * construction: 0 validates the customer number, 1 checks the form and moves on to the fee step,
 * and any other index finishes the activity. Validation needs a customer number and a biller name
 * and package already held in fieldLabels[0] and fieldValues[0], which CableTvTextWatcher fills.
 * It clears the customer name and sends validateBill, and ValidateBillCallback3 writes the name
 * back on success. Payment re-reads every input into activity fields, stops at the first failed
 * check, then applies wallet balance and optional limits before fetchTransactionFee, whose reply
 * TransactionFeeCallback2 handles using those same fields.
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
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;
import text.CustomTypefaceSpan;
import views.SnackbarUtils;

public final class CableTvSubClickListener implements View.OnClickListener {
    /**
     * Selects the button behaviour: 0 validate, 1 pay, anything else close.
     */
    public final int index;
    public final CableTvSubActivity activity;

    public CableTvSubClickListener(CableTvSubActivity subActivity, int i) {
        this.index = i;
        this.activity = subActivity;
    }

    @Override
    public final void onClick(View view) {
        CableTvSubActivity activity = this.activity;
        switch (this.index) {
            case 0:
                CustomTypefaceSpan.hideKeyboard(activity.binding.rootLayout, activity);
                String customerNumber = FormHelpers.trimmedText(activity.binding.customerNumberInput);
                if (customerNumber.isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_enter_customer_id));
                    return;
                }

                // These arrays hold the biller and package last recorded by the text watchers;
                // unlike the pay branch, this branch does not re-read them from the dropdowns.
                if (activity.fieldLabels[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_biller_required));
                    return;
                }
                if (activity.fieldValues[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_package_required));
                    return;
                }

                activity.binding.progressBar.setVisibility(View.VISIBLE);
                // Clearing the name first means a failed validation leaves it empty, and the pay
                // branch then refuses to continue until validation succeeds.
                activity.binding.customerNameInput.setText("");

                AppController appController = AppController.getInstance();
                String geoLocation = appController.getCurrentLocation(activity);

                ValidateBillRequest validateBillRequest = new ValidateBillRequest();
                validateBillRequest.setBillerCode(activity.billerCode);
                // Validation only identifies the customer, so the amount is sent as 0.0.
                validateBillRequest.setAmount(0.0);
                validateBillRequest.setProductCode(activity.productCode);
                validateBillRequest.setReferenceNo(customerNumber);
                // For cable TV the entity code comes from a string resource.
                validateBillRequest.setEntityCode(activity.getString(R.string.entity_code_value));
                validateBillRequest.setGeolocation(geoLocation);


                RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                        .validateBill(validateBillRequest)
                        .enqueue(new ValidateBillCallback3(activity));
                break;
            case 1:
                // These values are kept on the activity because TransactionFeeCallback2 builds its
                // summary from customerNumber, amount and fieldLabels[0], and
                // WalletBalanceListener passes amount to the PIN screen.
                activity.customerNumber = FormHelpers.trimmedText(activity.binding.customerNumberInput);
                activity.amount = activity.binding.amountInput.getNumericValue();
                activity.customerName = FormHelpers.trimmedText(activity.binding.customerNameInput);
                activity.narration = FormHelpers.trimmedText(activity.binding.narrationInput);

                // AutoCompleteTextView values
                String providedName;
                // The visible dropdown text overwrites what the watchers recorded, trimmed, so
                // surrounding spaces do not pass the empty checks.
                providedName = activity.binding.productInput.getText().toString().trim();
                activity.fieldValues[0] = providedName; // Package

                providedName = activity.binding.billerInput.getText().toString().trim();
                activity.fieldLabels[0] = providedName; // Biller

                // Checks run in this order and only the first failure is reported, e.g. with no
                // biller and no amount the user sees just the biller message.
                if (activity.fieldLabels[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_biller_required));
                } else if (activity.fieldValues[0].isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_package_required));
                } else if (activity.customerNumber.isEmpty()) {
                    DialogUtils.showDialog(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_enter_customer_id));
                } else if (activity.customerName.isEmpty()) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_validate_customer_number_first));
                } else if (activity.amount == 0.0) {
                    SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_invalid_amount));
                } else {
                    Double walletBalance = SharedPrefUtil.getWalletBalance();

                    BalanceUtils balanceUtils = activity.balanceUtils;
                    Double amount = activity.amount;
                    // Calling getClass on the instance has no effect beyond throwing if
                    // balanceUtils is null; the balance test itself is static.
                    balanceUtils.getClass();

                    // Uses the wallet balance cached in shared preferences rather than asking the
                    // server again.
                    if (!BalanceUtils.isWithinBalance(walletBalance, amount)) {
                        SnackbarUtils.show(activity.binding.rootLayout, activity.getString(R.string.msg_insufficient_balance));
                    } else {
                        // Without a transaction limit object, no minimum or maximum is applied and
                        // the fee step follows directly.
                        if (activity.transactionLimit != null) {
                            if (activity.amount > activity.transactionLimit.getMaxLimit()) {
                                // Above the maximum, only the "HARD_TOKEN" two-factor type may
                                // continue, e.g. amount 60000 against a maximum of 50000 goes on
                                // to the fee step for "HARD_TOKEN" and shows the maximum-limit
                                // alert otherwise.
                                if (activity.twoFactorType.equals("HARD_TOKEN")) {
                                    activity.fetchTransactionFee();
                                    // Each break leaves the switch, so fetchTransactionFee below
                                    // is not called a second time.
                                    break;
                                }
                                activity.progressHelper.showAlert(
                                        activity.getString(R.string.title_alert),
                                        activity.getString(R.string.msg_max_transaction_limit) + " " + activity.currencyCode + DateUtils.formatAmount(activity.transactionLimit.getMaxLimit())
                                );
                                break;
                            }
                            // The minimum is checked only when the maximum was not exceeded; an
                            // amount below it shows the alert with the formatted minimum.
                            if (activity.amount < activity.transactionLimit.getMinLimit()) {
                                activity.progressHelper.showAlert(
                                        activity.getString(R.string.title_alert),
                                        activity.getString(R.string.msg_min_transaction_limit) + " " + activity.currencyCode + DateUtils.formatAmount(activity.transactionLimit.getMinLimit())
                                );
                                break;
                            }
                        }
                        // Reached when there is no limit object or the amount lies between the
                        // minimum and maximum.
                        activity.fetchTransactionFee();
                    }
                }
                break;
            default:
                int i = CableTvSubActivity.DEFAULT_INT;
                // Any index other than 0 and 1 closes the screen.
                activity.finish();
                return;
        }
    }
}
