/*
 * A single click handler shared by controls on TransferScreenActivity, where actionId picks the
 * action. Ids 0 and 1 open the bank picker, 2 validates and submits the transfer, 3 closes the
 * screen, and any other id opens the saved beneficiary picker. Submission reads the form, checks
 * the amount against the stored wallet balance and the transaction limits, and fills the
 * activity's shared transferRequest. It may save the beneficiary to the local database, then
 * requests the transaction fee, and TransactionFeeCallback takes over from there. The saved
 * beneficiary picker passes its selection to a CompositeCallback together with the loaded list.
 */
package app.transfer;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.SavedBeneficiaryDao;
import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.transactionfee.TransactionFeeRequest;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.workers.ToStringHelper;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.merchant.CompositeCallback;
import dialogs.DialogUtils;
import picker.SelectionDialog;
import reference.ReferenceGenerator;
import selection.BankItem;
import views.SnackbarUtils;

public final class TransferClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each control gets its own listener built with the id for its action.
     */
    public final int actionId;

    public final TransferScreenActivity activity;

    public TransferClickListener(TransferScreenActivity transferScreenActivity, int i) {
        this.actionId = i;
        this.activity = transferScreenActivity;
    }

    @Override 
    public final void onClick(View view) {
        int id = this.actionId;
        TransferScreenActivity transferScreenActivity = this.activity;
        switch (id) {
            case 0:
                SelectionDialog selectionDialog = transferScreenActivity.bankAdapter;
                // A null bankAdapter turns the click into a no-op; ids 0 and 1 behave the same
                // way.
                if (selectionDialog != null) {
                    selectionDialog.show();
                    return;
                }
                return;
            case 1:
                SelectionDialog bankDialog = transferScreenActivity.bankAdapter;
                if (bankDialog != null) {
                    bankDialog.show();
                    return;
                }
                return;
            case 2:
                // Text is trimmed before the checks, so input made only of spaces counts as empty.
                String accountNumber = FormHelpers.trimmedText(transferScreenActivity.binding.accountNumberInput);
                String accountName = FormHelpers.trimmedText(transferScreenActivity.binding.beneficiaryNameInput);
                double numericValue = transferScreenActivity.binding.amountInput.getNumericValue();
                String senderName = FormHelpers.trimmedText((TextInputEditText) transferScreenActivity.binding.senderNameInput);
                String senderMobile = FormHelpers.trimmedText((TextInputEditText) transferScreenActivity.binding.senderPhoneInput);
                String narration = FormHelpers.trimmedText(transferScreenActivity.binding.narrationInput);
                // The balance check runs first, before any emptiness check, against the wallet
                // balance kept in SharedPrefUtil; for example, an amount of 5000 with a stored
                // balance of 4000 stops here.
                if (numericValue > SharedPrefUtil.getWalletBalance()) {
                    SnackbarUtils.showSnackbar(transferScreenActivity.binding.submitButton, transferScreenActivity.getString(R.string.error_insufficient_wallet_balance));
                    return;
                }
                if (accountNumber.isEmpty()) {
                    SnackbarUtils.showSnackbar(transferScreenActivity.binding.submitButton, transferScreenActivity.getString(R.string.empty_receiver_account_number));
                    return;
                }
                if (accountName.isEmpty()) {
                    SnackbarUtils.showSnackbar(transferScreenActivity.binding.submitButton, transferScreenActivity.getString(R.string.error_compulsory_beneficiary_name));
                    return;
                }
                // Zero is rejected only after the account and name checks, so an empty account
                // number is reported ahead of a zero amount.
                if (numericValue == 0.0d) {
                    SnackbarUtils.showSnackbar(transferScreenActivity.binding.submitButton, transferScreenActivity.getString(R.string.error_compulsory_amount));
                    return;
                }
                // A missing sender name or phone gets a fixed fallback instead of blocking
                // submission.
                if (senderName.isEmpty()) {
                    senderName = "Agent Name";
                }
                // The length check is on the trimmed text: "080123" has 6 characters, so it is
                // replaced with eleven zeros, while any value of 10 or more characters is kept.
                if (senderMobile.trim().length() < 10) {
                    senderMobile = "00000000000";
                }
                if (narration.isEmpty()) {
                    SnackbarUtils.showSnackbar(transferScreenActivity.binding.submitButton, transferScreenActivity.getString(R.string.error_transfer_empty_narration));
                    return;
                }
                TransactionLimitInfo transactionLimitInfo = transferScreenActivity.transactionLimit;
                // The limit checks apply only when the activity has loaded transactionLimit;
                // without it, any amount that passed the checks above goes on.
                if (transactionLimitInfo != null) {
                    if (numericValue < transactionLimitInfo.getMinLimit()) {
                        // The message appends the login currency code and the formatted minimum
                        // after the error text.
                        transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), transferScreenActivity.getString(R.string.error_amount_less_than_min) + " " + transferScreenActivity.loginResponse.getCcy() + DateUtils.formatAmount(transferScreenActivity.transactionLimit.getMinLimit()));
                        return;
                    }
                    // The maximum is not enforced when the two-factor type is "HARD_TOKEN"; a null
                    // two-factor type throws here once the amount exceeds the maximum, because the
                    // equals call runs only after the first test passes.
                    if (numericValue > transferScreenActivity.transactionLimit.getMaxLimit() && !transferScreenActivity.loginResponse.getTwoFactorType().equals("HARD_TOKEN")) {
                        transferScreenActivity.pinPrompt.showInfo(transferScreenActivity.getString(R.string.title_error_dialog), transferScreenActivity.getString(R.string.error_amount_exceed_max) + " " + transferScreenActivity.loginResponse.getCcy() + DateUtils.formatAmount(transferScreenActivity.transactionLimit.getMaxLimit()));
                        return;
                    }
                }
                String deviceId = DialogUtils.getDeviceId(transferScreenActivity.getApplicationContext());
                // ReferenceGenerator.generate is called with 12 for the rrn and 6 for the stan,
                // and buildExternalRef combines both with the IBFT code name.
                String rrn = ReferenceGenerator.generate(12, "");
                String stan = ReferenceGenerator.generate(6, "");
                String externalRefNo = ReferenceGenerator.buildExternalRef(TranCodes.IBFT.name(), rrn, stan);
                // The fields set below are overwritten on every submit. Fields set elsewhere, such
                // as the beneficiary entity code and bank name from the bank picker and the charge
                // from the fee reply, are not touched here.
                transferScreenActivity.transferRequest.setRrn(rrn);
                transferScreenActivity.transferRequest.setStan(stan);
                transferScreenActivity.transferRequest.setExternalRefNo(externalRefNo);
                transferScreenActivity.transferRequest.setUsername(transferScreenActivity.loginResponse.getUsername());
                transferScreenActivity.transferRequest.setTerminalId(transferScreenActivity.loginResponse.getTerminalId());
                transferScreenActivity.transferRequest.setDeviceId(deviceId);
                transferScreenActivity.transferRequest.setSourceAccount(transferScreenActivity.loginResponse.getWalletAcc());
                transferScreenActivity.transferRequest.setTranCode(TranCodes.IBFT.name());
                transferScreenActivity.transferRequest.setTranType("Transfer");
                transferScreenActivity.transferRequest.setSenderName(senderName);
                transferScreenActivity.transferRequest.setSenderMobile(senderMobile);
                transferScreenActivity.transferRequest.setBeneficiaryAccount(accountNumber);
                transferScreenActivity.transferRequest.setBeneficiaryName(accountName);
                // For an account transfer, beneficiary mobile, service provider and slip number
                // are cleared to null, so values from an earlier attempt do not linger.
                transferScreenActivity.transferRequest.setBeneficiaryMobile(null);
                transferScreenActivity.transferRequest.setBeneficiaryAccountType("ACCOUNT");
                transferScreenActivity.transferRequest.setServiceProvider(null);
                transferScreenActivity.transferRequest.setEntityCode(transferScreenActivity.loginResponse.getEntityCode());
                transferScreenActivity.transferRequest.setSlipNo(null);
                transferScreenActivity.transferRequest.setGeolocation(AppController.getInstance().getCurrentLocation(transferScreenActivity));
                transferScreenActivity.transferRequest.setAmount(numericValue);
                // The beneficiary amount is reset to 0; the fee later fills only the charge field.
                transferScreenActivity.transferRequest.setBeneficiaryAmount(0.0d);
                transferScreenActivity.transferRequest.setCurrencyCode(transferScreenActivity.loginResponse.getCcy());
                // One Date instance feeds both the date string and the date-time string, so the
                // two always describe the same moment.
                Date date = new Date();
                transferScreenActivity.transferRequest.setTranDate(DateUtils.dateFormat.format(date));
                transferScreenActivity.transferRequest.setTransactionDateTime(DateUtils.dateTimeFormat.format(date));
                transferScreenActivity.transferRequest.setNarration(narration);
                transferScreenActivity.transferRequest.setPaymentMethod(PaymentMethod.CASH.name());
                transferScreenActivity.transferRequest.setChannelType("MOBILE");
                // Saving happens before the fee request is sent, so a beneficiary is stored even
                // if the transfer is later abandoned or fails.
                if (transferScreenActivity.binding.saveBeneficiarySwitch.isChecked()) {
                    SavedBeneficiaryDao savedBeneficiaryDao = transferScreenActivity.database.savedBeneficiaryDao();
                    String beneficiaryEntityCode = transferScreenActivity.transferRequest.getBeneficiaryEntityCode();
                    String beneficiaryAccount = transferScreenActivity.transferRequest.getBeneficiaryAccount();
                    String beneficiaryName = transferScreenActivity.transferRequest.getBeneficiaryName();
                    String senderBankName = transferScreenActivity.transferRequest.getSenderBankName();
                    // Only store beneficiaries with a bank and account that are not saved yet
                    if (beneficiaryEntityCode != null && !beneficiaryEntityCode.trim().isEmpty() && beneficiaryAccount != null && !beneficiaryAccount.trim().isEmpty() && savedBeneficiaryDao.findByBankAndAccount(beneficiaryEntityCode, beneficiaryAccount) == null) {
                        SavedBeneficiary savedBeneficiary = new SavedBeneficiary();
                        savedBeneficiary.bankCode = beneficiaryEntityCode;
                        if (senderBankName == null) {
                            senderBankName = "";
                        }
                        savedBeneficiary.bankName = senderBankName;
                        savedBeneficiary.accountNumber = beneficiaryAccount;
                        if (beneficiaryName == null) {
                            beneficiaryName = "";
                        }
                        savedBeneficiary.accountName = beneficiaryName;
                        savedBeneficiary.senderPhone = senderMobile;
                        savedBeneficiary.createdAt = System.currentTimeMillis();
                        savedBeneficiaryDao.insert(savedBeneficiary);
                        // After a save the switch is hidden and unchecked, so submitting the same
                        // form again does not try to save it a second time.
                        transferScreenActivity.binding.saveBeneficiarySwitch.setVisibility(View.GONE);
                        transferScreenActivity.binding.saveBeneficiarySwitch.setChecked(false);
                    }
                }
                // The progress shown here is dismissed by TransactionFeeCallback on every outcome.
                transferScreenActivity.pinPrompt.showProgress();
                TransactionFeeRequest transactionFeeRequest = new TransactionFeeRequest();
                transactionFeeRequest.setTranCode(transferScreenActivity.transferRequest.getTranCode());
                transactionFeeRequest.setAccountNo(transferScreenActivity.loginResponse.getWalletAcc());
                transactionFeeRequest.setEntityCode(transferScreenActivity.loginResponse.getEntityCode());
                // The amount goes out as a string from String.valueOf, so 5000.0 is sent as
                // "5000.0".
                transactionFeeRequest.setAmount(String.valueOf(transferScreenActivity.transferRequest.getAmount()));
                // The geolocation stored on transferRequest is passed along with the fee request;
                // enqueue returns at once and TransactionFeeCallback receives the reply.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).getTransactionFee(transactionFeeRequest, transferScreenActivity.transferRequest.getGeolocation()).enqueue(new TransactionFeeCallback(transferScreenActivity));
                return;
            case 3:
                transferScreenActivity.finish();
                return;
            default:
                // Any actionId other than 0 to 3 reaches here and reads every saved beneficiary
                // from the database.
                List<SavedBeneficiary> all = transferScreenActivity.database.savedBeneficiaryDao().getAll();
                // A null list and an empty list both show a snackbar and open no picker.
                if (all == null || all.isEmpty()) {
                    SnackbarUtils.showSnackbar(transferScreenActivity.binding.savedBeneficiariesView, "No saved beneficiary found");
                    return;
                }
                ArrayList arrayList = new ArrayList();
                for (int index = 0; index < all.size(); index++) {
                    SavedBeneficiary savedBeneficiary = all.get(index);
                    StringBuilder sb = new StringBuilder();
                    sb.append(savedBeneficiary.accountName);
                    sb.append(" (");
                    // The label starts with the account name and " (" and is completed by
                    // ToStringHelper.appendAndBuild with the bank name and ")".
                    String label = ToStringHelper.appendAndBuild(sb, savedBeneficiary.bankName, ")");
                    // Each item's index is its position in all, the same list CompositeCallback
                    // receives, so a selection maps back to the SavedBeneficiary at that position.
                    arrayList.add(new BankItem(index, label));
                }
                // A new picker is built on every click and stored in typeAdapter, replacing any
                // earlier one.
                transferScreenActivity.typeAdapter = new SelectionDialog(transferScreenActivity, arrayList, "Saved Beneficiaries");
                // The callback is attached before show, so the first selection already reaches it.
                transferScreenActivity.typeAdapter.callback = new CompositeCallback(12, transferScreenActivity, all);
                transferScreenActivity.typeAdapter.show();
                return;
        }
    }
}
