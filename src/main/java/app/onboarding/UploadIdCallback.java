/*
 * Serves the ID upload screen both as a Retrofit callback and as the handler for the image-source
 * choice. Mode 1 handles the ID image upload reply: code "000" stores the file id as identityLink,
 * saves the request and moves to the utility bill screen, while other outcomes show an error,
 * except E18, which returns to login. Any other mode handles the ID type lookup, filling the type
 * picker with names for the applicant's country. onAccept and onReject ignore mode and open the
 * image picker.
 */
package app.onboarding;

import com.google.android.material.snackbar.Snackbar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import errors.ErrorMessages;
import app.splash.ActionCallback;
import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.lookupdata.LookUpDataInfo;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.createAccount.UploadUtilityBillActivity;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * Mode 1 handles the ID image upload, any other mode the ID type lookup.
 */
public final class UploadIdCallback implements Callback, ActionCallback {

    public final int mode;
    public final UploadIDActivity activity;

    public UploadIdCallback(UploadIDActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call observedApiCall, Response response) {
        switch (mode) {
            case 1:
                activity.progressHud.dismiss();
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        FileData fileData = (FileData) body;
                        // The code is null-checked, so an absent code goes to the error dialog.
                        if (fileData.getResponseCode() != null && fileData.getResponseCode().equals("000")) {
                            activity.registerRequest.setIdentityLink(fileData.getId());
                            // The request is saved before this activity is finished below, so the
                            // identity link is not lost with it.
                            SharedPrefUtil.saveRegisterRequest(activity.registerRequest);
                            Intent intent = new Intent(activity, UploadUtilityBillActivity.class);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            String msg = ErrorMessages.getMessageOrDefault(activity, fileData.getResponseMessage());
                            DialogUtils.showDialog(activity, activity.getString(R.string.t_error), msg);
                        }
                    }
                } else {
                    try {
                        // These error bodies use the responseCode and responseMessage keys, unlike
                        // the code and desc read in OtpResponseCallback.
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        if (errorObject.getString("responseCode").equals("E18")) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            // For E18, login opens and finishAffinity closes this activity and
                            // those below it in the same task.
                            activity.finishAffinity();
                        } else {
                            DialogUtils.showAlert(activity, activity.getString(R.string.t_error), ErrorMessages.getMessageOrDefault(activity, errorObject.getString("responseMessage")));
                        }


                    } catch (Exception e) {
                       // Catches a failure to read errorBody, invalid JSON, or a missing key.
                       DialogUtils.showAlert(activity, activity.getString(R.string.t_error), e.getMessage());
                    }
                }
                return;
            default:
                // A non-2xx reply or an empty body leaves the picker unchanged; only a transport
                // failure shows a snackbar.
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        // The body is treated as a list, and only entries whose countryCode equals
                        // the request's countryCode are kept.
                        for (LookUpDataInfo info : (List<LookUpDataInfo>) body) {
                            if (info.getCountryCode().equals(activity.registerRequest.getCountryCode())) {
                                // items is appended to, never cleared here. For example, two
                                // matching entries add two names, and a second successful lookup
                                // adds them again.
                                activity.items.add(info.getLookupName());
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.filterable_spinner, R.id.txtView_item, activity.items);
                        activity.binding.typePicker.setAdapter(adapter);
                    }
                }
                return;
        }
    }

    @Override
    public void onFailure(Call observedApiCall, Throwable throwable) {
        switch (mode) {
            case 1:
                activity.progressHud.dismiss();
                DialogUtils.showDialog(activity, activity.getString(R.string.t_error), ErrorMessages.getFailureMessage(throwable));
                return;
            default:
                String msg = ErrorMessages.getFailureMessage(throwable);
                Snackbar.make(null, activity.binding.idUploadBackground, msg, Snackbar.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void onAccept() {
        // The second argument is 0 here and 1 in onReject; the remaining arguments are the same in
        // both.
        ImagePickerActivity.startPicker(activity, 0, 100, 1, 1);
    }

    @Override
    public void onReject() {
        ImagePickerActivity.startPicker(activity, 1, 100, 1, 1);
    }
}
