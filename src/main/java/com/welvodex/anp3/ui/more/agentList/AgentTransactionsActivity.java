/*
 * Shows one agent's transactions for a date range. onCreate reads an AgentData from the AGENT_DATA
 * intent extra and checks a fixed sequence of child views. It fills a
 * VerifyIdentityUploadIDBinding field by field, shows the agent's name and account number, sets
 * both date fields to today and calls loadTransactions. loadTransactions copies the two date texts
 * into fromDate and toDate and enqueues getAgentTransactionsList for the agent's account number,
 * passing the result and the progress HUD to a ResultHandler. showDatePicker opens a picker capped
 * at the current time and routes the chosen date to a ReportDateSetListener.
 * AgentTransactionsClickListener instances with codes 0, 1 and 2 are attached to the start field,
 * end field and close button.
 */
package com.welvodex.anp3.ui.more.agentList;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.merchant.ReportDateSetListener;

import app.callbacks2.ResultHandler;

import app.agent.click.AgentTransactionsClickListener;

import binding.ViewFinder;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.model.aggregator.AgentData;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.util.Calendar;
import java.util.Date;

import app.holder.VerifyIdentityUploadIDBinding;

public class AgentTransactionsActivity extends BaseActivity {

    public static final int defaultCode;

    /**
     * Assigned only after every view check passes and the holder is fully filled. Until then it is
     * null.
     */
    public VerifyIdentityUploadIDBinding binding;
    /**
     * Overwritten from the date fields on every loadTransactions call. They hold the range of the
     * latest request, not whatever the fields show after a later edit.
     */
    public String fromDate, toDate;
    /**
     * Read from the intent in onCreate and reused by every loadTransactions call for the account
     * number, so each reload depends on it still being set.
     */
    public AgentData agentData;

    static {
        defaultCode = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_agent_transactions, null, false);
        // every required child view is checked in turn; the first missing one is reported
        int missingId = 2131362085;
        // The first two lookups keep their results because the agent's name and account number are
        // written into these views later in onCreate.
        TextView edtAgentNumber = (TextView) ViewFinder.findChildViewById(view, 2131362085);
        if (edtAgentNumber != null) {
            missingId = 2131362091;
            TextView edtNumberOfAgents = (TextView) ViewFinder.findChildViewById(view, 2131362091);
            if (edtNumberOfAgents != null) {
                missingId = 2131362122;
                if (ViewFinder.findChildViewById(view, 2131362122) != null) {
                    missingId = 2131362121;
                    if (ViewFinder.findChildViewById(view, 2131362121) != null) {
                        missingId = 2131362151;
                        if (ViewFinder.findChildViewById(view, 2131362151) != null) {
                            missingId = 2131362236;
                            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
                            if (closeButton != null) {
                                missingId = 2131362521;
                                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362521);
                                if (textView != null) {
                                    missingId = 2131362568;
                                    if (ViewFinder.findChildViewById(view, 2131362568) != null) {
                                        missingId = 2131362625;
                                        if (ViewFinder.findChildViewById(view, 2131362625) != null) {
                                            missingId = 2131362626;
                                            if (ViewFinder.findChildViewById(view, 2131362626) != null) {
                                                missingId = 2131362751;
                                                if (ViewFinder.findChildViewById(view, 2131362751) != null) {
                                                    missingId = 2131363105;
                                                    if (ViewFinder.findChildViewById(view, 2131363105) != null) {
                                                        missingId = 2131363110;
                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                                        if (recyclerView != null) {
                                                            missingId = 2131363385;
                                                            TextView edtEndDate = (TextView) ViewFinder.findChildViewById(view, 2131363385);
                                                            if (edtEndDate != null) {
                                                                missingId = 2131363419;
                                                                TextView edtStartDate = (TextView) ViewFinder.findChildViewById(view, 2131363419);
                                                                if (edtStartDate != null) {
                                                                    missingId = 2131363514;
                                                                    if (ViewFinder.findChildViewById(view, 2131363514) != null) {
                                                                        missingId = 2131363759;
                                                                        if (ViewFinder.findChildViewById(view, 2131363759) != null) {
                                                                            // The cast requires the layout's root to be a
                                                                            // ConstraintLayout; any other root type throws
                                                                            // ClassCastException.
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // The holder is created with its no-argument
                                                                            // constructor and filled one field at a time rather
                                                                            // than through a constructor.
                                                                            VerifyIdentityUploadIDBinding holder = new VerifyIdentityUploadIDBinding();
                                                                            holder.edtAgentNumber = edtAgentNumber;
                                                                            holder.edtNumberOfAgents = edtNumberOfAgents;
                                                                            holder.closeButton = closeButton;
                                                                            holder.textView = textView;
                                                                            holder.recyclerView = recyclerView;
                                                                            holder.edtEndDate = edtEndDate;
                                                                            holder.edtStartDate = edtStartDate;
                                                                            // the list callback and the date pickers read these under their own names
                                                                            holder.emptyText = textView;
                                                                            // startDateInput and endDateInput refer to the same
                                                                            // TextView objects as edtStartDate and edtEndDate.
                                                                            // Text set under either name appears in the same
                                                                            // view.
                                                                            holder.startDateInput = edtStartDate;
                                                                            holder.endDateInput = edtEndDate;
                                                                            // binding is assigned only after every holder field
                                                                            // has been set, and before setContentView and the
                                                                            // code that reads binding.
                                                                            binding = holder;
                                                                            setContentView(root);

                                                                            // getSerializableExtra returns whatever was stored
                                                                            // under AGENT_DATA. The cast and the getAgentName
                                                                            // and getAccountNumber calls below need an AgentData
                                                                            // object to be present.
                                                                            agentData = (AgentData) getIntent().getSerializableExtra("AGENT_DATA");

                                                                            ((TextView) binding.edtNumberOfAgents).setText(agentData.getAgentName());
                                                                            ((TextView) binding.edtAgentNumber).setText(" - "+agentData.getAccountNumber());

                                                                            ((TextView) binding.edtStartDate).setText(DateUtils.dateFormat.format(new Date()));
                                                                            ((TextView) binding.edtEndDate).setText(DateUtils.dateFormat.format(new Date()));

                                                                            ((TextView) binding.edtStartDate).setOnClickListener(new AgentTransactionsClickListener(this, 0));
                                                                            ((TextView) binding.edtEndDate).setOnClickListener(new AgentTransactionsClickListener(this, 1));
                                                                            ((ImageButton) binding.closeButton).setOnClickListener(new AgentTransactionsClickListener(this, 2));

                                                                            // Loads today's transactions at once, since both
                                                                            // fields were just set to today's date; the return
                                                                            // then skips the exception.
                                                                            loadTransactions();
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
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    /**
     * Each call shows a new HUD and sends one asynchronous request. Calling it again before the
     * previous request finishes sends another request with its own HUD and ResultHandler.
     */
    public final void loadTransactions() {
        KProgressHUD progressDialog = DialogUtils.showProgress(this);

        // The dates are taken as display text, so whatever text the fields hold is sent unchanged,
        // with no check of order or format.
        fromDate = ((TextView) binding.edtStartDate).getText().toString();
        toDate = ((TextView) binding.edtEndDate).getText().toString();

        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        // The account number comes from the AgentData read in onCreate, followed by the range.
        // ResultHandler receives code 9, this activity and the HUD, so dismissing the HUD is left
        // to it.
        apiInterface.getAgentTransactionsList(agentData.getAccountNumber(), fromDate, toDate)
                .enqueue(new ResultHandler(9, this, progressDialog));
    }


    /**
     * Works like the commission screen's picker, except that ReportDateSetListener gets 2 as its
     * last argument. The same Calendar instance supplies the initial date and is passed to the
     * listener.
     */
    public final void showDatePicker(TextView textView){
        Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(this, new ReportDateSetListener(this, cal, textView, 2), year, month, day);
        // Capping the picker at the current time blocks any future day.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();

    }
}
