/*
 * Handles the response to the cash-remittance summary request for the details screen. Every
 * outcome first dismisses the progress dialog. Errors show a dialog, and an unauthenticated reply
 * sends the user to login. A successful body stores the unremitted amount and the cash count on
 * the activity and adds summary rows. The details click listener later reads those activity fields
 * to decide whether to open the request screen.
 */
package remittance.ui;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.response.CashRemittanceSummaryResponse;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.collections.remittance.CashRemittanceDetailsActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class RemittanceDetailsCallback implements ErrorHandlingAdapter.MyCallback {

    public final CashRemittanceDetailsActivity activity;
    public final KProgressHUD progressDialog;

    public RemittanceDetailsCallback(CashRemittanceDetailsActivity activity, KProgressHUD progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void exceptionError(String err) {
        progressDialog.dismiss();
        DialogUtils.showError(activity, err, activity.getString(R.string.app_name));
    }

    @Override
    public void platformError(String err) {
        progressDialog.dismiss();
        DialogUtils.showError(activity, err, activity.getString(R.string.app_name));
    }

    @Override
    public void success(Response response) {
        progressDialog.dismiss();

        // A null body leaves the screen unchanged apart from the dismissed dialog.
        if (response.body() != null) {

            LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();

            CashRemittanceSummaryResponse summaryResponse = (CashRemittanceSummaryResponse) response.body();

            if (summaryResponse.getTotalUnRemittedCash() != null) {
                activity.amount = summaryResponse.getTotalUnRemittedCash();

                // With nothing unremitted, only a message is shown and no rows are added.
                // activity.amount stays 0, so the proceed button will refuse.
                if (activity.amount == 0) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.app_name), activity.getString(R.string.no_cash_unremitted));
                    return;
                }
            }

            // If unremitted cash was null, activity.amount keeps its earlier value and the rows
            // are still added.
            activity.totalCount = summaryResponse.getVolumeCash();

            CashRemittanceDetailsActivity.addSummaryRow(activity, "Cashier Name", loginResponse.getUsername());
            CashRemittanceDetailsActivity.addSummaryRow(activity, activity.getString(R.string.terminalid), loginResponse.getTerminalId());
            CashRemittanceDetailsActivity.addSummaryRow(activity, "Serial No", DialogUtils.getSerialNo(activity.getApplicationContext()));

            if (summaryResponse.getTotalCash() != null) {
                // This row is shown only when total cash is non-null, but the figure printed is
                // activity.amount, the unremitted total.
                CashRemittanceDetailsActivity.addSummaryRow(activity, "Total cash amount", "NGN" + DateUtils.formatAmount(activity.amount));
            }
            CashRemittanceDetailsActivity.addSummaryRow(activity, "Total count", String.valueOf(activity.totalCount));
        }

    }

    @Override
    public void unauthenticated(Response response) {
        progressDialog.dismiss();

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // finishAffinity closes this activity and those below it in the task, so back does not
        // return past login.
        activity.finishAffinity();
    }
}
