/*
 * Shows a read-only summary of a computed loan. onCreate inflates the layout and checks that every
 * expected view is present, then wraps the views it keeps in a GridTextBinding. It then fills the
 * text views from the ComputeLoanResponse passed in the launching intent and stores the
 * LoanRequest from the same intent beside it. The action view and image button each get a
 * LoanSummaryClickListener built with this activity and a different int. A missing view ends
 * onCreate with an exception before setContentView runs.
 */
package com.welvodex.anp3.ui.loan.loanrequest;

import app.loan.ui2.LoanSummaryClickListener;

import binding.ViewFinder;

import app.ui.binding.GridTextBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.ComputeLoanResponse;
import com.welvodex.anp3.data.model.loan.LoanRequest;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import base.BaseActivity;

import text.StringBuilderFactory;

public class LoanRequestSummaryActivity extends BaseActivity {
    public static final int NONE = 0;

    /**
     * Both fields are set from intent extras in onCreate and stay null until then; being public,
     * any object holding this activity can read them.
     */
    public ComputeLoanResponse computeResponse;
    public LoanRequest loanRequest;
    public GridTextBinding summaryBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached, so its own root becomes the
        // content view; the cast after the checks requires that root to be a ConstraintLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_loan_request_summary, null, false);
        int missingId;
        // Every view of the layout must be found, else the exception below names the missing id
        bind:
        {
            // Views that are only null-checked and not kept must still exist in the layout;
            // deleting one from the XML makes onCreate throw.
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362186;
            TextView actionView = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (actionView == null) break bind;
            missingId = 2131362236;
            ImageButton button = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (button == null) break bind;
            missingId = 2131362605;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362607;
            if ((Guideline) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362700;
            TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (firstText == null) break bind;
            missingId = 2131362782;
            TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (secondText == null) break bind;
            missingId = 2131362796;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131362878;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (thirdText == null) break bind;
            missingId = 2131362943;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (fourthText == null) break bind;
            missingId = 2131363119;
            TextView fifthText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (fifthText == null) break bind;
            missingId = 2131363404;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363407;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363410;
            TextView sixthText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (sixthText == null) break bind;
            missingId = 2131363411;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363414;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363424;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363357;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;
            missingId = 2131363536;
            TextView seventhText = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (seventhText == null) break bind;
            missingId = 2131363547;
            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break bind;

            ConstraintLayout root = (ConstraintLayout) rootView;
            // Only these views stay reachable through summaryBinding. Several share the TextView
            // type, so the argument order must match GridTextBinding's constructor, because the
            // compiler cannot catch a swap.
            summaryBinding = new GridTextBinding(root, actionView, button, firstText, secondText,
                    thirdText, fourthText, fifthText, sixthText, seventhText);

            setContentView(root);
            Intent successIntent = getIntent();
            // getSerializableExtra returns null for a missing key, and computeResponse is
            // dereferenced without a check in the setText calls below, so the caller must supply
            // COMPUTE_LOAN_RESPONSE.
            computeResponse = (ComputeLoanResponse) successIntent.getSerializableExtra("COMPUTE_LOAN_RESPONSE");
            loanRequest = (LoanRequest) successIntent.getSerializableExtra("LOAN_REQUEST");
            String currency = FormHelpers.currencySymbol(SharedPrefUtil.instance);
            // The frequency is shown twice: here with a suffix, where "Monthly" becomes "Monthly
            // Repayment", and on its own in fifthText.
            summaryBinding.sixthText.setText(computeResponse.getRepaymentFrequency() +" Repayment");
            // The request amount is rounded to whole units with grouping, so 1234567.6 becomes
            // "1,234,568" in an English locale, and the currency symbol goes in front.
            summaryBinding.secondText.setText(currency.concat(String.format("%1$,.0f",computeResponse.getRequestAmount())));
            // Concatenating with the empty string gives the rate's plain text form with no percent
            // sign, so 12.5 shows as "12.5".
            summaryBinding.firstText.setText(""+computeResponse.getInterestRate());
            // The repayment and total amounts are converted to double and passed through
            // DateUtils.formatAmount, not the String.format used for the request amount, so their
            // format can differ from it.
            summaryBinding.thirdText.setText(StringBuilderFactory.create(currency)
                    .append(DateUtils.formatAmount(computeResponse.getRepayAmount().doubleValue())).toString());
            summaryBinding.seventhText.setText(StringBuilderFactory.create(currency)
                    .append(DateUtils.formatAmount(computeResponse.getTotalAmount().doubleValue())).toString());
            summaryBinding.fourthText.setText(""+computeResponse.getNoOfRepayment());
            summaryBinding.fifthText.setText(computeResponse.getRepaymentFrequency());
            summaryBinding.actionView.setOnClickListener(new LoanSummaryClickListener(this, 0));
            summaryBinding.button.setOnClickListener(new LoanSummaryClickListener(this, 1));
            return;
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
