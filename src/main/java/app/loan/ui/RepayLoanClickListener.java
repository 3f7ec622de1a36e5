/*
 * Handles the two buttons of the loan repayment screen, chosen by an action code. Action 0 closes
 * the screen. Any other code copies the reference code, tempReference and amount from the form
 * into fields on the activity and validates them. If they pass, it builds a repayment request from
 * the loan, the logged-in wallet account and the form values, then sends it asynchronously while a
 * progress dialog stays up.
 */
package app.loan.ui;

import com.welvodex.anp3.R;
import crypto.Crypto;
import dialogs.DialogUtils;

import android.view.View;
import android.widget.EditText;

import com.welvodex.anp3.data.model.loan.RepayLoanRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrepayment.RepayLoanActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class RepayLoanClickListener implements View.OnClickListener {
    public final RepayLoanActivity activity;
    public final int action;

    public RepayLoanClickListener(RepayLoanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RepayLoanActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultCode = RepayLoanActivity.DEFAULT_CODE;
                activity.finish();
                break;
            }
            default: {
                // The trimmed form values are kept on the activity, not in locals, so the activity
                // holds the latest input after this click returns.
                activity.referenceCode = activity.binding.referenceCodeInput.getText().toString().trim();
                activity.tempReference = activity.binding.tempReferenceInput.getText().toString().trim();
                activity.pendingAmount = activity.binding.amountInput.getNumericValue();

                // Checks run in order and stop at the first failure: an empty tempReference is
                // reported before the amount, and each click shows at most one message.
                if (activity.tempReference.isEmpty()) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_enter_your_pin));
                } else if (activity.pendingAmount.doubleValue() == 0.0) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.title_alert), activity.getString(R.string.msg_invalid_amount));
                } else {
                    // Nothing in this method dismisses the progress dialog, so it is handed to the
                    // callback along with the activity.
                    final KProgressHUD dialog = DialogUtils.showProgress(activity);

                    final RepayLoanRequest request = new RepayLoanRequest();
                    request.setLoanRefNo(activity.loanDetail.getLoanRefNo());

                    // The account number comes from the stored login info, not from the form, so a
                    // login must have been saved before this runs.
                    request.setAccountNo(SharedPrefUtil.getLoginInfo().getWalletAcc());

                    request.setComment(activity.referenceCode);
                    request.setChannelType("MOBILE");
                    request.setExternalRefNo(activity.requestNonce);
                    request.setAmount(activity.pendingAmount);

                    // tempReference is never put in the request body; it is passed to repayLoan
                    // separately, after Crypto.encode, as the first argument.
                    String encodedReference = Crypto.encode(activity.tempReference);
                    // The request runs asynchronously; the result is handled by KindSwitchCallback with mode 2.
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class).repayLoan(encodedReference, request).enqueue(new KindSwitchCallback(2, activity, dialog));
                }
                break;
            }
        }
    }
}
