/*
 * Handles the clicks on BankAccountOTPActivity's controls, choosing by mode: 0 closes the screen,
 * 1 submits the entered code, and other modes start a progress dialog. A submit pairs the code
 * with the first or second auth parameter of the stored mandate response and appends it to
 * activity.items. When the mandate has a second parameter, the first submit switches the screen to
 * ask for it. The next submit then sends all collected items for activation, and OtpCallback mode
 * 1 handles the reply.
 */
package app.synovo.listeners;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountOTPActivity;
import com.welvodex.anp3.ui.loan.payload.request.OTPActivateRequest;
import com.welvodex.anp3.ui.loan.payload.response.AuthParam;
import com.chaos.view.PinView;

import dialogs.DialogUtils;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class OtpClickListener implements View.OnClickListener {

    public final BankAccountOTPActivity activity;
    public final int mode;

    public OtpClickListener(BankAccountOTPActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                onBackClick(view);
                break;
            case 1:
                onSubmitClick(view);
                break;
            default:
                onRequestOtpClick(view);
        }
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void onSubmitClick(View view) {
        String otp = activity.binding.pinView.getText().toString();
        // Codes shorter than 4 characters go to the snackbar branch and leave items unchanged.
        if (!otp.isEmpty() && otp.length() >= 4) {

            // otpRequested is false for the first entry, pairing it with param1, and true after
            // the switch, pairing it with param2.
            if (!activity.otpRequested) {
                activity.authParam = new AuthParam(activity.otpMandateResponse.getAuthParams().get(0).getParam1(), null, otp);
            } else {
                activity.authParam = new AuthParam(null, activity.otpMandateResponse.getAuthParams().get(0).getParam2(), otp);
            }

            activity.items.add(activity.authParam);

            // A second parameter is still needed: switch the screen to ask for it
            if ((activity.otpMandateResponse.getAuthParams().get(0).getParam2() != null && activity.items.size() == 1)) {
                activity.binding.pinView.setText("");
                AuthParam authParam = activity.otpMandateResponse.getAuthParams().get(0);

                activity.binding.iconImage.setImageResource(R.drawable.sym_ic_user_security);
                activity.binding.paramLabel.setVisibility(View.VISIBLE);
                activity.binding.descriptionLabel.setVisibility(View.VISIBLE);

                if (authParam.getParam2() != null && !authParam.getParam2().isEmpty()) {
                    activity.binding.paramLabel.setText(authParam.getParam2());
                    activity.binding.descriptionLabel.setText(authParam.getDescription2());
                }

                activity.otpRequested = true;

            } else {

                // Stored on the activity so that OtpCallback can dismiss it when the reply
                // arrives.
                activity.progressHud = DialogUtils.showProgress(activity);
                OTPActivateRequest otpActivateRequest = new OTPActivateRequest();
                otpActivateRequest.setRemitaTransRef(activity.otpMandateResponse.getRemitaTransRef());
                otpActivateRequest.setExternalRef(activity.mandateRequest.getExternalRef());
                // The whole items list goes out as the auth parameters, one entry per submitted
                // code.
                otpActivateRequest.setAuthParams(activity.items);
                otpActivateRequest.setLoanRefNo(activity.loanRef);

                ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                apiInterface.activateOtpMandate(otpActivateRequest).enqueue(new OtpCallback(activity, 1));
            }

        } else {
            Snackbar.make(activity,
                    activity.binding.rootLayout, "Invalid OTP format", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void onRequestOtpClick(View view) {
        activity.progressHud = DialogUtils.showProgress(activity);
        activity.getString(R.string.requesting_otp);
    }
}
