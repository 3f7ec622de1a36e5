/*
 * First step of account opening. It inflates the layout and checks that every required view is
 * present. It then fills the form from an account-opening request cached through SharedPrefUtil,
 * or from a new empty OpenAccountRequest when none is cached. Bank choices come from the database
 * list returned by getSanefBanks(), and account types come from a string array. Both dropdowns
 * pass their selections to AccountOpening1ItemClickListener together with this activity and a
 * code. The next button goes to ActionClickListener, and Back leaves the flow for the main
 * dashboard.
 */
package com.welvodex.anp3.ui.accountopening;

import app.listeners.ActionClickListener;

import binding.ViewFinder;

import app.ui.binding.AccountOpening1Binding;

import accountopening.callbacks.AccountOpening1ItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.openAccount.OpenAccountRequest;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AccountOpening1Activity extends BaseActivity {

    /**
     * Assigned in onCreate only after every required view has been found, so it stays null if the
     * layout check fails.
     */
    public AccountOpening1Binding binding;

    public String[] accountTypes;

    /**
     * Only username and entityCode are set in this class, both in onCreate; the other values stay
     * null unless other code assigns them.
     */
    public String username, bvn, dateOfBirth, gender, phoneNumber, accountNumber, lgaCode, entityCode, accountOpeningBalance, bankCode;

    List<String> bankNames = new ArrayList<>();

    /**
     * Filled in onCreate from getBanks(), but the bank dropdown below is built from sanefBanks.
     */
    public List banks;

    /**
     * A raw List from getSanefBanks(). ArrayAdapter shows each element through its toString()
     * unless the element is already text.
     */
    public List sanefBanks;

    /**
     * The request the form is filled from: the cached one when SharedPrefUtil returns one,
     * otherwise a new empty request.
     */
    public OpenAccountRequest request;

    public AppDatabase database;

    /**
     * Takes a View so it has the signature a layout's android:onClick attribute needs; it only
     * routes to onBackPressed.
     */
    public void backPress(View view) {
        this.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(AccountOpening1Activity.this, MainDashboardActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, if a dashboard is already in the task, the activities
        // above it are closed and that instance receives the intent in onNewIntent instead of
        // being recreated. Otherwise a new dashboard starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // finish() ends this screen whether or not an existing dashboard was found to return to.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the layout's own root comes back and is later cast to
        // ConstraintLayout. The cast throws ClassCastException if that root is of another type.
        View view = getLayoutInflater().inflate(R.layout.activity_account_opening1, null, false);
        // Every required view must be present; the first missing one aborts with its resource name.
        int missingId;
        bind:
        {
            // Some ids are only checked for presence; only the views passed to
            // AccountOpening1Binding are kept in locals.
            missingId = 2131361796;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361797;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361798;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361800;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361816;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361823;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361824;
            TextView actionView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (actionView == null) break bind;
            missingId = 2131361985;
            AutoCompleteTextView firstDropDown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (firstDropDown == null) break bind;
            missingId = 2131361998;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362026;
            AutoCompleteTextView secondDropDown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, missingId);
            if (secondDropDown == null) break bind;
            missingId = 2131362148;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362277;
            TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (firstInput == null) break bind;
            missingId = 2131362279;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362465;
            TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (secondInput == null) break bind;
            missingId = 2131362413;
            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (thirdInput == null) break bind;
            missingId = 2131362505;
            TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fourthInput == null) break bind;
            missingId = 2131362513;
            TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fifthInput == null) break bind;
            missingId = 2131362518;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362552;
            TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (sixthInput == null) break bind;
            missingId = 2131362605;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362607;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362648;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362851;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363273;
            if (ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363330;
            TextInputEditText seventhInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (seventhInput == null) break bind;

            // Reached only when every check passed, so the binding is never built from a partial
            // set of views.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new AccountOpening1Binding(root, actionView, firstDropDown, secondDropDown, firstInput,
                    secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput);
            setContentView(root);
            accountTypes = getResources().getStringArray(R.array.account_types);
            database = AppDatabase.getAppDatabase(this);
            banks = database.genericDataDAO().getBanks();

            // Locale.ROOT keeps upper-casing independent of the device language; under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital İ.
            entityCode = SharedPrefUtil.getLoginInfo().getEntityCode().toUpperCase(Locale.ROOT);
            username = SharedPrefUtil.getLoginInfo().getUsername();

            OpenAccountRequest cacheRequest = SharedPrefUtil.getAccountOpeningRequest();

            // The bank name is cached on its own under BANK_NAME rather than read from the
            // request, and it is shown in the bank field below.
            String cacheBankName = SharedPrefUtil.getStringPref("BANK_NAME");

            if (cacheRequest != null) {
                request = cacheRequest;
            } else {
                request = new OpenAccountRequest();
            }
            sanefBanks = database.genericDataDAO().getSanefBanks();

            // With an empty list no adapter is set, so the bank field offers no suggestions, but
            // the click listener below is still attached.
            if (!sanefBanks.isEmpty()) {

                ArrayAdapter sanefBankTypeAdapter = new ArrayAdapter<>(this,
                        R.layout.drop_down_menu_design, R.id.text_field,
                        sanefBanks);
                binding.bankInput.setAdapter(sanefBankTypeAdapter);
            }
            // Bank selections reach AccountOpening1ItemClickListener with code 1; the account-type
            // field uses the same class with code 0.
            binding.bankInput.setOnItemClickListener(new AccountOpening1ItemClickListener(this, 1));

            ArrayAdapter<String> accountTypeAdapter = new ArrayAdapter<>(this, R.layout.drop_down_menu_design,
                    R.id.text_field, accountTypes);
            binding.accountTypeInput.setAdapter(accountTypeAdapter);
            binding.accountTypeInput.setOnItemClickListener(new AccountOpening1ItemClickListener(this, 0));

            // Restores earlier input. For a new request these getters may return null, and
            // TextView.setText shows null as an empty field.
            binding.firstNameInput.setText(request.getFirstName());
            binding.middleNameInput.setText(request.getMiddleName());
            binding.lastNameInput.setText(request.getLastName());
            binding.houseNumberInput.setText(request.getHouseNumber());
            binding.addressInput.setText(request.getAddress());
            binding.cityInput.setText(request.getCity());
            binding.emailInput.setText(request.getEmail());
            // The false argument turns off filtering, so restoring the text does not pop up the
            // dropdown list.
            binding.bankInput.setText(cacheBankName, false);
            binding.accountTypeInput.setText(request.getAccountType(), false);

            // The next button's action is delegated to ActionClickListener with code 22 and this
            // activity.
            binding.nextButton.setOnClickListener(new ActionClickListener(22, this));
            return;
        }
        // Reached only through break bind. getResourceName turns the numeric id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
