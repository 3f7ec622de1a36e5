/*
 * Builds the bank-to-wallet transfer screen and sends the transfer. onCreate checks that every
 * required child view exists and then wraps them in a ContextHolder. It also prefills a
 * WalletTransferRequest from the stored login info, with the external account as source, the
 * wallet as beneficiary and TranCodes.ACTW. When an authorised result for request code 100
 * arrives, onActivityResult completes the request with session and device data and enqueues it
 * with the encrypted PIN. WalletTransferCallback then receives this activity, and openStatus
 * passes the request and server response to EntityBankTransferStatusActivity. onActivityResult
 * relies on the loginResponse, transferRequest and dialogManager fields that onCreate sets.
 */
package com.welvodex.anp3.ui.entitybanktransfer;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import holder.ContextHolder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.walletTransfer.WalletTransferRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

import java.util.Date;

import dialogs.DialogUtils;

import banktransfer.BankToWalletBalanceListener;
import banktransfer.BankToWalletClickListener;
import banktransfer.WalletTransferCallback;

public class BankToWalletActivity extends BaseActivity {

    public LoginResponse loginResponse;
    /**
     * Created once in onCreate and filled in two stages: account fields there, session, reference
     * and time fields when the PIN result arrives.
     */
    public WalletTransferRequest transferRequest;
    public StatusChecker statusChecker;
    public double amount;
    public BalanceUtils balanceUtils;
    public DialogManager dialogManager;
    public String currencySymbol;
    /**
     * Holds the looked-up views; it is only assigned after every lookup in onCreate succeeds.
     */
    public ContextHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_bank_to_wallet, null, false);

        // Every required view is looked up in turn; the first one missing is reported
        int missingId = 2131362109;
        // missingId is moved to the next ID before each lookup, so a null result leaves it naming
        // the view that failed. For example, if the amount input is found but the next
        // ConstraintLayout is not, missingId is 2131362122 and the exception reports that
        // resource's name.
        AmountEditText amountInput = (AmountEditText) ViewFinder.findChildView(root, 2131362109);
        if (amountInput != null) {
            missingId = 2131362122;
            // Some views are only checked for presence and are not kept; only the views passed to
            // ContextHolder are stored.
            if ((ConstraintLayout) ViewFinder.findChildView(root, 2131362122) != null) {
                missingId = 2131362123;
                ImageButton backButton = (ImageButton) ViewFinder.findChildView(root, 2131362123);
                if (backButton != null) {
                    missingId = 2131362125;
                    if ((TextView) ViewFinder.findChildView(root, 2131362125) != null) {
                        missingId = 2131362144;
                        TextView sourceText = (TextView) ViewFinder.findChildView(root, 2131362144);
                        if (sourceText != null) {
                            missingId = 2131362145;
                            if ((ConstraintLayout) ViewFinder.findChildView(root, 2131362145) != null) {
                                missingId = 2131362316;
                                TextView actionText = (TextView) ViewFinder.findChildView(root, 2131362316);
                                if (actionText != null) {
                                    missingId = 2131362460;
                                    if ((TextInputLayout) ViewFinder.findChildView(root, 2131362460) != null) {
                                        missingId = 2131362478;
                                        TextInputEditText accountInput =
                                                (TextInputEditText) ViewFinder.findChildView(root, 2131362478);
                                        if (accountInput != null) {
                                            missingId = 2131362510;
                                            TextInputEditText extraInput =
                                                    (TextInputEditText) ViewFinder.findChildView(root, 2131362510);
                                            if (extraInput != null) {
                                                missingId = 2131362566;
                                                if ((TextView) ViewFinder.findChildView(root, 2131362566) != null) {
                                                    missingId = 2131362605;
                                                    if ((Guideline) ViewFinder.findChildView(root, 2131362605) != null) {
                                                        missingId = 2131362607;
                                                        if ((Guideline) ViewFinder.findChildView(root, 2131362607) != null) {
                                                            missingId = 2131363476;
                                                            if ((TextInputLayout) ViewFinder.findChildView(root, 2131363476) != null) {
                                                                missingId = 2131363502;
                                                                if ((TextInputLayout) ViewFinder.findChildView(root, 2131363502) != null) {
                                                                    missingId = 2131363511;
                                                                    if ((TextView) ViewFinder.findChildView(root, 2131363511) != null) {
                                                                        missingId = 2131363781;
                                                                        TextView titleText =
                                                                                (TextView) ViewFinder.findChildView(root, 2131363781);
                                                                        if (titleText != null) {
                                                                            // The root of the inflated layout must itself be a
                                                                            // ConstraintLayout, otherwise this cast throws
                                                                            // ClassCastException.
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            binding = new ContextHolder(layout, amountInput, backButton,
                                                                                    sourceText, actionText, accountInput, extraInput,
                                                                                    titleText);
                                                                            setContentView(layout);

                                                                            // The assignment inside the argument stores the
                                                                            // login info in loginResponse, which every later
                                                                            // step and onActivityResult read, and uses its
                                                                            // currency code for the symbol.
                                                                            currencySymbol = DialogUtils.getCurrencySymbol(
                                                                                    (loginResponse = SharedPrefUtil.getLoginInfo()).getCcy());

                                                                            // The location is captured once when the screen
                                                                            // opens, not when the transfer is sent.
                                                                            String geolocation = AppController.getInstance().getCurrentLocation(this);
                                                                            transferRequest = new WalletTransferRequest();
                                                                            transferRequest.setGeolocation(geolocation);
                                                                            transferRequest.setSourceAccount(loginResponse.getExternalAccount());
                                                                            transferRequest.setBeneficiaryAccount(loginResponse.getWalletAcc());
                                                                            transferRequest.setCurrencyCode(loginResponse.getCcy());
                                                                            // ACTW marks the request as bank to wallet; the
                                                                            // status screen uses the code to show the user's
                                                                            // name rather than a bank name.
                                                                            transferRequest.setTranCode(TranCodes.ACTW);
                                                                            transferRequest.setTransactionType("Bank to Wallet Transfer");

                                                                            statusChecker = new StatusChecker(this);
                                                                            dialogManager = new DialogManager(this);
                                                                            balanceUtils = new BalanceUtils();

                                                                            //check balance
                                                                            String externalAccount = loginResponse.getExternalAccount();
                                                                            // The external balance is requested only when the
                                                                            // login info carries an external account; with none,
                                                                            // no balance call is made.
                                                                            if (externalAccount != null) {
                                                                                BalanceUtils.fetchExternalBalance(new BankToWalletBalanceListener(this));
                                                                            }

                                                                            // Shows each side of the transfer as "label -
                                                                            // account number", read back from the request so the
                                                                            // text matches what will be sent.
                                                                            binding.primaryView.setText(getString(R.string.label_account) + " - " + transferRequest.getSourceAccount());
                                                                            binding.accountInput.setText(getString(R.string.label_wallet) + " - " + transferRequest.getBeneficiaryAccount());

                                                                            // One listener class serves both controls; the
                                                                            // second argument, 0 for the back button and 1 for
                                                                            // the action view, selects the behaviour.
                                                                            binding.backButton.setOnClickListener(new BankToWalletClickListener(this, 0));
                                                                            binding.detailView.setOnClickListener(new BankToWalletClickListener(this, 1));
                                                                            // The success path returns here; falling out of any
                                                                            // nested check reaches the throw below.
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
        // getResourceName turns the failing numeric ID into its resource name, so the message
        // names the missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 100 that carries data is handled; a cancelled
        // or unrelated result leaves the request unsent.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");
            // The progress dialog is shown before the asynchronous call, and dialogManager stays
            // on the activity where the callback can reach it.
            dialogManager.showProgress();

            // Generate a unique reference
            String externalRefNo = DateUtils.randomDigits(18);
            transferRequest.setChannelType(PosBaseApp.channelType());
            transferRequest.setUsername(loginResponse.getUsername());
            transferRequest.setEntityCode(loginResponse.getEntityCode());
            transferRequest.setDeviceId(loginResponse.getDeviceID());
            transferRequest.setTerminalId(loginResponse.getTerminalId());
            transferRequest.setExternalRefNo(externalRefNo);
            // The timestamp is taken at send time with the shared DateUtils.dateTimeFormat, and
            // the status screen later shows this value as the transaction date.
            transferRequest.setDateTime(DateUtils.dateTimeFormat.format(new Date()));

            ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // The encrypted PIN travels as its own argument, not inside the request body; enqueue
            // returns at once and the callback runs when the server answers or the call fails.
            apiService.bankToWalletTransfer(encryptedPin, transferRequest)
                    .enqueue(new WalletTransferCallback(this, externalRefNo));
        }
    }



    /**
     * Static, taking the activity explicitly, so code outside the activity can call it. The
     * request goes as a Serializable extra that the status screen reads back under the same key,
     * and finish removes this screen so Back does not return to a submitted form.
     */
    public static void openStatus(BankToWalletActivity activity, Data response) {
        Intent intent = new Intent(activity, EntityBankTransferStatusActivity.class);
        intent.putExtra("ENTITY_BANK_TRANSFER_DTO", activity.transferRequest);
        intent.putExtra("TRANSFER_RESPONSE_DATA", response);
        activity.startActivity(intent);
        activity.finish();
    }
}
