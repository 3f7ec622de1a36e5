/*
 * Serves LoanRequestActivity in two roles. It is the accept/reject callback of the image-picker
 * options, and it is the Retrofit callback for three requests, selected by kind. Kind 1 handles a
 * file-upload response and writes the returned id into the signature field. Kind 2 handles the
 * loan-request cap lookup and either asks for confirmation or submits directly. Any other kind
 * handles the compute-loan response and opens LoanRequestSummaryActivity. Every Retrofit path
 * first dismisses activity.progressHud, so the caller must show it before enqueueing.
 */
package app.loan.ui2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.splash.ActionCallback;

import errors.ErrorMessages;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.ClickDispatcher;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.loan.ComputeLoanResponse;
import com.welvodex.anp3.data.model.loan.LoanRequest;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestActivity;
import com.welvodex.anp3.ui.loan.loanrequest.LoanRequestSummaryActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.AppConstants;
import dialogs.DialogUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public final class LoanRequestCallback implements ActionCallback, Callback {

    /**
     * Selects the response being handled: 1 for upload, 2 for the cap lookup, anything else for
     * compute-loan. onAccept and onReject ignore it.
     */
    public final int kind;
    public final LoanRequestActivity activity;

    public LoanRequestCallback(LoanRequestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        // onAccept and onReject differ only in the first argument to openPicker, 0 here and 1 in
        // onReject; both are launched from this activity.
        ImagePickerActivity.openPicker(activity, 0, 100, 1, 1);
    }

    @Override
    public void onReject() {
        ImagePickerActivity.openPicker(activity, 1, 100, 1, 1);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {

        // All three cases behave the same way: dismiss the HUD and show the throwable mapped
        // through ErrorMessages.fromThrowable.
        switch (this.kind) {

            case 1:
                LoanRequestActivity activity = this.activity;
                activity.progressHud.dismiss();
                DialogUtils.showAlert(activity, activity.getString(R.string.error), ErrorMessages.fromThrowable(t));
                return;

            case 2:
                LoanRequestActivity activity3 = this.activity;
                activity3.progressHud.dismiss();
                DialogUtils.showAlert(activity3, activity3.getString(R.string.error), ErrorMessages.fromThrowable(t));
                return;

            default:
                LoanRequestActivity activity4 = this.activity;
                activity4.progressHud.dismiss();
                DialogUtils.showAlert(activity4, activity4.getString(R.string.error), ErrorMessages.fromThrowable(t));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {

        LoanRequestActivity activity = this.activity;

        switch (this.kind) {

            case 1:
                activity.progressHud.dismiss();

                // isSuccessful on the raw OkHttp response is true only for HTTP 2xx statuses; any
                // other status goes to the error-body branch.
                if (response.raw().isSuccessful()) {

                    if (response.body() != null) {
                        FileData data = (FileData) response.body();

                        // A null response code counts as failure. Because the check is contains
                        // rather than equals, any code that includes AppConstants.successCode is
                        // treated as success.
                        if (data.getResponseCode() == null || !data.getResponseCode().contains(AppConstants.successCode)) {
                            String msg = ErrorMessages.fromResponseMessage(activity, data.getResponseMessage());
                            DialogUtils.showAlert(activity, activity.getString(R.string.error), msg);
                        } else {
                            // The returned file id becomes the signature text, which
                            // LoanRequestClickListener requires to be non-empty before it sends
                            // the request.
                            View layout = activity.binding.signatureInput;
                            ((TextInputEditText) layout).setText(data.getId());
                        }
                    }
                } else {
                    JSONObject errorJson = null;

                    try {
                        // The error body is read once as a string. A null errorBody, a body that
                        // is not JSON, or a missing responseCode or responseMessage key throws,
                        // and the catch shows that exception's message instead.
                        String err = response.errorBody().string();
                        errorJson = new JSONObject(err);

                        if (errorJson.getString("responseCode").equals("E18")) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            activity.finishAffinity();
                        } else {
                            String msg = ErrorMessages.fromResponseMessage(activity, errorJson.getString("responseMessage"));
                            DialogUtils.showMessage(activity, activity.getString(R.string.error), msg);
                        }

                    } catch (Exception e) {
                        DialogUtils.showMessage(activity, activity.getString(R.string.error), e.getMessage());
                    }
                }

                return;

            case 2:
                activity.progressHud.dismiss();

                if (response.raw().isSuccessful()) {
                    // An empty list is handled like a null body: a generic error alert is shown.
                    if (response.body() != null && ((List) response.body()).size() > 0) {
                        // A fresh LoanRequest replaces the activity's previous one each time the
                        // cap arrives. The compute-loan branch below passes activity.loanRequest
                        // on to the summary screen.
                        activity.loanRequest = new LoanRequest();
                        // The cap is parsed from the first lookup entry's name. A name of "50000"
                        // gives an amount of 50000.0, and a non-numeric name throws
                        // NumberFormatException, which is not caught here.
                        activity.amount = Double.valueOf(((LookUpDataInfo) ((List) response.body()).get(0)).getLookupName());

                        // Only a request strictly above the cap opens the confirmation dialog. A
                        // request of 50000 against a cap of 50000 goes straight to
                        // submitLoanRequest.
                        if (activity.requestAmount > activity.amount) {

                            Dialog dialog = new Dialog(activity);

                            View view = dialog.getLayoutInflater().inflate(R.layout.dialog_loan_request_summary, null, false);

                            // Id of the view being looked up, reported when it is missing
                            int missingId = R.id.cancel;
                            // The required views are looked up in a fixed order, and missingId is
                            // advanced just before each lookup. The exception below therefore
                            // names the first view that is absent.
                            TextView cancelBtn = (TextView) ViewFinder.findChildView(view, R.id.cancel);
                            if (cancelBtn != null) {
                                missingId = R.id.proceed;
                                View guarantorsBtn = ViewFinder.findChildView(view, R.id.proceed);
                                if (guarantorsBtn != null) {
                                    missingId = R.id.amount;
                                    View amount = ViewFinder.findChildView(view, R.id.amount);
                                    if (amount != null) {
                                        missingId = R.id.TextView;
                                        if (ViewFinder.findChildView(view, R.id.TextView) != null) {
                                            RelativeLayout dialogView = (RelativeLayout) view;

                                            dialog.setContentView(dialogView);
                                            dialog.setCanceledOnTouchOutside(false);
                                            // A colour value of 0 is fully transparent, so only
                                            // the inflated layout's own background shows.
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                            // After show, the amount text is set to the currency
                                            // string followed by the cap with grouping and no
                                            // decimals; in an English locale 50000.0 becomes
                                            // 50,000.
                                            dialog.show();
                                            ((TextView) amount).setText(activity.getString(R.string.currency) + String.format("%1$,.0f", activity.amount));
                                            ((TextView) guarantorsBtn).setOnClickListener(new ClickDispatcher(3, activity, dialog));
                                            // Cancel only dismisses the dialog and submits
                                            // nothing. Proceed is wired to ClickDispatcher kind 3
                                            // together with the dialog.
                                            cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 0));
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached only when a lookup returned null. The crash names the
                            // missing resource.
                            String resourceName = view.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                        } else {
                            activity.submitLoanRequest();
                        }

                    } else {
                        DialogUtils.showAlert(activity, activity.getString(R.string.error), "Error occurred");
                    }
                }
                // A non-2xx cap response only dismisses the HUD; unlike the other two branches, no
                // error body is read or shown.
                return;

            default:
                activity.progressHud.dismiss();

                if (response.raw().isSuccessful()) {

                    if (response.body() != null) {
                        ComputeLoanResponse resp = (ComputeLoanResponse) response.body();

                        // Here the code must equal "000" exactly, unlike the contains check on
                        // upload responses. A null response code throws NullPointerException.
                        if (resp.getResponseCode().equals("000")) {
                            Intent intent = new Intent(activity, LoanRequestSummaryActivity.class);
                            // The summary screen receives both the server's computation and the
                            // activity's current LoanRequest, under these two extra keys.
                            intent.putExtra("COMPUTE_LOAN_RESPONSE", (Serializable) response.body());
                            intent.putExtra("LOAN_REQUEST", activity.loanRequest);
                            activity.startActivity(intent);
                            // finish removes only this screen, so Back from the summary returns to
                            // whatever is below it in the task.
                            activity.finish();

                        } else {
                            String msg = ErrorMessages.fromResponseMessage(activity, ((ComputeLoanResponse) response.body()).getResponseMessage());
                            DialogUtils.showAlert(activity, activity.getString(R.string.error), msg);
                        }
                    }

                } else {
                    // Same error-body handling as the upload branch: E18 goes to login, and any
                    // other code shows the mapped responseMessage.
                    JSONObject errorJson = null;

                    try {
                        String error = response.errorBody().string();
                        errorJson = new JSONObject(error);

                        if (errorJson.getString("responseCode").equals("E18")) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            activity.finishAffinity();

                        } else {
                            String msg = ErrorMessages.fromResponseMessage(activity, errorJson.getString("responseMessage"));
                            DialogUtils.showMessage(activity, activity.getString(R.string.error), msg);
                        }

                    } catch (Exception e) {
                        DialogUtils.showMessage(activity, activity.getString(R.string.error), e.getMessage());
                    }
                }

        }
    }
}
