/*
 * Handles the Retrofit replies for the OTP mandate steps of BankAccountOTPActivity and writes each
 * result back into that activity's fields. A mandate reply with status code "000" stores the
 * response and shows its first auth parameter for entry. An accepted activation reply opens the
 * loan success screen and closes this one. A rejected or failed activation clears the collected
 * entries and shows the first parameter again, so entry restarts from the beginning. The
 * activation paths read otpMandateResponse, which the mandate branch here stores.
 */
package app.synovo.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.loan.LoanSuccessFailureActivity;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.BankAccountOTPActivity;
import com.welvodex.anp3.ui.loan.payload.intentdata.SuccessFailureIntentData;
import com.welvodex.anp3.ui.loan.payload.response.OTPMandateResponse;

import dialogs.DialogUtils;
import errors.ErrorMessages;

/**
 * Mode 0 handles the mandate reply and any other mode the activation reply. progressHud.dismiss() is
 * called first on every path.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class OtpCallback implements Callback {

    // Receives the dismissal, the stored response and the screen updates; it is also the Context
    // for strings and dialogs.
    public final BankAccountOTPActivity activity;
    public final int mode;

    public OtpCallback(BankAccountOTPActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        switch (mode){
            case 0:
                onMandateResponse(call, response);
                break;
            default:
                onActivationResponse(call, response);
                break;
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
        switch (mode){
            case 0:
                onMandateFailure(call, throwable);
                break;
            default:
                onActivationFailure(call, throwable);
                break;
        }
    }

    // Acts only when the HTTP status is successful, the body is present and statusCode equals
    // "000". A reply that fails any of these checks only dismisses the progress dialog.
    private void onMandateResponse(@NonNull Call call, @NonNull Response response) {
        activity.progressHud.dismiss();

        if (response.raw().isSuccessful()) {
            if (response.body() != null && ((OTPMandateResponse) response.body()).getStatusCode() != null
                    && ((OTPMandateResponse) response.body()).getStatusCode().equals("000")) {
                activity.otpMandateResponse = ((OTPMandateResponse) response.body());
                // Only the first entry of getAuthParams is shown.
                activity.showAuthParam(activity.otpMandateResponse.getAuthParams().get(0));
            }
        }
    }

    private void onMandateFailure(@NonNull Call call, @NonNull Throwable throwable) {
        activity.progressHud.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.failed),
                ErrorMessages.fromThrowable(throwable));
    }

    private void onActivationResponse(@NonNull Call call, @NonNull Response response) {
        activity.progressHud.dismiss();

        if (response.raw().isSuccessful()) {
            if (response.body() != null) {
                OTPMandateResponse body = (OTPMandateResponse) response.body();
                if (body.getStatusCode() != null && body.getStatusCode().equals("000")) {

                    // The result screen receives this data under the key
                    // "SUCCESS_FAILURE_INTENT_DATA", and finish removes the OTP screen behind it.
                    SuccessFailureIntentData data = new SuccessFailureIntentData();
                    data.setFailure(false);
                    data.setMessage(activity.getString(R.string.success_loan_message));
                    data.setTitle(activity.getString(R.string.success));


                    Intent intent = new Intent(activity, LoanSuccessFailureActivity.class);
                    intent.putExtra("SUCCESS_FAILURE_INTENT_DATA", data);

                    activity.startActivity(intent);

                    activity.finish();
                } else {
                    if (body.getStatus() != null) {
                        DialogUtils.showMessage(activity, activity.getString(R.string.failed),
                                body.getStatus());
                    }

                    // Clearing items makes OtpClickListener's size check treat the next entry as
                    // the first parameter again.
                    activity.items.clear();
                    activity.showAuthParam(activity.otpMandateResponse.getAuthParams().get(0));
                }
            }
        }
    }

    private void onActivationFailure(@NonNull Call call, @NonNull Throwable t) {
        activity.progressHud.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.failed),
                ErrorMessages.fromThrowable(t));
        // A network failure resets the entries in the same way as a rejected code, after showing
        // the error message.
        activity.items.clear();
        activity.showAuthParam(activity.otpMandateResponse.getAuthParams().get(0));
    }

}
