/*
 * Builds the wallet-to-bank transfer screen and sends the transfer. onCreate checks every required
 * child view, wraps them in a ContextHolder, and prefills a WalletTransferRequest from stored
 * login info with the wallet as source, the external account as beneficiary and TranCodes.WTAC. It
 * also looks up a bank from the local database and starts a wallet balance fetch. An authorised
 * result for request code 100 completes the request and enqueues it with the encrypted PIN.
 * WalletTransferCallback2 receives this activity, and openStatus hands the request and response to
 * EntityBankTransferStatusActivity. onActivityResult depends on the fields onCreate sets.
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

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.walletTransfer.WalletTransferRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.collections.payment.DetailRowAdder;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.welvodex.anp3.utils.FilterPredicate;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

import java.util.Date;

import dialogs.DialogUtils;

import banktransfer.WalletBalanceListener;
import banktransfer.WalletToBankClickListener;
import banktransfer.WalletTransferCallback2;

public class WalletToBankActivity extends BaseActivity {

    public ContextHolder binding;
    public LoginResponse loginResponse;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public double amount = 0;
    public BalanceUtils balanceUtils;
    public DialogManager dialogManager;
    /**
     * Created in onCreate with the account fields; session, reference and time fields are added
     * when the PIN result arrives.
     */
    public WalletTransferRequest transferRequest;
    public StatusChecker statusChecker;
    public String currencySymbol;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_wallet_to_bank, null, false);

        // Every required view is looked up in turn; the first one missing is reported
        int missingId = 2131362090;
        // missingId is set to each ID before its lookup, so whichever lookup first returns null is
        // the ID reported by the throw at the end. For example, a missing view 2131362431 with all
        // earlier ones present reports that resource's name.
        if ((TextView) ViewFinder.findChildView(root, 2131362090) != null) {
            missingId = 2131362109;
            AmountEditText amountInput = (AmountEditText) ViewFinder.findChildView(root, 2131362109);
            if (amountInput != null) {
                missingId = 2131362122;
                if ((ConstraintLayout) ViewFinder.findChildView(root, 2131362122) != null) {
                    missingId = 2131362123;
                    ImageButton backButton = (ImageButton) ViewFinder.findChildView(root, 2131362123);
                    if (backButton != null) {
                        missingId = 2131362125;
                        if ((TextView) ViewFinder.findChildView(root, 2131362125) != null) {
                            missingId = 2131362316;
                            TextView actionText = (TextView) ViewFinder.findChildView(root, 2131362316);
                            if (actionText != null) {
                                missingId = 2131362431;
                                TextInputEditText sourceInput =
                                        (TextInputEditText) ViewFinder.findChildView(root, 2131362431);
                                if (sourceInput != null) {
                                    missingId = 2131362460;
                                    // Views checked here without being kept must still exist, or
                                    // creation fails.
                                    if ((TextInputLayout) ViewFinder.findChildView(root, 2131362460) != null) {
                                        missingId = 2131362478;
                                        TextInputEditText accountInput =
                                                (TextInputEditText) ViewFinder.findChildView(root, 2131362478);
                                        if (accountInput != null) {
                                            missingId = 2131362605;
                                            if ((Guideline) ViewFinder.findChildView(root, 2131362605) != null) {
                                                missingId = 2131362607;
                                                if ((Guideline) ViewFinder.findChildView(root, 2131362607) != null) {
                                                    missingId = 2131363446;
                                                    if ((TextInputLayout) ViewFinder.findChildView(root, 2131363446) != null) {
                                                        missingId = 2131363476;
                                                        if ((TextInputLayout) ViewFinder.findChildView(root, 2131363476) != null) {
                                                            missingId = 2131363511;
                                                            if ((TextView) ViewFinder.findChildView(root, 2131363511) != null) {
                                                                missingId = 2131363779;
                                                                TextView walletText =
                                                                        (TextView) ViewFinder.findChildView(root, 2131363779);
                                                                if (walletText != null) {
                                                                    missingId = 2131363780;
                                                                    if ((ConstraintLayout) ViewFinder.findChildView(root, 2131363780) != null) {
                                                                        missingId = 2131363781;
                                                                        TextView titleText =
                                                                                (TextView) ViewFinder.findChildView(root, 2131363781);
                                                                        if (titleText != null) {
                                                                            // The inflated root must be a ConstraintLayout or
                                                                            // this cast throws ClassCastException.
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            binding = new ContextHolder(layout, amountInput, backButton,
                                                                                    actionText, sourceInput, accountInput, walletText,
                                                                                    titleText);
                                                                            setContentView(layout);

                                                                            // loginResponse is assigned inside the argument and
                                                                            // its currency code picks the symbol; later steps
                                                                            // and onActivityResult read this field.
                                                                            currencySymbol = DialogUtils.getCurrencySymbol(
                                                                                    (loginResponse = SharedPrefUtil.getLoginInfo()).getCcy());

                                                                            // The location is read once at screen creation and
                                                                            // reused for the request.
                                                                            String geolocation = AppController.getInstance().getCurrentLocation(this);
                                                                            transferRequest = new WalletTransferRequest();
                                                                            transferRequest.setGeolocation(geolocation);
                                                                            transferRequest.setSourceAccount(loginResponse.getWalletAcc());
                                                                            transferRequest.setBeneficiaryAccount(loginResponse.getExternalAccount());
                                                                            transferRequest.setCurrencyCode(loginResponse.getCcy());
                                                                            // WTAC marks wallet to bank, which makes the status
                                                                            // screen show the bank name row.
                                                                            transferRequest.setTranCode(TranCodes.WTAC);
                                                                            transferRequest.setTransactionType("Wallet to Bank Transfer");
                                                                            // The bank list is read from the local database
                                                                            // during onCreate. Only the first bank accepted by
                                                                            // FilterPredicate is passed to DetailRowAdder, and
                                                                            // if none matches, ifPresent does nothing.
                                                                            AppDatabase.getAppDatabase(this).genericDataDAO()
                                                                                    .getBanks().stream().filter(new FilterPredicate(2,this))
                                                                                    .findFirst().ifPresent(new DetailRowAdder(this, 8));

                                                                            statusChecker = new StatusChecker(this);
                                                                            dialogManager = new DialogManager(this);

                                                                            balanceUtils = new BalanceUtils();
                                                                            // Unlike bank to wallet, the wallet balance is
                                                                            // always requested, with no check on the account.
                                                                            BalanceUtils.fetchWalletBalance(new WalletBalanceListener(this));


                                                                            // Shows each side of the transfer as "label -
                                                                            // account number", taken from the request so the
                                                                            // screen matches what is sent.
                                                                            binding.detailView.setText(getString(R.string.label_wallet) + " - " + transferRequest.getSourceAccount());
                                                                            binding.secondaryView.setText(getString(R.string.label_account) + " - " + transferRequest.getBeneficiaryAccount());

                                                                            // One listener class handles both controls; 0 is the
                                                                            // back button and 1 the action view.
                                                                            binding.backButton.setOnClickListener(new WalletToBankClickListener(this, 0));
                                                                            binding.primaryView.setOnClickListener(new WalletToBankClickListener(this, 1));
                                                                            // The success path returns here; a missing view
                                                                            // anywhere above falls through to the throw.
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
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 100 with data is handled; anything else sends nothing.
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
            // The send-time timestamp, in DateUtils.dateTimeFormat, is the date the status screen
            // shows.
            transferRequest.setDateTime(DateUtils.dateTimeFormat.format(new Date()));

            ApiInterface apiService = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // The encrypted PIN is a separate argument to the call; enqueue returns at once and
            // WalletTransferCallback2 runs when the server answers or the call fails.
            apiService.walletToBankTransfer(encryptedPin, transferRequest)
                    .enqueue(new WalletTransferCallback2(this, externalRefNo));
        }
    }

    
    /**
     * Static, taking the activity explicitly. The request travels as a Serializable extra under
     * the key the status screen reads, and finish drops this screen from the back stack.
     */
    public static void openStatus(WalletToBankActivity activity, Data response) {
        Intent intent = new Intent(activity, EntityBankTransferStatusActivity.class);
        intent.putExtra("ENTITY_BANK_TRANSFER_DTO", activity.transferRequest);
        intent.putExtra("TRANSFER_RESPONSE_DATA", response);
        activity.startActivity(intent);
        activity.finish();
    }

}
