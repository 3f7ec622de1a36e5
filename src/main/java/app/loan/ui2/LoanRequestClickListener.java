/*
 * Click handler for the LoanRequestActivity buttons, chosen by kind. Kind 0 closes the screen.
 * Kind 1 opens the signature picker with a LoanRequestCallback as its accept/reject handler. Any
 * other kind copies the form fields into activity state, checks them in a fixed order and, when
 * all checks pass, fetches the loan-request cap. That response is handled by LoanRequestCallback
 * kind 2, which compares the cap with the requestAmount stored here.
 */
package app.loan.ui2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity;
import dialogs.DialogUtils;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;

public final class LoanRequestClickListener implements View.OnClickListener {

    public final int kind;
    public final LoanRequestActivity activity;

    public LoanRequestClickListener(LoanRequestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        LoanRequestActivity activity = this.activity;

        switch (this.kind) {

            case 0: //back
                activity.finish();
                return;

            case 1: //upload signature
                // The callback's onAccept and onReject open the image picker; kind 0 does not
                // affect those two methods.
                LoanRequestCallback callback = new LoanRequestCallback(activity, 0);
                ImagePickerActivity.showPickerOptions(activity, "Upload Signature", callback);
                return;

            default:
                // The fields are stored on the activity before validation, so the cap callback
                // reads the same requestAmount that was checked. The values are overwritten on
                // every tap, even when validation fails.
                activity.tenorLabel = activity.binding.tenorInput.getText().toString();

                activity.repaymentFrequency = activity.binding.repaymentFrequencyInput.getText().toString();

                activity.loanPurpose = activity.binding.loanPurposeInput.getText().toString();

                activity.dayOfWeekToRepay = activity.binding.repaymentDayInput.getText().toString();

                activity.requestAmount = activity.binding.amountInput.getNumericValue();

                String signature = activity.binding.signatureInput.getText().toString();

                // The checks run in this order and only the first failure is reported; an empty
                // tenor hides a missing signature.
                if (activity.tenorLabel.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.select_tenor));

                } else if (activity.repaymentFrequency.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.select_repayment_frequency));

                } else if (activity.loanPurpose.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.select_loan_purpose));

                } else if (activity.dayOfWeekToRepay.isEmpty() && !activity.repaymentFrequency.equals("Daily")) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.select_day_repay));

                } else if (activity.requestAmount > activity.loanProduct.getMaxPrincipal()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.amount_exceed_limit));

                } else if (activity.requestAmount.equals(0.0)) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.no_amount_set));

                } else if (signature.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.provide_signature));

                } else {
                    // The HUD is stored on the activity because LoanRequestCallback dismisses
                    // activity.progressHud when the cap response or failure arrives.
                    activity.progressHud = DialogUtils.showProgress(activity);
                    ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                    LoanRequestCallback callback2 = new LoanRequestCallback(activity, 2);
                    api.getLoanRequestCap(activity.getString(R.string.ppp2)).enqueue(callback2);
                }
        }
    }
}
