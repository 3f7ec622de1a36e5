/*
 * Receives two Retrofit results for the first account-creation screen, and the mode fixed in the
 * constructor picks which one. For the country lookup, it stores the returned list on the activity
 * and feeds the country names into the country picker. For BVN validation, it copies the returned
 * identity fields into the activity's pending register request. It then saves that request, and
 * any photo, in shared preferences and moves on to the second screen, passing the whole response
 * along. A rejected validation or a transport failure ends in an error dialog.
 */
package app.onboarding;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;


import errors.ErrorMessages;
import dialogs.DialogUtils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.igree.ValidateBvnResponse;
import com.welvodex.anp3.data.model.lookupdata.GenericDataInfo;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.remote.ApiError;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity1;
import com.welvodex.anp3.ui.createAccount.CreateAccountActivity2;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 handles the country lookup, any other mode handles the BVN validation.
 */
public final class LookupResponseCallback implements Callback {

    /**
     * Both callbacks read mode, and each branch casts the body to its own type. An instance built
     * for one request must therefore not be enqueued for the other.
     */
    public final int mode;
    public final CreateAccountActivity1 activity;

    public LookupResponseCallback(CreateAccountActivity1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call observedApiCall, Response apiResponse) {
        switch (mode) {
            case 0:
                // Mode 0 failures are only passed to Timber.d, so the user sees nothing and the
                // country picker keeps its current adapter.
                if (apiResponse.raw().isSuccessful()) {
                    Object body = apiResponse.body();
                    // An HTTP success alone is not enough: the body's code must also equal "000"
                    // before the picker is filled.
                    if (((GenericDataInfo) body).getCode().equals("000")) {
                        List<LookUpData> list = ((GenericDataInfo) body).getData().getList();
                        // The list is kept on the activity as well as rendered. The adapter gets
                        // only the names, in the same order as this list.
                        activity.countries = list;
                        List<String> countries = new ArrayList<>();

                        for (LookUpData c : (List<LookUpData>) activity.countries) {
                            countries.add(c.getName());
                        }
                        // Setting a new adapter replaces any earlier country list in the picker.
                        ArrayAdapter<String> Adapter = new ArrayAdapter<>(this.activity, R.layout.filterable_spinner, R.id.txtView_item, countries);
                        ((AutoCompleteTextView) activity.binding.countryPicker).setAdapter(Adapter);
                    } else {
                        Timber.d(":::::::: ERROR ::::::::", new Object[0]);
                    }
                } else {
                    // On a non-2xx reply, the parsed error is appended after the marker text and
                    // logged.
                    String message = d0.ErrorText.withApiError(ErrorMessages.parseError(apiResponse), new StringBuilder(":::::::: API ERROR ::::::::"));
                    Timber.d(message, new Object[0]);
                }
                return;
            default: {
                boolean successful = apiResponse.raw().isSuccessful();
                if (successful) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        ValidateBvnResponse response = (ValidateBvnResponse) body;
                        String responseMessage = response.getResponseMessage();
                        // "000" is the only accepted code. Any other code shows the server's
                        // responseMessage, or the generic request-failed text when that message is
                        // null or empty.
                        if ("000".equals(response.getResponseCode())) {
                            // The BVN is overwritten only when the reply carries a non-empty one,
                            // so the value already in the request is kept otherwise. Name, gender
                            // and birth date are copied every time, nulls included.
                            if (response.getBvn() != null && !response.getBvn().isEmpty()) {
                                activity.registerRequest.setBvn(response.getBvn());
                            }
                            activity.registerRequest.setFirstname(response.getFirstname());
                            activity.registerRequest.setLastname(response.getLastname());
                            activity.registerRequest.setMiddlename(response.getMiddlename());
                            activity.registerRequest.setGender(response.getGender());
                            activity.registerRequest.setDob(response.getBirthdate());
                            // The photo is kept as Base64 text under BVN_PHOTO_BASE64.
                            // RegisterResponseCallback mode 1 removes that key once the photo
                            // upload succeeds.
                            if (response.getPhoto() != null && !response.getPhoto().isEmpty()) {
                                SharedPrefUtil.putString("BVN_PHOTO_BASE64", response.getPhoto());
                            }
                            // The request is saved before this screen finishes, so the filled
                            // request outlives this activity.
                            SharedPrefUtil.saveRegisterRequest(activity.registerRequest);
                            Intent intent = new Intent(activity, CreateAccountActivity2.class);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            // The full response object travels to the next screen under
                            // VERIFYME_RESPONSE. The cast needs ValidateBvnResponse to be
                            // Serializable at runtime.
                            intent.putExtra("VERIFYME_RESPONSE", (Serializable) body);
                            activity.startActivity(intent);
                            // finish() removes this screen from the back stack, so pressing back
                            // on the second screen does not return here.
                            activity.finish();
                            return;
                        }
                        String msg = responseMessage == null || responseMessage.isEmpty() ? activity.getString(R.string.msg_request_failed)
                                : responseMessage;
                        DialogUtils.showDialog(activity, activity.getString(R.string.t_error), msg);
                        return;
                    }
                }
                // This is reached on a non-2xx reply and on a 2xx reply with no body. serverError
                // is null-checked before its message is read, and a null message gets the default
                // text.
                ApiError serverError = ErrorMessages.parseError(apiResponse);
                String msg = ErrorMessages.getMessageOrDefault(activity, serverError != null ? serverError.getMessage() : null);
                DialogUtils.showDialog(activity, activity.getString(R.string.t_error), msg);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call observedApiCall, Throwable throwable) {
        // Mode 0 failures are only passed to Timber.d; other modes show a dialog.
        switch (mode) {
            case 0: {
                String message = d0.ErrorText.withThrowable(throwable, new StringBuilder(":::::::: FAILURE ::::::::"));
                Timber.d(message, new Object[0]);
                return;
            }
            default:
                // onFailure runs when no HTTP reply was obtained at all. getFailureMessage turns
                // the throwable into the text for the dialog.
                DialogUtils.showDialog(activity, activity.getString(R.string.t_error), ErrorMessages.getFailureMessage(throwable));
                return;
        }
    }
}
