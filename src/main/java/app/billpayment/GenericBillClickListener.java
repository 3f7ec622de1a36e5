/*
 * One click listener serves several buttons of the generic bill screen, and the action number
 * given at construction picks the branch. Action 0 closes the screen. Action 1 checks the
 * reference, biller and product, shows the activity's progress bar and queues a bill validation
 * request whose reply goes to ValidateBillCallback. Any other action copies the form into the
 * activity's fields, checks it against the wallet balance and the transaction limits, and then
 * asks the activity for the transaction fee. The listener keeps no state of its own: it reads and
 * writes activity fields such as productNames[0] and productCodes[0], which GenericBillTextWatcher
 * also writes.
 */
package app.billpayment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.dto.ValidateBillRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.billpayment.GenericBillActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import dialogs.DialogUtils;

public final class GenericBillClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 closes, 1 validates the bill, and any other value starts the
     * payment checks.
     */
    public final int action;
    public final GenericBillActivity activity;

    public GenericBillClickListener(GenericBillActivity genericBillActivity, int action) {
        this.action = action;
        this.activity = genericBillActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GenericBillActivity genericBillActivity = this.activity;
        switch (this.action) {
            case 0:
                int defaultIndex = GenericBillActivity.DEFAULT_INDEX;
                genericBillActivity.finish();
                return;
            case 1:
                // The reference is read fresh from the input here; only the default branch stores
                // it into activity.reference.
                final String referenceNo = FormHelpers.trimmedText(genericBillActivity.binding.referenceInput);
                if (referenceNo.isEmpty()) {
                    DialogUtils.showMessageDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_bill_payment_customer_id));
                    return;
                }
                // productNames[0] holds the biller text and productCodes[0] the product text. The
                // text watcher and the default branch write them, so an empty string means nothing
                // has been chosen yet.
                if (genericBillActivity.productNames[0].isEmpty()) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_select_biller));
                    return;
                }
                if (genericBillActivity.productCodes[0].isEmpty()) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_select_bill_product));
                    return;
                }
                // ValidateBillCallback hides this bar again in its error and reply branches.
                genericBillActivity.binding.progressBar.setVisibility(View.VISIBLE);
                final String currentLocation = AppController.getInstance().getCurrentLocation(genericBillActivity);
                ValidateBillRequest validateBillRequest = new ValidateBillRequest();
                validateBillRequest.setBillerCode(genericBillActivity.billerCode);
                // Amount goes out as zero at this step; on a 000 reply ValidateBillCallback fills
                // the amount field from the response.
                validateBillRequest.setAmount(Double.valueOf(0.0d));
                // The product code slot is filled from activity.mobileNo, which
                // GenericBillTextWatcher sets to the chosen product's code when the product text
                // matches a product name.
                validateBillRequest.setProductCode(genericBillActivity.mobileNo);
                validateBillRequest.setReferenceNo(referenceNo);
                validateBillRequest.setEntityCode(genericBillActivity.getString(R.string.entity_code));
                validateBillRequest.setGeolocation(currentLocation);
                // The call is queued and onClick returns at once; the outcome arrives later in
                // ValidateBillCallback.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).validateBill(validateBillRequest).enqueue(new ValidateBillCallback(genericBillActivity));
                return;
            default:
                // The form is copied into activity fields before any check, because the fee dialog
                // built by TransactionFeeCallback reads reference, amount and productNames[0] from
                // the activity.
                genericBillActivity.reference = FormHelpers.trimmedText(genericBillActivity.binding.referenceInput);
                genericBillActivity.amount = genericBillActivity.binding.amountInput.getNumericValue();
                genericBillActivity.narration = FormHelpers.trimmedText(genericBillActivity.binding.customerNameInput);
                genericBillActivity.binding.remarksInput.getText().toString();
                // Dropdown text overwrites both slots, so what is visible now replaces anything
                // the text watcher stored earlier.
                final String selectedProduct = ((AutoCompleteTextView) genericBillActivity.binding.productDropdown).getText().toString().trim();
                genericBillActivity.productCodes[0] = selectedProduct;
                final String selectedBiller = ((AutoCompleteTextView) genericBillActivity.binding.billerDropdown).getText().toString().trim();
                genericBillActivity.productNames[0] = selectedBiller;
                // Checks run in a fixed order: biller, product, reference, narration, zero amount,
                // balance, then limits. The first one that fails shows a dialog and ends the
                // click.
                if (selectedBiller.isEmpty()) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_select_biller));
                    return;
                }
                if (selectedProduct.isEmpty()) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_select_bill_product));
                    return;
                }
                if (genericBillActivity.reference.isEmpty()) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_bill_payment_customer_id));
                    return;
                }
                if (genericBillActivity.narration.isEmpty()) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_narration));
                    return;
                }
                // Only an exact 0.0 is rejected here; every other value goes on to the balance
                // test.
                if (genericBillActivity.amount.doubleValue() == 0.0d) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_invalid_amount));
                    return;
                } else if (!BalanceUtils.isWithinBalance(SharedPrefUtil.getWalletBalance().doubleValue(), genericBillActivity.amount)) {
                    DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.msg_error_insufficient_balance));
                    return;
                } else {
                    // Limits apply only when the activity has a transactionLimit. Above the
                    // maximum, a HARD_TOKEN user still goes on to the fee step, while any other
                    // type gets the max-limit error. Example: with max 50000 and amount 60000,
                    // HARD_TOKEN calls fetchTransactionFee and any other type sees the error.
                    if (genericBillActivity.transactionLimit != null) {
                        if (genericBillActivity.amount.doubleValue() > genericBillActivity.transactionLimit.getMaxLimit() && genericBillActivity.twoFactorType.equals("HARD_TOKEN")) {
                            genericBillActivity.fetchTransactionFee();
                            return;
                        } else if (genericBillActivity.amount.doubleValue() > genericBillActivity.transactionLimit.getMaxLimit()) {
                            // The message is the limit text, a space, formattedCurrency and then
                            // the formatted limit, with no space between currency and number.
                            DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_transfer_amount_higher_than_max_limit) + " " + genericBillActivity.formattedCurrency + DateUtils.formatAmount(genericBillActivity.transactionLimit.getMaxLimit()));
                            return;
                        } else if (genericBillActivity.amount.doubleValue() < genericBillActivity.transactionLimit.getMinLimit()) {
                            DialogUtils.showErrorDialog(genericBillActivity, genericBillActivity.getString(R.string.error_title), genericBillActivity.getString(R.string.error_transfer_amount_is_less_than_min_limit) + " " + genericBillActivity.formattedCurrency + DateUtils.formatAmount(genericBillActivity.transactionLimit.getMinLimit()));
                            return;
                        }
                    }
                    // Reached when no limit object exists or when min <= amount <= max. The
                    // comparisons are strict, so an amount equal to either limit passes.
                    genericBillActivity.fetchTransactionFee();
                    return;
                }
        }
    }
}
