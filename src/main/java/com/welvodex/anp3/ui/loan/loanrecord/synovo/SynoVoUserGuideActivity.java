/*
 * Shows the user guide for the chosen activation method and reports a card tokenization result to
 * the server when an activity result arrives. onCreate checks and binds the required views,
 * configures the shared Monnify instance in live mode and generates the payment reference. It also
 * reads the activation details from the intent and enqueues a guide fetch whose
 * MandateGuideCallback receives this activity. onActivityResult builds a CardTokenizationRequest
 * from the stored user, the loan reference, that payment reference and any returned transaction,
 * then sends it; showRetryDialog lets the same request be sent again. onCreate must run before
 * onActivityResult, which reads masterListResponse and paymentRef set there.
 */
package com.welvodex.anp3.ui.loan.loanrecord.synovo;

import app.synovo.listeners.CardTokenizationListener;
import androidx.appcompat.app.AlertDialog;

import app.synovo.listeners.SynoVoGuideListener;
import app.synovo.listeners.DismissDialogListener;
import app.synovo.listeners.MandateGuideCallback;
import app.dialog.CollectionSummaryBinding;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import screens.TicketDetailActivityBinding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;
import com.welvodex.anp3.ui.loan.payload.request.MandateRequest;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bradarix.monnify.sdk.Monnify;
import com.bradarix.monnify.sdk.MonnifyTransactionResponse;
import com.bradarix.monnify.sdk.service.ApplicationMode;

import base.BaseActivity;

public class SynoVoUserGuideActivity extends BaseActivity {

    public TicketDetailActivityBinding binding;
    public MandateRequest mandateRequest;
    public KProgressHUD progressHud;
    public String activationMethod;
    public LoanMasterListResponse masterListResponse;
    /**
     * Obtained from Monnify.Companion.getInstance when the activity is constructed; onCreate sets
     * its key, contract code and mode.
     */
    public final Monnify monnify = Monnify.Companion.getInstance();
    /**
     * Generated in onCreate and sent as paymentRefNo with every tokenization request this activity
     * instance builds.
     */
    public String paymentRef;
    /**
     * Copied from the BANK_CODE and BANK_NAME extras in onCreate, and null when absent.
     */
    public String bankCode, bankName;

    /**
     * Retry hands the same request object to CardTokenizationListener, so a resend carries
     * identical fields.
     */
    public final void showRetryDialog(CardTokenizationRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("To complete the Card Tokenization process click on the retry button");
        builder.setPositiveButton("Retry", new CardTokenizationListener(this, request));
        builder.setNegativeButton("Cancel", new DismissDialogListener());
        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the code below whatever its requestCode or resultCode; none is
        // filtered out.
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent is treated like a failed tokenization
        MonnifyTransactionResponse transactionResponse = data != null
                ? (MonnifyTransactionResponse) data.getParcelableExtra("10040") : null;
        // User fields come from SharedPrefUtil, and the loan reference comes from
        // masterListResponse, which onCreate must have set; if it is null, the getLoanProviderRef
        // call throws NullPointerException.
        CardTokenizationRequest request = new CardTokenizationRequest();
        request.setUsername(SharedPrefUtil.getUser().getUsername());
        request.setWalletAccountNo(SharedPrefUtil.getUser().getWalletAcc());
        request.setLoanRefNo(masterListResponse.getLoanProviderRef());
        request.setPaymentRefNo(paymentRef);
        // Success is set only when a response parcel came back with a PAID status. The status is
        // also passed on, as its enum name in responseCode.
        if (transactionResponse != null) {
            request.setTranRefNo(transactionResponse.getTransactionReference());
            // The status enum's name decides success: only the name PAID gives true. Any other
            // status name is sent with success false but is still recorded in responseCode.
            request.setSuccess("PAID".equals(transactionResponse.getStatus().name()));
            request.setResponseCode(transactionResponse.getStatus().name());
            request.setResponseMessage(transactionResponse.getMessage());
        } else {
            // Without a response, the transaction reference, response code and message are never
            // set on the request.
            request.setSuccess(false);
        }
        // This is a separate HUD from the progressHud field, and it is handed to the callback
        // together with the request.
        KProgressHUD tokenizationHud = DialogUtils.showProgressHud(this);
        RetrofitInstance.createServiceWithAuth(ApiInterface.class).cardTokenization(request)
                .enqueue(new CollectionSummaryBinding(this, tokenizationHud, request, 5, false));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached and shown only after every lookup below succeeds.
        View root = getLayoutInflater().inflate(R.layout.activity_syno_vo_user_guide, null, false);
        // Each lookup records its id so that a missing view can be reported by name
        int missingId = 2131362122;
        // Each lookup stores its id in missingId first, so a null result falls through to the
        // throw naming that id. Apart from the first layout and the two guidelines, every view
        // found is kept and passed to the binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362122) != null) {
            missingId = 2131362187;
            TextView proceedText = (TextView) ViewFinder.findChildViewById(root, 2131362187);
            if (proceedText != null) {
                missingId = 2131362236;
                ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362236);
                if (backButton != null) {
                    missingId = 2131362605;
                    if ((Guideline) ViewFinder.findChildViewById(root, 2131362605) != null) {
                        missingId = 2131362607;
                        if ((Guideline) ViewFinder.findChildViewById(root, 2131362607) != null) {
                            missingId = 2131362955;
                            TextView labelText = (TextView) ViewFinder.findChildViewById(root, 2131362955);
                            if (labelText != null) {
                                missingId = 2131363113;
                                RecyclerView guideList = (RecyclerView) ViewFinder.findChildViewById(root, 2131363113);
                                if (guideList != null) {
                                    missingId = 2131363520;
                                    TextView titleText = (TextView) ViewFinder.findChildViewById(root, 2131363520);
                                    if (titleText != null) {
                                        missingId = 2131363741;
                                        TextView subtitleText = (TextView) ViewFinder.findChildViewById(root, 2131363741);
                                        if (subtitleText != null) {
                                            missingId = 2131363742;
                                            TextView noteText = (TextView) ViewFinder.findChildViewById(root, 2131363742);
                                            if (noteText != null) {
                                                // The root itself must be a ConstraintLayout for
                                                // this cast.
                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                binding = new TicketDetailActivityBinding(layout, proceedText, backButton,
                                                        labelText, guideList, titleText, subtitleText, noteText);
                                                setContentView(layout);

                                                // The key and contract code come from string
                                                // resources, not from the intent, and are applied to
                                                // the shared instance each time onCreate runs.
                                                String apiKey = getString(R.string.monnify_api_key);
                                                String contractCode = getString(R.string.monnify_contract_code);

                                                monnify.setApiKey(apiKey);
                                                monnify.setContractCode(contractCode);
                                                monnify.setApplicationMode(ApplicationMode.LIVE);
                                                paymentRef = DateUtils.generateToken();

                                                Intent intent = getIntent();
                                                activationMethod = intent.getStringExtra("ACTIVATION_METHOD");
                                                mandateRequest = (MandateRequest) intent.getSerializableExtra("MANDATE_REQUEST");
                                                masterListResponse = (LoanMasterListResponse) intent.getSerializableExtra("MASTER_LIST_RESPONSE");
                                                bankCode = intent.getStringExtra("BANK_CODE");
                                                bankName = intent.getStringExtra("BANK_NAME");

                                                // The HUD is up before the guide request is
                                                // enqueued; the MandateGuideCallback, given this
                                                // activity, handles the asynchronous result.
                                                progressHud = DialogUtils.showProgressHud(SynoVoUserGuideActivity.this);
                                                ApiInterface apiCall = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                                                apiCall.getSynoVoGuides(activationMethod).enqueue(new MandateGuideCallback(this, 0));

                                                ((ImageButton) binding.secondView).setOnClickListener(new SynoVoGuideListener(this, DEFAULT_FLAG));

                                                // These lines need ACTIVATION_METHOD in the intent.
                                                // setText accepts null, but the equals call below
                                                // throws NullPointerException when activationMethod
                                                // is null.
                                                binding.fifthView.setText(activationMethod);
                                                binding.sixthView.setText("User Guide for " + activationMethod);
                                                String text = "Continue";
                                                // The comparison is exact and case-sensitive: only
                                                // "Mandate Form" changes the label, so "mandate
                                                // form" would still show Continue.
                                                if (activationMethod.equals("Mandate Form")) {
                                                    text = "Download Form";
                                                }
                                                binding.firstView.setText(text);
                                                // The same listener class serves the back button
                                                // with DEFAULT_FLAG (0) and this button with 1.
                                                binding.firstView.setOnClickListener(new SynoVoGuideListener(this, 1));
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
        // Reached only when a lookup returned null; the message names the resource last recorded
        // in missingId.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    public static final int DEFAULT_FLAG = 0;

}
