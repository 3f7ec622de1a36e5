/*
 * Runs the first account-creation step: it collects phone, email, language, country and, for
 * Nigeria only, a BVN or NIN identity number. onCreate checks and binds the views, requests the
 * language list, fills the country picker and restores a RegisterRequest saved by SharedPrefUtil,
 * or starts a new one. onResume then applies the country rules through updateFormForCountry, which
 * set the phone length limit and show or hide the identity fields. next validates the form,
 * converts the phone number to international form, records the identity choice and saves the
 * request. For other countries it then opens CreateAccountActivity2; for Nigeria it sends an
 * identity verification request whose response LookupResponseCallback handles.
 */
package com.welvodex.anp3.ui.createAccount;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import listeners.ItemClickHandler;

import binding.ViewFinder;

import app.ui.binding.DetailScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.Country;
import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.onboarding.LookupResponseCallback;
import app.onboarding.RadioCheckedListener;
import app.onboarding.VerifyMeRequest;
import ui.country.CountryAdapter;

public class CreateAccountActivity1 extends BaseActivity {
    public List countries = new ArrayList<>();
    /**
     * Minimum phone length checked by next. It starts at 11 and updateFormForCountry sets it to
     * the same value as the input's length limit: 10 for Ghana, 11 for Nigeria and Kenya, 12 for
     * Tanzania, 13 for Congo DRC. An unlisted country keeps the previous value.
     */
    public int phoneLength = 11;

    /**
     * Returns a new list on each call, in display order, pairing each name with a flag drawable
     * and a two-letter code. These names must match the switch cases in updateFormForCountry and
     * the "Nigeria" check in next.
     */
    public static ArrayList<Country> getCountries() {
        ArrayList<Country> countries = new ArrayList<>();
        countries.add(new Country("Nigeria", R.drawable.flag_nigeria, "NG"));
        countries.add(new Country("Ghana", R.drawable.flag_ghana, "GH"));
        countries.add(new Country("Kenya", R.drawable.flag_kenya, "KE"));
        countries.add(new Country("Tanzania", R.drawable.flag_tanzania, "TZ"));
        countries.add(new Country("Congo DRC", R.drawable.flag_congo_drc, "CD"));
        return countries;
    }

    /**
     * Loaded or created in onCreate, so it is non-null by the time onResume and next read it. next
     * writes the collected fields into it and saves it.
     */
    public RegisterRequest registerRequest;
    public DetailScreenBinding binding;

    /**
     * Checks run in a fixed order: phone length, email pattern, language, country, then the
     * identity number for Nigeria only. The first failure shows a dialog and returns, so
     * registerRequest is changed only when every check passes.
     */
    public void next(View view) {
        final String phone = FormHelpers.trimmedText((TextInputEditText) binding.phoneInput);
        String email = FormHelpers.trimmedText((TextInputEditText) binding.emailInput);
        final String identityNumber = FormHelpers.trimmedText((TextInputEditText) binding.identityInput);
        String language = ((AutoCompleteTextView) binding.languageInput).getText().toString().trim();
        // The country comes from registerRequest, not from the text of the country field, so
        // validation and the Nigeria branch follow the stored value.
        String country = registerRequest.getCountry();
        boolean isNigeria = "Nigeria".equals(country);
        boolean useNIN = ((RadioButton) binding.ninRadio).isChecked();
        // Only a minimum is checked here; the input filter set by updateFormForCountry caps the
        // maximum. With Ghana (phoneLength 10), "024123456" has 9 characters and is rejected.
        if (phone.length() < phoneLength) {
            DialogUtils.showDialog(this, getString(R.string.title_info), getString(R.string.msg_enter_valid_mobile_number));
            return;
        }
        if (!email.matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w-]+\\.)+[\\w]+[\\w]$")) {
            DialogUtils.showDialog(this, getString(R.string.title_info), getString(R.string.msg_enter_valid_email_address));
            return;
        }
        if (language.isEmpty()) {
            DialogUtils.showDialog(this, getString(R.string.alert_title), getString(R.string.label_language) + " " + getString(R.string.msg_is_required));
            return;
        }
        // Either the placeholder text or an empty string counts as no country chosen.
        if (country.equals("Select your Country") || country.equals("")) {
            DialogUtils.showDialog(this, getString(R.string.alert_title), getString(R.string.label_country) + " " + getString(R.string.msg_is_required));
            return;
        }
        
        // Identity checks apply only to Nigeria. An empty number gets a generic prompt, and a
        // number shorter than 11 gets a prompt naming the type whose radio is checked. Longer
        // numbers are accepted.
        if (isNigeria && identityNumber.isEmpty()) {
            DialogUtils.showDialog(this, getString(R.string.alert_title), getString(R.string.msg_enter_bvn_or_nin));
            return;
        }
        if (isNigeria && identityNumber.length() < 11) {
            int message_id = useNIN ? R.string.msg_enter_nin_number : R.string.msg_enter_bvn_number;
            DialogUtils.showDialog(this, getString(R.string.alert_title), getString(message_id));
            return;
        }
        // Reached only after all checks pass, so an invalid form leaves the stored request
        // untouched.
        registerRequest.setUserLanguage(language);
        registerRequest.setEmail(email);

        // Convert the local number into the international form of the selected country
        RegisterRequest request = registerRequest;
        // The mapping is keyed on the country code, and each country accepts its full name, a
        // three-letter form or a two-letter form. A local number with a leading 0 gets that 0
        // replaced by the dialling prefix, a number that already carries the prefix is kept, and
        // anything else becomes an empty string. For example, Nigerian "08031234567" (11
        // characters) becomes "2348031234567", and Ghanaian "0241234567" (10 characters) becomes
        // "233241234567".
        String countryCode = request.getCountryCode();
        String mobileNo;
        if (countryCode.equals("Ghana") || countryCode.equals("GHS") || countryCode.equals("GH")) {
            if (phone.startsWith("0") && phone.length() == 10) {
                mobileNo = "233" + phone.substring(1);
            } else if (phone.startsWith("233") && phone.length() == 12) {
                mobileNo = phone;
            } else {
                mobileNo = "";
            }
        } else if (countryCode.equals("Nigeria") || countryCode.equals("NGN") || countryCode.equals("NG")) {
            if (phone.startsWith("0") && phone.length() == 11) {
                mobileNo = "234" + phone.substring(1);
            } else if (phone.startsWith("234") && phone.length() == 13) {
                mobileNo = phone;
            } else {
                mobileNo = "";
            }
        } else if (countryCode.equals("Kenya") || countryCode.equals("KEN") || countryCode.equals("KE")) {
            if (phone.startsWith("0") && phone.length() == 11) {
                mobileNo = "254" + phone.substring(1);
            } else if (phone.startsWith("254") && phone.length() == 13) {
                mobileNo = phone;
            } else {
                mobileNo = "";
            }
        } else if (countryCode.equals("Congo DRC") || countryCode.equals("CDRC") || countryCode.equals("CD")) {
            if (phone.startsWith("0") && phone.length() == 11) {
                mobileNo = "243" + phone.substring(1);
            } else if (phone.startsWith("243") && phone.length() == 13) {
                mobileNo = phone;
            } else {
                mobileNo = "";
            }
        } else if (countryCode.equals("Tanzania") || countryCode.equals("TZN") || countryCode.equals("TZ")) {
            // For Tanzania, a leading-zero number must have 11 characters, but a number that
            // already has the prefix must have 12.
            if (phone.startsWith("0") && phone.length() == 11) {
                mobileNo = "255" + phone.substring(1);
            } else if (phone.startsWith("255") && phone.length() == 12) {
                mobileNo = phone;
            } else {
                mobileNo = "";
            }
        } else {
            // A code outside the five groups gives an empty mobile number.
            mobileNo = "";
        }
        // mobileNo can be empty. The raw input is stored separately so that onCreate can refill
        // the phone field with exactly what was typed.
        request.setMobileNo(mobileNo);
        registerRequest.setPhoneNoWithoutCode(phone);

        // nin and bvn are the two values passed to the verification call. For Nigeria exactly one
        // of them holds the identity number, chosen by the NIN radio; for other countries both
        // stay empty and the identity fields in the request are cleared.
        String nin = "";
        String bvn = identityNumber;
        if (isNigeria){
            if (useNIN) {
                //Put the value in nin if user uses nin
                registerRequest.setBvn("");
                registerRequest.setIdentityType("NIN");
                registerRequest.setIdentityNo(identityNumber);
                nin = identityNumber;
                bvn = "";
            }else{
                registerRequest.setBvn(identityNumber);
                registerRequest.setIdentityType("BVN");
                registerRequest.setIdentityNo(identityNumber);
            }
        }else {
            registerRequest.setBvn("");
            registerRequest.setIdentityType("");
            registerRequest.setIdentityNo("");
            bvn = "";
        }

        // The request is saved before either branch, so the next screen, the verification callback
        // and a later onCreate all see the values just entered.
        SharedPrefUtil.saveRegisterRequest(registerRequest);
        // finish removes this screen, so Back from the next screen does not return here.
        if (!isNigeria) {//Can not verify identity if country is not nigeria
            Intent intent = new Intent(CreateAccountActivity1.this, CreateAccountActivity2.class);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivity(intent);
            finish();
        } else{//Can verify identity if country is Nigeria
            VerifyMeRequest verifyMeRequest = new VerifyMeRequest();
            registerRequest.getUsername();
            registerRequest.getFirstname();
            registerRequest.getLastname();

            // The call is asynchronous and this method neither navigates nor finishes on this
            // path, so what happens next is up to the callback. The same callback class is created
            // with 0 for the language request in onCreate.
            RetrofitInstance.createService(ApiInterface.class)
                    .verifyMeIdentity("ANL", bvn, nin, verifyMeRequest)
                    .enqueue(new LookupResponseCallback(this, 1));
            return;
        }

    }
    /**
     * The four identity views are hidden first, so choosing another country after Nigeria removes
     * them; only the Nigeria case shows them again and refreshes the hint. Each listed country
     * replaces all phone input filters with one length filter and sets phoneLength to the same
     * number, so next effectively requires exactly that many characters. For example, Tanzania
     * allows at most 12 and requires at least 12. A string that matches no case hides the identity
     * views but leaves the filter and phoneLength unchanged.
     */
    public final void updateFormForCountry(String country) {
        // Default: hide everything
        ((TextInputEditText) binding.identityInput).setVisibility(View.GONE);
        ((TextInputLayout) binding.identityLayout).setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        ((RadioGroup) binding.identityTypeGroup).setVisibility(View.GONE);

        switch (country) {
            case "Nigeria":
                ((TextInputEditText) binding.identityInput).setVisibility(View.VISIBLE);
                ((TextInputLayout) binding.identityLayout).setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                ((RadioGroup) binding.identityTypeGroup).setVisibility(View.VISIBLE);
                updateIdentityHint(); // BVN default
                ((TextInputEditText) binding.phoneInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                phoneLength = 11;
                break;
            case "Kenya":
                ((TextInputEditText) binding.phoneInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                phoneLength = 11;
                break;
            case "Ghana":
                ((TextInputEditText) binding.phoneInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                phoneLength = 10;
                break;
            case "Tanzania":
                ((TextInputEditText) binding.phoneInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                phoneLength = 12;
                break;
            case "Congo DRC":
                ((TextInputEditText) binding.phoneInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                phoneLength = 13;
                break;

        }
    }

    /**
     * Sets up the screen in a fixed order: view checks and binding, content, language request,
     * back button, country adapter and listeners, restore of the saved request, then the identity
     * hint. The hint comes last so that it reflects a radio button checked during the restore.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.create_account_activity1, null, false);
        // Each required view is looked up in turn; the first one missing is reported below
        int missingId = 2131362010;
        // Same first-missing chain as the other views: missingId names the view about to be looked
        // up. Views passed to DetailScreenBinding are kept, and the rest are only checked for
        // presence.
        AutoCompleteTextView countryInput = (AutoCompleteTextView) ViewFinder.find(view, 2131362010);
        if (countryInput != null) {
            missingId = 2131362015;
            AutoCompleteTextView languageInput = (AutoCompleteTextView) ViewFinder.find(view, 2131362015);
            if (languageInput != null) {
                missingId = 2131362197;
                if ((TextView) ViewFinder.find(view, 2131362197) != null) {
                    missingId = 2131362236;
                    ImageButton backButton = (ImageButton) ViewFinder.find(view, 2131362236);
                    if (backButton != null) {
                        missingId = 2131362308;
                        if ((ConstraintLayout) ViewFinder.find(view, 2131362308) != null) {
                            missingId = 2131362325;
                            if ((TextView) ViewFinder.find(view, 2131362325) != null) {
                                missingId = 2131362407;
                                TextInputEditText emailInput = (TextInputEditText) ViewFinder.find(view, 2131362407);
                                if (emailInput != null) {
                                    missingId = 2131362419;
                                    TextInputEditText identityInput = (TextInputEditText) ViewFinder.find(view, 2131362419);
                                    if (identityInput != null) {
                                        missingId = 2131362481;
                                        TextInputEditText phoneInput = (TextInputEditText) ViewFinder.find(view, 2131362481);
                                        if (phoneInput != null) {
                                            missingId = 2131362513;
                                            if ((TextInputLayout) ViewFinder.find(view, 2131362513) != null) {
                                                missingId = 2131362629;
                                                if ((Guideline) ViewFinder.find(view, 2131362629) != null) {
                                                    missingId = 2131362630;
                                                    if ((Guideline) ViewFinder.find(view, 2131362630) != null) {
                                                        missingId = 2131362743;
                                                        if ((TextView) ViewFinder.find(view, 2131362743) != null) {
                                                            missingId = 2131363029;
                                                            if ((TextInputLayout) ViewFinder.find(view, 2131363029) != null) {
                                                                missingId = 2131363098;
                                                                RadioButton bvnRadio = (RadioButton) ViewFinder.find(view,
                                                                        R.id.view_create_account_activity1);
                                                                if (bvnRadio != null) {
                                                                    missingId = 2131363099;
                                                                    RadioButton ninRadio = (RadioButton) ViewFinder.find(view,
                                                                            R.id.view_create_account_activity1_2);
                                                                    if (ninRadio != null) {
                                                                        missingId = 2131363132;
                                                                        RadioGroup identityTypeGroup = (RadioGroup) ViewFinder.find(view,
                                                                                R.id.view_create_account_activity1_3);
                                                                        if (identityTypeGroup != null) {
                                                                            missingId = 2131363316;
                                                                            TextInputLayout identityLayout = (TextInputLayout) ViewFinder.find(view,
                                                                                    R.id.view_create_account_activity1_4);
                                                                            if (identityLayout != null) {
                                                                                missingId = 2131363393;
                                                                                if ((TextInputLayout) ViewFinder.find(view, 2131363393) != null) {
                                                                                    missingId = 2131363400;
                                                                                    if ((TextInputLayout) ViewFinder.find(view, 2131363400) != null) {
                                                                                        missingId = 2131363358;
                                                                                        if ((TextView) ViewFinder.find(view, 2131363358) != null) {
                                                                                            missingId = 2131363711;
                                                                                            TextView titleText = (TextView) ViewFinder.find(view,
                                                                                                    R.id.view_create_account_activity1_5);
                                                                                            if (titleText != null) {
                                                                                                // The inflated root must be a ConstraintLayout,
                                                                                                // since it is cast before it is used as content.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                binding = new DetailScreenBinding(root, countryInput,
                                                                                                        languageInput, backButton, emailInput,
                                                                                                        identityInput, phoneInput, bvnRadio, ninRadio,
                                                                                                        identityTypeGroup, identityLayout, titleText);
                                                                                                setContentView(root);
                                                                                                // The language list is requested asynchronously, and
                                                                                                // LookupResponseCallback handles the result; the
                                                                                                // language field can be filled from the saved
                                                                                                // request before that response arrives.
                                                                                                RetrofitInstance.createService(ApiInterface.class)
                                                                                                        .getLanguages().enqueue(new LookupResponseCallback(this, 0));

                                                                                                ((ImageButton) binding.backButton).setOnClickListener(new MultiActionClickListener(21, this));
                                                                                                // The adapter gets the list through its constructor
                                                                                                // and also through its countries field.
                                                                                                ArrayList<Country> countries = getCountries();
                                                                                                CountryAdapter adapter = new CountryAdapter(this, 0, countries);
                                                                                                adapter.countries = countries;
                                                                                                ((AutoCompleteTextView) binding.countryInput).setAdapter(adapter);
                                                                                                ((AutoCompleteTextView) binding.countryInput)
                                                                                                        .setOnItemClickListener(new ItemClickHandler(3, this));

                                                                                                ((RadioGroup) binding.identityTypeGroup)
                                                                                                        .setOnCheckedChangeListener(new RadioCheckedListener(this));
                                                                                                // A request saved by next is used to refill the
                                                                                                // form. setText with false on an
                                                                                                // AutoCompleteTextView sets the text without
                                                                                                // filtering, so restoring the language and country
                                                                                                // does not open their dropdowns.
                                                                                                registerRequest = SharedPrefUtil.getRegisterRequest();
                                                                                                if (registerRequest != null) {

                                                                                                    ((TextInputEditText) binding.phoneInput)
                                                                                                            .setText(registerRequest.getPhoneNoWithoutCode());

                                                                                                    ((TextInputEditText) binding.emailInput)
                                                                                                            .setText(registerRequest.getEmail());
                                                                                                    ((AutoCompleteTextView) binding.languageInput)
                                                                                                            .setText(registerRequest.getUserLanguage(), false);
                                                                                                    ((AutoCompleteTextView) binding.countryInput)
                                                                                                            .setText(registerRequest.getCountry(), false);

                                                                                                    // Restore order: a NIN type with a non-empty number
                                                                                                    // checks the NIN radio; otherwise a non-empty BVN
                                                                                                    // checks the BVN radio; otherwise the identity
                                                                                                    // layout is hidden. next clears the BVN whenever NIN
                                                                                                    // is chosen, so a request it saved matches only one
                                                                                                    // of these branches.
                                                                                                    if ("NIN".equalsIgnoreCase(registerRequest.getIdentityType())
                                                                                                            && registerRequest.getIdentityNo() != null
                                                                                                            && !registerRequest.getIdentityNo().isEmpty()) {
                                                                                                        // NIN
                                                                                                        ((RadioButton) binding.ninRadio).setChecked(true);
                                                                                                        ((TextInputLayout) binding.identityLayout).setVisibility(View.VISIBLE);
                                                                                                        ((TextInputEditText) binding.identityInput)
                                                                                                                .setText(registerRequest.getIdentityNo());
                                                                                                    } else if (registerRequest.getBvn() != null
                                                                                                            && !registerRequest.getBvn().isEmpty()) {
                                                                                                        // BVN
                                                                                                        ((RadioButton) binding.bvnRadio).setChecked(true);
                                                                                                        ((TextInputLayout) binding.identityLayout).setVisibility(View.VISIBLE);
                                                                                                        ((TextInputEditText) binding.identityInput)
                                                                                                                .setText(registerRequest.getBvn());
                                                                                                    } else {
                                                                                                        // Default
                                                                                                        ((TextInputLayout) binding.identityLayout).setVisibility(View.GONE);
                                                                                                    }

                                                                                                } else {
                                                                                                    // Without a saved request, a new one is used, so
                                                                                                    // onResume and next can read it without a null
                                                                                                    // check.
                                                                                                    registerRequest = new RegisterRequest();
                                                                                                }
                                                                                                updateIdentityHint();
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    /**
     * The NIN hint appears only when the NIN radio is checked. In every other case, including when
     * neither radio is checked, the BVN hint is used.
     */
    public final void updateIdentityHint() {
        if (((RadioButton) binding.ninRadio).isChecked()) {
            ((TextInputLayout) binding.identityLayout)
                    .setHint(getString(R.string.hint_nin));
        } else {
            ((TextInputLayout) binding.identityLayout)
                    .setHint(getString(R.string.hint_bvn));
        }
    }

    /**
     * Pressing Back here always opens LoginActivity and finishes this screen, whatever screen was
     * underneath.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(CreateAccountActivity1.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
        finish();
    }

    /**
     * onResume runs after onCreate and again each time the screen returns, so the rules for the
     * stored country are reapplied. For example, a request saved with Ghana restores the
     * 10-character phone limit and keeps the identity fields hidden.
     */
    @Override
    public final void onResume() {
        super.onResume();
        RegisterRequest request = registerRequest;
        updateFormForCountry(request.getCountry());

    }
}
