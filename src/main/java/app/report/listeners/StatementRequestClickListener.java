/*
 * Click handler for the statement-request screen whose action is set by the constructor's type: 0
 * and 1 open a date picker for the clicked field, 2 closes the screen, and any other value
 * validates the form and sends a request. The submit path reads four inputs. It builds a
 * StatementRequest from them plus the account and entity code of the saved login, and encodes the
 * password with Crypto. It then shows a progress dialog stored on the activity and enqueues the
 * call on an authenticated Retrofit service, with replies going to a ResponseCallback tied to the
 * activity.
 */
package app.report.listeners;

import android.view.View;
import android.widget.EditText;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.statementrequest.StatementRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.report.RequestStatementActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.callbacks2.ResponseCallback;

import crypto.Crypto;
import dialogs.DialogUtils;

public final class StatementRequestClickListener implements View.OnClickListener {
    public final int type;
    public final RequestStatementActivity activity;

    public StatementRequestClickListener(RequestStatementActivity requestStatementActivity, int i) {
        this.type = i;
        this.activity = requestStatementActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestStatementActivity requestStatementActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = RequestStatementActivity.DEFAULT_VALUE;
                requestStatementActivity.getClass();
                // The clicked view is cast to EditText, so types 0 and 1 must only be attached to
                // EditText views, or the cast throws ClassCastException.
                requestStatementActivity.showDatePicker((EditText) view);
                return;
            case 1:
                int i2 = RequestStatementActivity.DEFAULT_VALUE;
                requestStatementActivity.getClass();
                requestStatementActivity.showDatePicker((EditText) view);
                return;
            case 2:
                int i3 = RequestStatementActivity.DEFAULT_VALUE;
                requestStatementActivity.finish();
                return;
            default:
                String startDate = requestStatementActivity.binding.startDateInput.getText().toString();
                String endDate = requestStatementActivity.binding.endDateInput.getText().toString();
                String password = requestStatementActivity.binding.passwordInput.getText().toString();
                String email = requestStatementActivity.binding.emailInput.getText().toString();
                // Checks run in order: password, then email, then dates, then the saved login. Only
                // the first failure is shown. The password must have at least 6 characters after
                // trimming, so "  abcde " fails.
                if (password.isEmpty() || password.trim().length() < 6) {
                    DialogUtils.showMessageDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), requestStatementActivity.getString(R.string.invalid_pass_request_statement));
                    return;
                } else if (!email.matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w-]+\\.)+[\\w]+[\\w]$")) {
                    DialogUtils.showMessageDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), requestStatementActivity.getString(R.string.invalid_email_statement));
                    return;
                } else if (startDate.isEmpty() || endDate.isEmpty()) {
                    DialogUtils.showMessageDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), requestStatementActivity.getString(R.string.select_start_end));
                    return;
                } else if (SharedPrefUtil.getLoginInfo() == null) {
                    DialogUtils.showMessageDialog(requestStatementActivity, requestStatementActivity.getString(R.string.title_alert), requestStatementActivity.getString(R.string.user_info_not_found));
                    return;
                } else {
                    StatementRequest statementRequest = new StatementRequest();
                    SharedPrefUtil.instance.getClass();
                    statementRequest.setAccountNo(SharedPrefUtil.getLoginInfo().getWalletAcc());
                    SharedPrefUtil.instance.getClass();
                    statementRequest.setEntityCode(SharedPrefUtil.getLoginInfo().getEntityCode());
                    statementRequest.setStartDate(startDate);
                    statementRequest.setEndDate(endDate);
                    statementRequest.setEmail(email);
                    // The password travels encoded as a separate argument to requestStatement, not
                    // inside the StatementRequest body.
                    String encodedPassword = Crypto.encode(password);
                    // The dialog is stored on the activity before enqueue, and enqueue returns at
                    // once, so it already exists when any reply arrives.
                    requestStatementActivity.progressHud = DialogUtils.showProgressDialog(requestStatementActivity);
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class).requestStatement(encodedPassword, statementRequest).enqueue(new ResponseCallback(20, requestStatementActivity));
                    return;
                }
        }
    }
}
