/*
 * Drives a card chargeback form. onCreate inflates the layout and binds its views in bindViews,
 * then builds the bank picker from banks cached in the local database; when that cache is empty it
 * starts a network request instead, whose callback receives this activity. The "from" intent extra
 * picks the mode: NEWLY restores a serialized ChargeBackIntent, and OLD reveals the hidden layouts
 * and starts an empty one. Listeners attached at the end of onCreate each receive this activity.
 * lookUpAccount and quickTransactionLookup send the same account-name request, over an
 * authenticated service or a terminal-keyed one, and both read finEntityCode and the entity type
 * text when they are called.
 */
package com.welvodex.anp3.ui.chargeback;

import app.chargeback.AccountLookupCallback;
import app.chargeback.AccountNameRefreshCallback;
import app.chargeback.CardChargebackClickListener;
import picker.SelectionDialog;
import dialogs.DialogUtils;
import app.ui.binding.ChargebackBinding;
import app.synovo.listeners.MultiModeTextWatcher;
import app.merchant.CompositeCallback;
import app.savings.TaggedCallback;
import selection.BankItem;
import app.theme.ThemedActivity;

import binding.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpRequest;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class CardChargebackActivity extends ThemedActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Sent as the financial entity code by both lookup methods; nothing in this class assigns it,
     * so it stays null until other code sets it.
     */
    public String finEntityCode;
    /**
     * Replaced by each showBanks call, so the newest bank list always backs the picker.
     */
    public SelectionDialog bankPicker;
    public ChargebackBinding binding;
    public ChargeBackIntent chargeBackIntent;
    /**
     * Read once in onCreate from the stored USER_DID_LOGIN flag; when true, banks are fetched even
     * without a terminal ID.
     */
    public boolean loggedIn;
    /**
     * Holds the "from" intent extra; the caller must supply it, because onCreate calls equals on
     * it directly.
     */
    public String fromSource;
    public AppDatabase database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_card_chargeback, null, false);
        // Views are bound before setContentView, so a missing view throws before anything is
        // shown.
        binding = bindViews(view);
        setContentView(view);
        this.database = AppDatabase.getAppDatabase(this);
        loggedIn = FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
        // Banks cached in the local database come first; only an empty cache leads to a network
        // fetch, otherwise the picker is built at once.
        List<LookUpData> banks = database.genericDataDAO().getBanks();
        if (banks.isEmpty()) {
            DialogUtils.getDeviceId(getApplicationContext());
            String selectedTerminalID = SharedPrefUtil.instance.getStringPref("x-terminal-id");
            // With no login and a null or empty terminal ID, an alert is shown instead and
            // bankPicker stays unset; being logged in with an empty terminal ID, or logged out
            // with any non-empty one, still reaches the fetch.
            if (!loggedIn && (selectedTerminalID == null || selectedTerminalID.isEmpty())) {
                DialogUtils.showAlert(this, getString(R.string.attention), getString(R.string.please_connect_a_terminal_to_this_device));
            } else {

                // The request is asynchronous, so the rest of onCreate runs before any response
                // arrives and bankPicker is still unset when the listeners are attached.
                ApiInterface apiService = RetrofitInstance.createService(ApiInterface.class);
                apiService.getBanks("NG").enqueue(new TaggedCallback(29, this));
            }
        } else {
            showBanks(banks);
        }
        Intent intent = getIntent();
        fromSource = intent.getStringExtra("from");
        // NEWLY restores the ChargeBackIntent that the caller serialized into the extra; any value
        // other than NEWLY or OLD leaves chargeBackIntent null.
        if (fromSource.equals("NEWLY")) {
            chargeBackIntent = (ChargeBackIntent) intent.getSerializableExtra("CHARGE_BACK_INTENT");

        } else if (fromSource.equals("OLD")) {
            // OLD reveals the six hidden layouts and starts from an empty ChargeBackIntent.
            binding.firstHiddenLayout.setVisibility(View.VISIBLE);
            binding.secondHiddenLayout.setVisibility(View.VISIBLE);
            binding.fourthHiddenLayout.setVisibility(View.VISIBLE);
            binding.fourthHiddenLayout.setVisibility(View.VISIBLE);
            binding.thirdHiddenLayout.setVisibility(View.VISIBLE);
            binding.fifthHiddenLayout.setVisibility(View.VISIBLE);
            binding.sixthHiddenLayout.setVisibility(View.VISIBLE);
            chargeBackIntent = new ChargeBackIntent();
        }
        // Listeners are attached only after the mode is settled; each CardChargebackClickListener
        // gets this activity and a different code, 0 to 4, one per view.
        binding.watchedInput.addTextChangedListener(new MultiModeTextWatcher(this, 13));
        binding.endIconLayout.setEndIconOnClickListener(new CardChargebackClickListener(this, 0));
        binding.finEntityTypeView.setOnClickListener(new CardChargebackClickListener(this, 1));
        binding.clickableText.setOnClickListener(new CardChargebackClickListener(this, 2));
        binding.clickableInput.setOnClickListener(new CardChargebackClickListener(this, 3));
        binding.imageButton.setOnClickListener(new CardChargebackClickListener(this, 4));
    }

    // Looks up every view of the layout and throws naming the first one that is missing.
    private static ChargebackBinding bindViews(View view) {
        int id;
        // id holds the ID last looked up, so when a lookup fails and break leaves the labeled
        // block, the code after it turns that ID into the name shown in the exception.
        missingView:
        {
            id = 2131361916;
            // Views that are only checked for presence, like this one, must exist in the layout
            // but are not kept in the binding.
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131361990;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131362026;
            AutoCompleteTextView finEntityTypeView = (AutoCompleteTextView) ViewFinder.findChildViewById(view, id);
            if (finEntityTypeView == null) break missingView;
            id = 2131362109;
            AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(view, id);
            if (amountInput == null) break missingView;
            id = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131362137;
            ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (imageButton == null) break missingView;
            id = 2131362148;
            TextInputLayout endIconLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (endIconLayout == null) break missingView;
            id = 2131362219;
            TextView clickableText = (TextView) ViewFinder.findChildViewById(view, id);
            if (clickableText == null) break missingView;
            id = 2131362421;
            TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (firstInput == null) break missingView;
            id = 2131362422;
            TextInputEditText watchedInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (watchedInput == null) break missingView;
            id = 2131362450;
            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (thirdInput == null) break missingView;
            id = 2131362455;
            TextInputEditText clickableInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (clickableInput == null) break missingView;
            id = 2131362458;
            TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (fifthInput == null) break missingView;
            id = 2131362469;
            TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (sixthInput == null) break missingView;
            id = 2131362474;
            TextInputEditText seventhInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (seventhInput == null) break missingView;
            id = 2131362500;
            TextInputEditText eighthInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (eighthInput == null) break missingView;
            id = 2131362501;
            TextInputEditText ninthInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (ninthInput == null) break missingView;
            id = 2131362504;
            TextInputEditText tenthInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (tenthInput == null) break missingView;
            id = 2131362530;
            TextInputLayout firstHiddenLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (firstHiddenLayout == null) break missingView;
            id = 2131362605;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131362607;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131363086;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
            if (progressBar == null) break missingView;
            id = 2131363146;
            TextInputLayout secondHiddenLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (secondHiddenLayout == null) break missingView;
            id = 2131363198;
            TextInputLayout thirdHiddenLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (thirdHiddenLayout == null) break missingView;
            id = 2131363253;
            TextInputLayout fourthHiddenLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (fourthHiddenLayout == null) break missingView;
            id = 2131363443;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131363461;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131363465;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131363471;
            TextInputLayout fifthHiddenLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (fifthHiddenLayout == null) break missingView;
            id = 2131363473;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingView;
            id = 2131363497;
            TextInputLayout sixthHiddenLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (sixthHiddenLayout == null) break missingView;
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with a ClassCastException rather than with the missing-view message.
            ConstraintLayout root = (ConstraintLayout) view;
            return new ChargebackBinding(root, finEntityTypeView, amountInput, imageButton,
                    endIconLayout, clickableText, firstInput, watchedInput, thirdInput,
                    clickableInput, fifthInput, sixthInput, seventhInput, eighthInput,
                    ninthInput, tenthInput, firstHiddenLayout, progressBar, secondHiddenLayout,
                    thirdHiddenLayout, fourthHiddenLayout, fifthHiddenLayout, sixthHiddenLayout);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // points at the layout entry.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    public final void lookUpAccount(String accountNumber) {
        // Shows the spinner before the request; this method never hides it, so hiding it is left
        // to the response path.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Country comes from the saved login response, while the entity type is the current text
        // of the picker field, read at the moment of the call.
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        AccountNameLookUpRequest request = new AccountNameLookUpRequest();
        request.setAccountNumber(accountNumber);
        request.setAccountType("ACCOUNT");
        request.setCountryCode(loginInfo.getCountry());
        request.setProvider(getString(R.string.nibss_nibbs_bills));
        request.setFinEntityCode(finEntityCode);
        request.setFinEntityType(binding.finEntityTypeView.getText().toString());
        // Unlike quickTransactionLookup, this path sends the request through the authenticated
        // service; AccountLookupCallback receives the result asynchronously.
        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiService.accountLookUp(request).enqueue(new AccountLookupCallback(this));
    }

    public final void quickTransactionLookup(String accountNumber) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Named loginInfo but holds the COUNTRY_CODE preference; this path needs no login response
        // and instead passes the terminal ID and device ID to the call.
        String loginInfo = SharedPrefUtil.instance.getStringPref("COUNTRY_CODE");
        Context context = getApplicationContext();
        String deviceId = DialogUtils.getDeviceId(context);
        String selectedTerminalID = SharedPrefUtil.instance.getStringPref("x-terminal-id");
        AccountNameLookUpRequest request = new AccountNameLookUpRequest();
        request.setAccountNumber(accountNumber);
        request.setAccountType("ACCOUNT");
        request.setCountryCode(loginInfo);
        request.setProvider(getString(R.string.nibss_nibbs_bills));
        request.setFinEntityCode(finEntityCode);
        request.setFinEntityType(binding.finEntityTypeView.getText().toString());
        MerchantApi apiService = RetrofitInstance.createService(MerchantApi.class);
        apiService.accountLookUpQuickTransaction(selectedTerminalID, deviceId, request)
                .enqueue(new AccountNameRefreshCallback(this));
    }

    public final void showBanks(List<LookUpData> banks) {
        ArrayList<BankItem> banksList = new ArrayList<>();
        for (LookUpData bank : banks) {
            // indexOf finds the first equal element, so each BankItem carries its list position;
            // with banks A, B and C the items get 0, 1 and 2, and two equal entries would share
            // the first one's index.
            banksList.add(new BankItem(banks.indexOf(bank), bank.getName()));
        }
        bankPicker = new SelectionDialog(this, banksList, "Banks");
        // The listener is given the same banks list the indices were taken from.
        bankPicker.listener = new CompositeCallback(10, this, banks);
    }

}
