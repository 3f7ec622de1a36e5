/*
 * Click handler for LinkAccountOTPActivity whose action depends on mode: 0 finishes the screen, 1
 * submits the typed OTP for validation, and any other value requests a resend. Both network
 * actions fill a request object held by the activity and show a progress HUD. They then enqueue an
 * authenticated call whose callback, LinkOtpCallback or ResendOtpCallback, dismisses that HUD.
 */
package linkaccount.callbacks;

import android.view.View;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.linkAccount.LinkAccountOTPActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class OtpClickListener implements View.OnClickListener {

    public final LinkAccountOTPActivity activity;
    public final int mode;

    public OtpClickListener(LinkAccountOTPActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LinkAccountOTPActivity activity = this.activity;
        switch (mode) {
            case 0:
                final int INITIAL_VALUE = LinkAccountOTPActivity.INITIAL_VALUE;
                activity.finish();
                break;
            case 1:
                // The OTP is trimmed, so surrounding spaces are dropped. No empty check is made
                // before sending.
                activity.validateOtpRequest.setOtp(activity.binding.otpInput.getText().toString().trim());
                // Ties the submitted OTP to the reference number held in the activity's
                // otpResponse.
                activity.validateOtpRequest.setLinkRefNo(activity.otpResponse.getRefNo());

                final KProgressHUD progressDialog = DialogUtils.showProgressDialog(activity);

                final ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                apiService.validateLinkOTP(activity.validateOtpRequest).enqueue(new LinkOtpCallback(activity, progressDialog));

                break;
            // Every mode other than 0 or 1 resends, for example mode 2.
            default:
                // The bank code comes from activity.bank, the wallet account from the login
                // response, and the external account from the activity's stored value.
                activity.resendOtpRequest.setBankCode(activity.bank.getCode());
                activity.resendOtpRequest.setWalletAccount(activity.loginResponse.getWalletAcc());
                activity.resendOtpRequest.setExternalAccount(activity.externalAccount);

                final KProgressHUD progressDialog2 = DialogUtils.showProgressDialog(activity);

                final ApiInterface apiService2 = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                apiService2.resendOTP(activity.resendOtpRequest).enqueue(new ResendOtpCallback(activity, progressDialog2));
                break;
        }
    }
}
