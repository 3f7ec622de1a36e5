/*
 * Drives the CAC document upload on the profile screen. The click listener hands an instance to
 * the picker's option dialog, whose two choices open the image picker under request code 100. When
 * the upload's response arrives here, it sets the screen's KYC document and CAC field. Both roles
 * act only on the activity given at construction.
 */
package app.collections.filter;

import app.splash.ActionCallback;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.kyc.KycDocument;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.more.ProfileActivity;

import dialogs.DialogUtils;

import errors.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves the profile's CAC document: as the picker's option callback (camera or gallery, request
 * code 100) and as the upload's response callback.
 */
public final class UploadCallback implements ActionCallback, Callback<FileData> {
    public final ProfileActivity activity;

    public UploadCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        // The two options differ only in the second argument, 0 here and 1 in onReject; the
        // remaining arguments are the same.
        ImagePickerActivity.openImagePicker(activity, 0, 100, 1, 1);
    }

    @Override
    public void onReject() {
        ImagePickerActivity.openImagePicker(activity, 1, 100, 1, 1);
    }

    @Override
    public void onResponse(Call<FileData> call, Response<FileData> response) {
        // Dismissed before any branch, so the HUD goes away on every outcome.
        activity.progressHud.dismiss();
        FileData fileData = response.body();
        // A non-2xx status or an empty body shows the HTTP status message. A body whose code is
        // anything but "000", null included, falls to the error branch below, with its message
        // mapped through ErrorMessages.
        if (!response.isSuccessful() || fileData == null) {
            DialogUtils.showErrorDialog(activity, activity.getString(R.string.error), response.message());
            return;
        }
        if (fileData.getResponseCode() != null && fileData.getResponseCode().equals("000")) {
            // The uploaded file's id is kept as the profile's CAC document and shown in its field.
            KycDocument document = new KycDocument();
            document.setCode("CAC_DOC");
            document.setDocumentName(fileData.getId());
            activity.kycDocument = document;
            activity.binding.cacDocumentField.setText(fileData.getId());
            DialogUtils.showSuccess(activity, activity.getString(R.string.app_string), fileData.getResponseMessage());
        } else {
            DialogUtils.showErrorDialog(activity, activity.getString(R.string.error),
                    ErrorMessages.fromResponseMessage(activity, fileData.getResponseMessage()));
        }
    }

    @Override
    public void onFailure(Call<FileData> call, Throwable throwable) {
        activity.progressHud.dismiss();
        DialogUtils.showErrorDialog(activity, activity.getString(R.string.error), throwable.getLocalizedMessage());
    }
}
