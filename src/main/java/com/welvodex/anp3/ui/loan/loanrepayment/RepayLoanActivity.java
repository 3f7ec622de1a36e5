/*
 * Lets the user enter and submit a repayment for one loan. onCreate inflates the repay layout and
 * verifies each required child view. It then builds a SelectionDialog binding from the captured
 * text, button and edit views and calls setUpRepayment. setUpRepayment first builds a request
 * nonce from a six-digit code and twelve SecureRandom characters. It then reads the loan, the
 * FROM_CLICK_LISTENER flag and the schedule position from the intent, and shows the total
 * outstanding with the currency symbol. Finally it configures the amount field, optionally
 * prefilling it, and wires the back and submit clicks to RepayLoanClickListener.
 */
package com.welvodex.anp3.ui.loan.loanrepayment;

import app.loan.ui.RepayLoanClickListener;

import com.welvodex.anp3.R;
import layouts.SelectionDialog;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;

import text.TextHelper;

import base.BaseActivity;

import java.security.SecureRandom;

public class RepayLoanActivity extends BaseActivity {
    public SelectionDialog binding;
    public static final int DEFAULT_CODE = 0;
    /**
     * This is true only when the launcher sets FROM_CLICK_LISTENER. In that case the amount is
     * prefilled from the schedule entry at position.
     */
    public boolean fromClickListener;
    /**
     * This is an index into the loan's schedule array. It defaults to 0 when the POSITION extra is
     * absent.
     */
    public int position;
    public Double pendingAmount = 0.0;
    /**
     * Set once in setUpRepayment, so a new value is produced each time onCreate runs.
     */
    public String requestNonce;
    public String referenceCode;
    public String tempReference;
    public LoanMasterListResponse loanDetail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated detached, so each lookup can fail before anything is shown.
        View root = getLayoutInflater().inflate(R.layout.activity_repay_loan, null, false);
        // Each required view is checked in order; the first missing one is reported
        int missingId = 2131361850;
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, missingId) != null) {
            missingId = 2131362210;
            TextView textView = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (textView != null) {
                missingId = 2131362236;
                ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(root, missingId);
                if (imageButton != null) {
                    missingId = 2131362400;
                    EditText editText = (EditText) ViewFinder.findChildViewById(root, missingId);
                    if (editText != null) {
                        missingId = 2131362401;
                        EditText editText2 = (EditText) ViewFinder.findChildViewById(root, missingId);
                        if (editText2 != null) {
                            missingId = 2131362427;
                            AmountEditText amountText = (AmountEditText) ViewFinder.findChildViewById(root, missingId);
                            if (amountText != null) {
                                missingId = 2131362616;
                                if ((Guideline) ViewFinder.findChildViewById(root, missingId) != null) {
                                    missingId = 2131362618;
                                    if ((Guideline) ViewFinder.findChildViewById(root, missingId) != null) {
                                        missingId = 2131362774;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                        if (textView2 != null) {
                                            missingId = 2131363352;
                                            if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                missingId = 2131363355;
                                                if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                    missingId = 2131363360;
                                                    if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                        missingId = 2131363361;
                                                        if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                            missingId = 2131363520;
                                                            if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                                // Only the captured views go into the binding: the
                                                                // first text view, the back button, both edit texts,
                                                                // the amount field and the later text view. The
                                                                // remaining text views and guidelines are checked
                                                                // for presence only.
                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                binding = new SelectionDialog(layout, textView, imageButton,
                                                                        editText, editText2, amountText, textView2);
                                                                setContentView(layout);
                                                                setUpRepayment();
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
        // missingId still names the view whose lookup returned null, so the message reports the
        // first absent resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    private void setUpRepayment() {
        // The six-digit code is combined with the twelve random characters by TextHelper.combine
        // below.
        String nonce = DateUtils.generateSixDigitCode();
        // 12 random lowercase letters and digits
        char[] randomChars = new char[12];
        // Each slot draws an index from 0 to 35, so any of the 36 characters can appear. The
        // result always has length 12.
        for (int index = 0; index < 12; index++) {
            randomChars[index] = "abcdefghijklmnopqrstuvwxyz0123456789"
                    .charAt(new SecureRandom().nextInt(36));
        }
        requestNonce = TextHelper.combine(new String(randomChars), nonce);

        Intent intent = getIntent();
        // This uses the same extra key as the detail screen. If the extra is missing, loanDetail
        // is null and the totalOutstanding call below throws.
        loanDetail = (LoanMasterListResponse) intent.getSerializableExtra("LOAN_REPAYMENT_DETAIL");
        fromClickListener = intent.getBooleanExtra("FROM_CLICK_LISTENER", false);
        position = intent.getIntExtra("POSITION", 0);
        // The currency symbol is reused both for the outstanding text and for the amount field.
        String currency = FormHelpers.currencySymbol(SharedPrefUtil.INSTANCE);
        binding.totalOutstanding.setText(currency + " " + DateUtils.formatAmount(loanDetail.getTotalOutstanding().doubleValue()));

        binding.backButton.setOnClickListener(new RepayLoanClickListener(this, 0));
        binding.amountEditText.setCurrency(currency);
        // Prefill happens only for flagged launches. position must be a valid index into
        // getScheduleInfoList(), or the array access throws ArrayIndexOutOfBoundsException. The
        // amount is written with String.valueOf, so 2500 appears as 2500.0. setCurrency has
        // already run by then.
        if (fromClickListener) {
            double amount = loanDetail.getScheduleInfoList()[position].getAmount();
            binding.amountEditText.setText(String.valueOf(amount));
        }

        // Submit uses the same listener class as back, with selector 1. It is attached last, after
        // requestNonce, loanDetail, fromClickListener and position are all set.
        binding.submitButton.setOnClickListener(new RepayLoanClickListener(this, 1));
    }
}
