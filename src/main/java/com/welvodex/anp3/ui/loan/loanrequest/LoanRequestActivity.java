/*
 * Builds and submits a loan request for a chosen loan product. onCreate inflates the form, checks
 * every required child view and binds them. It then shows the product's limit and tenor, fills the
 * repayment frequency and purpose dropdowns, and attaches listeners. A result under request code
 * 100 carries an image Uri, which is decoded and then uploaded as AGENT_SIGNATURE. A result under
 * request code 200 carries guarantor details, which are written into loanRequest before
 * submitLoanRequest copies the form fields into it and sends it to computeLoan. Both network calls
 * are enqueued asynchronously, and their replies go to LoanRequestCallback with different mode
 * numbers.
 */
package com.welvodex.anp3.ui.loan.loanrequest;

import app.synovo.listeners.MultiModeTextWatcher;

import app.loan.ui2.LoanRequestCallback;
import app.loan.ui2.LoanRequestClickListener;

import binding.ViewFinder;

import app.ui.binding.AccountOpening1Binding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanProductResponse;
import com.welvodex.anp3.data.model.loan.LoanRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoanRequestActivity extends BaseActivity {


    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the LOAN_PRODUCT extra in onCreate and used at once, so the extra must be present.
     * The limit, tenor, frequency list and the submitted product code, name and interest rate all
     * come from it.
     */
    public LoanProductResponse loanProduct;
    public AccountOpening1Binding binding;
    public String currency;
    public String tenorLabel;
    public String repaymentFrequency;
    public String loanPurpose;
    /**
     * None of these three is assigned in onCreate; updateDayOptions sets dayOfWeekToRepay to null
     * whenever the frequency text starts with neither W nor M.
     */
    public String dayOfWeekToRepay;
    /**
     * Must be assigned before submitLoanRequest runs or a request code 200 result arrives, since
     * both call its setters directly.
     */
    public LoanRequest loanRequest;
    public KProgressHUD progressHud;
    public Double amount;
    /**
     * Sent as the request amount; it starts at 0.0, so a submit made before it is updated sends
     * zero.
     */
    public Double requestAmount = 0.0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_loan_request, null, false);

        // Each required child view is checked in turn; the id of the first missing one is reported.
        int missingId;
        views:
        {
            missingId = 2131361849;
            if (ViewFinder.findChildView(view, 2131361849) == null) break views;
            missingId = 2131362011;
            AutoCompleteTextView repaymentDayView = (AutoCompleteTextView) ViewFinder.findChildView(view, 2131362011);
            if (repaymentDayView == null) break views;
            missingId = 2131362012;
            AutoCompleteTextView tenorView = (AutoCompleteTextView) ViewFinder.findChildView(view, 2131362012);
            if (tenorView == null) break views;
            missingId = 2131362017;
            AutoCompleteTextView frequencyView = (AutoCompleteTextView) ViewFinder.findChildView(view, 2131362017);
            if (frequencyView == null) break views;
            missingId = 2131362024;
            AutoCompleteTextView purposeView = (AutoCompleteTextView) ViewFinder.findChildView(view, 2131362024);
            if (purposeView == null) break views;
            missingId = 2131362122;
            if (ViewFinder.findChildView(view, 2131362122) == null) break views;
            missingId = 2131362135;
            TextView limitText = (TextView) ViewFinder.findChildView(view, 2131362135);
            if (limitText == null) break views;
            missingId = 2131362151;
            if (ViewFinder.findChildView(view, 2131362151) == null) break views;
            missingId = 2131362219;
            TextView submitText = (TextView) ViewFinder.findChildView(view, 2131362219);
            if (submitText == null) break views;
            missingId = 2131362236;
            ImageButton iconButton = (ImageButton) ViewFinder.findChildView(view, 2131362236);
            if (iconButton == null) break views;
            missingId = 2131362468;
            AmountEditText amountText = (AmountEditText) ViewFinder.findChildView(view, 2131362468);
            if (amountText == null) break views;
            missingId = 2131362605;
            if (ViewFinder.findChildView(view, 2131362605) == null) break views;
            missingId = 2131362607;
            if (ViewFinder.findChildView(view, 2131362607) == null) break views;
            missingId = 2131362786;
            if (ViewFinder.findChildView(view, 2131362786) == null) break views;
            missingId = 2131362787;
            if (ViewFinder.findChildView(view, 2131362787) == null) break views;
            missingId = 2131362788;
            if (ViewFinder.findChildView(view, 2131362788) == null) break views;
            missingId = 2131362792;
            if (ViewFinder.findChildView(view, 2131362792) == null) break views;
            missingId = 2131362793;
            if (ViewFinder.findChildView(view, 2131362793) == null) break views;
            missingId = 2131362794;
            TextInputLayout dayLayout = (TextInputLayout) ViewFinder.findChildView(view, 2131362794);
            if (dayLayout == null) break views;
            missingId = 2131363014;
            if (ViewFinder.findChildView(view, 2131363014) == null) break views;
            missingId = 2131363520;
            if (ViewFinder.findChildView(view, 2131363520) == null) break views;
            missingId = 2131363738;
            TextInputEditText signatureText = (TextInputEditText) ViewFinder.findChildView(view, 2131363738);
            if (signatureText == null) break views;
            missingId = 2131363739;
            if (ViewFinder.findChildView(view, 2131363739) == null) break views;

            ConstraintLayout root = (ConstraintLayout) view;
            binding = new AccountOpening1Binding(root, repaymentDayView, tenorView, frequencyView, purposeView,
                    limitText, submitText, iconButton, amountText, dayLayout, signatureText);

            setContentView(root);

            // The symbol is used both in the limit text and in the amount input.
            currency = FormHelpers.currencySymbol(SharedPrefUtil.Companion);

            loanProduct = (LoanProductResponse) getIntent().getSerializableExtra("LOAN_PRODUCT");

            // The limit line is the label, a space, the currency symbol and the max principal as
            // formatted by DateUtils.formatAmount, with no space between symbol and amount.
            binding.loanLimitText.setText(getString(R.string.loan_request_loan_limit) + " " + currency + DateUtils.formatAmount(loanProduct.getMaxPrincipal()));

            // Hidden at first; updateDayOptions shows it again only for a weekly or monthly
            // frequency.
            binding.repaymentDayLayout.setVisibility(View.GONE);

            // Any tenor other than 1 gets a trailing S: tenor 3 with period WEEK gives "3 WEEKS",
            // tenor 1 gives "1 WEEK", and tenor 0 gives "0 WEEKS".
            if (loanProduct.getTenor() != 1)
                binding.tenorInput.setText(loanProduct.getTenor() + " " + loanProduct.getTenorPeriod() + "S");
            else
                binding.tenorInput.setText(loanProduct.getTenor() + " " + loanProduct.getTenorPeriod());

            String[] repayFrequency = loanProduct.getRepaymentFrequencyAllowed();

            List<String> historyList = new ArrayList<>();

            // Each allowed value is mapped by its first letter, and duplicates are kept. For
            // example, {"DAILY", "MONTHLY", "QUARTERLY"} becomes Daily, Monthly, Yearly. Any value
            // not starting with D, W or M, including an empty string, becomes Yearly.
            for (String tenor : repayFrequency) {
                if (tenor.startsWith("D")) {
                    historyList.add("Daily");
                } else if (tenor.startsWith("W")) {
                    historyList.add("Weekly");
                } else if (tenor.startsWith("M")) {
                    historyList.add("Monthly");
                } else {
                    historyList.add("Yearly");
                }
            }

            final ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<String>(this, R.layout.list_dropdown_dialog, R.id.adapter_text, historyList);

            binding.repaymentFrequencyInput.setAdapter(frequencyAdapter);

            // Syncs the day field with whatever text the frequency input holds now. The labels
            // built above start with W and M only for Weekly and Monthly, so Daily or Yearly keeps
            // the field hidden.
            updateDayOptions(binding.repaymentFrequencyInput.getText().toString());

            binding.repaymentFrequencyInput.addTextChangedListener(new MultiModeTextWatcher(LoanRequestActivity.this, 2));

            // The purpose choices come from a resource array and do not depend on the product.
            String[] loanPurposes = getResources().getStringArray(R.array.loan_purposes);

            final ArrayAdapter<String> loanPurposesAdapter = new ArrayAdapter<String>(this, R.layout.list_dropdown_dialog, R.id.adapter_text, loanPurposes);

            binding.loanPurposeInput.setAdapter(loanPurposesAdapter);

            binding.iconButton.setOnClickListener(new LoanRequestClickListener(LoanRequestActivity.this, 0));


            binding.amountInput.setCurrency(currency);

            binding.signatureInput.setOnClickListener(new LoanRequestClickListener(LoanRequestActivity.this, 1));

            binding.submitButton.setOnClickListener(new LoanRequestClickListener(LoanRequestActivity.this, 2));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Text starting with W shows the weekly day list and text starting with M shows the monthly
     * list. Any other text hides the day field and clears the chosen day.
     */
    public final void updateDayOptions(String value) {
        if (value.startsWith("W")) {
            binding.repaymentDayLayout.setVisibility(View.VISIBLE);

            String[] weeklyDays = getResources().getStringArray(R.array.weekly_repayment_days);

            final ArrayAdapter<String> daysAdapter = new ArrayAdapter<String>(this, R.layout.list_dropdown_dialog, R.id.adapter_text, weeklyDays);
            binding.repaymentDayInput.setAdapter(daysAdapter);

        } else if (value.startsWith("M")) {
            binding.repaymentDayLayout.setVisibility(View.VISIBLE);

            String[] monthDays = getResources().getStringArray(R.array.monthly_repayment_days);
            final ArrayAdapter<String> daysAdapter = new ArrayAdapter<String>(this, R.layout.list_dropdown_dialog, R.id.adapter_text, monthDays);
            binding.repaymentDayInput.setAdapter(daysAdapter);

        } else {
            binding.repaymentDayLayout.setVisibility(View.GONE);
            binding.repaymentDayInput.setText("");
            // Clearing the day here means submitLoanRequest sends null as the repayment day for
            // any non-monthly frequency that is not weekly.
            dayOfWeekToRepay = null;
        }
    }

    public final void submitLoanRequest() {
        // The progress dialog is shown before the request is filled in and stays up while the call
        // is pending.
        progressHud = DialogUtils.showProgress(this);

        loanRequest.setProductCode(loanProduct.getProductCode());
        loanRequest.setTitle(loanProduct.getProductName());
        loanRequest.setRequestAmount(requestAmount);
        loanRequest.setLoanPurpose(loanPurpose);
        loanRequest.setRepaymentFrequency(repaymentFrequency);
        loanRequest.setInterestRate(loanProduct.getInterestRate());

        loanRequest.setWalletAccountNo(SharedPrefUtil.Companion.getLoginInfo().getWalletAcc());
        loanRequest.setUsername(SharedPrefUtil.Companion.getLoginInfo().getUsername());

        // For a monthly frequency, the ordinal suffix is removed according to the first letter
        // test that matches. For example, "1st" becomes "1", "2nd" becomes "2", "3rd" becomes "3"
        // and "15th" becomes "15". dayOfWeekToRepay must be non-null in this branch.
        if (binding.repaymentFrequencyInput.getText().toString().startsWith("M")) {
            if (dayOfWeekToRepay.contains("s")) {
                loanRequest.setDayOfWeekToRepay(dayOfWeekToRepay.replace("st", ""));
            } else if (dayOfWeekToRepay.contains("n")) {
                loanRequest.setDayOfWeekToRepay(dayOfWeekToRepay.replace("nd", ""));
            } else if (dayOfWeekToRepay.contains("r")) {
                loanRequest.setDayOfWeekToRepay(dayOfWeekToRepay.replace("rd", ""));
            } else {
                loanRequest.setDayOfWeekToRepay(dayOfWeekToRepay.replace("th", ""));
            }
        } else {
            // Weekly values are sent unchanged, and other frequencies send null here.
            loanRequest.setDayOfWeekToRepay(dayOfWeekToRepay);
        }

        loanRequest.setBvn(SharedPrefUtil.Companion.getWalletDetail().getBvn());
        loanRequest.setGeolocation(AppController.getInstance().getCurrentLocation(this));

        // Bank account, bank code, account name and comment are always sent as empty strings from
        // this screen.
        loanRequest.setBankAccount("");
        loanRequest.setBankCode("");
        loanRequest.setBankAccountName("");
        loanRequest.setComment("");

        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // enqueue returns at once; the reply is handled by LoanRequestCallback in mode 3, not
        // here.
        apiInterface.computeLoan(loanRequest).enqueue(new LoanRequestCallback(LoanRequestActivity.this, 3));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);

        // This branch reads returnedIntent directly, so a RESULT_OK under request code 100 must
        // carry data with a "path" Uri extra.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {

                Uri sourceUri = returnedIntent.getParcelableExtra("path");
                try {
                    // The decoded bitmap is discarded. If it throws IOException, the upload is
                    // skipped and the user is told the image could not be read.
                    MediaStore.Images.Media.getBitmap(this.getContentResolver(), sourceUri);

                    // Runs only if the decode above did not throw, so an unreadable image is never
                    // uploaded.
                    uploadSignature(sourceUri);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to read the selected image", Toast.LENGTH_LONG).show();
                }

            }
        } else if (requestCode == 200) {

            if (resultCode == Activity.RESULT_OK) {

                if (returnedIntent != null) {
                    // These keys match the extras GuarantorsDetailsActivity puts in its result;
                    // the LOAN_APPLICATION_REF extra it also sends is not read here.
                    loanRequest.setGuarantorUsername(returnedIntent.getStringExtra("GUARANTOR_USERNAME"));
                    loanRequest.setGuarantorWalletId(returnedIntent.getStringExtra("GUARANTOR_WALLET_ID"));

                    // Submission starts as soon as the guarantor details arrive, with no further
                    // user action.
                    submitLoanRequest();
                }
            }
        }

    }

    public final void uploadSignature(Uri sourceUri) {

        progressHud = DialogUtils.showProgress(this);

        // LayoutParamsFactory.getPath resolves the content Uri to a file path, and the file at
        // that path is what gets sent.
        File file = new File(LayoutParamsFactory.getPath(this, sourceUri));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The file goes out as the form part "picturefile" under its own file name, with the
        // body's media type set to multipart/form-data.
        MultipartBody.Part body = MultipartBody.Part.createFormData("picturefile", file.getName(), requestFile);

        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The upload is enqueued asynchronously, and its reply is handled by LoanRequestCallback
        // in mode 1.
        apiInterface.uploadFile("AGENT_SIGNATURE", body).enqueue(new LoanRequestCallback(LoanRequestActivity.this, 1));

    }
}
