/*
 * Turns the OTP screen's two network replies into navigation or dialogs, choosing by mode. A
 * verified code opens the success screen with the OTP type and, when present, the registration
 * response. A rejected code, an unreadable error body or any other error shows a message, except
 * error code E18, which restarts at login. A resend only reports whether the code was sent. Every
 * branch first dismisses the activity's progressHud, so that HUD must be set before any reply
 * arrives.
 */
package app.onboarding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Intent;


import errors.ErrorMessages;
import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.model.register.RegisterResponse;
import com.welvodex.anp3.ui.createAccount.OTPVerification;
import com.welvodex.anp3.ui.createAccount.SetupSuccessfulActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

import org.json.JSONObject;

/**
 * Mode 0 handles the OTP verification, any other mode the OTP resend.
 */
public final class OtpResponseCallback implements Callback {

    public final int mode;
    public final OTPVerification activity;

    public OtpResponseCallback(OTPVerification activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call observedApiCall, Response apiResponse) {
        switch (mode) {
            case 0:
                activity.progressHud.dismiss();
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        OtpResponse response = (OtpResponse) body;
                        // The code is null-checked before the comparison, so a missing code goes
                        // to the error dialog instead of throwing.
                        if (response.getCode() != null && response.getCode().equals("000")) {
                            Intent intent = new Intent(activity, SetupSuccessfulActivity.class);
                            intent.putExtra("from","OTP_VERIFICATION");
                            // otpType and registerResponse are read from the activity when the
                            // reply arrives, not when the request was sent.
                            intent.putExtra("ACTION_CODE",activity.otpType);
                            RegisterResponse registerResponse = activity.registerResponse;
                            if (registerResponse != null) {
                                intent.putExtra("REGISTER_RESPONSE", registerResponse);
                            }
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            String msg = ErrorMessages.getMessageOrDefault(activity, response.getDesc());
                            DialogUtils.showDialog(activity, activity.getString(R.string.t_error), msg);
                        }
                    }
                } else {
                    try {
                        // A non-2xx reply is parsed as JSON with code and desc keys. Any failure
                        // to read or parse it, or a missing key, lands in the catch below.
                        JSONObject errorObject = new JSONObject(apiResponse.errorBody().string());
                        if (errorObject.getString("code").equals("E18")) {
                            // For E18, login is started and finishAffinity closes this activity
                            // and those below it in the same task.
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            DialogUtils.showAlert(activity, activity.getString(R.string.t_error), ErrorMessages.getMessageOrDefault(activity, errorObject.getString("desc")));
                        }

                    } catch (Exception e) {
                        // The exception's own message is shown, for example the JSONException text
                        // when a key is absent.
                        DialogUtils.showAlert(activity, activity.getString(R.string.t_error), e.getMessage());
                    }

                }
                return;
            default:
                activity.progressHud.dismiss();
                // A non-2xx resend reply shows nothing; the only effect is the dismissed HUD
                // above.
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        LookUpData data = (LookUpData) body;
                        // Only the code "000" counts as sent.
                        if (data.getCode() != null && data.getCode().equals("000")) {
                            // Only the LOGIN_DEVICE_ID source gets the confirmation text built
                            // from two resources, desc and " and email."; other sources see desc
                            // under the same title.
                            if (activity.fromAction.equals("LOGIN_DEVICE_ID")) {
                                DialogUtils.showDialog(activity, activity.getString(R.string.title_otp_sent),
                                        activity.getString(R.string.msg_otp_sent_to) + data.getDesc() + " and email.");
                            } else {
                                String msg = ErrorMessages.getMessageOrDefault(activity, data.getDesc());
                                DialogUtils.showDialog(activity, activity.getString(R.string.title_otp_sent), msg);
                            }
                        } else {
                            String msg = ErrorMessages.getMessageOrDefault(activity, data.getDesc());
                            DialogUtils.showDialog(activity, activity.getString(R.string.t_error), msg);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onFailure(Call observedApiCall, Throwable throwable) {
        switch (mode) {
            case 0:
                // Both modes handle a transport failure the same way: dismiss the HUD, then show
                // an alert.
                activity.progressHud.dismiss();
                DialogUtils.showAlert(activity, activity.getString(R.string.t_error), ErrorMessages.getFailureMessage(throwable));
                return;
            default:
                activity.progressHud.dismiss();
                DialogUtils.showAlert(activity, activity.getString(R.string.t_error), ErrorMessages.getFailureMessage(throwable));
                return;
        }
    }
}
