/*
 * Runs the second registration screen. onCreate inflates the layout and looks up each required
 * view by ID. It then restores a RegisterRequest saved through SharedPrefUtil, fills the form from
 * that request and from a BVN validation result passed in the intent, and starts an aggregator
 * fetch. next() validates the form in a fixed order, copies the values into the same
 * RegisterRequest field and resolves the branch code from branchList. It then either uploads a
 * stored base64 photo or calls submitRegistration(). Both network calls are handed to
 * RegisterResponseCallback together with this activity, so their results arrive asynchronously
 * outside this class, and back navigation returns to CreateAccountActivity1.
 */
package com.welvodex.anp3.ui.createAccount;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import picker.SelectionDialog;

import binding.ViewFinder;

import databinding.ActivityCreateAccount2Binding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.igree.ValidateBvnResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.onesignal.OneSignal;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import logging.AppLogger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.onboarding.DobClickListener;
import app.onboarding.RegisterResponseCallback;
import app.onboarding.StateItemClickListener;

/**
 * The fields are public, and the listener and callback objects are each built with this activity
 * as an argument. binding and registerRequest are null until onCreate assigns them, so next(),
 * submitRegistration() and those listeners depend on onCreate having completed.
 */
public class CreateAccountActivity2 extends BaseActivity {
    /**
     * View holder built in onCreate from the views found one by one in the inflated layout. It is
     * assigned only after every required view was found, so when it is set, each view passed to
     * its constructor was non-null.
     */
    public ActivityCreateAccount2Binding binding;
    /**
     * Progress indicator returned by DialogUtils.showProgressDialog. It is assigned again whenever
     * submitRegistration() runs or a photo upload starts, so it holds whatever the latest of those
     * calls returned.
     */
    public KProgressHUD progressHud;
    public SelectionDialog selectionDialog;

    /**
     * Fixed choices for the gender dropdown. next() sends the dropdown text as is, so these
     * strings, or a gender written in from the BVN result, are what reach the request.
     */
    public final String[] genderOptions = {"Male", "Female"};
    /**
     * Fixed choices for the account-type dropdown. next() copies the chosen text into
     * setAccountType unchanged and rejects an empty value.
     */
    public final String[] accountTypeOptions = {"AGENT", "MERCHANT"};
    /**
     * The single request object that carries registration data across this screen. onCreate loads
     * it through SharedPrefUtil or creates a new one, the BVN result and next() fill it further,
     * it is saved back through SharedPrefUtil, and submitRegistration() sends it.
     */
    public RegisterRequest registerRequest;
    /**
     * Branch lookup entries, starting empty. next() matches the branch dropdown text against each
     * entry's name to find a code, so while the list is empty no branch code is set from it.
     */
    public List<LookUpData> branchList = new ArrayList();
    public static final int defaultIndex = 0;

    /**
     * Click handler for the back control. It routes to onBackPressed, so it leads to
     * CreateAccountActivity1 the same way the overridden back action does.
     */
    public void backPress(View view) {
        onBackPressed();
    }

    /**
     * Sends the filled registerRequest to the registration endpoint. The progress dialog is shown
     * first and kept in progressHud. The call is enqueued, so this method returns at once and the
     * result goes to a RegisterResponseCallback built with this activity and the value 2. Callers
     * must fill registerRequest beforehand, as next() does before every call.
     */
    public final void submitRegistration() {
        progressHud = DialogUtils.showProgressDialog(this);
        // The OneSignal user id is sent when a device state is available; otherwise an empty
        // string is sent. getDeviceState() is called twice, once for the null check and once to
        // read the id.
        String userId = OneSignal.getDeviceState() != null ? OneSignal.getDeviceState().getUserId() : "";
        ApiInterface apiInterface = RetrofitInstance.createService(ApiInterface.class);
        // registerUser receives the id and the whole request object. enqueue runs it
        // asynchronously, so no response exists yet when submitRegistration returns.
        apiInterface.registerUser(userId, this.registerRequest).enqueue(new RegisterResponseCallback(this, 2));
    }

    /**
     * Handler for the continue action. It reads every field, runs the checks below in order and
     * stops at the first failure with a dialog. It then fills registerRequest and either uploads a
     * stored photo or submits straight away. Nothing is written to registerRequest until every
     * check has passed and the location and device id were read, so a rejected form leaves the
     * request as it was.
     */
    public void next(View view) {
        // Text inputs go through FormHelpers.trimmedText. The dropdown values (gender, branch,
        // state, lga, account type) are read directly with getText().toString() and do not go
        // through that helper.
        String firstName = FormHelpers.trimmedText(this.binding.firstNameInput);
        String lastName = FormHelpers.trimmedText(this.binding.lastNameInput);
        String middleName = FormHelpers.trimmedText(this.binding.middleNameInput);
        String username = FormHelpers.trimmedText(this.binding.usernameInput);
        String address = FormHelpers.trimmedText(this.binding.addressInput);
        String password = FormHelpers.trimmedText(this.binding.passwordInput);
        String confirmPassword = FormHelpers.trimmedText(this.binding.confirmPasswordInput);
        String dob = FormHelpers.trimmedText(this.binding.dobInput);
        String referralCode = FormHelpers.trimmedText(this.binding.referralCodeInput);
        String residentialAddress = FormHelpers.trimmedText(this.binding.residentialAddressInput);
        String landmark = FormHelpers.trimmedText(this.binding.landmarkInput);
        String gender = this.binding.genderInput.getText().toString();
        String branchName = this.binding.branchInput.getText().toString();
        String state = this.binding.stateInput.getText().toString();
        String lga = this.binding.lgaInput.getText().toString();
        String accountType = this.binding.accountTypeInput.getText().toString();
        // Checks run top to bottom and the first failing field wins. For example, with both first
        // name and PIN empty, only the first-name message appears. middleName, referralCode and
        // lga have no emptiness check and may be sent as empty strings.
        if (firstName.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.label_first_name) + " " + getString(R.string.msg_is_required));
            return;
        } else if (lastName.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.label_last_name) + " " + getString(R.string.msg_is_required));
            return;
        } else if (username.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.label_username) + " " + getString(R.string.msg_is_required));
            return;
        } else if (address.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.label_business_address) + " " + getString(R.string.msg_is_required));
            return;
        } else if (password.equals("")) {
            // Unlike the other checks, this message is the PIN prompt string plus a trailing
            // space, not a label followed by msg_is_required.
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_enter_a_pin) + " ");
            return;
        } else if (confirmPassword.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.label_confirm_pin) + " " + getString(R.string.msg_is_required));
            return;
        } else if (!password.equals(confirmPassword)) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_pin_confirm_mismatch));
            return;
        } else if (password.length() < 6) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_min_6_characters));
            return;
        } else if (dob.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.label_date_of_birth) + " " + getString(R.string.msg_is_required));
            return;
        } else if (gender.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_select_gender));
            return;
        } else if (state.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_state_required));
            return;
        } else if (branchName.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_select_branch));
            return;
        } else if (residentialAddress.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_enter_residential_address));
            return;
        } else if (landmark.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_enter_landmark));
            return;
        } else {
            // A password is weak if it holds a common sequence or any character appearing three or more times
            boolean weakPassword = true;
            // Substring tests come first. For example, "901234" contains "0123" and "1234", so it
            // is weak without any counting. "311178" contains "111" and is weak for the same
            // reason.
            if (!confirmPassword.contains("1234") && !confirmPassword.contains("5678") && !confirmPassword.contains("111") && !confirmPassword.contains("0123") && !confirmPassword.contains("222")) {
                // repeatCounts[i] ends as the number of other positions holding the same character
                // as position i. A character that appears k times therefore gives each of its
                // positions a count of k - 1. The double loop compares every ordered pair of
                // positions and skips a position against itself.
                int[] repeatCounts = new int[confirmPassword.length()];
                char[] passwordChars = confirmPassword.toCharArray();
                for (int i = 0; i < passwordChars.length; i++) {
                    for (int i2 = 0; i2 < passwordChars.length; i2++) {
                        if (passwordChars[i] == passwordChars[i2] && i != i2) {
                            repeatCounts[i] = repeatCounts[i] + 1;
                        }
                    }
                }
                // Counting only happens when no listed substring was found, so weakness now
                // depends solely on the repeat counts checked next.
                weakPassword = false;
                // A count of 2 or more means the character appears at least three times. For
                // example, "135151" has '1' at three positions, each counting 2, so it is weak.
                // "135790" has all counts at 0, and "131579" has '1' twice with counts of 1, so
                // both pass.
                for (int index = 0; index < passwordChars.length; index++) {
                    if (repeatCounts[index] >= 2) {
                        weakPassword = true;
                        break;
                    }
                }
            }
            if (weakPassword) {
                DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_pin_too_weak));
                return;
            }
        }
        // Account type is checked only after all the PIN checks, so its message appears only when
        // everything above has passed.
        if (accountType.equals("")) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_select_account_type));
            return;
        }
        // Both values are read inside one try, so any exception from the location lookup or the
        // device id shows the same message. It returns before registerRequest is changed.
        String geolocation;
        String deviceId;
        try {
            geolocation = AppController.getInstance().getCurrentLocation(this);
            deviceId = DialogUtils.getDeviceId(getApplicationContext());
        } catch (Exception e) {
            DialogUtils.showMessage(this, getString(R.string.alert_title), getString(R.string.msg_device_details_failed));
            return;
        }
        // From here the form values overwrite registerRequest field by field. Values not taken
        // from the form are fixed here: entity code from a string resource, business type
        // "Individual", role "AGENT" and user type "I". The state dropdown text is stored through
        // setCity.
        this.registerRequest.setFirstname(firstName);
        this.registerRequest.setLastname(lastName);
        this.registerRequest.setMiddlename(middleName);
        this.registerRequest.setUsername(username);
        this.registerRequest.setDob(dob);
        this.registerRequest.setGender(gender);
        this.registerRequest.setAddress(address);
        this.registerRequest.setPassword(password);
        this.registerRequest.setDeviceId(deviceId);
        this.registerRequest.setEntityCode(getString(R.string.entity_code_value));
        this.registerRequest.setBusinessType("Individual");
        this.registerRequest.setUserRole("AGENT");
        this.registerRequest.setUserType("I");
        this.registerRequest.setCity(state);
        this.registerRequest.setGeolocation(geolocation);
        this.registerRequest.setReferralCode(referralCode);
        this.registerRequest.setLga(lga);
        this.registerRequest.setResidentialAddress(residentialAddress);
        this.registerRequest.setLandmark(landmark);
        this.registerRequest.setAccountType(accountType);
        // confirmPassword is stored next to password, and onCreate reads it back into the confirm
        // field when it restores the saved request.
        this.registerRequest.setConfirmPassword(confirmPassword);
        // Every entry is scanned with no break. When several entries share the name, the last
        // one's code is kept. When none match, setBranchCode is not called and any earlier branch
        // code in the request stays.
        for (LookUpData lookUpData : this.branchList) {
            if (lookUpData.getName().equals(branchName)) {
                this.registerRequest.setBranchCode(lookUpData.getCode());
            }
        }
        // The request is saved here, before the identity and other-document links are set to empty
        // strings. The path with an existing photo link saves it again after that.
        SharedPrefUtil.saveRegisterRequest(this.registerRequest);
        this.registerRequest.setIdentityLink("");
        this.registerRequest.setOtherDocLink("");
        // A local alias of the field; both names refer to the same object, so setters through
        // either change the request that gets sent.
        RegisterRequest registerRequest = this.registerRequest;
        String photoLink = registerRequest.getPhotoLink();
        // The photo branch runs only while the request has no photo link (null or empty). When a
        // link is already present, the code skips to the save and submit at the end.
        if (photoLink == null || registerRequest.getPhotoLink().isEmpty()) {
            // The key "BVN_PHOTO_BASE64" is written by onCreate when a successful BVN result
            // carries a photo. Without it there is nothing to upload, so registration is submitted
            // straight away.
            String stringPref = SharedPrefUtil.getStringPref("BVN_PHOTO_BASE64");
            if (stringPref == null || stringPref.isEmpty()) {
                submitRegistration();
                return;
            }
            // Upload the BVN photo first; registration continues from the upload callback
            try {
                // Flag 0 is Base64.DEFAULT decoding. The bytes go to a file in the app cache
                // directory whose name includes the current time in milliseconds, so attempts made
                // in different milliseconds get different file names.
                byte[] decode = Base64.decode(stringPref, 0);
                File file = new File(getCacheDir(), "bvn_photo_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // The finally block closes the stream even if write or flush throws, and that
                // IOException then reaches the catch below.
                try {
                    fileOutputStream.write(decode);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                // The progress dialog is shown only after the file is written, so a write failure
                // shows just the error message.
                this.progressHud = DialogUtils.showProgressDialog(this);
                // The file is sent as a multipart part named "picturefile", with the upload type
                // "AGENT_PICTURE". The callback is built with this activity and the value 1.
                // next() returns here without calling submitRegistration itself.
                MultipartBody.Part createFormData = MultipartBody.Part.createFormData("picturefile", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                RetrofitInstance.createService(ApiInterface.class).uploadFile("AGENT_PICTURE", createFormData).enqueue(new RegisterResponseCallback(this, 1));
                return;
            } catch (IOException e) {
                // The exception's localized message is shown as is under the title_alert string.
                // That is a different resource from the alert_title used by the validation
                // messages.
                DialogUtils.showMessage(this, getString(R.string.title_alert), e.getLocalizedMessage());
                return;
            }
        }
        // Reached only when the request already has a photo link. The request is saved again after
        // the links were cleared, then submitted.
        SharedPrefUtil.saveRegisterRequest(this.registerRequest);
        submitRegistration();
    }

    @Override
    public final void onBackPressed() {
        // super is called first, then CreateAccountActivity1 is started with the two URI
        // permission flags added, and this activity is finished.
        super.onBackPressed();
        Intent intent = new Intent(this, CreateAccountActivity1.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent, and each required child is then looked up by
        // resource ID in a fixed order. id is set to each ID just before its lookup. When a lookup
        // returns null, the nesting falls through to the throw at the end, and the exception names
        // that ID's resource.
        View root = getLayoutInflater().inflate(R.layout.create_account_activity2, null, false);
        int id = 2131361935;
        // Each nested if checks one view. Views passed to the binding constructor are kept in
        // locals. The others are checked for presence only, but a missing one still aborts
        // onCreate.
        AutoCompleteTextView accountTypeView = (AutoCompleteTextView) ViewFinder.findChildViewById(root, 2131361935);
        if (accountTypeView != null) {
            id = 2131362095;
            AutoCompleteTextView branchView = (AutoCompleteTextView) ViewFinder.findChildViewById(root, 2131362095);
            if (branchView != null) {
                id = 2131362197;
                // A presence check only; this view's reference is not kept.
                if (((TextView) ViewFinder.findChildViewById(root, 2131362197)) != null) {
                    id = 2131362308;
                    if (((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362308)) != null) {
                        id = 2131362325;
                        if (((TextView) ViewFinder.findChildViewById(root, 2131362325)) != null) {
                            id = 2131362380;
                            TextInputEditText dobText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362380);
                            if (dobText != null) {
                                id = 2131362408;
                                TextInputEditText addressText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362408);
                                if (addressText != null) {
                                    id = 2131362437;
                                    if (((TextInputEditText) ViewFinder.findChildViewById(root, 2131362437)) != null) {
                                        id = 2131362410;
                                        TextInputEditText firstNameText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362410);
                                        if (firstNameText != null) {
                                            id = 2131362411;
                                            TextInputEditText referralCodeText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362411);
                                            if (referralCodeText != null) {
                                                id = 2131362412;
                                                TextInputEditText landmarkText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362412);
                                                if (landmarkText != null) {
                                                    id = 2131362413;
                                                    TextInputEditText lastNameText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362413);
                                                    if (lastNameText != null) {
                                                        id = 2131362414;
                                                        TextInputEditText middleNameText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362414);
                                                        if (middleNameText != null) {
                                                            id = 2131362420;
                                                            TextInputEditText passwordText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362420);
                                                            if (passwordText != null) {
                                                                id = 2131362415;
                                                                TextInputEditText residentialAddressText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362415);
                                                                if (residentialAddressText != null) {
                                                                    id = 2131362508;
                                                                    TextInputEditText usernameText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362508);
                                                                    if (usernameText != null) {
                                                                        id = 2131362418;
                                                                        TextInputEditText confirmPasswordText = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362418);
                                                                        if (confirmPasswordText != null) {
                                                                            id = 2131362571;
                                                                            AutoCompleteTextView genderView = (AutoCompleteTextView) ViewFinder.findChildViewById(root, 2131362571);
                                                                            if (genderView != null) {
                                                                                id = 2131362629;
                                                                                // The two Guideline views and the ImageButton below
                                                                                // are presence checks only.
                                                                                if (((Guideline) ViewFinder.findChildViewById(root, 2131362629)) != null) {
                                                                                    id = 2131362630;
                                                                                    if (((Guideline) ViewFinder.findChildViewById(root, 2131362630)) != null) {
                                                                                        id = 2131362664;
                                                                                        if (((ImageButton) ViewFinder.findChildViewById(root, 2131362664)) != null) {
                                                                                            id = 2131362717;
                                                                                            if (((TextView) ViewFinder.findChildViewById(root, 2131362717)) != null) {
                                                                                                id = 2131362745;
                                                                                                AutoCompleteTextView lgaView = (AutoCompleteTextView) ViewFinder.findChildViewById(root, 2131362745);
                                                                                                if (lgaView != null) {
                                                                                                    id = 2131363038;
                                                                                                    if (((TextView) ViewFinder.findChildViewById(root, 2131363038)) != null) {
                                                                                                        id = 2131363261;
                                                                                                        AutoCompleteTextView stateView = (AutoCompleteTextView) ViewFinder.findChildViewById(root, 2131363261);
                                                                                                        if (stateView != null) {
                                                                                                            id = 2131363374;
                                                                                                            // This TextInputLayout is the one passed to the
                                                                                                            // binding as conditionalInputLayout and made visible
                                                                                                            // after setContentView.
                                                                                                            TextInputLayout conditionalInputLayout = (TextInputLayout) ViewFinder.findChildViewById(root, 2131363374);
                                                                                                            if (conditionalInputLayout != null) {
                                                                                                                id = 2131363314;
                                                                                                                // The remaining TextInputLayout and TextView lookups
                                                                                                                // up to the binding are presence checks only.
                                                                                                                if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363314)) != null) {
                                                                                                                    id = 2131363320;
                                                                                                                    if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363320)) != null) {
                                                                                                                        id = 2131363321;
                                                                                                                        if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363321)) != null) {
                                                                                                                            id = 2131363322;
                                                                                                                            if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363322)) != null) {
                                                                                                                                id = 2131363388;
                                                                                                                                if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363388)) != null) {
                                                                                                                                    id = 2131363403;
                                                                                                                                    if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363403)) != null) {
                                                                                                                                        id = 2131363327;
                                                                                                                                        if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363327)) != null) {
                                                                                                                                            id = 2131363328;
                                                                                                                                            if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363328)) != null) {
                                                                                                                                                id = 2131363330;
                                                                                                                                                if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363330)) != null) {
                                                                                                                                                    id = 2131363332;
                                                                                                                                                    if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363332)) != null) {
                                                                                                                                                        id = 2131363334;
                                                                                                                                                        if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363334)) != null) {
                                                                                                                                                            id = 2131363335;
                                                                                                                                                            if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363335)) != null) {
                                                                                                                                                                id = 2131363339;
                                                                                                                                                                if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363339)) != null) {
                                                                                                                                                                    id = 2131363340;
                                                                                                                                                                    if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363340)) != null) {
                                                                                                                                                                        id = 2131363358;
                                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(root, 2131363358)) != null) {
                                                                                                                                                                            id = 2131363450;
                                                                                                                                                                            if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363450)) != null) {
                                                                                                                                                                                id = 2131363723;
                                                                                                                                                                                if (((TextInputLayout) ViewFinder.findChildViewById(root, 2131363723)) != null) {
                                                                                                                                                                                    // Reached only when every lookup succeeded. The
                                                                                                                                                                                    // binding receives the root plus seventeen of the
                                                                                                                                                                                    // found views.
                                                                                                                                                                                    this.binding = new ActivityCreateAccount2Binding((ConstraintLayout) root, accountTypeView, branchView, dobText, addressText, firstNameText, referralCodeText, landmarkText, lastNameText, middleNameText, passwordText, residentialAddressText, usernameText, confirmPasswordText, genderView, lgaView, stateView, conditionalInputLayout);
                                                                                                                                                                                    // setContentView uses the same root, so the views
                                                                                                                                                                                    // held by the binding are the ones on screen.
                                                                                                                                                                                    setContentView((ConstraintLayout) root);
                                                                                                                                                                                    // The aggregator list is fetched asynchronously with
                                                                                                                                                                                    // a callback built from this activity and the value
                                                                                                                                                                                    // 0. The setup below continues without waiting for
                                                                                                                                                                                    // it.
                                                                                                                                                                                    RetrofitInstance.createService(ApiInterface.class).getAggregators().enqueue(new RegisterResponseCallback(this, 0));
                                                                                                                                                                                    this.binding.conditionalInputLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                    // The request saved by earlier steps is restored
                                                                                                                                                                                    // through SharedPrefUtil. A null result means
                                                                                                                                                                                    // nothing was saved and is handled by creating an
                                                                                                                                                                                    // empty request.
                                                                                                                                                                                    RegisterRequest registerRequest = SharedPrefUtil.getRegisterRequest();
                                                                                                                                                                                    this.registerRequest = registerRequest;
                                                                                                                                                                                    if (registerRequest != null) {
                                                                                                                                                                                        // The country code picks the state list from
                                                                                                                                                                                        // LayoutParamsFactory. Any code other than CD, GH,
                                                                                                                                                                                        // KE, NG or TZ leaves the empty array, so the state
                                                                                                                                                                                        // dropdown then offers no items.
                                                                                                                                                                                        String countryCode = registerRequest.getCountryCode();
                                                                                                                                                                                        String[] stateOptions = new String[0];
                                                                                                                                                                                        switch (countryCode) {
                                                                                                                                                                                            case "CD":
                                                                                                                                                                                                stateOptions = LayoutParamsFactory.drcStates;
                                                                                                                                                                                                break;
                                                                                                                                                                                            case "GH":
                                                                                                                                                                                                stateOptions = LayoutParamsFactory.ghanaStates;
                                                                                                                                                                                                break;
                                                                                                                                                                                            case "KE":
                                                                                                                                                                                                stateOptions = LayoutParamsFactory.kenyaStates;
                                                                                                                                                                                                break;
                                                                                                                                                                                            case "NG":
                                                                                                                                                                                                stateOptions = LayoutParamsFactory.nigeriaStates;
                                                                                                                                                                                                break;
                                                                                                                                                                                            case "TZ":
                                                                                                                                                                                                stateOptions = LayoutParamsFactory.tanzaniaStates;
                                                                                                                                                                                                break;
                                                                                                                                                                                            default:
                                                                                                                                                                                                break;
                                                                                                                                                                                        }
                                                                                                                                                                                        // DobClickListener is built with 0 for the date
                                                                                                                                                                                        // field and with 1 for the branch field, so one
                                                                                                                                                                                        // listener type serves both fields.
                                                                                                                                                                                        this.binding.dobInput.setOnClickListener(new DobClickListener(this, 0));
                                                                                                                                                                                        // Today's date, formatted with DateUtils.dateFormat,
                                                                                                                                                                                        // is set first. The restore below sets this field
                                                                                                                                                                                        // again from the saved dob, or to an empty string
                                                                                                                                                                                        // when none was saved.
                                                                                                                                                                                        this.binding.dobInput.setText(DateUtils.dateFormat.format(new Date()));
                                                                                                                                                                                        // Each dropdown uses the dropdown_item layout, with
                                                                                                                                                                                        // its dropdown_text TextView showing each row.
                                                                                                                                                                                        this.binding.genderInput.setAdapter(new ArrayAdapter(this, R.layout.dropdown_item, R.id.dropdown_text, this.genderOptions));
                                                                                                                                                                                        this.binding.accountTypeInput.setAdapter(new ArrayAdapter(this, R.layout.dropdown_item, R.id.dropdown_text, this.accountTypeOptions));
                                                                                                                                                                                        this.binding.stateInput.setAdapter(new ArrayAdapter(this, R.layout.dropdown_item, R.id.dropdown_text, stateOptions));
                                                                                                                                                                                        // StateItemClickListener receives the same
                                                                                                                                                                                        // stateOptions array that backs the state adapter.
                                                                                                                                                                                        this.binding.stateInput.setOnItemClickListener(new StateItemClickListener(this, stateOptions));
                                                                                                                                                                                        this.binding.branchInput.setOnClickListener(new DobClickListener(this, 1));
                                                                                                                                                                                        // Each field is restored from the saved request, and
                                                                                                                                                                                        // an empty string is used whenever a getter returns
                                                                                                                                                                                        // null, so setText never receives null.
                                                                                                                                                                                        this.binding.firstNameInput.setText(this.registerRequest.getFirstname() != null ? this.registerRequest.getFirstname() : "");
                                                                                                                                                                                        this.binding.lastNameInput.setText(this.registerRequest.getLastname() != null ? this.registerRequest.getLastname() : "");
                                                                                                                                                                                        this.binding.middleNameInput.setText(this.registerRequest.getMiddlename() != null ? this.registerRequest.getMiddlename() : "");
                                                                                                                                                                                        this.binding.usernameInput.setText(this.registerRequest.getUsername() != null ? this.registerRequest.getUsername() : "");
                                                                                                                                                                                        this.binding.addressInput.setText(this.registerRequest.getAddress() != null ? this.registerRequest.getAddress() : "");
                                                                                                                                                                                        this.binding.passwordInput.setText(this.registerRequest.getPassword() != null ? this.registerRequest.getPassword() : "");
                                                                                                                                                                                        this.binding.confirmPasswordInput.setText(this.registerRequest.getConfirmPassword() != null ? this.registerRequest.getConfirmPassword() : "");
                                                                                                                                                                                        // These dropdowns use setText(text, false), the
                                                                                                                                                                                        // AutoCompleteTextView form that sets the text
                                                                                                                                                                                        // without filtering. Restoring a value therefore
                                                                                                                                                                                        // does not open the suggestion list.
                                                                                                                                                                                        this.binding.genderInput.setText(this.registerRequest.getGender() != null ? this.registerRequest.getGender() : "", false);
                                                                                                                                                                                        this.binding.dobInput.setText(this.registerRequest.getDob() != null ? this.registerRequest.getDob() : "");
                                                                                                                                                                                        this.binding.branchInput.setText(this.registerRequest.getBranchCode() != null ? this.registerRequest.getBranchCode() : "", false);
                                                                                                                                                                                        this.binding.residentialAddressInput.setText(this.registerRequest.getResidentialAddress() != null ? this.registerRequest.getResidentialAddress() : "");
                                                                                                                                                                                        this.binding.landmarkInput.setText(this.registerRequest.getLandmark() != null ? this.registerRequest.getLandmark() : "");
                                                                                                                                                                                        this.binding.stateInput.setText(this.registerRequest.getState() != null ? this.registerRequest.getState() : "", false);
                                                                                                                                                                                        this.binding.lgaInput.setText(this.registerRequest.getLga() != null ? this.registerRequest.getLga() : "", false);
                                                                                                                                                                                        this.binding.referralCodeInput.setText(this.registerRequest.getReferralCode() != null ? this.registerRequest.getReferralCode() : "");
                                                                                                                                                                                        // accountTypeInput uses the one-argument setText,
                                                                                                                                                                                        // unlike the other dropdowns, so this text change
                                                                                                                                                                                        // does go through the view's filtering.
                                                                                                                                                                                        this.binding.accountTypeInput.setText(this.registerRequest.getAccountType() != null ? this.registerRequest.getAccountType() : "");
                                                                                                                                                                                        // With a saved request, the name, gender and
                                                                                                                                                                                        // date-of-birth fields are disabled, while the other
                                                                                                                                                                                        // fields stay editable.
                                                                                                                                                                                        this.binding.firstNameInput.setEnabled(false);
                                                                                                                                                                                        this.binding.lastNameInput.setEnabled(false);
                                                                                                                                                                                        this.binding.middleNameInput.setEnabled(false);
                                                                                                                                                                                        this.binding.genderInput.setEnabled(false);
                                                                                                                                                                                        this.binding.dobInput.setEnabled(false);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Without a saved request only a fresh object is
                                                                                                                                                                                        // created. No adapters, listeners or field values
                                                                                                                                                                                        // are set on this path, so the dropdowns and date
                                                                                                                                                                                        // field get no adapters or listeners here.
                                                                                                                                                                                        this.registerRequest = new RegisterRequest();
                                                                                                                                                                                    }
                                                                                                                                                                                    // Logs the intent's "code" extra at debug level
                                                                                                                                                                                    // through AppLogger; the value is not used
                                                                                                                                                                                    // otherwise.
                                                                                                                                                                                    AppLogger.instance.debug("NIBSSResponse=<==>" + getIntent().getStringExtra("code"), new Object[0]);
                                                                                                                                                                                    // The validation result arrives as a Serializable
                                                                                                                                                                                    // intent extra. It is applied only when present and
                                                                                                                                                                                    // its response code equals "000". It then overwrites
                                                                                                                                                                                    // the bvn, name, gender and date values, including
                                                                                                                                                                                    // any restored above.
                                                                                                                                                                                    ValidateBvnResponse validateBvnResponse = (ValidateBvnResponse) getIntent().getSerializableExtra("VERIFYME_RESPONSE");
                                                                                                                                                                                    if (validateBvnResponse != null && "000".equals(validateBvnResponse.getResponseCode())) {
                                                                                                                                                                                        this.registerRequest.setBvn(validateBvnResponse.getBvn());
                                                                                                                                                                                        this.registerRequest.setFirstname(validateBvnResponse.getFirstname());
                                                                                                                                                                                        this.registerRequest.setLastname(validateBvnResponse.getLastname());
                                                                                                                                                                                        this.registerRequest.setMiddlename(validateBvnResponse.getMiddlename());
                                                                                                                                                                                        this.registerRequest.setGender(validateBvnResponse.getGender());
                                                                                                                                                                                        this.registerRequest.setDob(validateBvnResponse.getBirthdate());
                                                                                                                                                                                        // The form is refilled from the request just
                                                                                                                                                                                        // updated. genderInput here uses the one-argument
                                                                                                                                                                                        // setText, unlike the restore above.
                                                                                                                                                                                        this.binding.firstNameInput.setText(this.registerRequest.getFirstname());
                                                                                                                                                                                        this.binding.lastNameInput.setText(this.registerRequest.getLastname());
                                                                                                                                                                                        this.binding.middleNameInput.setText(this.registerRequest.getMiddlename());
                                                                                                                                                                                        this.binding.genderInput.setText(this.registerRequest.getGender());
                                                                                                                                                                                        this.binding.dobInput.setText(this.registerRequest.getDob());
                                                                                                                                                                                        this.binding.firstNameInput.setEnabled(false);
                                                                                                                                                                                        this.binding.lastNameInput.setEnabled(false);
                                                                                                                                                                                        this.binding.middleNameInput.setEnabled(false);
                                                                                                                                                                                        // The middle-name field is re-enabled when the
                                                                                                                                                                                        // result has no middle name. For example, a null or
                                                                                                                                                                                        // "" middle name leaves that field editable while
                                                                                                                                                                                        // first and last names stay disabled.
                                                                                                                                                                                        if (this.registerRequest.getMiddlename() == null || "".equals(this.registerRequest.getMiddlename())) {
                                                                                                                                                                                            this.binding.middleNameInput.setEnabled(true);
                                                                                                                                                                                        }
                                                                                                                                                                                        this.binding.genderInput.setEnabled(false);
                                                                                                                                                                                        this.binding.dobInput.setEnabled(false);
                                                                                                                                                                                        // The photo is stored as its base64 string under
                                                                                                                                                                                        // "BVN_PHOTO_BASE64". next() reads that key to
                                                                                                                                                                                        // decide whether to upload a photo before
                                                                                                                                                                                        // registering.
                                                                                                                                                                                        if (validateBvnResponse.getPhoto() != null && !validateBvnResponse.getPhoto().isEmpty()) {
                                                                                                                                                                                            String photo = validateBvnResponse.getPhoto();
                                                                                                                                                                                            SharedPrefUtil.putStringPref("BVN_PHOTO_BASE64", photo);
                                                                                                                                                                                        }
                                                                                                                                                                                        // Saved so that the next onCreate, which restores
                                                                                                                                                                                        // the request through SharedPrefUtil, sees the BVN
                                                                                                                                                                                        // fields. next() also starts from this stored state.
                                                                                                                                                                                        SharedPrefUtil.saveRegisterRequest(this.registerRequest);
                                                                                                                                                                                        return;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Normal end of setup when no validation result is
                                                                                                                                                                                    // present or its response code differs.
                                                                                                                                                                                    return;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id still holds that view's ID, and
        // getResourceName turns it into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
