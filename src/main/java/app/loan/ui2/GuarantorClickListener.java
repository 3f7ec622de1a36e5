/*
 * Click handler for GuarantorsDetailsActivity, chosen by kind. Kind 0 closes the screen. Any other
 * kind checks that the phone field is filled, then posts the guarantor's name, wallet, entity code
 * and mobile number to saveGuarantorInfo through an authenticated Retrofit service. The response
 * goes to CallbackHolder with kind 2, which is given the progress HUD shown here.
 */
package app.loan.ui2;

import android.view.View;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.GuarantorInfoRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity;
import dialogs.DialogUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.callbacks2.CallbackHolder;

public final class GuarantorClickListener implements View.OnClickListener {

    public final int kind;
    public final GuarantorsDetailsActivity activity;

    public GuarantorClickListener(GuarantorsDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GuarantorsDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;

            default:
                View phoneLayout = activity.binding.guarantorPhoneInput;
                // The phone text is trimmed before the empty check, so "  " is rejected. Only this
                // input is validated, and its text is not put into the request.
                if (((TextInputEditText) phoneLayout).getText().toString().trim().isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.error), activity.getString(R.string.phone_number_is_required));
                    return;
                }
                KProgressHUD progressHud = DialogUtils.showProgress(activity);
                GuarantorInfoRequest request = new GuarantorInfoRequest();
                // All request fields except the entity code come from activity.guarantor, so that
                // object must be set before this click.
                request.setNameOfGuarantor(activity.guarantor.getAccountName());
                request.setWalletId(activity.guarantor.getAccountNo());
                request.setEntityCode(activity.getString(R.string.ppp2));
                request.setMobileNo(activity.guarantor.getMobileNo());
                ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                // enqueue returns at once; the response arrives later on the CallbackHolder.
                api.saveGuarantorInfo(request).enqueue(new CallbackHolder(activity, progressHud, 2));
        }
    }
}
