/*
 * Shows a commission report screen whose data comes from one authenticated API call. onCreate
 * inflates the layout, checks that every required child view exists, builds the binding, restores
 * the saved period label and index from preferences, requests the summary and attaches click
 * listeners to the two image buttons. loadCommissionSummary turns the selected period label into a
 * short period code and enqueues the request, handing the progress dialog and the value 13 to a
 * CallbackHolder. showDatePicker opens a date dialog that writes into a given TextView. onDestroy
 * writes the default period values back to the same preference keys that onCreate reads.
 */
package com.welvodex.anp3.ui.more.report;

import app.callbacks2.CallbackHolder;

import app.ui.binding.AccountOpening1Binding;

import app.report.listeners.DatePickerListener;

import app.report.listeners.CommissionReportClickListener;

import dialogs.DialogUtils;

import binding.ViewFinder;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import java.util.Calendar;

public class CommissionReportActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every required view has been found, so it is null until
     * then.
     */
    public AccountOpening1Binding binding;
    public String[] periodLabels;
    /**
     * Replaced in onCreate by the stored "DATE_PERIOD_INDEX", whose default of 1 is also the value
     * onDestroy writes back.
     */
    public int selectedPeriodIndex = 1;
    public static final int INITIAL_INDEX = 0;
    /**
     * Compared by string equality in loadCommissionSummary against the entries of the period
     * options array, so it must match an entry exactly to yield a code.
     */
    public String selectedPeriod = "This Month";

    /**
     * The start and end dates are passed to the API unchanged, and onCreate passes two empty
     * strings. The progress dialog is shown before the request and is given to the callback
     * together with 13.
     */
    public final void loadCommissionSummary(String startDate, String endDate){
        KProgressHUD progressDialog = DialogUtils.showProgressDialog(CommissionReportActivity.this);

        // The wallet account comes from the stored login info and is sent as the last request
        // argument.
        String walletId = SharedPrefUtil.getLoginInfo().getWalletAcc();
        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

        // Map the selected period label to the API's period code; the first option sends none
        String sP = "";
        // The options array is read again for each comparison. For example, if selectedPeriod
        // equals entry 2, sP becomes "W". Entry 0, or a label that matches no entry, leaves sP
        // empty.
        if (!selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[0])){
            if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[1])){
                sP = "M";
            } else if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[2])) {
                sP = "W";
            } else if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[3])) {
                sP = "PD";
            } else if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[4])) {
                sP = "CY";
            } else if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[5])) {
                sP = "PQ";
            } else if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[6])) {
                sP = "PW";
            } else if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[7])) {
                sP = "PM";
            } else if (selectedPeriod.equals(getResources().getStringArray(R.array.datePeriod_array_options)[8])) {
                sP = "PY";
            }
        }

        // The argument order is start date, end date, period code, then wallet account.
        apiInterface.getAgentReportCommissionSummary(startDate, endDate, sP, walletId)
                .enqueue(new CallbackHolder(this, progressDialog, 13)
                );
    }

    /**
     * The dialog opens on today's date. Calendar.MONTH is zero-based, which is the form
     * DatePickerDialog expects.
     */
    public final void showDatePicker(TextView dateTextView) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The listener receives the target TextView and the value 0.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerListener(dateTextView, 0), year, month, day);
        // Capping the picker at the current time keeps future days from being chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and is not attached, so nothing is shown until
        // setContentView runs below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_commission_report, null, false);
        int missingId;

        // Look up every required view; stop at the first one missing from the layout
        bindViews:
        {
            // missingId is set before each lookup, so a break leaves it holding the ID of the view
            // that was not found.
            missingId = 2131361855;
            if (ViewFinder.findChildViewById(rootView, 2131361855) == null) break bindViews;
            missingId = 2131361876;
            if (ViewFinder.findChildViewById(rootView, 2131361876) == null) break bindViews;
            missingId = 2131361877;
            if (ViewFinder.findChildViewById(rootView, 2131361877) == null) break bindViews;
            missingId = 2131361909;
            if (ViewFinder.findChildViewById(rootView, 2131361909) == null) break bindViews;
            missingId = 2131362092;
            // Only the views that the binding takes are kept in variables; the others are checked
            // for presence only.
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362092);
            if (textView == null) break bindViews;
            missingId = 2131362093;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, 2131362093);
            if (progressBar == null) break bindViews;
            missingId = 2131362236;
            ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362236);
            if (imageButton == null) break bindViews;
            missingId = 2131362237;
            ImageButton imageButton1 = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362237);
            if (imageButton1 == null) break bindViews;
            missingId = 2131362605;
            if (ViewFinder.findChildViewById(rootView, 2131362605) == null) break bindViews;
            missingId = 2131362607;
            if (ViewFinder.findChildViewById(rootView, 2131362607) == null) break bindViews;
            missingId = 2131362858;
            if (ViewFinder.findChildViewById(rootView, 2131362858) == null) break bindViews;
            missingId = 2131362859;
            if (ViewFinder.findChildViewById(rootView, 2131362859) == null) break bindViews;
            missingId = 2131363113;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131363113);
            if (recyclerView == null) break bindViews;
            missingId = 2131363114;
            if (ViewFinder.findChildViewById(rootView, 2131363114) == null) break bindViews;
            missingId = 2131363378;
            if (ViewFinder.findChildViewById(rootView, 2131363378) == null) break bindViews;
            missingId = 2131363520;
            if (ViewFinder.findChildViewById(rootView, 2131363520) == null) break bindViews;
            missingId = 2131363532;
            TextView textView1 = (TextView) ViewFinder.findChildViewById(rootView, 2131363532);
            if (textView1 == null) break bindViews;
            missingId = 2131363534;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, 2131363534);
            if (textView2 == null) break bindViews;
            missingId = 2131363535;
            TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, 2131363535);
            if (textView3 == null) break bindViews;
            missingId = 2131363539;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, 2131363539);
            if (textView4 == null) break bindViews;
            missingId = 2131363540;
            TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, 2131363540);
            if (textView5 == null) break bindViews;
            missingId = 2131363602;
            if (ViewFinder.findChildViewById(rootView, 2131363602) == null) break bindViews;
            missingId = 2131363603;
            if (ViewFinder.findChildViewById(rootView, 2131363603) == null) break bindViews;

            // The cast assumes the layout's root view is a ConstraintLayout; any other root type
            // throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            binding = new AccountOpening1Binding(rootLayout, textView, progressBar, imageButton, imageButton1,
                    recyclerView, textView1, textView2, textView3, textView4, textView5);
            setContentView(rootLayout);

            // The stored period is read before loadCommissionSummary runs, so the first request
            // uses the saved label rather than the field default.
            selectedPeriodIndex = AppController.preferences.getInt("DATE_PERIOD_INDEX", 1);
            selectedPeriod = AppController.preferences.getString("DATE_PERIOD", "This Month");

            // Both dates are empty, so only the period code sets the range of this first request.
            loadCommissionSummary("", "");

            // Both buttons use the same listener class, and the second constructor argument, 0 or
            // 1, tells the buttons apart.
            binding.imageButton.setOnClickListener(new CommissionReportClickListener(this, 0));
            binding.imageButton1.setOnClickListener(new CommissionReportClickListener(this, 1));
            return;
        }
        // This code runs only after a break. getResourceName turns the numeric ID into the
        // resource's name for the exception message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reset the saved period to the default
        SharedPrefUtil.putStringPref("DATE_PERIOD", "This Month");
        // The int setter takes the value first and the key second, which is the reverse of
        // putStringPref above.
        SharedPrefUtil.putIntPref(1, "DATE_PERIOD_INDEX");
    }
}
