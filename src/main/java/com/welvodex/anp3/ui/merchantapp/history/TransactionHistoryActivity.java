/*
 * Shows a list of transactions for a date range and reloads it when the range changes. onCreate
 * inflates the layout, checks that every required child view exists, wraps the needed ones in a
 * SelectionDialog binding, sets both date fields to today and issues the first request.
 * fetchTransactionHistory builds the request from stored account and terminal values plus the two
 * date texts, and hands the reply to HistoryCallback together with a progress HUD. onDatePicked,
 * from the AppDatePicker interface, simply repeats that request. The binding field is the shared
 * state, so every fetch depends on onCreate having finished.
 */
package com.welvodex.anp3.ui.merchantapp.history;

import com.welvodex.anp3.R;
import historylisteners.HistoryCallback;

import historylisteners.HistoryClickListener;

import dialogs.SelectionDialog;

import binding.ViewFinder;

import dialogs.DialogUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.listeners.AppDatePicker;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import java.util.Date;

public class TransactionHistoryActivity extends ThemedActivity  implements AppDatePicker {
    /**
     * Click index given to HistoryClickListener for the back button; the start and end date fields
     * use 1 and 2, so the shared listener class receives a distinct index for each view.
     */
    public static final int DEFAULT_INDEX=0;
    /**
     * Assigned only in onCreate, after every lookup succeeds; fetchTransactionHistory reads the
     * date texts through it, so calling that method before onCreate completes would hit a null
     * field.
     */
    public SelectionDialog binding;
    @Override
    public final void onCreate(Bundle inst) {
        super.onCreate(inst);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_transaction_history, null, false);
        // Each required child view is looked up in order; the first missing one is reported
        int missingId = 2131362122;
        if (ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362125;
            if (ViewFinder.findChildViewById(view, 2131362125) != null) {
                missingId = 2131362137;
                // Only views the binding stores are kept in locals; the other lookups just confirm
                // that the view is present.
                ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
                if (backButton != null) {
                    missingId = 2131362151;
                    if (ViewFinder.findChildViewById(view, 2131362151) != null) {
                        missingId = 2131362340;
                        if (ViewFinder.findChildViewById(view, 2131362340) != null) {
                            missingId = 2131362521;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362521);
                            if (titleText != null) {
                                missingId = 2131362567;
                                if (ViewFinder.findChildViewById(view, 2131362567) != null) {
                                    missingId = 2131362629;
                                    if (ViewFinder.findChildViewById(view, 2131362629) != null) {
                                        missingId = 2131362630;
                                        if (ViewFinder.findChildViewById(view, 2131362630) != null) {
                                            missingId = 2131362747;
                                            if (ViewFinder.findChildViewById(view, 2131362747) != null) {
                                                missingId = 2131363105;
                                                TextView emptyText = (TextView) ViewFinder.findChildViewById(view, 2131363105);
                                                if (emptyText != null) {
                                                    missingId = 2131363110;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                                                    if (recyclerView != null) {
                                                        missingId = 2131363384;
                                                        TextView endDateText = (TextView) ViewFinder.findChildViewById(view, 2131363384);
                                                        if (endDateText != null) {
                                                            missingId = 2131363418;
                                                            TextView startDateText = (TextView) ViewFinder.findChildViewById(view, 2131363418);
                                                            if (startDateText != null) {
                                                                missingId = 2131363513;
                                                                if (ViewFinder.findChildViewById(view, 2131363513) != null) {
                                                                    // The root of the inflated layout is cast directly;
                                                                    // a different root type would throw
                                                                    // ClassCastException here.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                    binding = new SelectionDialog(rootLayout, backButton, titleText, emptyText,
                                                                            recyclerView, endDateText, startDateText);
                                                                    setContentView(rootLayout);
                                                                    binding.backButton.setOnClickListener(new HistoryClickListener(this,DEFAULT_INDEX));
                                                                    // Both fields start as today's date in
                                                                    // DateUtils.dateFormat, so the first request covers
                                                                    // a single day.
                                                                    binding.startDateText.setText(DateUtils.dateFormat.format(new Date()));
                                                                    binding.endDateText.setText(DateUtils.dateFormat.format(new Date()));
                                                                    binding.startDateText.setOnClickListener(new HistoryClickListener(this, 1));
                                                                    binding.endDateText.setOnClickListener(new HistoryClickListener(this,2));
                                                                    binding.emptyText.setVisibility(View.GONE);
                                                                    // Only the initial load happens here; later loads
                                                                    // come from onDatePicked.
                                                                    fetchTransactionHistory();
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
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * The date argument is not used; the request is rebuilt from the two text fields, so a new
     * range shows up only if the field text was updated before this call.
     */
    @Override
    public final void onDatePicked(String date) {
        fetchTransactionHistory();
    }

    public final void fetchTransactionHistory(){
        // The HUD is shown before the request is built and is handed to HistoryCallback along with
        // the activity.
        KProgressHUD  progress = DialogUtils.showProgress(this);
        String accountNumber = SharedPrefUtil.getString("ACCOUNT_NUMBER");
        // Dates are sent exactly as displayed, in whatever format the text views hold.
        String startDate = binding.startDateText.getText().toString();
        String endDate = binding.endDateText.getText().toString();
        String deviceId = DialogUtils.getDeviceId(getApplicationContext());
        String terminalId = SharedPrefUtil.getString("x-terminal-id");
        SharedPrefUtil.getUserRole();
        MerchantApi apiInterface = RetrofitInstance.createService(MerchantApi.class);
        // The call is asynchronous, so this method returns before any reply; arguments go in as
        // terminal ID, device ID, account number, start date, end date and an empty string.
        apiInterface.getQuickTransactionHistory(terminalId, deviceId, accountNumber, startDate, endDate,"").enqueue(new HistoryCallback(this, progress));
    }
}
