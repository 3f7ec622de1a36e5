/*
 * Displays one loan's repayment details, as passed in by the launching screen. onCreate inflates
 * the detail layout and checks each required child view in a fixed order. Only when every view is
 * found does it build a DetailScreenBinding from the image button, eight text views and the
 * schedule RecyclerView, set the content view, and call showLoanDetail. showLoanDetail reads the
 * serialized LoanMasterListResponse from the intent and wires two click targets to
 * LoanDetailClickListener. It then fills the text views with formatted, currency-prefixed values
 * and hands the same response object to a RecyclerAdapter for the schedule list.
 */
package com.welvodex.anp3.ui.loan.loanrepayment;

import app.listeners.RecyclerAdapter;

import app.loan.ui.LoanDetailClickListener;

import binding.ViewFinder;

import app.ui.binding.DetailScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanMasterListResponse;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.callbacks.MultiCallback;

import base.BaseActivity;

public class LoanRepaymentDetailActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    public DetailScreenBinding binding;
    /**
     * This field is filled by showLoanDetail from the intent extra and stays null until then.
     * Anything reading it must run after onCreate has completed.
     */
    public LoanMasterListResponse loanDetail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated detached (null parent, attach false), so the presence checks run
        // before setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_loan_repayment_detail, null, false);
        // Each required view is checked in order; the first missing one is reported
        int missingId = 2131361850;
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, missingId) != null) {
            missingId = 2131362169;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, missingId) != null) {
                missingId = 2131362211;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(root, missingId);
                if (textView1 != null) {
                    missingId = 2131362236;
                    ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(root, missingId);
                    if (imageButton != null) {
                        missingId = 2131362250;
                        if ((CardView) ViewFinder.findChildViewById(root, missingId) != null) {
                            missingId = 2131362393;
                            if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                missingId = 2131362616;
                                if ((Guideline) ViewFinder.findChildViewById(root, missingId) != null) {
                                    missingId = 2131362618;
                                    if ((Guideline) ViewFinder.findChildViewById(root, missingId) != null) {
                                        missingId = 2131362699;
                                        if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                            missingId = 2131362782;
                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                            if (textView2 != null) {
                                                missingId = 2131362783;
                                                if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                    missingId = 2131362785;
                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                    if (textView3 != null) {
                                                        missingId = 2131362789;
                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                        if (textView4 != null) {
                                                            missingId = 2131362791;
                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                            if (textView5 != null) {
                                                                missingId = 2131362798;
                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                                if (textView6 != null) {
                                                                    missingId = 2131362879;
                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                                    if (textView7 != null) {
                                                                        missingId = 2131362938;
                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(root, missingId);
                                                                        if (textView8 != null) {
                                                                            missingId = 2131363113;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
                                                                            if (recyclerView != null) {
                                                                                missingId = 2131363520;
                                                                                if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                                                    missingId = 2131363537;
                                                                                    if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                                                        missingId = 2131363766;
                                                                                        if ((TextView) ViewFinder.findChildViewById(root, missingId) != null) {
                                                                                            // The cast depends on the layout root being a
                                                                                            // ConstraintLayout. Only the views captured in local
                                                                                            // variables go into the binding; the other checked
                                                                                            // ids must exist but are not kept.
                                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                                            binding = new DetailScreenBinding(layout, textView1, imageButton,
                                                                                                    textView2, textView3, textView4, textView5, textView6,
                                                                                                    textView7, textView8, recyclerView);
                                                                                            setContentView(layout);
                                                                                            // showLoanDetail dereferences binding, so it must
                                                                                            // run only after the binding is assigned here.
                                                                                            showLoanDetail();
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
        // missingId holds the id whose lookup failed. For example, if the CardView check fails,
        // missingId is still the CardView's id, and getResourceName turns it into the name shown
        // in the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    private void showLoanDetail() {
        Intent intent = getIntent();

        // The launcher must put a LoanMasterListResponse under LOAN_REPAYMENT_DETAIL. Without it,
        // loanDetail is null and the first getter call below throws NullPointerException.
        // RepayLoanActivity reads the same key.
        loanDetail = (LoanMasterListResponse) intent.getSerializableExtra("LOAN_REPAYMENT_DETAIL");
        ((ImageButton) binding.backButton).setOnClickListener(new LoanDetailClickListener(this, 0));
        // Both clicks use the same listener class and this activity. The second argument, 0 for
        // the back button and 1 here, is what tells the two apart.
        binding.actionButton.setOnClickListener(new LoanDetailClickListener(this, 1));

        // The currency symbol comes from the shared preferences singleton and is prefixed with a
        // space to each amount. The loan amount is narrowed with intValue before formatting, so
        // 1500.75 is formatted as 1500. The total and repay amounts keep their fraction through
        // doubleValue. The frequency gets " Repayment" appended, so Monthly becomes Monthly
        // Repayment. Interest rate and tenor are shown as returned, and the next date goes through
        // formatLongDate.
        String currency = FormHelpers.currencySymbol(SharedPrefUtil.INSTANCE);
        ((TextView) binding.repaymentFrequencyText).setText(loanDetail.getRepaymentFrequency() + " Repayment");
        ((TextView) binding.loanAmountText).setText(currency + " " + DateUtils.formatAmount(loanDetail.getLoanAmount().intValue()));
        ((TextView) binding.interestRateText).setText(loanDetail.getInterestRate());
        ((TextView) binding.tenorText).setText(loanDetail.getTenorDetail());
        ((TextView) binding.totalAmountText).setText(currency + " " + DateUtils.formatAmount(loanDetail.getTotalAmount().doubleValue()));
        ((TextView) binding.repayAmountText).setText(currency + " " + DateUtils.formatAmount(loanDetail.getRepayAmount().doubleValue()));

        ((TextView) binding.nextPaymentDateText).setText("Next payment date: " + DateUtils.formatLongDate(loanDetail.getNextRepaymentDate()));

        ((RecyclerView) binding.scheduleList).setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((RecyclerView) binding.scheduleList).setHasFixedSize(true);

        // The list above is vertical (orientation 1, not reversed), and setHasFixedSize(true)
        // tells RecyclerView that item changes do not alter its own size. The adapter is given the
        // whole response object rather than a separate schedule array.
        LoanMasterListResponse loanMasterListResponse = loanDetail;
        // Selector 1 picks this adapter's mode. Its fields are assigned directly after
        // construction, so all of them are set before the adapter is attached.
        RecyclerAdapter scheduleListAdapter =
                new RecyclerAdapter(1);
        scheduleListAdapter.items = loanMasterListResponse;
        scheduleListAdapter.context = this;
        // The adapter's extra holds a MultiCallback built with selector 1 and this activity, and
        // context is set to the same activity.
        scheduleListAdapter.extra = new MultiCallback(1, this);

        ((RecyclerView) binding.scheduleList).setAdapter(scheduleListAdapter);
        // items was replaced by direct assignment, which the adapter cannot observe, so it is told
        // explicitly to rebind.
        scheduleListAdapter.notifyDataSetChanged();
    }
}
