/*
 * Shows a loan summary built from two objects passed in the launching Intent, then submits the
 * loan request when an activity result brings back an encrypted PIN. onCreate checks that each
 * required child view exists, wraps the root and its text views in a GridTextBinding, and fills
 * the texts from the OTP verification response. onActivityResult then sends the loanRequest read
 * in onCreate through an authenticated Retrofit service.
 */
package com.welvodex.anp3.ui.loan.parallex;

import binding.ViewFinder;

import app.ui.binding.GridTextBinding;

import app.theme.ThemedActivity;

import com.welvodex.anp3.R;
import loan.RequestLoanSummaryCallback;
import loan.RequestLoanSummaryClickListener;

import dialogs.DialogUtils;

import text.StringBuilderFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.loan.prl.PrlLoanRequest;
import com.welvodex.anp3.data.model.loan.prl.validateGuarantor.VerifyGuarantorOtpResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;

public class RequestLoanSummaryActivity extends ThemedActivity {

    public static final int DEFAULT_VALUE = 0;

    public GridTextBinding binding;
    public VerifyGuarantorOtpResponse otpResponse;
    /**
     * Read from the Intent in onCreate and sent, as read, together with the PIN in
     * onActivityResult.
     */
    public PrlLoanRequest loanRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_request_loan_summary, null, false);

        // Every view of the layout must be present, in this order, before the binding is built
        requireView(view, 2131362122);
        TextView actionText = (TextView) requireView(view, 2131362186);
        ImageButton button = (ImageButton) requireView(view, 2131362236);
        requireView(view, 2131362605);
        requireView(view, 2131362607);
        TextView firstText = (TextView) requireView(view, 2131362700);
        TextView secondText = (TextView) requireView(view, 2131362782);
        requireView(view, 2131362796);
        TextView thirdText = (TextView) requireView(view, 2131363119);
        requireView(view, 2131363404);
        requireView(view, 2131363407);
        requireView(view, 2131363414);
        requireView(view, 2131363424);
        requireView(view, 2131363520);
        TextView fourthText = (TextView) requireView(view, 2131363536);
        requireView(view, 2131363547);
        TextView fifthText = (TextView) requireView(view, 2131363643);
        requireView(view, 2131363644);
        TextView sixthText = (TextView) requireView(view, 2131363661);
        requireView(view, 2131363662);
        TextView seventhText = (TextView) requireView(view, 2131363663);
        requireView(view, 2131363664);

        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new GridTextBinding(root, actionText, button, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText);
        setContentView(root);

        // Both extras must be present: getSerializableExtra returns null for a missing key, and
        // the OTP response is dereferenced just below, so without OTP_VERIFICATION onCreate throws
        // a NullPointerException.
        loanRequest = (PrlLoanRequest) getIntent().getSerializableExtra("LOAN_REQUEST");
        otpResponse = (VerifyGuarantorOtpResponse) getIntent().getSerializableExtra("OTP_VERIFICATION");

        String currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);
        double principal = otpResponse.getPrincipal();
        SimpleDateFormat dateFormat = DateUtils.dateFormat;
        // The pattern groups thousands and keeps no decimals, rounding half up, so a principal of
        // 1234567.6 shows as the currency followed by 1,234,568 in an English locale.
        binding.secondText.setText(currency.concat(String.format("%1$,.0f", Double.valueOf(principal))));
        // The comparison ignores case, so flat or Flat also take the first branch; with a flat
        // rate the interest and rate are shown as currency amounts, otherwise as the raw values
        // with a percent sign appended.
        if(otpResponse.getRateType().toUpperCase().equals("FLAT")) {
            binding.firstText.setText(StringBuilderFactory.create(currency).append(DateUtils.formatAmount(otpResponse.getInterest())).toString());
            binding.sixthText.setText(StringBuilderFactory.create(currency).append(DateUtils.formatAmount(otpResponse.getRate())).toString());
        }else{
            binding.firstText.setText(otpResponse.getInterest() + "%");
            binding.sixthText.setText(otpResponse.getRate() + "%");
        }
        binding.fourthText.setText(StringBuilderFactory.create(currency).append(DateUtils.formatAmount(otpResponse.getTotalRepayment())).toString());
        binding.thirdText.setText(otpResponse.getPeriod());
        binding.seventhText.setText(otpResponse.getRateType());
        binding.fifthText.setText(StringBuilderFactory.create(currency).append(DateUtils.formatAmount(otpResponse.getFee())).toString());

        // Both clickable views share one listener type, told apart only by the second argument: 0
        // for the action text and 1 for the button.
        binding.actionText.setOnClickListener(new RequestLoanSummaryClickListener(this, 0));
        binding.button.setOnClickListener(new RequestLoanSummaryClickListener(this, 1));
    }

    // Finds a child of the inflated layout, failing with the missing view's resource name
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled result, another request code or a null
        // Intent leaves the screen unchanged and sends no request.
        if (resultCode == Activity.RESULT_OK && requestCode == 32425 && data != null) {
            String encryptedPin = data.getStringExtra("ENCRYPTED_PIN");
            KProgressHUD progressHud = DialogUtils.createProgressHud(RequestLoanSummaryActivity.this);
            // enqueue runs the call asynchronously and returns at once; the response is handled by
            // the callback, which gets this activity and the progress HUD.
            RetrofitInstance.createServiceWithAuth(ApiInterface.class).submitLoanRequest(encryptedPin, loanRequest)
                    .enqueue(new RequestLoanSummaryCallback(RequestLoanSummaryActivity.this, progressHud));
        }
    }
}
