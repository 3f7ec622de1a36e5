/*
 * Handles replies to the savings Retrofit calls for SavingsHomeActivity, with callbackId choosing
 * the handler: 0 for subscribe, 1 for cancel and any other value for a status lookup. Every path
 * first dismisses the activity's progressHud. It then opens SavingsSuccessfulActivity on response
 * code "000", updates the screen, or shows the server's message. On an HTTP error it reads the
 * JSON error body and sends the user to LoginActivity when the code is "E18". The body is cast to
 * ApiResponse for ids 0 and 1 and to SubscribeRequest otherwise, so the id must match the call it
 * is attached to.
 */
package app.savings;

import android.view.View;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiResponse;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.savings.SavingsHomeActivity;
import com.welvodex.anp3.ui.more.savings.SavingsSuccessfulActivity;
import com.welvodex.anp3.ui.more.savings.model.SubscribeRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.DialogUtils;

import org.json.JSONObject;

public final class SavingsResponseCallback implements Callback {
    /**
     * Set once by the creator; SavingsActionListener passes 0 for subscribe and 1 for cancel.
     */
    public final int callbackId;
    public final SavingsHomeActivity activity;

    public SavingsResponseCallback(SavingsHomeActivity savingsHomeActivity, int i) {
        this.callbackId = i;
        this.activity = savingsHomeActivity;
    }

    /**
     * Network or conversion failures: every branch behaves the same, closing the progress dialog
     * and alerting with the throwable's localized message.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        // 0 handles the subscribe call, 1 the cancel call, any other value the status lookup.
        switch (this.callbackId) {
            case 0:
                SavingsHomeActivity subscribeActivity = this.activity;
                subscribeActivity.progressHud.dismiss();
                DialogUtils.showAlert(subscribeActivity, subscribeActivity.getString(R.string.app_name_payvice), t.getLocalizedMessage());
                break;
            case 1:
                SavingsHomeActivity cancelActivity = this.activity;
                cancelActivity.progressHud.dismiss();
                DialogUtils.showAlert(cancelActivity, cancelActivity.getString(R.string.app_name_payvice), t.getLocalizedMessage());
                break;
            default:
                SavingsHomeActivity statusActivity = this.activity;
                statusActivity.progressHud.dismiss();
                DialogUtils.showAlert(statusActivity, statusActivity.getString(R.string.app_name_payvice), t.getLocalizedMessage());
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Uses the same id mapping as onFailure; the inner breaks leave the switch, so no case
        // falls through into the next.
        switch (this.callbackId) {
            case 0:
                SavingsHomeActivity subscribeActivity = this.activity;
                subscribeActivity.progressHud.dismiss();
                // raw().isSuccessful() checks for an HTTP status from 200 to 299; any other status
                // is handled from the error body below.
                if (response.raw().isSuccessful()) {
                    ApiResponse apiResponse = (ApiResponse) response.body();
                    // A null body leaves only the dismissed progress dialog, with no message
                    // shown.
                    if (apiResponse != null) {
                        // "000" is the success code: the success screen receives the server
                        // message under the "MESSAGE" extra, and this screen finishes.
                        if (apiResponse.getResponseCode().equals("000")) {
                            Intent intent = new Intent(subscribeActivity, SavingsSuccessfulActivity.class);
                            intent.putExtra("MESSAGE", apiResponse.getResponseMessage());
                            subscribeActivity.startActivity(intent);
                            subscribeActivity.finish();
                            break;
                        } else if (apiResponse.getResponseMessage().equals("Already have an ongoing savings plan")) {
                            SharedPrefUtil.getLoginInfo().setSavingSubscription(Boolean.TRUE);
                            subscribeActivity.binding.optionsLayout.setVisibility(View.GONE);
                            subscribeActivity.binding.submitText.setVisibility(View.GONE);
                            subscribeActivity.binding.reasonLayout.setVisibility(View.GONE);
                            subscribeActivity.binding.subscribeLayout.setVisibility(View.GONE);
                            subscribeActivity.binding.actionButton.setVisibility(View.VISIBLE);
                            subscribeActivity.binding.actionButton.setText(subscribeActivity.getString(R.string.btn_cancel_savings));
                            subscribeActivity.binding.messageText.setText(R.string.your_savings_is_actice_ess);
                            subscribeActivity.binding.actionButton.setText(subscribeActivity.getString(R.string.btn_cancel_savings));
                            DialogUtils.showMessage(subscribeActivity, subscribeActivity.getString(R.string.app_name_payvice), apiResponse.getResponseMessage());
                            break;
                        } else {
                            DialogUtils.showMessage(subscribeActivity, subscribeActivity.getString(R.string.app_name_payvice), apiResponse.getResponseMessage());
                            break;
                        }
                    }
                } else {
                    try {
                        // The error body is read once into a JSON object; a non-JSON body or a
                        // missing "code" or "desc" key throws and lands in the catch below.
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        // Code "E18" sends the user to the login screen; finishAffinity closes
                        // this activity and those below it in the same task.
                        if (errorBody.getString("code").equals("E18")) {
                            subscribeActivity.startActivity(new Intent(subscribeActivity, LoginActivity.class));
                            subscribeActivity.finishAffinity();
                            break;
                        } else {
                            DialogUtils.showAlert(subscribeActivity, subscribeActivity.getString(R.string.app_name_payvice), errorBody.getString("desc"));
                            break;
                        }
                    } catch (Exception e) {
                        // Covers I/O and JSON errors by showing the exception message.
                        DialogUtils.showAlert(subscribeActivity, subscribeActivity.getString(R.string.app_name_payvice), e.getMessage());
                        break;
                    }
                }
                break;
            case 1:
                SavingsHomeActivity cancelActivity = this.activity;
                cancelActivity.progressHud.dismiss();
                if (response.raw().isSuccessful()) {
                    ApiResponse cancelResponse = (ApiResponse) response.body();
                    if (cancelResponse != null) {
                        // Uses the same "000" success rule as subscribe; any other code only shows
                        // the server message, with no screen change.
                        if (cancelResponse.getResponseCode().equals("000")) {
                            Intent successIntent = new Intent(cancelActivity, SavingsSuccessfulActivity.class);
                            successIntent.putExtra("MESSAGE", cancelResponse.getResponseMessage());
                            cancelActivity.startActivity(successIntent);
                            cancelActivity.finish();
                            break;
                        } else {
                            DialogUtils.showMessage(cancelActivity, cancelActivity.getString(R.string.app_name_payvice), cancelResponse.getResponseMessage());
                            break;
                        }
                    }
                } else {
                    try {
                        // Error handling mirrors the subscribe case: "E18" returns to login,
                        // otherwise "desc" is shown, and parse failures show the exception
                        // message.
                        JSONObject cancelError = new JSONObject(response.errorBody().string());
                        if (cancelError.getString("code").equals("E18")) {
                            cancelActivity.startActivity(new Intent(cancelActivity, LoginActivity.class));
                            cancelActivity.finishAffinity();
                            break;
                        } else {
                            DialogUtils.showAlert(cancelActivity, cancelActivity.getString(R.string.app_name_payvice), cancelError.getString("desc"));
                            break;
                        }
                    } catch (Exception e) {
                        DialogUtils.showAlert(cancelActivity, cancelActivity.getString(R.string.app_name_payvice), e.getMessage());
                        break;
                    }
                }
                break;
            default:
                SavingsHomeActivity statusActivity = this.activity;
                statusActivity.progressHud.dismiss();
                if (response.raw().isSuccessful()) {
                    // For this id the body is read as a SubscribeRequest, not an ApiResponse.
                    SubscribeRequest subscribeRequest = (SubscribeRequest) response.body();
                    // Only an "ACTIVE" status updates the text; a null body or any other status
                    // leaves the screen as it was.
                    if (subscribeRequest != null && subscribeRequest.getStatus().equals("ACTIVE")) {
                        try {
                            TextView textView = statusActivity.binding.messageText;
                            // Builds the active-savings text, followed by a redeem date line and a
                            // balance line, with the balance appended in its string form after the
                            // ₦ sign.
                            StringBuilder message = new StringBuilder();
                            message.append(statusActivity.getString(R.string.your_savings_is_actice_ess));
                            message.append("\nYour Redeemed Date : ");
                            message.append(subscribeRequest.getRedeemDate());
                            message.append("\nYour Current Balance : ₦");
                            message.append(subscribeRequest.getCurrentBalance());
                            textView.setText(message.toString());
                            break;
                        } catch (Exception e) {
                            // Any exception while setting the text is rethrown unchecked, so it
                            // leaves onResponse instead of showing an alert.
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    try {
                        // Uses the same error-body handling as the other two cases.
                        JSONObject statusError = new JSONObject(response.errorBody().string());
                        if (statusError.getString("code").equals("E18")) {
                            statusActivity.startActivity(new Intent(statusActivity, LoginActivity.class));
                            statusActivity.finishAffinity();
                            break;
                        } else {
                            DialogUtils.showAlert(statusActivity, statusActivity.getString(R.string.app_name_payvice), statusError.getString("desc"));
                            break;
                        }
                    } catch (Exception e) {
                        DialogUtils.showAlert(statusActivity, statusActivity.getString(R.string.app_name_payvice), e.getMessage());
                        break;
                    }
                }
                break;
        }
    }
}
