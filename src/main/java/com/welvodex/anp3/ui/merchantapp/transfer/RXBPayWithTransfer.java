/*
 * Collects a bank choice, a sender phone number and an amount, then asks the backend to generate
 * an account for paying by transfer. onCreate builds the view binding and reads the device id,
 * terminal id and login flag. It then fills the bank picker from the local database, or, when that
 * list is empty, starts a network fetch whose callback receives this activity. Clicks on the bank
 * field go to listeners that hold this activity. generateAccountNoValidation depends on onCreate
 * having set the binding, identifiers and request object, and hands the progress indicator to the
 * response callback.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import app.merchant.RxbTransferClickListener;
import app.merchant.CompositeCallback;

import otp.AccountOpeningOtpBinding;

import app.callbacks2.CallbackHolder;

import picker.SelectionDialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.CashTranInfo;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import app.common.SharedCallback;

import binding.ViewFinder;

import dialogs.DialogUtils;

import selection.BankItem;

import java.util.ArrayList;
import java.util.List;

public class RXBPayWithTransfer extends ThemedActivity {

    public AccountOpeningOtpBinding binding;
    public AppDatabase database;
    public static final int NONE = 0;
    public SelectionDialog bankAdapter;
    public List<PayTransferBank> payWithTransferBanks;
    public String terminalId;
    public String deviceId;
    /**
     * The request sent by generateAccountNoValidation, created once in onCreate; this class reads
     * its bank code but none of its own methods set it.
     */
    public GenerateAccount generateAccountRequest;
    public CashTranInfo cashTranInfo = null;
    /**
     * Read once in onCreate; it decides whether the wallet account comes from the stored login
     * info or from a separate preference.
     */
    public boolean userLoggedIn;

    public void backPress(View view) {
        finish();
    }

    /**
     * Runs its checks before any network work, so a rejected form shows a dialog and sends
     * nothing.
     */
    public void generateAccountNoValidation(View view) {
        String phoneNumber = FormHelpers.trimmedText((TextInputEditText) binding.phoneInput);

        // A null or empty bank code means no bank has been applied to the request, so the request
        // is not built.
        if (generateAccountRequest.getBankCode() == null || generateAccountRequest.getBankCode().isEmpty()) {
            DialogUtils.showInfoDialog(this, getString(R.string.information), getString(R.string.invalid) + " " + getString(R.string.bank));
            return;
        }
        if (((AmountEditText) binding.amountInput).getNumericValue() < 9 && !cashTranInfo.getBankCode().equals("")) {
            DialogUtils.showInfoDialog(this, getString(R.string.information), "Enter Valid Amount");
            return;
        }

        generateAccountRequest.setSenderPhoneNumber(phoneNumber);

        // The progress indicator is shown before the call and passed to the callback together with
        // this activity.
        KProgressHUD proCaller = DialogUtils.showProgress(this);

        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        String walletANo = SharedPrefUtil.getStringPref("ACCOUNT_NUMBER");

        // The amount is sent as the string form of the field's numeric value, not as the raw text
        // the user typed.
        generateAccountRequest.setAmount(String.valueOf(((AmountEditText) binding.amountInput).getNumericValue()));
        // A logged-in user's wallet account comes from the stored login response; otherwise the
        // account number preference is used.
        generateAccountRequest.setWalletAccount(userLoggedIn ? loginInfo.getWalletAcc() : walletANo);
        // A fresh reference is generated on each call, so a retried submission carries a new
        // reference.
        generateAccountRequest.setRequestRef(DateUtils.generatePwtReference());

        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiInterface.generateAccount(terminalId, deviceId, generateAccountRequest).enqueue(new CallbackHolder(this, proCaller, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // The layout is inflated without a parent, and each requireView call below checks that an
        // expected child exists, so a mismatched layout fails here rather than on a later click.
        View root = getLayoutInflater().inflate(R.layout.rxb_pay_with_transfer, null, false);
        requireView(root, 2131361912);
        requireView(root, 2131361915);
        requireView(root, 2131361916);
        AutoCompleteTextView bankDropdown = (AutoCompleteTextView) requireView(root, 2131362026);
        TextInputLayout bankLayout = (TextInputLayout) requireView(root, 2131362148);
        requireView(root, 2131362605);
        requireView(root, 2131362607);
        TextInputEditText phoneInput = (TextInputEditText) requireView(root, 2131363024);
        requireView(root, 2131363027);
        requireView(root, 2131363086);
        requireView(root, 2131363604);
        requireView(root, 2131363605);
        AmountEditText amountInput = (AmountEditText) requireView(root, 2131363708);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // The binding keeps only the bank dropdown, bank layout, phone and amount views; the other
        // ids are checked but not kept.
        binding = new AccountOpeningOtpBinding(rootLayout, bankDropdown, bankLayout, phoneInput, amountInput, 13);
        setContentView(rootLayout);
        database = AppDatabase.getAppDatabase(this);
        deviceId = DialogUtils.getDeviceId(getApplicationContext());
        terminalId = SharedPrefUtil.getStringPref("x-terminal-id");
        userLoggedIn = FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN");

        payWithTransferBanks = database.genericDataDAO().getPayWithTransferBanks();

        // A non-empty cached list is used directly; the network is asked only when nothing is
        // stored.
        if (payWithTransferBanks.isEmpty()) {
            // By operator precedence this reads as logged in, or a non-empty terminal id; with
            // neither, only an information dialog is shown and no fetch happens.
            if (userLoggedIn || terminalId != null && !terminalId.isEmpty()) {
                ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                apiInterface.getPayTransferBanks(terminalId, deviceId).enqueue(new SharedCallback(27, this));
            } else {
                DialogUtils.showInfoDialog(this, getString(R.string.information), getString(R.string.apikey_nf));
            }
        } else {
            setupBankDropdown(payWithTransferBanks);
        }

        generateAccountRequest = new GenerateAccount();

        if (userLoggedIn) {
            DialogUtils.formatAmountCurrency(SharedPrefUtil.getLoginInfo().getCcy());
        } else {
            SharedPrefUtil.getStringPref("CCY");
        }

        cashTranInfo = new CashTranInfo();

        new CashTranInfo();


        ((TextInputLayout) binding.bankLayout).setEndIconOnClickListener(new RxbTransferClickListener(this, 0));

        ((AutoCompleteTextView) binding.bankDropdown).setOnClickListener(new RxbTransferClickListener(this, 1));

    }

    /**
     * Builds the picker items from the given banks and attaches a selection callback that receives
     * the same list.
     */
    public final void setupBankDropdown(List<PayTransferBank> bankModels) {
        ArrayList<BankItem> bankItems = new ArrayList<>();
        for (PayTransferBank accountModel : bankModels) {
            // Each item's id is its position from indexOf, which returns the first equal element,
            // so two equal banks in [A, B, A] both get id 0.
            BankItem newBankData = new BankItem(bankModels.indexOf(accountModel), accountModel.getName());
            bankItems.add(newBankData);
        }

        // Replaces any earlier picker, so a second call leaves only the newest list selectable.
        bankAdapter = new SelectionDialog(this, bankItems, "Banks");
        bankAdapter.listener = new CompositeCallback(0, this, bankModels);
    }

    // Finds a child view of the inflated layout or fails with the id's resource name.
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // getResourceName throws Resources.NotFoundException if the id is unknown to the
            // resources, so that exception can replace this one.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
