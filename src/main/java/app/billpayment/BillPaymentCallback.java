/*
 * Handles the reply to a cable TV bill payment request for CableTvSubActivity, and each of the
 * four callbacks first hides the activity's progress. A "E18" code in the body or an
 * unauthenticated reply starts LoginActivity and clears the whole task. A body carrying Data opens
 * the status screen directly. In the other cases (exception, platform error, body without Data, no
 * body) the transaction reference and a message go to the session helper's status-check dialog,
 * with a TransferDataCallback that opens the same status screen once the dialog yields Data.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.StatusChecker;

public final class BillPaymentCallback implements ErrorHandlingAdapter.MyCallback {
    public final CableTvSubActivity activity;
    /**
     * Reference of the payment this callback belongs to; it is handed to every status-check dialog
     * opened here.
     */
    public final String transactionRef;

    public BillPaymentCallback(CableTvSubActivity subActivity, String ref) {
        this.activity = subActivity;
        this.transactionRef = ref;
    }

    @Override
    public final void exceptionError(String description) {
        CableTvSubActivity subActivity = this.activity;
        String ref = this.transactionRef;
        subActivity.progressHelper.hideProgress();
        StatusChecker statusChecker = subActivity.sessionHelper;
        // The index only records which path created the callback; TransferDataCallback opens the
        // status screen the same way for 0 to 3.
        TransferDataCallback callback = new TransferDataCallback(subActivity, 0);
        statusChecker.showStatusCheckDialog(ref, description, callback);
    }

    @Override
    public final void platformError(String description) {
        CableTvSubActivity subActivity = this.activity;
        String ref = this.transactionRef;
        subActivity.progressHelper.hideProgress();
        StatusChecker statusChecker = subActivity.sessionHelper;
        TransferDataCallback callback = new TransferDataCallback(subActivity, 1);
        statusChecker.showStatusCheckDialog(ref, description, callback);
    }

    @Override
    public final void success(Response rawResponse) {
        Intent intent;
        CableTvSubActivity subActivity = this.activity;
        subActivity.progressHelper.hideProgress();
        // A null body falls through to the raw HTTP message below instead of reading ApiResponse
        // fields.
        if (rawResponse.body() != null) {
            String code = ((ApiResponse) rawResponse.body()).getCode();
            // Checked before Data, so a session error never reaches the status screen, even if
            // Data is present.
            if (code != null && code.equals("E18")) {
                intent = new Intent(subActivity, LoginActivity.class);
                subActivity.startActivity(intent);
                subActivity.finishAffinity();
                return;
            }
            Data data = ((ApiResponse) rawResponse.body()).getData();
            // Without Data the payment result is not known from this reply, so the server's
            // description is shown in the status-check dialog under the same reference.
            if (data != null) {
                CableTvSubActivity.openStatusScreen(subActivity, data);
            } else {
                subActivity.sessionHelper.showStatusCheckDialog(this.transactionRef, ((ApiResponse) rawResponse.body()).getDescription(), new TransferDataCallback(subActivity, 2));
            }
        } else {
            String error;
            String response = rawResponse.raw().message();
            // An empty HTTP status message is replaced by a fixed text so the dialog never shows a
            // blank reason.
            if (response.isEmpty()) {
                error = "Something went wrong.";
            } else {
                error = response;
            }
            subActivity.sessionHelper.showStatusCheckDialog(this.transactionRef, error, new TransferDataCallback(subActivity, 3));
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        CableTvSubActivity subActivity = this.activity;
        subActivity.progressHelper.hideProgress();
        subActivity.startActivity(new Intent(subActivity, LoginActivity.class));
        // The whole task is cleared here, as in the login redirects elsewhere.
        subActivity.finishAffinity();
    }
}
