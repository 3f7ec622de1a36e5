/*
 * Drives the second account-creation screen through three Retrofit replies, chosen by mode. The
 * aggregator lookup builds a selection dialog from the returned list and wires its choice handler
 * to ActionDispatcher. The photo upload stores the returned file id in the pending register
 * request, drops the cached BVN photo, saves the request and calls submitRegistration. The
 * registration reply, on code "000", deletes the saved request and opens OTP verification with
 * both the request and the response.
 */
package app.onboarding;

import com.google.android.material.snackbar.Snackbar;
import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Intent;


import app.billpayment.ActionDispatcher;
import errors.ErrorMessages;
import selection.BankItem;
import picker.SelectionDialog;
import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.FileData;
import com.welvodex.anp3.data.model.lookupdata.GenericDataInfo;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.register.RegisterResponse;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity2;
import com.welvodex.anp3.ui.createAccount.OTPVerification;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 handles the aggregator lookup, mode 1 the photo upload and any other mode the registration.
 */
public final class RegisterResponseCallback implements Callback {

    public final int mode;
    public final CreateAccountActivity2 activity;

    public RegisterResponseCallback(CreateAccountActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call observedApiCall, Response apiResponse) {
        switch (mode) {
            case 0:
                // Mode 0 failures are only passed to Timber.d, so helper stays as it was and the
                // aggregator tap does nothing while it is null.
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    // Only a body code of "000" counts. The returned list then replaces
                    // activity.branchList.
                    if (((GenericDataInfo) body).getCode().equals("000")) {
                        List<LookUpData> temp = ((GenericDataInfo) body).getData().getList();
                        activity.branchList = temp;
                        ArrayList<BankItem> branches = new ArrayList<>();
                        for (LookUpData b : activity.branchList) {
                            // indexOf returns the first position holding an equal element, so each
                            // id is that position. For [A, B, C] the ids are 0, 1 and 2; if two
                            // entries are equal, both get the first one's index.
                            branches.add(new BankItem(activity.branchList.indexOf(b), b.getName()));
                        }
                        // Each successful lookup builds a fresh dialog that replaces the previous
                        // one, labelled with the literal "Aggregators".
                        activity.selectionDialog = new SelectionDialog(activity, branches, "Aggregators");
                        SelectionDialog selectionDialog = activity.selectionDialog;
                        // ActionDispatcher with code 18 receives the picked item. Until this line
                        // runs, the new dialog has no listener.
                        selectionDialog.listener = new ActionDispatcher(18, this);
                    } else {
                        Timber.d(":::::::: ERROR ::::::::", new Object[0]);
                    }
                } else {
                    String message = d0.ErrorText.withApiError(ErrorMessages.parseError(apiResponse), new StringBuilder(":::::::: API ERROR ::::::::"));
                    Timber.d(message, new Object[0]);
                }
                return;
            case 1: {
                activity.progressHud.dismiss();
                boolean successful = apiResponse.raw().isSuccessful();
                Object body = apiResponse.body();
                // body is read before the status is checked. Retrofit gives a null body for an
                // error reply, so such a reply falls through to the default message.
                if (successful && body != null) {
                    FileData fileData = (FileData) body;
                    // The test uses contains, not equals, so any response code that includes
                    // AppConstants.successCode counts as success.
                    if (fileData.getResponseCode() != null && fileData.getResponseCode().contains(AppConstants.successCode)) {
                        activity.registerRequest.setPhotoLink(fileData.getId());
                        // The cached Base64 photo is dropped once the server holds it. The
                        // request, now carrying its photoLink, is saved before registration is
                        // submitted.
                        SharedPrefUtil.remove("BVN_PHOTO_BASE64");
                        SharedPrefUtil.saveRegisterRequest(activity.registerRequest);
                        activity.submitRegistration();
                        return;
                    }
                }
                // This is reached for a non-2xx reply, an empty body or a non-success code. The
                // server's responseMessage is used whenever a body exists.
                String msg = ErrorMessages.getMessageOrDefault(activity, body != null ? ((FileData) body).getResponseMessage() : null);
                DialogUtils.showDialog(activity, activity.getString(R.string.t_error), msg);
                return;
            }
            default: {
                activity.progressHud.dismiss();
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        RegisterResponse response = (RegisterResponse) body;
                        if (response.getCode() != null && response.getCode().equals("000")) {
                            // The saved draft is removed only after the server accepts the
                            // registration, so any rejection leaves it in preferences.
                            SharedPrefUtil.remove("REGISTER_REQUEST");
                            Intent intent = new Intent(activity, OTPVerification.class);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            intent.putExtra("from", "UPLOAD_ID");
                            intent.putExtra("REGISTER_RESPONSE", response);
                            intent.putExtra("REGISTER_REQUEST", activity.registerRequest);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            // desc is shown as it is, without the default-message fallback used in
                            // the other branches.
                            DialogUtils.showDialog(activity, activity.getString(R.string.t_error), response.getDesc());
                        }
                    }
                } else {
                    // Passing null makes getMessageOrDefault return its default text; the error
                    // body is not read here.
                    String msg = ErrorMessages.getMessageOrDefault(activity, null);
                    Snackbar.make(null, activity.binding.rootView, msg, Snackbar.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call observedApiCall, Throwable throwable) {
        switch (mode) {
            // Lookup failures are only logged. Upload failures show a dialog and registration
            // failures an alert, both after the HUD is dismissed.
            case 0: {
                String message = d0.ErrorText.withThrowable(throwable, new StringBuilder(":::::::: FAILURE ::::::::"));
                Timber.d(message, new Object[0]);
                return;
            }
            case 1:
                activity.progressHud.dismiss();
                DialogUtils.showDialog(activity, activity.getString(R.string.t_error), ErrorMessages.getFailureMessage(throwable));
                return;
            default:
                activity.progressHud.dismiss();
                DialogUtils.showAlert(activity, activity.getString(R.string.t_error), ErrorMessages.getFailureMessage(throwable));
                return;
        }
    }
}
