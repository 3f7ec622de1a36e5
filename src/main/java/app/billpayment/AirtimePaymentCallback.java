/*
 * Handles the reply to the airtime purchase request itself. Each path dismisses the progress
 * dialog. A returned transaction record opens the status screen, and an unauthenticated reply or
 * the "E18" code goes to login. Every other outcome shows a status-check dialog under the
 * constructor's title, each with an AirtimeBillerCallback of its own mode, so a later status
 * lookup also ends in the status screen.
 */
package app.billpayment;

import retrofit2.Response;

import android.content.Intent;

import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.remote.ApiResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.billpayment.AirtimeRechargeActivity;
import com.welvodex.anp3.ui.login.LoginActivity;

public final class AirtimePaymentCallback implements ErrorHandlingAdapter.MyCallback {
    public final AirtimeRechargeActivity activity;
    public final String title;

    public AirtimePaymentCallback(AirtimeRechargeActivity airtimeRechargeActivity, String title) {
        this.activity = airtimeRechargeActivity;
        this.title = title;
    }

    @Override
    public final void exceptionError(String message) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        airtimeRechargeActivity.dialogHelper.showStatusCheckDialog(this.title, message, new AirtimeBillerCallback(airtimeRechargeActivity, 3));
    }

    @Override
    public final void platformError(String message) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        airtimeRechargeActivity.dialogHelper.showStatusCheckDialog(this.title, message, new AirtimeBillerCallback(airtimeRechargeActivity, 4));
    }

    @Override
    public final void success(Response response) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        Object body = response.body();
        if (body == null) {
            // With no body, the HTTP status message of the raw response is shown; an empty one is
            // replaced by a default text.
            String message = response.raw().message();
            if (message.isEmpty()) {
                message = "Something went wrong.";
            }
            airtimeRechargeActivity.dialogHelper.showStatusCheckDialog(this.title, message, new AirtimeBillerCallback(airtimeRechargeActivity, 2));
            return;
        }
        // After the login screen is started the method stops, so the data check below does not
        // run.
        if (((ApiResponse) body).getCode() != null && ((ApiResponse) response.body()).getCode().equals("E18")) {
            airtimeRechargeActivity.startActivity(new Intent(airtimeRechargeActivity, LoginActivity.class));
            airtimeRechargeActivity.finishAffinity();
            return;
        }
        // The choice rests on data rather than the code: any body with non-null data opens the
        // status screen, even when the code is not "000".
        Data data = ((ApiResponse) response.body()).getData();
        if (data != null) {
            AirtimeRechargeActivity.openStatus(airtimeRechargeActivity, data);
        } else {
            // With a body but no data, the server description goes into the status-check dialog as
            // it is.
            airtimeRechargeActivity.dialogHelper.showStatusCheckDialog(this.title, ((ApiResponse) response.body()).getDescription(), new AirtimeBillerCallback(airtimeRechargeActivity, 1));
        }
    }

    @Override
    public final void unauthenticated(Response response) {
        AirtimeRechargeActivity airtimeRechargeActivity = this.activity;
        airtimeRechargeActivity.loader.dismissProgress();
        airtimeRechargeActivity.startActivity(new Intent(airtimeRechargeActivity, LoginActivity.class));
        // The whole task is cleared here, as in the fee callback.
        airtimeRechargeActivity.finishAffinity();
    }
}
