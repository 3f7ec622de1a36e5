/*
 * Receives the result of the final account-opening save request through the four outcomes of
 * ErrorHandlingAdapter.MyCallback. Each outcome first dismisses the progress HUD, which
 * SignatureUploadCallback leaves showing when it chains this request. Response code 000 in the
 * body clears the cached picker images and the saved account-opening preferences, then opens the
 * success screen with the account number and name. E18 in the body asks for confirmation before
 * logout. Any other code shows the server message, and an unauthenticated response goes straight
 * to login.
 */
package accountopening.callbacks;

import retrofit2.Response;

import android.content.Intent;

import app.savings.TaggedCallback;

import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.openAccount.OpenAccountResponse;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.accountopening.AccountOpeningSuccessful;
import com.welvodex.anp3.ui.accountopening.UploadCustomerSignatureActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

public final class OpenAccountCallback implements ErrorHandlingAdapter.MyCallback {

    public final UploadCustomerSignatureActivity activity;

    public OpenAccountCallback(UploadCustomerSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void exceptionError(String message) {
        activity.progressHud.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.app_name), message);
    }

    @Override
    public final void platformError(String message) {
        activity.progressHud.dismiss();
        DialogUtils.showMessage(activity, activity.getString(R.string.app_name), message);
    }

    @Override
    public final void success(Response apiResponse) {
        activity.progressHud.dismiss();
        // A null body only dismisses the progress HUD and shows nothing.
        OpenAccountResponse response = (OpenAccountResponse) apiResponse.body();
        if (response != null) {
            String responseCode = response.getResponseCode();
            // The confirm dialog shows the server message with a Logout button. The user's choice
            // goes to TaggedCallback under tag 3.
            if (responseCode != null && responseCode.equals("E18")) {
                DialogUtils.showConfirm(activity,
                        response.getResponseMessage(),
                        "Logout",
                        null,
                        new TaggedCallback(3, this)
                );
            } else if (responseCode != null && responseCode.equals("000")) {
                // All leftovers are cleared before the success screen opens, so the next
                // application starts without the old photo, signature or saved request.
                ImagePickerActivity.clearCache(activity);
                SharedPrefUtil.removeValue("CUSTOMER_PHOTO_URI");
                SharedPrefUtil.removeValue("CUSTOMER_SIGNATURE_PHOTO_URI");
                SharedPrefUtil.removeValue("BANK_NAME");
                SharedPrefUtil.removeValue("lgText");
                SharedPrefUtil.removeValue("ACCOUNT_OPENING_REQUEST");
                // The name comes from the in-memory request. For example, first name "A" and last
                // name "B" give "A B", and a null part becomes the text "null".
                String name = activity.openAccountRequest.getFirstName() + " " + activity.openAccountRequest.getLastName();
                String accNo = response.getAccountNumber();
                Intent intent = new Intent(activity, AccountOpeningSuccessful.class);
                intent.putExtra("SANEF_ACC_NO", accNo);
                intent.putExtra("ACCOUNT_NAME", name);
                activity.startActivity(intent);
                activity.finish();
            } else {
                String message = response.getResponseMessage();
                // A null or empty server message falls back to the generic error_other string.
                if (message == null || message.isEmpty())
                    message = activity.getString(R.string.error_other);
                DialogUtils.showMessage(activity, activity.getString(R.string.app_name), message);
            }
        }
    }

    @Override
    public final void unauthenticated(Response apiResponse) {
        activity.progressHud.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}
