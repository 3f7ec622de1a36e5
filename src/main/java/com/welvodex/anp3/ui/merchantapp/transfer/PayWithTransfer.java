/*
 * Collects the details needed to generate a pay-with-transfer account and submits them. onCreate
 * checks the required views and builds the binding. It then reads the auth token, terminal id and
 * login flag, requests the transfer banks and loads the bank list from the local database or the
 * server, and wires listeners that tell views apart by a mode number. The shared state is
 * accountRequest, which is filled in steps (a bank code set elsewhere, the KYC image from
 * onActivityResult, the rest in generateAccountNoValidation), and beneficiaryInfo, whose bank
 * feeds both account-name lookups. onCreate must run first, because every other method uses
 * binding and these fields.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import androidx.appcompat.app.AlertDialog;


import app.callbacks.DialogClickListener;

import app.callbacks.DismissDialogListener;

import app.synovo.listeners.MultiModeTextWatcher;

import layouts.AccountOpening2Binding;

import app.merchant.PayWithTransferClickListener;

import app.merchant.AccountLookupQuietCallback;

import app.merchant.AccountLookupCallback;

import app.merchant.PayWithTransferCallback;

import app.merchant.BankSelectListener;

import app.callbacks2.MultiActionHandler;

import picker.SelectionDialog;

import selection.BankItem;

import binding.ViewFinder;

import dialogs.DialogUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.CashTranInfo;
import com.welvodex.anp3.data.model.accountnamelookup.AccountNameLookUpRequest;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transfer.GenerateAccount;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import java.util.ArrayList;
import java.util.List;

public class PayWithTransfer extends ThemedActivity {
    public AccountOpening2Binding binding;

    /**
     * Read from the "x-terminal-id" preference; sent with the transfer-bank fetch, generateAccount
     * and the quick lookup.
     */
    public String terminalId;
    public String authToken;

    /**
     * Created once in onCreate and filled over several steps, so values from a failed or earlier
     * submit stay in it.
     */
    public GenerateAccount accountRequest;

    public AppDatabase database;

    public KProgressHUD progressDialog;
    /**
     * Read once in onCreate; it decides whether the terminal-id guard applies and where the wallet
     * account is taken from.
     */
    public boolean loggedIn;

    /**
     * bankPicker is rebuilt by each call to populateBanks.
     */
    public SelectionDialog bankPicker, accountPicker;


    public static final int DEFAULT_VALUE = 0;




    /**
     * Both holders are replaced with new, empty instances in onCreate; senderInfo's bank code
     * gates the amount check, and beneficiaryInfo's bank supplies the lookup fields.
     */
    public CashTranInfo senderInfo = null;
    public CashTranInfo beneficiaryInfo = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyTaskDescription();

        View view = getLayoutInflater().inflate(R.layout.pay_with_transfer, null, false);
        int missingId;
        // every view the layout requires has to be found before the binding is built
        requiredViews:
        {
            missingId = 2131361912;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361912) == null) {
                break requiredViews;
            }
            missingId = 2131361915;
            if ((ImageButton) ViewFinder.findChildViewById(view, 2131361915) == null) {
                break requiredViews;
            }
            missingId = 2131361916;
            if ((TextView) ViewFinder.findChildViewById(view, 2131361916) == null) {
                break requiredViews;
            }
            missingId = 2131361934;
            TextInputEditText accountNumberInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131361934);
            if (accountNumberInput == null) {
                break requiredViews;
            }
            missingId = 2131361990;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131361990) == null) {
                break requiredViews;
            }
            missingId = 2131361993;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131361993) == null) {
                break requiredViews;
            }
            missingId = 2131362026;
            AutoCompleteTextView bankDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, 2131362026);
            if (bankDropdown == null) {
                break requiredViews;
            }
            missingId = 2131362027;
            AutoCompleteTextView providerDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, 2131362027);
            if (providerDropdown == null) {
                break requiredViews;
            }
            missingId = 2131362148;
            TextInputLayout bankDropdownLayout = (TextInputLayout) ViewFinder.findChildViewById(view, 2131362148);
            if (bankDropdownLayout == null) {
                break requiredViews;
            }
            missingId = 2131362149;
            TextInputLayout providerDropdownLayout = (TextInputLayout) ViewFinder.findChildViewById(view, 2131362149);
            if (providerDropdownLayout == null) {
                break requiredViews;
            }
            missingId = 2131362421;
            TextInputEditText accountNameInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362421);
            if (accountNameInput == null) {
                break requiredViews;
            }
            missingId = 2131362605;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362605) == null) {
                break requiredViews;
            }
            missingId = 2131362607;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362607) == null) {
                break requiredViews;
            }
            missingId = 2131362670;
            if ((CardView) ViewFinder.findChildViewById(view, 2131362670) == null) {
                break requiredViews;
            }
            missingId = 2131363024;
            TextInputEditText phoneNumberInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131363024);
            if (phoneNumberInput == null) {
                break requiredViews;
            }
            missingId = 2131363027;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363027) == null) {
                break requiredViews;
            }
            missingId = 2131363086;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131363086);
            if (progressBar == null) {
                break requiredViews;
            }
            missingId = 2131363200;
            ImageView cameraButton = (ImageView) ViewFinder.findChildViewById(view, 2131363200);
            if (cameraButton == null) {
                break requiredViews;
            }
            missingId = 2131363604;
            if ((TextView) ViewFinder.findChildViewById(view, 2131363604) == null) {
                break requiredViews;
            }
            missingId = 2131363605;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363605) == null) {
                break requiredViews;
            }
            missingId = 2131363708;
            AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(view, 2131363708);
            if (amountInput == null) {
                break requiredViews;
            }
            missingId = 2131363750;
            ImageView kycImage = (ImageView) ViewFinder.findChildViewById(view, 2131363750);
            if (kycImage == null) {
                break requiredViews;
            }

            ConstraintLayout root = (ConstraintLayout) view;
            // The binding receives the root plus eleven views; the other checked views are only
            // verified to exist.
            binding = new AccountOpening2Binding(root, accountNumberInput, bankDropdown, providerDropdown,
                    bankDropdownLayout, providerDropdownLayout, accountNameInput, phoneNumberInput, progressBar,
                    cameraButton, amountInput, kycImage);
            setContentView(root);

            database = AppDatabase.getAppDatabase(this);

            //region init auth  string
            authToken = DialogUtils.getAuthToken(getApplicationContext());
            // Read before the login flag so that the guard below can test both values.
            terminalId = SharedPrefUtil.getStringPref("x-terminal-id");

            loggedIn = FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN");

            //region check terminal id
            // without a login or a terminal id the transfer banks are not fetched
            if ((!loggedIn) && (terminalId == null || terminalId.isEmpty())) {
                // Only an alert is shown here; onCreate keeps going, so the local bank list and
                // the listeners are still set up.
                DialogUtils.showAlert(this, getString(R.string.error), getString(R.string.user_info_not_found));
            } else {
                //region fetch banks
                RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                        .getPayTransferBanks(terminalId, authToken)
                        .enqueue(new PayWithTransferCallback(this, 1));
            }
            //endregion


            List<LookUpData> banks = database.genericDataDAO().getBanks();

            // An empty local bank table triggers a fetch by country, using "NG" when there is no
            // stored login info, handled by callback mode 2; otherwise the picker is built right
            // away from the stored rows.
            if (banks.isEmpty()) {
                LoginResponse lri = SharedPrefUtil.getLoginInfo();

                RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                        .getBanks(lri != null ? lri.getCountry() : "NG")
                        .enqueue(new PayWithTransferCallback(this, 2));

            } else {
                this.populateBanks(banks);
            }


            accountRequest = new GenerateAccount();

            if (this.loggedIn) {
                DialogUtils.getCurrencySymbol(SharedPrefUtil.getLoginInfo().getCcy());
            } else {
                SharedPrefUtil.getStringPref("CCY");
            }

            senderInfo = new CashTranInfo();
            beneficiaryInfo = new CashTranInfo();


            //region init listeners
            binding.bankDropdownLayout.setEndIconOnClickListener(new PayWithTransferClickListener(this, 0));

            binding.providerDropdownLayout.setEndIconOnClickListener(new PayWithTransferClickListener(this, 1));

            binding.bankDropdown.setOnClickListener(new PayWithTransferClickListener(this, 2));

            binding.cameraButton.setOnClickListener(new PayWithTransferClickListener(this, 3));

            binding.providerDropdown.setOnClickListener(new PayWithTransferClickListener(this, 4));

            // Watches the account number field with MultiModeTextWatcher mode 4.
            binding.accountNumberInput.addTextChangedListener(new MultiModeTextWatcher(this, 4));
            return;
        }
        // Reached only through a break; getResourceName turns missingId into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The View parameter is unused; the method only closes the screen.
     */
    public void backPress(View v) {
        finish();
    }

    /**
     * Runs the checks in order and stops at the first failure with an alert, so no request is sent
     * until all of them pass.
     */
    public void generateAccountNoValidation(View vw) {

        //region validate fields
        String accNumber = FormHelpers.trimmedText(binding.accountNumberInput);
        String phoneNumber = FormHelpers.trimmedText(binding.phoneNumberInput);

        // Catches both an empty and a null bank code; "".equals(null) is false, so the null case
        // falls through to the second test.
        if ("".equals(accountRequest.getBankCode()) || (accountRequest.getBankCode() == null)) {
            DialogUtils.showAlert(this, getString(R.string.error), getString(R.string.Select_Provider) +
                    " " + getString(R.string.beneficiary_info));
            return;
        }

        if (phoneNumber.equals("")) {
            DialogUtils.showAlert(this, getString(R.string.error), getString(R.string.Enter_PhoneNumber) +
                    " " + getString(R.string.beneficiary_info));
            return;
        }

        // Account numbers shorter than 10 characters are rejected; for example "012345678", which
        // has 9, fails.
        if (accNumber.equals("") || (accNumber.length() < 10)) {
            DialogUtils.showAlert(this, getString(R.string.error), getString(R.string.Enter_accountNumber) +
                    " " + getString(R.string.beneficiary_info));
            return;
        }

        // Phone numbers need at least 11 characters; an empty phone number was already caught
        // above with the same message.
        if (phoneNumber.length() < 11) {
            DialogUtils.showAlert(this, getString(R.string.error), getString(R.string.Enter_PhoneNumber) +
                    " " + getString(R.string.beneficiary_info));
            return;
        }

        // Rejects the amount only when it is below 9 and senderInfo has a non-empty bank code; for
        // example 5 with an empty sender bank code passes.
        if (binding.amountInput.getNumericValue() < 9 && !senderInfo.getBankCode().equals("")) {
            DialogUtils.showAlert(this, getString(R.string.error), "Enter Valid Amount");
            return;
        }


        //endregion
        //region fire request
        this.accountRequest.setSenderAccountNo(accNumber);
        accountRequest.setSenderPhoneNumber(phoneNumber);

        KProgressHUD progressHud = DialogUtils.showProgress(this);

        LoginResponse lri = SharedPrefUtil.getLoginInfo();

        String wac = SharedPrefUtil.getStringPref("ACCOUNT_NUMBER");

        // The amount is stored as the string form of the field's numeric value.
        accountRequest.setAmount(String.valueOf(binding.amountInput.getNumericValue()));
        // A logged-in user's wallet account comes from the login info; otherwise it comes from the
        // "ACCOUNT_NUMBER" preference.
        accountRequest.setWalletAccount(this.loggedIn ? lri.getWalletAcc() : wac);

        // A new reference is generated on every submit and stored on the shared request.
        String requestRef = DateUtils.generatePwtReference();
        accountRequest.setRequestRef(requestRef);


        ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

        // MultiActionHandler mode 7 receives the HUD opened above along with the reply.
        api.generateAccount(terminalId, authToken, accountRequest)
                .enqueue(new MultiActionHandler(this, progressHud, 7, false));
        //endregion

    }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);

       if (requestCode == 100) {
           if (resultCode == Activity.RESULT_OK) {
               if (data != null) {

                   // The picked image's Uri arrives in the "path" extra.
                   Uri uri = data.getParcelableExtra("path");

                   // Storing the URI string on accountRequest means the image is sent with the
                   // next generateAccount call.
                   accountRequest.setKyc(uri.toString());

                   String uriStr = uri.toString();

                   // Shows the picked image as a preview, cropped to fill the view.
                   binding.kycImage.setImageURI(Uri.parse(uriStr));
                   binding.kycImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                   AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                   dialog.setTitle(getString(R.string.error));

                   dialog.setMessage(R.string.attach_info);
                   // DialogClickListener mode 1 handles the positive choice; the negative button
                   // uses DismissDialogListener.
                   dialog.setPositiveButton(R.string.btn_ok_dialog, new DialogClickListener(1, this));
                   dialog.setNegativeButton(R.string.btn_no, new DismissDialogListener(1));
                   dialog.show();
               }
           }
       }

   }

   /**
    * Shows the progress bar and sends an authenticated lookup with the country taken from the
    * stored login info; AccountLookupCallback handles the reply.
    */
   public final void lookUpAccountName(String accountNumber) {
       binding.progressBar.setVisibility(View.VISIBLE);
       LoginResponse lri = SharedPrefUtil.getLoginInfo();


       AccountNameLookUpRequest accountNameLookUpRequest = new AccountNameLookUpRequest();
       accountNameLookUpRequest.setAccountNumber(accountNumber);
       accountNameLookUpRequest.setAccountType("ACCOUNT");
       accountNameLookUpRequest.setCountryCode(lri.getCountry());

       accountNameLookUpRequest.setProvider(getString(R.string.provider_code));
       // The financial-entity fields come from beneficiaryInfo, so a beneficiary bank has to be
       // chosen first; otherwise they are read from the empty holder created in onCreate.
       accountNameLookUpRequest.setFinEntityCode(beneficiaryInfo.getBankCode());
       accountNameLookUpRequest.setFinEntityType(beneficiaryInfo.getBank());



       ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

       api.accountLookUp(accountNameLookUpRequest).enqueue(new AccountLookupCallback(this));
   }


   /**
    * Same request as lookUpAccountName, except the country comes from the "COUNTRY_CODE"
    * preference, the service is created without auth, and terminalId and authToken are passed
    * explicitly; AccountLookupQuietCallback handles the reply.
    */
   public final void lookUpAccountNameQuick(String accountNumber) {
       binding.progressBar.setVisibility(View.VISIBLE);

       String defaultCountryCode = SharedPrefUtil.getStringPref("COUNTRY_CODE");


       AccountNameLookUpRequest accountNameLookUpRequest = new AccountNameLookUpRequest();
       accountNameLookUpRequest.setAccountNumber(accountNumber);
       accountNameLookUpRequest.setAccountType("ACCOUNT");
       accountNameLookUpRequest.setCountryCode(defaultCountryCode);

       accountNameLookUpRequest.setProvider(getString(R.string.provider_code));
       accountNameLookUpRequest.setFinEntityCode(beneficiaryInfo.getBankCode());
       accountNameLookUpRequest.setFinEntityType(beneficiaryInfo.getBank());



       MerchantApi api = RetrofitInstance.createService(MerchantApi.class);

       api.accountLookUpQuickTransaction(terminalId, authToken, accountNameLookUpRequest)
               .enqueue(new AccountLookupQuietCallback(this));
   }

    /**
     * Builds one BankItem per row and a new picker whose listener gets the same list, so an item's
     * id maps back to its row.
     */
    public final void populateBanks(List<LookUpData> response) {

        ArrayList<BankItem> items = new ArrayList<BankItem>();
        for (LookUpData b : response) {
            // The id is found with indexOf, which returns the first equal element; rows that are
            // equal therefore share an id, for example [A, B, A] gives 0, 1, 0.
            items.add(new BankItem(response.indexOf(b), b.getName()));
        }

        bankPicker = new SelectionDialog(this, items, "Banks");
        bankPicker.selectionListener = new BankSelectListener(this, response, DEFAULT_VALUE);
    }

}
