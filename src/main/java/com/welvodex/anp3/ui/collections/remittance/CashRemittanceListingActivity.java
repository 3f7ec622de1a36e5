/*
 * Lists cash remittances for a date range. After confirming the required views, onCreate fills the
 * start and end date fields with today's date, wires the click listeners and makes a first load.
 * loadRemittances reads both date texts and calls the authenticated CollectionApi, and
 * RemittanceListingCallback handles the response together with a progress dialog. As an
 * AppDatePicker, onDatePicked only triggers a reload and ignores its argument. A new range
 * therefore applies only if the date views already show it when onDatePicked runs.
 */
package com.welvodex.anp3.ui.collections.remittance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RemittanceListingBinding;
import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.AppDatePicker;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.utils.DateUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import java.util.Date;

import remittance.ui.RemittanceListingCallback;
import remittance.ui.RemittanceListingClickListener;

public class CashRemittanceListingActivity extends ThemedActivity implements AppDatePicker {

    public static final int DEFAULT_PAGE = 0;
    /**
     * Assigned in onCreate; loadRemittances reads it, so it must not run before onCreate has
     * succeeded.
     */
    public RemittanceListingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        View rootView = getLayoutInflater().inflate(R.layout.activity_cash_remittance_listing, null, false);

        // Every required child view must exist; the first missing one is reported
        int missingId = 2131362122;
        // The same check-then-advance chain as the other remittance screens: missingId always
        // holds the ID currently being looked up.
        if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(rootView, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton button = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362137);
                if (button != null) {
                    missingId = 2131362340;
                    // Plain View lookup: for this ID and for R.id.view_failed_collection_report only existence is checked,
                    // so their widget type can change without touching this code.
                    if (ViewFinder.findChildViewById(rootView, 2131362340) != null) {
                        missingId = 2131362521;
                        TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362521);
                        if (textView != null) {
                            missingId = 2131362567;
                            if ((TextView) ViewFinder.findChildViewById(rootView, 2131362567) != null) {
                                missingId = 2131362629;
                                // Both guidelines are only required to exist; they are not stored
                                // in the binding.
                                if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362629) != null) {
                                    missingId = 2131362630;
                                    if ((Guideline) ViewFinder.findChildViewById(rootView, 2131362630) != null) {
                                        missingId = 2131362747;
                                        if (ViewFinder.findChildViewById(rootView, 2131362747) != null) {
                                            missingId = 2131363110;
                                            // This file sets no adapter or layout manager on the
                                            // list; the binding only holds the reference.
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131363110);
                                            if (recyclerView != null) {
                                                missingId = 2131363384;
                                                TextView endDateView = (TextView) ViewFinder.findChildViewById(rootView, 2131363384);
                                                if (endDateView != null) {
                                                    missingId = 2131363418;
                                                    TextView startDateView = (TextView) ViewFinder.findChildViewById(rootView, 2131363418);
                                                    if (startDateView != null) {
                                                        missingId = 2131363513;
                                                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131363513) != null) {
                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                            // The constructor takes the end date view before the
                                                            // start date view; swapping these two arguments
                                                            // would swap which field binding.startDate and
                                                            // binding.endDate refer to.
                                                            binding = new RemittanceListingBinding(root, button, textView, recyclerView, endDateView, startDateView);
                                                            setContentView(root);

                                                            binding.button.setOnClickListener(new RemittanceListingClickListener(this, 0));

                                                            // Both fields start as today's date in
                                                            // DateUtils.dateFormat, so the first request covers
                                                            // a single day, with the same string sent as start
                                                            // and end.
                                                            binding.startDate.setText(DateUtils.dateFormat.format(new Date()));
                                                            binding.endDate.setText(DateUtils.dateFormat.format(new Date()));

                                                            // The start field uses listener index 2 and the end
                                                            // field index 1; these numbers must match the cases
                                                            // RemittanceListingClickListener handles.
                                                            binding.startDate.setOnClickListener(new RemittanceListingClickListener(this, 2));
                                                            binding.endDate.setOnClickListener(new RemittanceListingClickListener(this, 1));

                                                            // Must come after the two setText calls above;
                                                            // called earlier, it would send the date views' text
                                                            // before today's date is filled in.
                                                            loadRemittances();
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
        // Reached only when some lookup returned null; the resource name of the failing ID goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDatePicked(String selectedDate) {
        // The selected string is not used; the range is re-read from the date views inside
        // loadRemittances.
        loadRemittances();
    }

    public final void loadRemittances() {

        // A new progress dialog is created for every load, including each reload after a date
        // pick.
        KProgressHUD progress = DialogUtils.createProgressDialog(CashRemittanceListingActivity.this);

        // The displayed text is sent unchanged, so the API receives dates in exactly the
        // DateUtils.dateFormat display format.
        String startDateStr = binding.startDate.getText().toString();
        String endDateStr = binding.endDate.getText().toString();

        CollectionApi collectionApi = RetrofitInstance.createServiceWithAuth(CollectionApi.class);

        // The request runs asynchronously; the callback receives this activity and the dialog
        // created for this particular load.
        collectionApi.fetchCashRemittances(startDateStr, endDateStr).enqueue(new RemittanceListingCallback(CashRemittanceListingActivity.this, progress));

    }

}
