/*
 * Lists the user's loan requests and reports card payment outcomes back to the backend. onCreate
 * binds the layout by checking each required child view, configures the payment SDK for live mode,
 * and creates a payment reference. It then requests the loan list for the saved wallet account,
 * with the answer going to ResultHandler with tag 1. onActivityResult builds a
 * CardTokenizationRequest from the login, masterListResponse and that reference, and sends it.
 * masterListResponse is not assigned in this class, so it must be set before a payment result
 * arrives.
 */
package com.welvodex.anp3.ui.loan.loanrecord;

import app.callbacks.ConfirmDialogListener;
import app.callbacks.DismissDialogListener;
import app.callbacks2.ResultHandler;
import app.dialog.CollectionSummaryBinding;
import androidx.appcompat.app.AlertDialog;
import app.listeners.ActionClickListener;

import dialogs.DialogUtils;

import app.ui.binding.ButtonListBinding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.loan.payload.request.CardTokenizationRequest;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bradarix.monnify.sdk.Monnify;
import com.bradarix.monnify.sdk.MonnifyTransactionResponse;
import com.bradarix.monnify.sdk.service.ApplicationMode;

import base.BaseActivity;

import java.util.Date;

public class LoanRecordActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public ButtonListBinding binding;
    public LoanMasterListResponse masterListResponse;
    public String paymentRefNo;
    public final Monnify monnify = Monnify.Companion.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_loan_record, null, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362236;
            ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
            if (button != null) {
                missingId = 2131362520;
                TextView labelText = (TextView) ViewFinder.findChildViewById(view, 2131362520);
                if (labelText != null) {
                    missingId = 2131362610;
                    // The guidelines and the last TextView only have to exist. The binding keeps
                    // the root, button, label and recycler view.
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362610) != null) {
                        missingId = 2131362611;
                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362611) != null) {
                            missingId = 2131363110;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                            if (recyclerView != null) {
                                missingId = 2131363520;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {
                                    // Reached only when all seven lookups found their view.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    binding = new ButtonListBinding(rootLayout, button, labelText, recyclerView);
                                    setContentView(rootLayout);

                                    monnify.setApiKey(getString(R.string.monnify_api_key));
                                    monnify.setContractCode(getString(R.string.monnify_contract_code));
                                    monnify.setApplicationMode(ApplicationMode.LIVE);

                                    // One payment reference is made per onCreate and reused by
                                    // every later onActivityResult of this instance.
                                    paymentRefNo = DateUtils.generateToken();

                                    KProgressHUD progressHud = DialogUtils.showProgressDialog(this);

                                    String accountNumber = SharedPrefUtil.getLoginInfo().getWalletAcc();
                                    Date currentDate = new Date();
                                    String endDate = DateUtils.dateFormat.format(currentDate);
                                    String startDate = DateUtils.dateFormat.format(currentDate);
                                    ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
                                    // The list is requested by wallet account, with the other two
                                    // arguments passed as empty strings. ResultHandler gets the
                                    // progress dialog with tag 1.
                                    apiInterface.getLoanRequestList(accountNumber, "", "")
                                            .enqueue(new ResultHandler(1, this, progressHud));

                                    // The button's clicks go to ActionClickListener with tag 1.
                                    binding.button.setOnClickListener(new ActionClickListener(1, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If there is no result intent, or it lacks this extra, transactionResponse stays null.
        // The request is then sent with success false and no transaction fields.
        MonnifyTransactionResponse transactionResponse = data != null
                ? (MonnifyTransactionResponse) data.getParcelableExtra("10040") : null;

        CardTokenizationRequest request = new CardTokenizationRequest();
        request.setUsername(SharedPrefUtil.getLoginInfo().getUsername());
        request.setWalletAccountNo(SharedPrefUtil.getLoginInfo().getWalletAcc());
        // If masterListResponse is still null, this line throws NullPointerException before
        // anything is sent.
        request.setLoanRefNo(masterListResponse.getLoanProviderRef());
        request.setPaymentRefNo(paymentRefNo);

        if (transactionResponse != null) {
            request.setTranRefNo(transactionResponse.getTransactionReference());
            // Success is true only when the status name is PAID, and the same name is sent as the
            // response code. For example, a status named PAID gives true, while any other name
            // gives false.
            request.setSuccess("PAID".equals(transactionResponse.getStatus().name()));
            request.setResponseCode(transactionResponse.getStatus().name());
            request.setResponseMessage(transactionResponse.getMessage());
        } else {
            request.setSuccess(false);
        }

        KProgressHUD progressHud = DialogUtils.showProgressDialog(this);
        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The response goes to CollectionSummaryBinding with this activity, the dialog, the
        // request, tag 4 and false.
        apiInterface.cardTokenization(request).enqueue(new CollectionSummaryBinding(this, progressHud, request,4,false));
    }


    /**
     * Shows the message in a dialog that back presses and outside taps cannot close. Retry passes
     * the request to ConfirmDialogListener with tag 0, and Cancel uses DismissDialogListener with
     * tag 0.
     */
    public final void showRetryDialog(CardTokenizationRequest request, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton("Retry", new ConfirmDialogListener(0, this, request));
        dialog.setNegativeButton("Cancel", new DismissDialogListener(0));
        dialog.create().show();
    }

}
