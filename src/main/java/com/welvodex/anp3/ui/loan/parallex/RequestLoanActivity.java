/*
 * Runs a loan request form for a product passed in the intent. onCreate checks that the layout
 * holds every expected view and wraps the kept ones in a LoanFormBinding. It shows the product's
 * maximum principal as the available limit and attaches RequestLoanClickListener instances to the
 * back button, proceed text and picker input. When a result returns with request code 20019,
 * onActivityResult builds a VerifyGuarantorOtpRequest from the returned OTP, this device's id and
 * fields of guarantorBvnRequest. It then shows a progress HUD and sends the request, and
 * VerifyGuarantorOtpCallback receives the response with this activity and the HUD.
 */
package com.welvodex.anp3.ui.loan.parallex;

import com.welvodex.anp3.R;
import loan.RequestLoanClickListener;
import loan.VerifyGuarantorOtpCallback;

import binding.ViewFinder;

import dialogs.DialogUtils;

import layoutbinding.LoanFormBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.loan.prl.LoanProduct;
import com.welvodex.anp3.data.model.loan.prl.PrlLoanRequest;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.ValidateGuarantorBvnRequest;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.VerifyGuarantorOtpRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

public class RequestLoanActivity extends ThemedActivity {

    public LoanFormBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        if (i == RESULT_OK && requestCode == 20019 && intent != null) {
            // The OTP is null if the returning activity put no "OTP" extra, and it is passed on
            // unchanged.
            String otp = intent.getStringExtra("OTP");
            String deviceId = DialogUtils.getDeviceId(getApplicationContext());

            VerifyGuarantorOtpRequest request = new VerifyGuarantorOtpRequest();
            request.setOtp(otp);
            request.setDeviceId(deviceId);

            // guarantorBvnRequest must already be set when this result arrives, because its
            // getters are called without a null check.
            request.setEntityCode(guarantorBvnRequest.getEntityCode());
            request.setUsername(guarantorBvnRequest.getUsername());

            // The amount is held as a string and parsed here, so "50000" becomes 50000.0. A
            // non-numeric string makes Double.parseDouble throw NumberFormatException before any
            // request is sent.
            request.setAmount(Double.parseDouble(guarantorBvnRequest.getAmount()));
            // The BVN request's loan code is sent as the product code.
            request.setProductCode(guarantorBvnRequest.getLoanCode());

            // The HUD is shown before the call and handed to the callback together with this
            // activity.
            KProgressHUD progressdHud = DialogUtils.showProgress(this);
            ApiInterface api = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // The call is asynchronous: onActivityResult returns right after enqueue, and the
            // response reaches VerifyGuarantorOtpCallback later.
            api.verifyGuarantorOtp(request)
                    .enqueue(new VerifyGuarantorOtpCallback(this, progressdHud));

        }
    }

    public PrlLoanRequest loanRequest;
    /**
     * Source of the entity code, username, amount and loan code copied into the OTP verification
     * request.
     */
    public ValidateGuarantorBvnRequest guarantorBvnRequest;
    public KProgressHUD progressHud;
    public LoanProduct loanProduct;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated with no parent and not attached; the cast after the checks requires the
        // layout's root to be a ConstraintLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_request_loan, null, false);
        int missingId;
        // Every view of the layout must be found, else the exception below names the missing id
        bind:
        {
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362135;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (titleText == null) break bind;
            missingId = 2131362219;
            TextView actionText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (actionText == null) break bind;
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (backButton == null) break bind;
            missingId = 2131362424;
            TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (firstInput == null) break bind;
            missingId = 2131362438;
            TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (secondInput == null) break bind;
            missingId = 2131362455;
            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (thirdInput == null) break bind;
            missingId = 2131362464;
            TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (fourthInput == null) break bind;
            missingId = 2131362467;
            TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (fifthInput == null) break bind;
            missingId = 2131362468;
            AmountEditText amountInput = (AmountEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (amountInput == null) break bind;
            missingId = 2131362605;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362607;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362788;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363014;
            // This lookup has no cast, so any view type with this id passes the check.
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363444;
            if ((TextInputLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363453;
            if ((TextInputLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363464;
            if ((TextInputLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363468;
            if ((TextInputLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363469;
            if ((TextInputLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;

            ConstraintLayout root = (ConstraintLayout) rootView;
            // Only these ten views stay reachable through binding; the rest are checked for
            // presence only. Several arguments share a type, so their order must match
            // LoanFormBinding's constructor.
            binding = new LoanFormBinding(root, titleText, actionText, backButton, firstInput,
                    secondInput, thirdInput, fourthInput, fifthInput, amountInput);
            setContentView(root);

            // LOAN_PRODUCT must be in the launching intent, since loanProduct is dereferenced on
            // the next line without a null check.
            loanProduct = (LoanProduct) getIntent().getSerializableExtra("LOAN_PRODUCT");
            // The limit line uses the fixed text " NGN" rather than a currency lookup. If
            // formatAmount renders the max principal as "500,000.00", the line reads "<label>
            // NGN500,000.00", with no space before the number.
            binding.limitText.setText(getString(R.string.label_available_limit) + " NGN" + DateUtils.formatAmount(loanProduct.getMaxPrincipal()));


            binding.backButton.setOnClickListener(new RequestLoanClickListener(this, 0));
            binding.proceedText.setOnClickListener(new RequestLoanClickListener(this, 1));

          binding.pickerInput.setOnClickListener(
                    new RequestLoanClickListener(this,  2)
            );
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
