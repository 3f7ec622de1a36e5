/*
 * Serves several callback roles in one class, with the role chosen by the kind field set at
 * construction. The type of target depends on both kind and the method called, and each method
 * casts it without a check, so a caller must pair kind with a matching target. Kind 20 handles an
 * OTP response for a statement request, and any other kind handles a POS request for onResponse
 * and onFailure. Dialog buttons either finish a repush screen or send the user to login. execute
 * ignores kind.
 */
package app.collections.filter;

import com.welvodex.anp3.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.ui.SplashActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;
import com.welvodex.anp3.ui.more.report.RequestStatementActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPosEnterPinActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestSuccessfulActivity;
import com.welvodex.anp3.utils.Callback2;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

import app.callbacks2.CallbackHolder;
import dialogs.DialogUtils;
import errors.ErrorMessages;
import helpers.DialogHelper;

public class RepushCallbackHolder implements DialogListener, Callback, Callback2 {
    // Selects which of the many roles this instance plays
    public final int kind;
    /**
     * Public and not final, so it can be assigned after construction; the no-argument constructor
     * leaves it null.
     */
    public Object target;

    public RepushCallbackHolder(){
        this.kind = 15;
    }

    @Override
    public void execute() {
        // execute always treats target as a SplashActivity, whatever the kind.
        int i = SplashActivity.NO_REQUEST_CODE;
        ((SplashActivity) this.target).onPermissionsGranted();
    }

    @Override
    public void onFailure(Call apiCall, Throwable th) {
        // Both branches dismiss the screen's HUD and show a message built from the throwable; kind
        // 20 expects a RequestStatementActivity, and every other kind expects a
        // RequestPosEnterPinActivity.
        switch (this.kind) {
            case 20:
                RequestStatementActivity requestStatementActivity = (RequestStatementActivity) this.target;
                requestStatementActivity.progressHud.dismiss();
                DialogUtils.showInfoDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), ErrorMessages.fromThrowable(th));
                return;
            default:
                RequestPosEnterPinActivity requestPosEnterPinActivity = (RequestPosEnterPinActivity) this.target;
                requestPosEnterPinActivity.progressHud.dismiss();
                DialogUtils.showInfoDialog(requestPosEnterPinActivity, requestPosEnterPinActivity.getString(R.string.title_alert), ErrorMessages.fromThrowable(th));
                return;
        }

    }

    public RepushCallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the edit text is kept as target; the layout and text views are not stored.
     */
    public RepushCallbackHolder(RelativeLayout relativelayout, TextView textview, EditText editText) {
        this.kind = 17;
        this.target = editText;
    }
    public RepushCallbackHolder(RelativeLayout relativelayout, TextView textview, TextInputEditText textinputedittext, TextView textview1, TextView textview2, TextView textview3) {
        // Kind 18 keeps only the input field; the other views are dropped.
        this.kind = 18;
        this.target = textinputedittext;
    }


    @Override
    public void onNegativeButtonClick() {
        switch (this.kind) {
            default:
                // Every kind routes the negative button to DialogHelper.cancel.
                DialogHelper.cancel(this);
                return;
        }
    }

    @Override
    public void onPositiveButtonClick() {
        switch (this.kind) {
            // Kind 0 expects a CallbackHolder whose secondary field holds the
            // RepushTransactionActivity to finish.
            case 0:
                ((RepushTransactionActivity) ((CallbackHolder) this.target).secondary).finish();
                return;
            default:
                // Other kinds expect another holder as target, such as the kind 19 holder built in
                // onResponse around a kind 20 instance. Its target is the
                // RequestStatementActivity, which opens login and then clears its task with
                // finishAffinity.
                RepushCallbackHolder repushcallbackholder = (RepushCallbackHolder) this.target;
                ((RequestStatementActivity) repushcallbackholder.target).startActivity(new Intent((RequestStatementActivity) repushcallbackholder.target, LoginActivity.class));
                ((RequestStatementActivity) repushcallbackholder.target).finishAffinity();
                return;
        }
    }

    @Override
    public void onResponse(Call apicall, Response apiresponse) {

        switch (this.kind) {
            case 20:
                RequestStatementActivity requestStatementActivity = (RequestStatementActivity) this.target;
                requestStatementActivity.progressHud.dismiss();

                // isSuccessful is true only for HTTP status codes 200 through 299.
                if (apiresponse.raw().isSuccessful()) {
                    Object body = apiresponse.body();
                    if (body != null) {
                        OtpResponse otpResponse = (OtpResponse) body;
                        // Any code other than "E18", including null, clears the OTP field and
                        // shows the description. "E18" instead offers a Logout confirm whose
                        // positive button leads to login.
                        if (otpResponse.getCode()== null|| !otpResponse.getCode().equals("E18"))
                        {
                            requestStatementActivity.binding.otpInput.getText().clear();
                            DialogUtils.showInfoDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), ((OtpResponse) body).getDesc());
                        } else {
                            DialogUtils.showConfirmDialog(requestStatementActivity, ((OtpResponse) body).getDesc(), "Logout", null, new RepushCallbackHolder(19, this));
                        }
                    }
                } else {
                    try {
                        // A non-2xx error body is parsed as JSON with "code" and "desc". A null
                        // body, invalid JSON or a missing key throws, and the catch then shows the
                        // exception message.
                        JSONObject jSONObject = new JSONObject(apiresponse.errorBody().string());
                        if (jSONObject.getString("code").equals("E18")) {
                            requestStatementActivity.startActivity(new Intent(requestStatementActivity, LoginActivity.class));
                            requestStatementActivity.finishAffinity();
                        } else {
                            DialogUtils.showErrorDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), ErrorMessages.formatMessage(requestStatementActivity, jSONObject.getString("desc")));
                        }
                    } catch (Exception e) {
                        DialogUtils.showErrorDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), e.getMessage());
                    }
                }

                return;
            default:
                RequestPosEnterPinActivity requestPosEnterPinActivity = (RequestPosEnterPinActivity) this.target;
                requestPosEnterPinActivity.progressHud.dismiss();

                if (apiresponse.raw().isSuccessful()) {
                    // A 2xx response with a null body only dismisses the HUD and shows nothing.
                    Object body = apiresponse.body();
                    if (body != null) {
                        requestPosEnterPinActivity.startActivity(new Intent(requestPosEnterPinActivity, RequestSuccessfulActivity.class).
                                putExtra("REQUEST_POS_DETAILS", requestPosEnterPinActivity.posDetails));
                        // Finishing removes the PIN screen from the back stack, so back from the
                        // success screen does not return to it.
                        requestPosEnterPinActivity.finish();

                    }
                } else {
                    try {
                        // Error handling matches the statement branch: "E18" sends the user to
                        // login, and other codes show the formatted description.
                        JSONObject jSONObject = new JSONObject(apiresponse.errorBody().string());
                        if (jSONObject.getString("code").equals("E18")) {
                            requestPosEnterPinActivity.startActivity(new Intent(requestPosEnterPinActivity, LoginActivity.class));
                            requestPosEnterPinActivity.finishAffinity();
                        } else {
                            DialogUtils.showErrorDialog(requestPosEnterPinActivity, requestPosEnterPinActivity.getString(R.string.title_alert), ErrorMessages.formatMessage(requestPosEnterPinActivity, jSONObject.getString("desc")));
                        }
                    } catch (Exception e) {
                        DialogUtils.showErrorDialog(requestPosEnterPinActivity, requestPosEnterPinActivity.getString(R.string.title_alert), e.getMessage());
                    }
                }

                return;
        }

    }

}
