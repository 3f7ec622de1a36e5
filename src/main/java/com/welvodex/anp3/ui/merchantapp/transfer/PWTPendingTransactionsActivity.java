/*
 * Shows the terminal's pending pay-with-transfer transactions. onCreate inflates the layout and
 * checks that every required view exists before it builds the binding. It then reads the auth
 * token and terminal id, sets both date fields to today, wires the click listeners and starts
 * loadPendingTransfers straight away. loadPendingTransfers shows a progress HUD and enqueues the
 * request, passing that HUD to ResponseCallback with mode 6. showDatePicker opens a calendar that
 * cannot go past today, and ReportDateSetListener receives the picked date for the given text
 * view.
 */
package com.welvodex.anp3.ui.merchantapp.transfer;

import app.callbacks2.ResponseCallback;

import app.merchant.PendingTransactionsClickListener;

import app.merchant.ReportDateSetListener;

import app.ui.binding.ListHeaderBinding;

import binding.ViewFinder;

import dialogs.DialogUtils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import java.util.Calendar;
import java.util.Date;

public class PWTPendingTransactionsActivity extends ThemedActivity {
    /**
     * Assigned only in onCreate, after every required view has been found, so it is null until
     * then.
     */
    public ListHeaderBinding binding;

    /**
     * Passed as the mode argument to the back-button listener and to ReportDateSetListener.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Sent with the pending-transfers request, together with userId.
     */
    public String authToken;
    /**
     * Despite its name, this is filled from SharedPrefUtil.getTerminalId and is sent as the
     * identifier in the pending-transfers request.
     */
    public String userId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyTaskDescription();

        // Inflated without a parent; the same view later becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_pwt_pending_transactions, null, false);
        // Holds the ID being checked, so the exception after the block can name the view that was
        // not found.
        int missingId;
        // every view the layout requires has to be found before the binding is built
        requiredViews:
        {
            // Each step records its ID before the lookup, and a null result breaks out of the
            // labeled block straight to the throw.
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) == null) {
                break requiredViews;
            }
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362125) == null) {
                break requiredViews;
            }
            missingId = 2131362137;
            // Kept in a local because the binding needs it; views that are only checked are not
            // stored.
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
            if (backButton == null) {
                break requiredViews;
            }
            missingId = 2131362151;
            if ((Barrier) ViewFinder.findChildViewById(view, 2131362151) == null) {
                break requiredViews;
            }
            missingId = 2131362521;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362521) == null) {
                break requiredViews;
            }
            missingId = 2131362567;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362567) == null) {
                break requiredViews;
            }
            missingId = 2131362629;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362629) == null) {
                break requiredViews;
            }
            missingId = 2131362630;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362630) == null) {
                break requiredViews;
            }
            missingId = 2131362747;
            // No cast here, so this ID may be any kind of view.
            if (ViewFinder.findChildViewById(view, 2131362747) == null) {
                break requiredViews;
            }
            missingId = 2131363105;
            if ((TextView) ViewFinder.findChildViewById(view, 2131363105) == null) {
                break requiredViews;
            }
            missingId = 2131363110;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
            if (recyclerView == null) {
                break requiredViews;
            }
            missingId = 2131363384;
            TextView endDateText = (TextView) ViewFinder.findChildViewById(view, 2131363384);
            if (endDateText == null) {
                break requiredViews;
            }
            missingId = 2131363418;
            TextView startDateText = (TextView) ViewFinder.findChildViewById(view, 2131363418);
            if (startDateText == null) {
                break requiredViews;
            }
            missingId = 2131363513;
            if ((TextView) ViewFinder.findChildViewById(view, 2131363513) == null) {
                break requiredViews;
            }

            // Casts the inflated root, so the layout's root element must be a ConstraintLayout or
            // this throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // Only five of the checked views reach the binding.
            binding = new ListHeaderBinding(root, backButton, recyclerView, endDateText, startDateText);
            setContentView(root);

            authToken = DialogUtils.getAuthToken(getApplicationContext());

            userId = SharedPrefUtil.getTerminalId();

            //region GUI events

            binding.backButton.setOnClickListener(new PendingTransactionsClickListener(this, DEFAULT_VALUE));
            // Both date fields start at today's date in DateUtils.dateFormat; the dates are not
            // included in the pending-transfers request.
            binding.startDateText.setText(DateUtils.dateFormat.format(new Date()));
            binding.endDateText.setText(DateUtils.dateFormat.format(new Date()));

            // The listener's mode argument tells the start field (1) apart from the end field (2)
            // and the back button (DEFAULT_VALUE).
            binding.startDateText.setOnClickListener(new PendingTransactionsClickListener(this, 1));

            binding.endDateText.setOnClickListener(new PendingTransactionsClickListener(this, 2));

            loadPendingTransfers();
            return;
        }
        // Reached only through a break; getResourceName turns missingId into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Shows a HUD, then either aborts with an alert or sends the request and hands the HUD to
     * ResponseCallback.
     */
    public final void loadPendingTransfers() {
        final KProgressHUD progressDialog = DialogUtils.showProgress(this);

        // The empty-id guard applies only when the stored login flag is false; a logged-in user
        // sends the request even if userId is null or empty.
        if (!FormHelpers.storedFlag(SharedPrefUtil.Companion, "USER_DID_LOGIN")) {
            if (userId == null || userId.isEmpty()) {
                // The HUD is dismissed before the alert, because on this path no callback will
                // ever receive it.
                progressDialog.dismiss();
                DialogUtils.showAlert(this, getString(R.string.error), getString(R.string.user_info_not_found));
                return;
            }
        }

        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiInterface.getPendingTransfers(userId, authToken)
                .enqueue(new ResponseCallback(6, this, progressDialog));
    }

    /**
     * Opens on today's date; ReportDateSetListener gets the same Calendar and the target view, so
     * the chosen date can be written back to that view.
     */
    public final void showDatePicker(TextView dateView) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, new ReportDateSetListener(this, c, dateView, DEFAULT_VALUE),
                year, month, day);
        // Caps the picker at the current moment, so future dates cannot be chosen.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePicker.show();
    }
}
