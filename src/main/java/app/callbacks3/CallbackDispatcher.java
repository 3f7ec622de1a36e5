/*
 * Routes callbacks from several sources to the screen or receiver held in target. Retrofit
 * responses and failures go by type to ValidateBVN (7), DeleteAccountActivity (10) or
 * LoanDashboardActivity (any other value). ApiListener results go to CollectionsHomeActivity, and
 * profile-install results go to ProfileInstallReceiver. Each handler casts target to the class it
 * expects, so the type given to the constructor must match the object given with it or a
 * ClassCastException follows. The only state is the two final fields set at construction, and the
 * diagnostic handler uses neither.
 */
package app.callbacks3;

import com.welvodex.anp3.R;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.onboarding.BvnWebViewClient;

import android.content.Intent;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.welvodex.anp3.data.listeners.ApiListener;
import com.welvodex.anp3.data.model.igree.NIBSSparams;
import com.welvodex.anp3.data.model.loan.LoanLimitResponse;
import com.welvodex.anp3.ui.collections.CollectionsHomeActivity;
import com.welvodex.anp3.ui.createAccount.ValidateBVN;
import com.welvodex.anp3.ui.deleteaccount.DeleteAccountActivity;
import com.welvodex.anp3.ui.loan.LoanDashboardActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import errors.ErrorMessages;

import java.util.HashMap;

import logging.AppLogger;

import androidx.profileinstaller.ProfileInstaller;

import views.SnackbarUtils;

import strings.StringHelper;

import text.BuilderUtils;

import dialogs.DialogUtils;

// Shared callback implementation; {@code type} selects which owner in {@code target} it serves.
public class CallbackDispatcher implements ApiListener, ProfileInstaller.DiagnosticsCallback, Callback {
    /**
     * The type picks the owner and which callbacks do anything.
     */
    public final Object target;
    /**
     * Only onResponse and onFailure read this: 7 and 10 pick the BVN and delete-account branches,
     * and every other value falls to the loan dashboard branch.
     */
    public final int type;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        // Logs the name of the diagnostic that was received.
        String msg;
        switch (code) {
            case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS:
                msg = "DIAGNOSTIC_CURRENT_PROFILE_EXISTS";
                break;
            case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST:
                msg = "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST";
                break;
            case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS:
                msg = "DIAGNOSTIC_REF_PROFILE_EXISTS";
                break;
            case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST:
                msg = "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST";
                break;
            case ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED:
                msg = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
                break;
            // Unknown diagnostic codes log an empty message under the ProfileInstaller tag; data
            // is never read.
            default:
                msg = "";
                break;
        }
        Log.d("ProfileInstaller", msg);
    }

    /**
     * Casts target to CollectionsHomeActivity whatever the type is, hides its loading helper, then
     * shows the error text as a snackbar on the root layout.
     */
    @Override
    public void onError(String s) {
        CollectionsHomeActivity context = (CollectionsHomeActivity) target;
        context.activityHelper.hide();
        SnackbarUtils.show((ConstraintLayout) context.binding.root, s);
    }

    /**
     * Runs when no HTTP response arrived. Each branch first undoes the owner's pending-request
     * state (HUD dismissed, delete button re-enabled and relabelled) so the user can retry, then
     * reports the error.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (type) {
            case 7:
                ValidateBVN context2 = (ValidateBVN) target;
                context2.progressHud.dismiss();
                ValidateBVN.showFailureDialog(context2);
                break;
            case 10:
                DeleteAccountActivity act = (DeleteAccountActivity) target;
                act.deleteButton.setEnabled(true);
                act.deleteButton.setText(R.string.btn_delete_account);
                Toast.makeText(act, "Error: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                LoanDashboardActivity context3 = (LoanDashboardActivity) target;
                DialogUtils.showErrorDialog(context3, context3.getString(R.string.title_alert), ErrorMessages.fromThrowable(throwable));
                break;
        }
    }


    /**
     * Retrofit calls this for every HTTP status, so each branch checks isSuccessful on the raw
     * response before reading the body.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (type){
            case 7:
                ValidateBVN context = (ValidateBVN) target;
                // Dismissed before the status check, so the HUD closes on both the success and the
                // error path.
                context.progressHud.dismiss();
                if (response.raw().isSuccessful()){
                    NIBSSparams data = (NIBSSparams) response.body();
                    if (data != null) {
                        // Only response code "000" goes on to the web view; a null body or any
                        // other code does nothing more, with the HUD already closed.
                        if (data.getResponseCode().equals("000")) {
                            context.isLoading = true;

                            String igreeUrl = data.getRedirectUrl();
                            // Client id, client secret and callback URL from the body go as extra
                            // request headers on this page load.
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("x-consumer-unique-id", data.getClientId());
                            headers.put("x-consumer-custom-id", data.getClientSecret());
                            headers.put("redirect_uri", data.getCallBackUrl());
                            context.binding.webView.loadUrl(igreeUrl, headers);

                            context.binding.webView.setWebViewClient(new BvnWebViewClient(context, data));
                        }
                    }

                } else {
                    // A non-successful status logs the error text from ErrorMessages.fromResponse
                    // combined with the API ERROR banner, then shows the same failure dialog as
                    // onFailure.
                    AppLogger.instance.log(StringHelper.appendAndBuild(ErrorMessages.fromResponse(response), new StringBuilder(":::::::: API ERROR ::::::::")), new Object[0]);
                    ValidateBVN.showFailureDialog(context);
                }
                break;
            case 10:
                DeleteAccountActivity act = (DeleteAccountActivity) target;
                if(response.raw().isSuccessful()) {
                    Toast.makeText(act, R.string.msg_account_deleted, Toast.LENGTH_LONG).show();

                    // Clear all login data and go to login screen
                    SharedPrefUtil.remove("firstname");
                    SharedPrefUtil.remove("middlename");
                    SharedPrefUtil.remove("lastname");
                    SharedPrefUtil.remove("state");
                    SharedPrefUtil.remove("gender");
                    SharedPrefUtil.remove("city");
                    SharedPrefUtil.remove("streetname");
                    SharedPrefUtil.remove("email");
                    SharedPrefUtil.remove("dob");
                    SharedPrefUtil.remove("lgText");
                    SharedPrefUtil.remove("phone_number");
                    SharedPrefUtil.remove("bvn");
                    SharedPrefUtil.remove("balance");
                    SharedPrefUtil.remove("houseNumber");
                    // loginInfo is overwritten with null rather than removed like the profile keys
                    // above.
                    SharedPrefUtil.save("loginInfo", null);
                    Intent intent = new Intent(act, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the
                    // login screen cannot reach the deleted account's screens; finish() then ends
                    // this activity as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    act.startActivity(intent);
                    act.finish();
                } else {
                    // Re-enables and relabels the button as onFailure does, and shows the HTTP
                    // status message from the raw response.
                    act.deleteButton.setEnabled(true);
                    act.deleteButton.setText(R.string.btn_delete_account);
                    Toast.makeText(act, "Delete failed: " + response.raw().message(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // A failed status or a null body is ignored here, with no message to the user.
                if (response.raw().isSuccessful()) {
                    LoanLimitResponse loanLimit = (LoanLimitResponse) response.body();
                    if (loanLimit != null) {
                        // One currency symbol is used for all three labels. The current-loan text
                        // reads symbol, space, amount, while the two limit lines read label,
                        // space, then the symbol joined directly to the amount.
                        String ccy = DialogUtils.currencySymbol(loanLimit.getCcyCode());
                        LoanDashboardActivity context3 = (LoanDashboardActivity) target;
                        ((TextView) context3.binding.currentLoanText).setText(BuilderUtils.startWith(ccy, " ").append(DateUtils.formatAmount(loanLimit.getCurrentLoanAmount().doubleValue())).toString());
                        ((TextView) context3.binding.loanLimitText).setText(context3.getString(R.string.label_loan_limit) + " " + ccy + DateUtils.formatAmount(loanLimit.getLoanLimit().doubleValue()));
                        context3.binding.availableLimitText.setText(context3.getString(R.string.label_available_limit) + " " + ccy + DateUtils.formatAmount(loanLimit.getAvailableLimit().doubleValue()));

                        // Progress is set only when a utilized percent is present; intValue
                        // truncates, so 42.9 shows as 42.
                        if(loanLimit.getUtilizedPercent() != null) {
                            ((ProgressBar) context3.binding.utilizedProgress).setProgress(loanLimit.getUtilizedPercent().intValue());
                        }
                    }
                }
        }
    }

    /**
     * Handled exactly like onError: the loader is hidden and the message appears as a snackbar, so
     * success and error look alike apart from the text.
     */
    @Override
    public void onSuccess(String s) {
        CollectionsHomeActivity context = (CollectionsHomeActivity) target;
        context.activityHelper.hide();
        SnackbarUtils.show((ConstraintLayout) context.binding.root, s);
    }

    /**
     * Maps profile-install result codes 1 to 11 to their names for logging, then passes the code
     * unchanged to the ProfileInstallReceiver held in target.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        String resultName;
        switch (code) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            // Default sits before cases 10 and 11; switch matching does not depend on case order,
            // so those codes still get their names.
            case 9:
            default:
                resultName = "";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data as the cause, so data must be a Throwable
        // or null for them. Code 9 and unknown codes log an empty string, and the receiver's
        // result code is set for every value.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }


}
