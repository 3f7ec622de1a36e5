/*
 * Builds the fund-transfer form, loads the data it needs and sends the transfer once a PIN comes
 * back from another screen. onCreate inflates the layout and checks that each required view is
 * present, then loads the login info, the bank list and the IBFT transaction limit. It also
 * creates the transferRequest object, fills the bank picker and attaches listeners whose integer
 * flags pick the action. lookupAccountName and updateSaveBeneficiaryToggle read and update the
 * same binding and transferRequest. onActivityResult sends that transferRequest with the encrypted
 * PIN, and openStatusScreen passes the same object to TransferStatusActivity.
 */
package com.welvodex.anp3.ui.transfer;

import picker.SelectionDialog;

import binding.ViewFinder;

import layouts.TransferBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpRequest;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.FundTransferRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ThemedActivity;

import java.util.ArrayList;
import java.util.List;

import app.synovo.listeners.MultiModeTextWatcher;

import app.transfer.TransferClickListener;
import app.transfer.BeneficiarySelectListener;
import app.transfer.TransferBalanceListener;
import app.transfer.AccountNameLookupCallback;
import app.transfer.TransferScreenCallback;

import selection.BankItem;

/**
 * Fields are public so the listener and callback classes, which receive this activity, can read
 * and change its state.
 */
public class TransferScreenActivity extends ThemedActivity {
    public static final int NO_FLAG = 0;
    public TransferBinding binding;
    public DialogManager pinPrompt;
    public StatusChecker lookupHelper;
    public AppDatabase database;
    public BalanceUtils dataLoader;
    public FundTransferRequest transferRequest;
    public LoginResponse loginResponse;
    public TransactionLimitInfo transactionLimit;
    public List banks = new ArrayList<>();
    public SelectionDialog bankAdapter;
    public SelectionDialog typeAdapter;

    /**
     * Passes the request and the server's response as extras under the keys TransferStatusActivity
     * reads, then finishes this screen so Back does not return to the filled form.
     */
    public static void openStatusScreen(TransferScreenActivity activity, Data data) {
        Intent intent = new Intent(activity, TransferStatusActivity.class);
        intent.putExtra("TRANSFER_REQUEST_DATA", activity.transferRequest);
        intent.putExtra("TRANSFER_RESPONSE_DATA", data);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a RESULT_OK result for request code 125442 that carries data; any other
        // result returns without touching the request.
        boolean isCorrectRequest = resultCode == RESULT_OK && 125442 == requestCode && data != null;

        if (!isCorrectRequest) return;

        // The PIN arrives already encrypted and is passed to the API exactly as received.
        String transactionPinEntry = data.getStringExtra("ENCRYPTED_PIN");
        // The progress dialog is shown before the asynchronous call, and TransferScreenCallback
        // receives this activity so it can react to the response.
        pinPrompt.showProgress();

        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiService.fundTransfer(transactionPinEntry, transferRequest).enqueue(new TransferScreenCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_transfer_screen, null, false);
        // Calls whose result is not kept still run requireView, so inflation fails fast if the
        // layout lacks any of these ids.
        requireView(view, 2131361911);
        requireView(view, 2131361913);
        requireView(view, 2131361990);
        AutoCompleteTextView bankDropdown = (AutoCompleteTextView) requireView(view, 2131362026);
        requireView(view, 2131362122);
        TextInputLayout endIconLayout = (TextInputLayout) requireView(view, 2131362148);
        ImageButton iconButton = (ImageButton) requireView(view, 2131362180);
        AppCompatButton proceedButton = (AppCompatButton) requireView(view, 2131362187);
        TextInputEditText nameInput = (TextInputEditText) requireView(view, 2131362421);
        AmountEditText amountInput = (AmountEditText) requireView(view, 2131362416);
        requireView(view, 2131362605);
        requireView(view, 2131362607);
        ProgressBar progressBar = (ProgressBar) requireView(view, 2131363086);
        requireView(view, 2131363154);
        requireView(view, 2131363204);
        requireView(view, 2131363205);
        SwitchMaterial saveSwitch = (SwitchMaterial) requireView(view, 2131363287);
        requireView(view, 2131363606);
        TextView headerText = (TextView) requireView(view, 2131363627);
        requireView(view, 2131363650);
        TextView footerText = (TextView) requireView(view, 2131363672);
        TextInputEditText summaryInput = (TextInputEditText) requireView(view, 2131363707);
        AmountEditText summaryAmountInput = (AmountEditText) requireView(view, 2131363708);
        TextInputEditText summaryCodeInput = (TextInputEditText) requireView(view, 2131363709);
        TextInputEditText summaryAccountInput = (TextInputEditText) requireView(view, 2131363710);
        TextInputEditText summaryRemarkInput = (TextInputEditText) requireView(view, 2131363719);
        // The layout's root view must be a ConstraintLayout, or this cast throws a
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new TransferBinding(root, bankDropdown, endIconLayout, iconButton, proceedButton, nameInput,
                amountInput, progressBar, saveSwitch, headerText, footerText, summaryInput, summaryAmountInput,
                summaryCodeInput, summaryAccountInput, summaryRemarkInput);
        setContentView(root);
        this.loginResponse = SharedPrefUtil.getLoginInfo();
        AppDatabase db = AppDatabase.getAppDatabase(this);
        this.database = db;
        this.banks = db.genericDataDAO().getBanks();
        // The limit is looked up by the enum constant's name string, so the stored transaction
        // code must match that name exactly.
        this.transactionLimit = db.genericDataDAO().getTransactionInfo(TranCodes.IBFT.name());
        this.transferRequest = new FundTransferRequest();
        this.pinPrompt = new DialogManager(this);
        this.lookupHelper = new StatusChecker(this);
        this.dataLoader = new BalanceUtils();
        List<BankItem> bItems = new ArrayList<>();
        // The cast is unchecked, so an element of banks that is not a LookUpData throws a
        // ClassCastException here.
        for (LookUpData data : (List<LookUpData>) this.banks) {
            // indexOf returns the first equal element, so each BankItem id is the bank's position
            // in banks. For example, [A, B, C] gives ids 0, 1 and 2; two equal entries would share
            // the first one's id.
            int index = this.banks.indexOf(data);
            bItems.add(new BankItem(index, data.getName()));
        }
        this.bankAdapter = new SelectionDialog(this, bItems, "Banks");
        // The picker reports the chosen bank to BeneficiarySelectListener in mode 0.
        this.bankAdapter.holder = new BeneficiarySelectListener(this, 0);
        // The wallet balance is fetched asynchronously, and the result goes to
        // TransferBalanceListener rather than being returned here.
        BalanceUtils.fetchWalletBalance(new TransferBalanceListener(this));
        this.binding.summaryAmountInput.setCurrency("₦");
        this.binding.amountInput.setCurrency("₦");
        this.binding.accountNumberInput.addTextChangedListener(new MultiModeTextWatcher(this, 16));
        // All five controls share one listener class, and the integer flags 0 to 4 decide which
        // action each click runs.
        this.binding.accountLayout.setEndIconOnClickListener(new TransferClickListener(this, NO_FLAG));
        this.binding.bankDropdown.setOnClickListener(new TransferClickListener(this, 1));
        this.binding.proceedButton.setOnClickListener(new TransferClickListener(this, 2));
        this.binding.backButton.setOnClickListener(new TransferClickListener(this, 3));
        this.binding.savedBeneficiariesButton.setOnClickListener(new TransferClickListener(this, 4));
        // The switch starts hidden; only updateSaveBeneficiaryToggle makes it visible.
        this.binding.saveBeneficiarySwitch.setVisibility(View.GONE);
    }

    // Finds a required child view by id and throws if the layout does not contain it.
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // getResourceName turns the id into a readable resource name for the message; it
            // throws Resources.NotFoundException itself if the id is unknown.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    public final void lookupAccountName(String accountNumber) {
        // The progress bar is shown before the lookup and is left for AccountNameLookupCallback to
        // handle.
        this.binding.progressBar.setVisibility(View.VISIBLE);
        AccountNameLookUpRequest request = new AccountNameLookUpRequest();
        request.setAccountNumber(accountNumber);
        request.setAccountType("ACCOUNT");
        // loginResponse is set in onCreate, so this method must not run before onCreate.
        request.setCountryCode(loginResponse.getCountry());
        request.setProvider(getString(R.string.pericode));
        // Both entity fields come from transferRequest, so the bank must already be chosen before
        // the lookup for them to be set.
        request.setFinEntityCode(transferRequest.getBeneficiaryEntityCode());
        request.setFinEntityType(transferRequest.getSenderBankName());
        ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiService.accountLookUp(request).enqueue(new AccountNameLookupCallback(this));
    }

    public final void updateSaveBeneficiaryToggle() {
        String bankCode = transferRequest.getBeneficiaryEntityCode();
        String accountNumber = FormHelpers.trimmedText(binding.accountNumberInput);
        String accountName = FormHelpers.trimmedText(binding.accountNameInput);
        // The switch is offered only for a non-blank bank code, an account number of exactly 10
        // characters and a non-empty name. For example, code "058", account "0123456789" and a
        // filled name pass, while a 9-digit account hides the switch.
        boolean isValid = bankCode != null && !bankCode.trim().isEmpty()
                && accountNumber.length() == 10
                && !accountName.isEmpty();

        if (isValid) {
            // A beneficiary already saved for this bank and account keeps the switch hidden, which
            // avoids saving duplicates.
            boolean exists = database.savedBeneficiaryDao().findByBankAndAccount(bankCode, accountNumber) != null;
            binding.saveBeneficiarySwitch.setVisibility(exists ? View.GONE : View.VISIBLE);
            // Unchecking in both branches stops an earlier choice from carrying over to a
            // different account.
            binding.saveBeneficiarySwitch.setChecked(false);
        } else {
            binding.saveBeneficiarySwitch.setVisibility(View.GONE);
            binding.saveBeneficiarySwitch.setChecked(false);
        }
    }
}
