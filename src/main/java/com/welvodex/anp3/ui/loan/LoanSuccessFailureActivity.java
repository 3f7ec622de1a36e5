/*
 * Shows a loan outcome screen whose icon, title, message and button text come from a serialized
 * intent payload. After an external payment flow returns, it reports the payment outcome to the
 * backend as a card tokenization request. onCreate binds the views by hand, configures the payment
 * SDK for live mode and creates a payment reference. onActivityResult later reads that reference
 * and the loan taken from the intent, so onCreate must have run first. A failed report can be
 * offered again through showRetryDialog, whose Retry button hands the same request to a listener.
 */
package com.welvodex.anp3.ui.loan;

import app.callbacks.ConfirmDialogListener;
import app.callbacks.DismissDialogListener;
import androidx.appcompat.app.AlertDialog;

import dialogs.DialogUtils;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.payload.intentdata.SuccessFailureIntentData;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;
import com.welvodex.anp3.utils.CardTokenizationCallback;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bradarix.monnify.sdk.Monnify;
import com.bradarix.monnify.sdk.MonnifyTransactionResponse;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;
import com.bradarix.monnify.sdk.service.ApplicationMode;

import base.BaseActivity;

import results.SavingsBinding;

public class LoanSuccessFailureActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public static final int defaultCode = 0;
    public SavingsBinding binding;
    public SuccessFailureIntentData intentData;
    public String paymentRefNo;
    public LoanMasterListResponse masterListResponse;
    public final Monnify monnify = Monnify.Companion.getInstance();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_loan_success_failure, null, false);
        // missingId is set to each ID just before it is looked up. When a lookup returns null, the
        // exception below therefore names the view that was absent.
        int missingId = 2131362299;
        TextView actionButton = (TextView) ViewFinder.findChildViewById(view, 2131362299);
        if (actionButton != null) {
            missingId = 2131362623;
            // The two guidelines are only checked for presence. They are not kept in the binding.
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362623) != null) {
                missingId = 2131362624;
                if ((Guideline) ViewFinder.findChildViewById(view, 2131362624) != null) {
                    missingId = 2131362668;
                    ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(view, 2131362668);
                    if (statusIcon != null) {
                        missingId = 2131363280;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131363280);
                        if (titleText != null) {
                            missingId = 2131363381;
                            TextView messageText = (TextView) ViewFinder.findChildViewById(view, 2131363381);
                            if (messageText != null) {
                                // Reached only when all six lookups succeeded. The inflated view
                                // itself becomes the root passed to the binding and to
                                // setContentView.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                binding = new SavingsBinding(rootLayout, actionButton, statusIcon, titleText, messageText);
                                setContentView(rootLayout);

                                // The key and contract code come from string resources and live
                                // mode is chosen. All of this happens in onCreate, before the
                                // action button's listener is attached.
                                monnify.setApiKey(getString(R.string.monnify_api_key));
                                monnify.setContractCode(getString(R.string.monnify_contract_code));
                                monnify.setApplicationMode(ApplicationMode.LIVE);

                                // A new payment reference is made on every onCreate, including
                                // when the activity is recreated. onActivityResult sends it back
                                // unchanged.
                                paymentRefNo = DateUtils.generateToken();

                                Intent intent = getIntent();
                                // Both extras are required. intentData is dereferenced just below
                                // and masterListResponse in onActivityResult, and
                                // getSerializableExtra returns null for a missing extra, so either
                                // missing extra ends in a NullPointerException.
                                intentData = (SuccessFailureIntentData) intent.getSerializableExtra("SUCCESS_FAILURE_INTENT_DATA");
                                masterListResponse = (LoanMasterListResponse) intent.getSerializableExtra("MASTER_LIST_RESPONSE");

                                // A failure payload shows the warning icon; any other payload
                                // shows the logo.
                                binding.statusIcon.setImageResource(intentData.isFailure() ? R.drawable.ic_warning : R.drawable.logo_icon);
                                binding.titleText.setText(intentData.getTitle());
                                binding.messageText.setText(intentData.getMessage());
                                binding.actionButton.setText(intentData.getButtonText());

                                binding.actionButton.setOnClickListener(new MultiActionClickListener(24, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns missingId into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If there is no result intent, or it lacks this extra, transactionResponse stays null and
        // the request below is sent as unsuccessful.
        MonnifyTransactionResponse transactionResponse = data != null
                ? (MonnifyTransactionResponse) data.getParcelableExtra("10040") : null;

        // The request is built and sent for every result, whatever requestCode or resultCode is.
        CardTokenizationRequest request = new CardTokenizationRequest();
        request.setUsername(SharedPrefUtil.getLoginInfo().getUsername());
        request.setWalletAccountNo(SharedPrefUtil.getLoginInfo().getWalletAcc());
        request.setLoanRefNo(masterListResponse.getLoanProviderRef());
        request.setPaymentRefNo(paymentRefNo);

        if (transactionResponse != null) {
            request.setTranRefNo(transactionResponse.getTransactionReference());
            // Success is true only when the status enum's name is exactly PAID. For example, a
            // status named PAID gives success true and responseCode PAID, while any other name
            // gives false with that name as the code.
            request.setSuccess("PAID".equals(transactionResponse.getStatus().name()));
            request.setResponseCode(transactionResponse.getStatus().name());
            request.setResponseMessage(transactionResponse.getMessage());
        } else {
            // Without a response, only success is set. The transaction reference and the response
            // code and message stay unset.
            request.setSuccess(false);
        }

        KProgressHUD progressHud = DialogUtils.showProgressDialog(this);
        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The callback receives this activity, the progress dialog and the request object, which
        // is the same type showRetryDialog takes.
        apiInterface.cardTokenization(request).enqueue(new CardTokenizationCallback(this,progressHud,request));
    }


    /**
     * setCancelable(false) stops back presses and outside taps from closing the dialog, so the
     * user must pick a button. Retry passes the request to ConfirmDialogListener with tag 2, and
     * Cancel uses DismissDialogListener with tag 19.
     */
    public final void showRetryDialog(CardTokenizationRequest request, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton("Retry", new ConfirmDialogListener(2, this, request));
        dialog.setNegativeButton("Cancel", new DismissDialogListener(19));
        dialog.create().show();
    }

}
