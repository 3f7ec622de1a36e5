/*
 * Handles the server's answer to a signature image upload on the third upgrade step. The progress
 * HUD is dismissed first on every path. A successful answer with response code "000" stores the
 * returned file id in the activity's request and mirrors it into a text field. Anything else ends
 * in an "oops" alert.
 */
package handlers;

import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity;

import dialogs.DialogUtils;

import errors.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Upload response for a signature image on the third upgrade step. firstSignature tells which of
 * the two signatures was uploaded; its file id goes into the request and its field.
 */
public final class UploadResponseHandler implements Callback<FileData> {
    public final UpgradeAccount3Activity activity;
    public final boolean firstSignature;
    public final int kind;

    public UploadResponseHandler(UpgradeAccount3Activity activity, boolean firstSignature, int kind) {
        this.activity = activity;
        this.firstSignature = firstSignature;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FileData> call, Response<FileData> response) {
        activity.progressHud.dismiss();
        FileData fileData = response.body();
        // An HTTP error and an empty body both end here, with the HTTP status message as the alert
        // text.
        if (!response.isSuccessful() || fileData == null) {
            DialogUtils.showAlert(activity, activity.getString(R.string.title_oops), response.message());
            return;
        }
        // A missing response code falls to the else branch, where the server's response message is
        // shown.
        if (fileData.getResponseCode() != null && fileData.getResponseCode().equals("000")) {
            // true fills the first signature and textInput4, false the second signature and
            // textInput3.
            if (firstSignature) {
                activity.request.setCustomerSignature(fileData.getId());
                activity.binding.textInput4.setText(fileData.getId());
            } else {
                activity.request.setCustomerSignatureTwo(fileData.getId());
                activity.binding.textInput3.setText(fileData.getId());
            }
        } else {
            DialogUtils.showAlert(activity, activity.getString(R.string.title_oops),
                    ErrorMessages.fromResponseMessage(activity, fileData.getResponseMessage()));
        }
    }

    @Override
    public void onFailure(Call<FileData> call, Throwable throwable) {
        activity.progressHud.dismiss();
        DialogUtils.showAlert(activity, activity.getString(R.string.title_oops), ErrorMessages.fromThrowable(throwable));
    }
}
