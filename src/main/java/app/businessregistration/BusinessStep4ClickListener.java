/*
 * Handles clicks on the fourth business registration screen, with the action fixed at construction
 * choosing the behaviour. Actions 0 to 4 close the screen or open an image picker for one of four
 * documents. Any other value checks that all four document URLs held on the activity are
 * non-empty, copies them and a creation timestamp into the activity's request object, and submits
 * it. The result goes to BusinessRegistrationCallback, which dismisses the progress HUD created
 * here.
 */
package app.businessregistration;

import app.dialog.DialogBuilder;

import android.view.View;

import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.businessRegistration.BusinessRegistrationRequest;
import com.welvodex.anp3.data.model.otp.OtpResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep4Activity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import logging.AppLogger;

import java.util.Date;

public final class BusinessStep4ClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value outside 0 to 4 means submit.
     */
    public final int action;
    public final BusinessRegistrationStep4Activity activity;

    public BusinessStep4ClickListener(BusinessRegistrationStep4Activity businessRegistrationStep4Activity, int i) {
        this.action = i;
        this.activity = businessRegistrationStep4Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final BusinessRegistrationStep4Activity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultValue = BusinessRegistrationStep4Activity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 1: {
                int defaultValue = BusinessRegistrationStep4Activity.DEFAULT_VALUE;
                // The four picker cases differ only in title and in the first DialogBuilder
                // argument, 100 to 103; the second argument is 5 in each.
                ImagePickerActivity.showImagePickerOptions(activity, "Upload Signature", new DialogBuilder(100, 5, activity));
                return;
            }
            case 2: {
                int defaultValue = BusinessRegistrationStep4Activity.DEFAULT_VALUE;
                ImagePickerActivity.showImagePickerOptions(activity, "Upload Identity Type", new DialogBuilder(101, 5, activity));
                return;
            }
            case 3: {
                int defaultValue = BusinessRegistrationStep4Activity.DEFAULT_VALUE;
                ImagePickerActivity.showImagePickerOptions(activity, "Upload Passport", new DialogBuilder(102, 5, activity));
                return;
            }
            case 4: {
                int defaultValue = BusinessRegistrationStep4Activity.DEFAULT_VALUE;
                ImagePickerActivity.showImagePickerOptions(activity, "Upload Support Document", new DialogBuilder(103, 5, activity));
                return;
            }
            default:
                // Checks run in a fixed order and stop at the first empty URL, so the user sees
                // one missing-document alert at a time, starting with the signature.
                if (activity.idSignatureUrl.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.app_string), activity.getString(R.string.error_no_signature));
                    return;
                }
                if (activity.agentIdCardUrl.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.app_string), activity.getString(R.string.error_no_id_card_type));
                    return;
                }
                if (activity.passportUrl.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.app_string), activity.getString(R.string.error_no_id_card_passport));
                    return;
                }
                if (activity.otherDocumentUrl.isEmpty()) {
                    DialogUtils.showAlert(activity, activity.getString(R.string.app_string), activity.getString(R.string.error_no_id_card_document));
                    return;
                }
                // Only the four document fields and the created date are set here; the rest of the
                // request is sent as the activity already holds it.
                activity.businessRegistrationRequest.setMeansOfId(activity.agentIdCardUrl);
                activity.businessRegistrationRequest.setSignature(activity.idSignatureUrl);
                activity.businessRegistrationRequest.setPassport(activity.passportUrl);
                activity.businessRegistrationRequest.setSupportingDoc(activity.otherDocumentUrl);
                // The timestamp is taken at submit time with DateUtils.dateFormat, so a retry
                // after an error gets a fresh value.
                activity.businessRegistrationRequest.setCreatedDate(DateUtils.dateFormat.format(new Date()));
                // The HUD is shown before the call so that BusinessRegistrationCallback can
                // dismiss it in whichever outcome arrives.
                final KProgressHUD progressHud = DialogUtils.showProgress(activity);
                boolean userDidLogin = FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
                ApiInterface apiInterface = RetrofitInstance.createService(ApiInterface.class);
                BusinessRegistrationRequest businessRegistrationRequest = activity.businessRegistrationRequest;
                // An unauthenticated call is built first; when the stored USER_DID_LOGIN flag is
                // set, it is replaced by one from the authenticated service, and only the chosen
                // call is enqueued.
                ErrorHandlingAdapter.MyCall<OtpResponse> call = apiInterface.registerBusiness(businessRegistrationRequest);
                if (userDidLogin) {
                    AppLogger.logger.d("userDidLogin", new Object[0]);
                    call = RetrofitInstance.createServiceWithAuth(ApiInterface.class).registerBusiness(businessRegistrationRequest);
                }
                call.enqueue(new BusinessRegistrationCallback(activity, progressHud));
                return;
        }
    }
}
