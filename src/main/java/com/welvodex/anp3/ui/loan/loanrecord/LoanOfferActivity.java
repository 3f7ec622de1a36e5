/*
 * Presents a loan offer taken from the serialized loan in the intent. onCreate inflates the
 * layout, checks each required child view in turn, and builds the binding from the views it keeps.
 * showOffer then formats the amounts, repayment schedule and request date into those views. The
 * terms text gets a clickable span handled by TermsSpan. The two links and the close button share
 * LoanOfferClickListener and are told apart by the codes 0, 1 and 2. showOffer writes through
 * binding, so it runs only after the binding and content view are set.
 */
package com.welvodex.anp3.ui.loan.loanrecord;

import app.callbacks.LoanOfferClickListener;
import app.callbacks.TermsSpan;

import offers.AccountOpening2Binding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.utils.DateUtils;

import base.BaseActivity;

public class LoanOfferActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public AccountOpening2Binding binding;
    public LoanMasterListResponse masterListResponse;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_loan_offer, null, false);
        // Each lookup first stores its ID in missingId, so whichever lookup fails first decides
        // which resource name the exception reports.
        int missingId = 2131362122;
        // Several views, such as these two layouts, only have to exist. They are not passed to the
        // binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362169;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362169) != null) {
                missingId = 2131362177;
                TextView firstLink = (TextView) ViewFinder.findChildViewById(view, 2131362177);
                if (firstLink != null) {
                    missingId = 2131362188;
                    TextView secondLink = (TextView) ViewFinder.findChildViewById(view, 2131362188);
                    if (secondLink != null) {
                        missingId = 2131362236;
                        ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
                        if (closeButton != null) {
                            missingId = 2131362605;
                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362605) != null) {
                                missingId = 2131362607;
                                if ((Guideline) ViewFinder.findChildViewById(view, 2131362607) != null) {
                                    missingId = 2131362700;
                                    TextView interestRateText = (TextView) ViewFinder.findChildViewById(view, 2131362700);
                                    if (interestRateText != null) {
                                        missingId = 2131362782;
                                        TextView amountText = (TextView) ViewFinder.findChildViewById(view, 2131362782);
                                        if (amountText != null) {
                                            missingId = 2131362796;
                                            // This check, and the later plain TextView checks that
                                            // keep no variable, only assert that the view is
                                            // present in the layout.
                                            if ((TextView) ViewFinder.findChildViewById(view, 2131362796) != null) {
                                                missingId = 2131362797;
                                                TextView termsText = (TextView) ViewFinder.findChildViewById(view, 2131362797);
                                                if (termsText != null) {
                                                    missingId = 2131362878;
                                                    TextView repayAmountText = (TextView) ViewFinder.findChildViewById(view, 2131362878);
                                                    if (repayAmountText != null) {
                                                        missingId = 2131362943;
                                                        TextView repaymentCountText = (TextView) ViewFinder.findChildViewById(view, 2131362943);
                                                        if (repaymentCountText != null) {
                                                            missingId = 2131363119;
                                                            TextView repaymentFrequencyText = (TextView) ViewFinder.findChildViewById(view, 2131363119);
                                                            if (repaymentFrequencyText != null) {
                                                                missingId = 2131363121;
                                                                TextView requestDateText = (TextView) ViewFinder.findChildViewById(view, 2131363121);
                                                                if (requestDateText != null) {
                                                                    missingId = 2131363404;
                                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363404) != null) {
                                                                        missingId = 2131363407;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131363407) != null) {
                                                                            missingId = 2131363410;
                                                                            TextView repaymentLabelText = (TextView) ViewFinder.findChildViewById(view, 2131363410);
                                                                            if (repaymentLabelText != null) {
                                                                                missingId = 2131363411;
                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131363411) != null) {
                                                                                    missingId = 2131363414;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363414) != null) {
                                                                                        missingId = 2131363415;
                                                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131363415) != null) {
                                                                                            missingId = 2131363424;
                                                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131363424) != null) {
                                                                                                missingId = 2131363520;
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {
                                                                                                    missingId = 2131363536;
                                                                                                    TextView totalAmountText = (TextView) ViewFinder.findChildViewById(view, 2131363536);
                                                                                                    if (totalAmountText != null) {
                                                                                                        // Reached only when all twenty-four lookups returned
                                                                                                        // a view. The inflated view itself is the root
                                                                                                        // layout.
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                        // The binding keeps the root and twelve of the
                                                                                                        // looked-up views. The argument order must match the
                                                                                                        // binding's constructor, because most of these are
                                                                                                        // TextViews and a swapped pair would still compile
                                                                                                        // but fill the wrong views.
                                                                                                        binding = new AccountOpening2Binding(rootLayout, firstLink, secondLink, closeButton,
                                                                                                                interestRateText, amountText, termsText, repayAmountText, repaymentCountText,
                                                                                                                repaymentFrequencyText, requestDateText, repaymentLabelText, totalAmountText);
                                                                                                        setContentView(rootLayout);
                                                                                                        // Called only after the binding and content view
                                                                                                        // exist, because showOffer writes into the binding's
                                                                                                        // views.
                                                                                                        showOffer();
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any lookup returned null, naming the resource recorded in missingId at that
        // moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Fills the bound views from the loan passed in the intent
    private void showOffer() {
        Intent intent = getIntent();
        // The loan extra is required. If it is missing, getSerializableExtra returns null and the
        // first getter call below throws NullPointerException. The loan is also kept in the field.
        masterListResponse = (LoanMasterListResponse) intent.getSerializableExtra("MASTER_LIST_RESPONSE");

        // The pattern adds grouping separators and drops decimals, rounding half up in the default
        // locale. For example, 150000.4 shows as ₦150,000 and 1234.5 as ₦1,235 in an English
        // locale. The loan amount must be non-null, since doubleValue is called on it.
        binding.amountText.setText("₦"+String.format("%1$,.0f",masterListResponse.getLoanAmount().doubleValue()));
        binding.interestRateText.setText(masterListResponse.getInterestRate());

        // The repayment label and amount are made visible only when a per-repayment amount exists.
        // Otherwise they keep the visibility the layout gives them.
        if(masterListResponse.getRepayAmount() != null) {
            binding.repaymentLabelText.setVisibility(View.VISIBLE);
            binding.repayAmountText.setVisibility(View.VISIBLE);

            // The label is built from the frequency. For example, a frequency of Monthly gives
            // "Monthly Repayment".
            binding.repaymentLabelText.setText(masterListResponse.getRepaymentFrequency()+" Repayment");
            // The repayment and total amounts go through DateUtils.formatAmount, unlike the loan
            // amount above, which uses its own format pattern.
            binding.repayAmountText.setText("₦"+DateUtils.formatAmount(masterListResponse.getRepayAmount().doubleValue()));
        }

        // Unlike the repayment amount, the total amount has no null check, so every loan shown
        // here must carry one.
        binding.totalAmountText.setText("₦"+DateUtils.formatAmount(masterListResponse.getTotalAmount().doubleValue()));
        // Concatenating with an empty string turns the count into text. Without it, an int passed
        // to setText would be treated as a string resource ID.
        binding.repaymentCountText.setText(masterListResponse.getNoOfRepayment() + "");
        binding.repaymentFrequencyText.setText(masterListResponse.getRepaymentFrequency());
        binding.requestDateText.setText(masterListResponse.getRequestDate());

        // The clickable range is fixed at characters 45 to 64 of the terms string, with end 65
        // exclusive. The string must therefore be at least 65 characters long or setSpan throws
        // IndexOutOfBoundsException, and rewording the text means moving these bounds.
        String termsTxt = getString(R.string.loan_terms_text);
        SpannableString spannableString = new SpannableString(termsTxt);
        TermsSpan termsSpan = new TermsSpan(this);
        spannableString.setSpan(termsSpan, 45, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.termsText.setText(spannableString);
        // LinkMovementMethod routes taps on the TextView to the span. Without it, TermsSpan would
        // be attached but never receive clicks.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());


        // The three views share one listener class and each gets a different code: 0 (defaultCode)
        // for firstLink, 1 for secondLink and 2 for closeButton.
        binding.firstLink.setOnClickListener(new LoanOfferClickListener(this, LoanOfferActivity.defaultCode));
        binding.secondLink.setOnClickListener(new LoanOfferClickListener(this, 1));
        binding.closeButton.setOnClickListener(new LoanOfferClickListener(this, 2));
    }
}
