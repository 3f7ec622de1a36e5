/*
 * Runs an agent-to-agent (A2A) transfer screen. onCreate inflates the layout, confirms each
 * required view exists, builds the binding, wires its listeners, starts a wallet balance fetch and
 * loads the A2A limit row from the local database. When a result with RESULT_OK and request code
 * 100 arrives, onActivityResult builds a FundTransferRequest and enqueues it with the encrypted
 * PIN. The request combines stored login info with the public fields amount, beneficiaryAccount,
 * beneficiaryName and narration. This class never assigns those four fields after construction, so
 * other code must set them before that result arrives. launchTransferStatus passes the stored
 * request and a response to TransferStatusActivity and closes this screen.
 */
package com.welvodex.anp3.ui.transfer;

import reference.ReferenceGenerator;

import binding.ViewFinder;

import viewbindings.AgentToAgentTransferBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.enums.TranCodes;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.data.model.transfer.FundTransferRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.StatusChecker;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.welvodex.anp3.utils.BalanceUtils;
import com.welvodex.anp3.utils.DialogManager;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import java.util.Date;

import app.synovo.listeners.MultiModeTextWatcher;
import app.transfer.AgentTransferClickListener;
import app.transfer.AgentTransferResultListener;
import app.transfer.FundTransferCallback;

public class AgentToAgentTransferActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every required view is found, so it stays null if the view
     * check throws.
     */
    public AgentToAgentTransferBinding binding;

    /**
     * Currency symbol read once in onCreate from SharedPrefUtil and handed to the amount field.
     */
    public String currency;
    /**
     * Copied unchanged into the request's amount; it stays 0.0 unless other code sets it first.
     */
    public Double amount = 0.0;
    /**
     * Passed as 0 to the close button's AgentTransferClickListener, while the transfer button's
     * listener gets 1, so one listener class serves both buttons.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate and used by onActivityResult to show progress while the transfer request
     * is built and sent.
     */
    public DialogManager pinPrompter;

    /**
     * Transaction limits for this transfer type, loaded from the local database in onCreate.
     */
    public TransactionLimitInfo transactionLimitInfo;

    /**
     * Copied into the request as the beneficiary account when the PIN result is handled.
     */
    public String beneficiaryAccount;

    /**
     * Copied into the request's beneficiary name; null if no other code has set it.
     */
    public String beneficiaryName;
    /**
     * Copied into the request's narration as it stands when the PIN result arrives.
     */
    public String narration;

    /**
     * Built with this activity in onCreate.
     */
    public StatusChecker helper;

    public BalanceUtils callbackRegistry;


    /**
     * Rebuilt on each accepted PIN result and read by launchTransferStatus, so it is null if that
     * helper runs before any request was built.
     */
    public FundTransferRequest transferRequest;

    /**
     * Handles only the PIN result; any other request code, a cancelled result or null data leaves
     * the screen unchanged, with no request sent and no progress shown.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Both conditions must hold, so request code 100 with RESULT_CANCELED, or RESULT_OK with
        // another code, sends nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                // The extra's value goes straight into the API call and is never put on the
                // request; it is null if the extra is absent.
                String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");

                // Progress appears before the request is built, so the user sees feedback during
                // the location lookup and the network call.
                pinPrompter.showProgress();

                // Fresh values on each call: rrn gets 12 generated digits and stan 6, so a
                // repeated PIN result yields a new reference set.
                String rrn = ReferenceGenerator.generateDigits(12, "");
                String stan = ReferenceGenerator.generateDigits(6, "");
                String trantype = TranCodes.A2A.name();

                // The same externalRef is set on the request and handed to FundTransferCallback,
                // tying the response to this request.
                String externalRef = ReferenceGenerator.buildExternalRef(trantype, rrn, stan);


                // Login info is fetched from SharedPrefUtil anew for each field; if getLoginInfo
                // returned null, the first getter would throw NullPointerException.
                String walletAcc = SharedPrefUtil.getLoginInfo().getWalletAcc();
                String deviceID = SharedPrefUtil.getLoginInfo().getDeviceID();
                String username = SharedPrefUtil.getLoginInfo().getUsername();
                String terminalId = SharedPrefUtil.getLoginInfo().getTerminalId();
                String ccy = SharedPrefUtil.getLoginInfo().getCcy();
                String mobile = SharedPrefUtil.getLoginInfo().getMobileNo();
                String senderName = SharedPrefUtil.getLoginInfo().getFullname();


                // A new object replaces any earlier request in the field, and the setters below
                // fill it before it is sent.
                transferRequest = new FundTransferRequest();
                transferRequest.setRrn(rrn);
                transferRequest.setStan(stan);
                transferRequest.setExternalRefNo(externalRef);
                transferRequest.setUsername(username);
                transferRequest.setTerminalId(terminalId);
                transferRequest.setDeviceId(deviceID);
                // The logged-in wallet account goes in as the source account.
                transferRequest.setSourceAccount(walletAcc);
                // Uses the same A2A code that prefixed externalRef above.
                transferRequest.setTranCode(TranCodes.A2A.name());
                transferRequest.setTranType("Agent To Agent");
                transferRequest.setSenderName(senderName);
                transferRequest.setSenderMobile(mobile);
                transferRequest.setSenderBankCode("");
                transferRequest.setSenderBankName("");

                transferRequest.setBeneficiaryAccount(beneficiaryAccount);
                transferRequest.setBeneficiaryName(beneficiaryName);
                transferRequest.setBeneficiaryMobile("00000000");
                // Sender and beneficiary entity codes both come from one string resource, so both
                // sides carry the same entity code.
                transferRequest.setBeneficiaryEntityCode(getString(R.string.entity_code));
                transferRequest.setEntityCode(getString(R.string.entity_code));
                transferRequest.setAmount(amount);
                transferRequest.setCurrencyCode(ccy);

                // One Date feeds both formats, so tranDate and transactionDateTime describe the
                // same instant.
                Date currentDate = new Date();
                transferRequest.setTranDate(DateUtils.isoDateFormat.format(currentDate));
                transferRequest.setTransactionDateTime(DateUtils.dateTimeFormat.format(currentDate));
                transferRequest.setNarration(narration);
                transferRequest.setPaymentMethod("CASH");
                transferRequest.setChannelType("MOBILE");
                // Location comes from AppController with this activity as context and is set on
                // the request as returned.
                String location = AppController.getInstance().getCurrentLocation(this);

                transferRequest.setGeolocation(location);


                // The authenticated service's call is enqueued, so this method returns before any
                // reply; FundTransferCallback receives the outcome along with this activity and
                // externalRef.
                ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                apiInterface.agentToAgentTransfer(encryptedPin, transferRequest)
                        .enqueue(new FundTransferCallback(this, externalRef));
            }
        }
    }

    /**
     * Static helper that takes the activity explicitly. It sends the activity's current
     * transferRequest and the given response under the TRANSFER_REQUEST_DATA and
     * TRANSFER_RESPONSE_DATA extras. It then finishes the activity, so back navigation does not
     * return to the filled form.
     */
    public static void launchTransferStatus(AgentToAgentTransferActivity activity, Data transferResponse) {
        Intent intent = new Intent(activity, TransferStatusActivity.class);
        intent.putExtra("TRANSFER_REQUEST_DATA", activity.transferRequest);
        intent.putExtra("TRANSFER_RESPONSE_DATA", transferResponse);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent (null, false); setContentView attaches the root after the
        // checks pass.
        View rootView = getLayoutInflater().inflate(R.layout.activity_agent_to_agent_transfer, null, false);

        // look up the required views; the first missing one is reported
        int missingId = 2131361990;
        // Each level stores the next id in missingId before testing it. Example: if the first
        // three lookups succeed and 2131362187 is absent, missingId holds 2131362187 when the
        // nesting falls through to the throw.
        if (ViewFinder.findChildViewById(rootView, 2131361990) != null) {
            missingId = 2131362110;
            if (ViewFinder.findChildViewById(rootView, 2131362110) != null) {
                missingId = 2131362122;
                if (ViewFinder.findChildViewById(rootView, 2131362122) != null) {
                    missingId = 2131362187;
                    // Only views that the binding keeps are cast and held; the rest are only
                    // tested for presence.
                    TextView actionText = (TextView) ViewFinder.findChildViewById(rootView, 2131362187);
                    if (actionText != null) {
                        missingId = 2131362236;
                        ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362236);
                        if (closeButton != null) {
                            missingId = 2131362421;
                            TextInputEditText inputField = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362421);
                            if (inputField != null) {
                                missingId = 2131362460;
                                AmountEditText amountField = (AmountEditText) ViewFinder.findChildViewById(rootView, 2131362460);
                                if (amountField != null) {
                                    missingId = 2131362461;
                                    TextInputEditText secondInputField = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362461);
                                    if (secondInputField != null) {
                                        missingId = 2131362511;
                                        TextInputEditText thirdInputField = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362511);
                                        if (thirdInputField != null) {
                                            missingId = 2131362629;
                                            if (ViewFinder.findChildViewById(rootView, 2131362629) != null) {
                                                missingId = 2131362630;
                                                if (ViewFinder.findChildViewById(rootView, 2131362630) != null) {
                                                    missingId = 2131362915;
                                                    if (ViewFinder.findChildViewById(rootView, 2131362915) != null) {
                                                        missingId = 2131363086;
                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, 2131363086);
                                                        if (progressBar != null) {
                                                            missingId = 2131363520;
                                                            if (ViewFinder.findChildViewById(rootView, 2131363520) != null) {
                                                                missingId = 2131363627;
                                                                TextView labelText = (TextView) ViewFinder.findChildViewById(rootView, 2131363627);
                                                                if (labelText != null) {
                                                                    missingId = 2131363783;
                                                                    if (ViewFinder.findChildViewById(rootView, 2131363783) != null) {
                                                                        // The layout's root must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                        // The nine arguments must follow the binding
                                                                        // constructor's order, root first.
                                                                        binding = new AgentToAgentTransferBinding(rootLayout, actionText, closeButton,
                                                                                inputField, amountField, secondInputField, thirdInputField,
                                                                                progressBar, labelText);
                                                                        setContentView(rootLayout);


                                                                        // Read once here and reused when the amount field is
                                                                        // set up below.
                                                                        currency = FormHelpers.currencySymbol(SharedPrefUtil.INSTANCE);
                                                                        pinPrompter = new DialogManager(this);
                                                                        helper = new StatusChecker(this);
                                                                        callbackRegistry = new BalanceUtils();
                                                                        // AgentTransferResultListener is given this activity
                                                                        // to receive the wallet balance result.
                                                                        BalanceUtils.fetchWalletBalance2(new AgentTransferResultListener(this));

                                                                        binding.beneficiaryAccountHeaderClose.setOnClickListener(new AgentTransferClickListener(this, DEFAULT_VALUE));
                                                                        // MultiModeTextWatcher is given this activity and
                                                                        // 15, and is notified on every change to the
                                                                        // beneficiary account text.
                                                                        binding.beneficiaryAccountField.addTextChangedListener(new MultiModeTextWatcher(this, 15));
                                                                        // Must run after currency is assigned above, or the
                                                                        // field would receive null.
                                                                        binding.transferAmountAmountField.setCurrency(currency);
                                                                        binding.transferButton.setOnClickListener(new AgentTransferClickListener(this, 1));

                                                                        // fetch the transaction limits for agent-to-agent transfers
                                                                        AppDatabase db = AppDatabase.getAppDatabase(this);
                                                                        // The key "A2A" matches TranCodes.A2A.name(), so the
                                                                        // limits line up with the tran code of requests sent
                                                                        // from this screen.
                                                                        transactionLimitInfo = db.genericDataDAO().getTransactionInfo("A2A");
                                                                        // Returning here is the only way to skip the throw
                                                                        // below.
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
        // Reached only when a lookup failed; getResourceName turns the stored id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
