/*
 * Second step of account opening. onCreate reloads the cached request through SharedPrefUtil and
 * restores the personal-details form when that request already holds a date of birth. It also sets
 * up the gender, ID type and state dropdowns. next() validates the fields in a fixed order,
 * normalizes the phone number and opening balance, and copies the values into the request. It then
 * saves the request as JSON under ACCOUNT_OPENING_REQUEST, saves the LGA text under lgText, and
 * opens UploadCustomerPhotoActivity. On a later visit, onCreate reads lgText back into the LGA
 * field, and Back returns to AccountOpening1Activity.
 */
package com.welvodex.anp3.ui.accountopening;

import dialogs.DialogUtils;

import detailsbinding.AccountOpening2Binding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.openAccount.OpenAccountRequest;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.listeners.ActionClickListener;

import app.listener.SpinnerItemSelectListener;

import base.BaseActivity;

public class AccountOpening2Activity extends BaseActivity {

    public AccountOpening2Binding binding;

    /**
     * Fixed gender choices; the picked text is stored in the request exactly as shown.
     */
    public final String[] genders = new String[]{
            "Male", "Female"
    };
    /**
     * Choices for the ID type dropdown; the first entry holds only spaces.
     */
    public final String[] idTypes = new String[]{
            "        ", "International Passport", "National Identify Card", "Drivers Licence"
    };

    /**
     * The value next() writes as the request's id.
     */
    public static final int defaultValue = 0;

    /**
     * Loaded in onCreate through SharedPrefUtil, updated by next(), and written back there as
     * JSON.
     */
    public OpenAccountRequest request;

    public void backPress(View view) {
        this.onBackPressed();
    }

    public void next(View view) {
        // FormHelpers.trimmedText is used for date of birth and phone number. Gender, LGA and ID
        // type are trimmed by hand, while state, BVN, ID number and balance are used as typed,
        // surrounding spaces included.
        String dateOfBirth = FormHelpers.trimmedText(binding.dateOfBirthInput);
        String gender = binding.genderInput.getText().toString().trim();
        String lga = binding.lgaInput.getText().toString().trim();
        String nationality = binding.idTypeInput.getText().toString().trim();
        binding.spareTextInput.getText().toString();
        String accountOpeningBalance = binding.openingBalanceInput.getText().toString();

        String phoneNumber = FormHelpers.trimmedText(binding.phoneNumberInput);
        String state = binding.stateInput.getText().toString();
        String bvn = binding.bvnInput.getText().toString();
        String idNumber = binding.idNumberInput.getText().toString();

        // Checks run in this order and stop at the first failure: date of birth, gender, phone,
        // state, LGA, then BVN. A failure only shows a dialog, so nothing is saved and the user
        // stays on this screen.
        if (dateOfBirth.equals("")) {
            DialogUtils.showMessage(AccountOpening2Activity.this, getString(R.string.error), getString(R.string.date_of_birth) + " " + getString(R.string.cannot_be_empty));
        } else if (gender.equals("")) {
            DialogUtils.showMessage(AccountOpening2Activity.this, getString(R.string.error), getString(R.string.gender) + " " + getString(R.string.cannot_be_empty));
        } else if (phoneNumber.equals("")) {
            DialogUtils.showMessage(AccountOpening2Activity.this, getString(R.string.error), getString(R.string.phone_number) + " " + getString(R.string.cannot_be_empty));
        } else if (state.isEmpty()) {
            DialogUtils.showMessage(AccountOpening2Activity.this, getString(R.string.error), getString(R.string.states) + " " + getString(R.string.cannot_be_empty));
        } else if (lga.isEmpty()) {
            DialogUtils.showMessage(AccountOpening2Activity.this, getString(R.string.error), "LGA not specified");
        } else if (request.getAccountType().contains("Savings Account") && bvn.length() != 11) {
            DialogUtils.showMessage(AccountOpening2Activity.this, getString(R.string.warning), getString(R.string.bvn_not_11_digits));
        } else {
            request.setGender(gender);
            // A leading 0 is replaced with 234, so 08012345678 becomes 2348012345678; numbers
            // without a leading 0 are stored as typed.
            if (phoneNumber.startsWith("0")) {
                phoneNumber = "234" + phoneNumber.substring(1);
            }
            request.setPhoneNumber(phoneNumber);
            request.setDateOfBirth(dateOfBirth);
            request.setState(state);
            request.setLgaCode(lga);
            request.setBvn(bvn);
            // An empty balance is stored as "0"; any other text is kept as typed, with no number
            // check.
            if (accountOpeningBalance.isEmpty()) {
                accountOpeningBalance = "0";
            }
            request.setAccountOpeningBalance(accountOpeningBalance);
            request.setId(defaultValue);
            request.setIdType("NIN");
            request.setIdNumber(idNumber);

            // Gson serializes the whole request object, including values set on the first screen,
            // so everything gathered so far is saved in one string.
            String requestString = new Gson().toJson(request);

            SharedPrefUtil.putStringPref("ACCOUNT_OPENING_REQUEST", requestString);
            // The LGA is also saved on its own under lgText, because onCreate restores the LGA
            // field from that key and not from the request.
            SharedPrefUtil.putStringPref("lgText", lga);

            Intent intent = new Intent(AccountOpening2Activity.this, UploadCustomerPhotoActivity.class);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // This screen is not finished here, so it stays on the back stack under the photo
            // screen.
            startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always reopens step one explicitly (the instance still under this screen, not a
        // new one) and finishes this screen.
        super.onBackPressed();
        Intent intent = new Intent(AccountOpening2Activity.this, AccountOpening1Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root returned is the layout's own root, which is cast
        // to ConstraintLayout below.
        View view = getLayoutInflater().inflate(R.layout.activity_account_opening2, null, false);
        // Every required view must be present; the first missing one aborts with its resource name.
        int missingId;
        bind:
        {
            missingId = 2131361795;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361799;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361801;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361802;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361803;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361804;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361805;
            TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(view, missingId);
            if (firstLayout == null) break bind;
            missingId = 2131361809;
            TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(view, missingId);
            if (secondLayout == null) break bind;
            missingId = 2131361815;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361817;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361820;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361823;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361824;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361842;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361899;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361997;
            TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (firstInput == null) break bind;
            missingId = 2131362238;
            TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (secondInput == null) break bind;
            missingId = 2131362455;
            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (thirdInput == null) break bind;
            missingId = 2131362479;
            TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fourthInput == null) break bind;
            missingId = 2131362571;
            AutoCompleteTextView firstDropDown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (firstDropDown == null) break bind;
            missingId = 2131362605;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362607;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362656;
            TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fifthInput == null) break bind;
            missingId = 2131362744;
            AutoCompleteTextView secondDropDown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (secondDropDown == null) break bind;
            missingId = 2131363022;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363023;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363024;
            TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (sixthInput == null) break bind;
            missingId = 2131363197;
            AutoCompleteTextView thirdDropDown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (thirdDropDown == null) break bind;
            missingId = 2131363261;
            AutoCompleteTextView fourthDropDown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (fourthDropDown == null) break bind;
            missingId = 2131363477;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;

            // Only reached once every listed id was found; the ids checked only for presence are
            // not kept.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new AccountOpening2Binding(root, firstLayout, secondLayout, firstInput, secondInput,
                    thirdInput, fourthInput, firstDropDown, fifthInput, secondDropDown,
                    sixthInput, thirdDropDown, fourthDropDown);
            setContentView(root);

            // The LGA text that next() saved on an earlier pass through this screen.
            String cacheLgaName = SharedPrefUtil.getStringPref("lgText");

            // next() later writes the updated request back as JSON under ACCOUNT_OPENING_REQUEST.
            request = SharedPrefUtil.getAccountOpeningRequest();

            // A non-empty date of birth shows that this screen's next() has run before, because
            // next() will not save without one; only then are the fields restored.
            if (request.getDateOfBirth() != null && !request.getDateOfBirth().isEmpty()) {
                binding.dateOfBirthInput.setText(request.getDateOfBirth());
                binding.genderInput.setText(request.getGender());
                binding.phoneNumberInput.setText(request.getPhoneNumber());
                binding.stateInput.setText(request.getState());
                binding.lgaInput.setText(cacheLgaName);
                binding.bvnInput.setText(request.getBvn());
                // A missing balance is shown as an empty field instead of passing null.
                String accountOpeningBalance = (request.getAccountOpeningBalance() != null) ? request.getAccountOpeningBalance() : "";
                binding.openingBalanceInput.setText(accountOpeningBalance);
            }
            binding.hiddenLayout.setVisibility(View.GONE);

            // A tap on the date field is delegated to ActionClickListener with code 23 and this
            // activity.
            binding.dateOfBirthInput.setOnClickListener(new ActionClickListener(23, this));

            ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, R.layout.drop_down_menu_design,
                    R.id.text_field, genders);
            binding.genderInput.setAdapter(genderAdapter);

            ArrayAdapter<String> idTypeAdapter = new ArrayAdapter<>(this, R.layout.drop_down_menu_design,
                    R.id.text_field, idTypes);
            binding.idTypeInput.setAdapter(idTypeAdapter);

            ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this, R.layout.drop_down_menu_design,
                    R.id.text_field, LayoutParamsFactory.statesList);
            binding.stateInput.setAdapter(stateAdapter);
            // A chosen state goes to SpinnerItemSelectListener, which receives this activity, the
            // same statesList shown in the dropdown, and code 1.
            binding.stateInput.setOnItemClickListener(new SpinnerItemSelectListener(this, LayoutParamsFactory.statesList, 1));

            // When the BVN setting mentions "wallet", the BVN field is hidden, except for a Savings
            // Account, whose 11-digit BVN next() still checks.
            if (SharedPrefUtil.getStringPref("bvn_setting").contains("wallet")
                    && !request.getAccountType().contains("Savings Account")) {
                binding.bvnLayout.setVisibility(View.GONE);
            } else {
                binding.bvnLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached only through break bind; the message names the first id whose view was not
        // found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
