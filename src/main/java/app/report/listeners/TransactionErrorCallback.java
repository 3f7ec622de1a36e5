/*
 * Retrofit result handler for an end-of-day report request that ends every outcome with an alert
 * on the activity. Each of the four outcomes dismisses the progress dialog it was given and shows
 * a message under the title_alert heading. That message is the error text for exception and
 * platform errors, the body's responseMessage on success, or the HTTP status message when
 * unauthenticated. Even success only shows a message and changes no screen data.
 */
package app.report.listeners;

import com.welvodex.anp3.R;
import retrofit2.Response;

import com.welvodex.anp3.data.model.transaction.TransactionListResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.more.report.EndOfDayReportActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

public final class TransactionErrorCallback implements ErrorHandlingAdapter.MyCallback {
    public final EndOfDayReportActivity activity;
    public final KProgressHUD progressHud;

    public TransactionErrorCallback(EndOfDayReportActivity endOfDayReportActivity, KProgressHUD progressHUD) {
        this.activity = endOfDayReportActivity;
        this.progressHud = progressHUD;
    }

    @Override
    public final void exceptionError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void platformError(String message) {
        this.progressHud.dismiss();
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.title_alert), message);
    }

    @Override
    public final void success(Response apiResponse) {
        this.progressHud.dismiss();
        EndOfDayReportActivity endOfDayReportActivity = this.activity;
        if (apiResponse.body() != null) {
            // The body is cast to TransactionListResponse, so this callback must only be attached
            // to calls returning that type; a null body shows "Response is null" instead.
            DialogUtils.showMessageDialog(endOfDayReportActivity, endOfDayReportActivity.getString(R.string.title_alert), ((TransactionListResponse) apiResponse.body()).getResponseMessage());
        } else {
            DialogUtils.showMessageDialog(endOfDayReportActivity, endOfDayReportActivity.getString(R.string.title_alert), "Response is null");
        }
    }

    @Override
    public final void unauthenticated(Response apiResponse) {
        // Here the alert is shown before the dialog is dismissed, the reverse of the other three
        // outcomes. raw().message() is the HTTP reason phrase of the underlying response, such as
        // "Unauthorized" for a 401.
        DialogUtils.showMessageDialog(this.activity, this.activity.getString(R.string.title_alert), apiResponse.raw().message());
        this.progressHud.dismiss();
    }
}
