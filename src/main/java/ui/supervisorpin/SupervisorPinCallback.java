/*
 * Handles the result of a supervisor PIN update request started from the supervisor PIN screen.
 * Each of the four outcomes first dismisses the progress HUD. Error outcomes show an alert holding
 * the given message. A body with code "000" saves the submitted PIN under SUPERVISOR_PIN_KEY, then
 * opens the screen's PIN dialog.
 */
package ui.supervisorpin;

import com.welvodex.anp3.R;
import retrofit2.Response;

import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.more.supervisorPin.SupervisorPinActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class SupervisorPinCallback
    implements ErrorHandlingAdapter.MyCallback
{

    public final KProgressHUD progressDialog;
    public final SupervisorPinActivity activity;
    /**
     * The new PIN sent in the request; it is stored only once the server confirms with code "000".
     */
    public final String pin;

    public SupervisorPinCallback(SupervisorPinActivity supervisorpinactivity, KProgressHUD kprogresshud, String s)
    {
        activity = supervisorpinactivity;
        progressDialog = kprogresshud;
        pin = s;
    }

    public final void exceptionError(String s)
    {
        progressDialog.dismiss();
        SupervisorPinActivity supervisorpinactivity = activity;
        DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.title_alert), s);
    }

    public final void platformError(String s)
    {
        progressDialog.dismiss();
        SupervisorPinActivity supervisorpinactivity = activity;
        DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.title_alert), s);
    }

    public final void success(Response apiresponse2)
    {
        progressDialog.dismiss();
        OtpResponse otpresponse = (OtpResponse)apiresponse2.body();
        SupervisorPinActivity supervisorpinactivity = activity;
        // A missing body or code is reported as an alert instead of being dereferenced.
        if (otpresponse == null || otpresponse.getCode() == null)
        {
            DialogUtils.showAlertDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.title_alert), "Response is null");
            return;
        }
        if (otpresponse.getCode().equals("000"))
        {
            // SupervisorPinClickListener checks the current PIN against this saved value on the
            // next change.
            SharedPrefUtil.putStringPref("SUPERVISOR_PIN_KEY", pin);
            SupervisorPinActivity.showPinDialog(supervisorpinactivity);
        }
        else
        {
            DialogUtils.showErrorDialog(supervisorpinactivity, supervisorpinactivity.getString(R.string.title_alert), otpresponse.getDesc());
        }
    }

    /**
     * This only clears the HUD; an unauthenticated response shows no message.
     */
    public final void unauthenticated(Response apiresponse2)
    {
        progressDialog.dismiss();
    }
}
