/*
 * Shows a daily failed-collection summary for a chosen date range. onCreateView inflates the
 * layout, checks that every required child view exists, fills both date fields with today's date,
 * attaches a FailedReportDateClickListener to each, and starts the first loadSummary. loadSummary
 * reads the two date texts and the stored login details, sends the summary request asynchronously,
 * and hands the reply to a FailedReportCallback, which fills the shared binding. Picking a date
 * runs loadSummary again, so binding must be set before any request or click happens.
 */
package app.collection.report;

import app.ui.binding.ReportBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.AppDatePicker;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.CollectionApi;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import java.util.Date;

public class FailedCollectionReportFragment extends Fragment implements AppDatePicker {
    /**
     * Set only after onCreateView has found every view. loadSummary, the callback and both click
     * listeners read it, so none of them may run before that point.
     */
    public ReportBinding binding;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment's own inflater is used and no parent is given, so the root gets no layout
        // params from the container. The root must be a ConstraintLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.fragment_failed_collection_report, null, false);
        // Each required view is looked up in turn; the first one missing is reported
        int missingId = 2131362340;
        // missingId is updated before each lookup, so on failure it still names the view that was
        // not found. Lookups whose result is not kept only prove that the view exists.
        if (ViewFinder.findChildViewById(view, 2131362340) != null) {
            missingId = 2131362521;
            TextView noRecordsText = (TextView) ViewFinder.findChildViewById(view, 2131362521);
            if (noRecordsText != null) {
                missingId = 2131362567;
                if ((TextView) ViewFinder.findChildViewById(view, 2131362567) != null) {
                    missingId = 2131362747;
                    if (ViewFinder.findChildViewById(view, 2131362747) != null) {
                        missingId = 2131363110;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                        if (recyclerView != null) {
                            missingId = 2131363384;
                            TextView toDateText = (TextView) ViewFinder.findChildViewById(view, 2131363384);
                            if (toDateText != null) {
                                missingId = 2131363418;
                                TextView fromDateText = (TextView) ViewFinder.findChildViewById(view, 2131363418);
                                if (fromDateText != null) {
                                    missingId = 2131363513;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363513) != null) {
                                        // Only these five views are stored; the other lookups
                                        // serve purely as checks.
                                        binding = new ReportBinding((ConstraintLayout) view, noRecordsText, recyclerView, toDateText, fromDateText);

                                        // Both fields start at today's date, so the first request
                                        // covers a single day. Each date is formatted with the
                                        // shared DateUtils.dateFormat.
                                        final Date now = new Date();

                                        binding.fromDateText.setText(DateUtils.dateFormat.format(now));
                                        binding.toDateText.setText(DateUtils.dateFormat.format(new Date()));

                                        // Mode 0 makes the listener open the picker for
                                        // fromDateText; mode 1, like any non-zero value, targets
                                        // toDateText.
                                        binding.fromDateText.setOnClickListener(new FailedReportDateClickListener(this, 0));

                                        binding.toDateText.setOnClickListener(new FailedReportDateClickListener(this, 1));

                                        // The first request starts before the view is returned,
                                        // once binding is complete.
                                        loadSummary();

                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. The message carries the id's resource name rather than
        // its number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadSummary() {
        // Each call shows a new progress dialog and passes it to the callback, which dismisses it
        // before doing anything else.
        KProgressHUD progressDialog = DialogUtils.showProgress(requireContext());

        // Wallet account and terminal id come from the login details kept in shared preferences.
        LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();

        // The dates are sent exactly as the fields currently show them, so their text format
        // reaches the server unchanged.
        String fromDate = binding.fromDateText.getText().toString();
        String toDate = binding.toDateText.getText().toString();
        String walletAccount = loginResponse.getWalletAcc();
        String terminalId = loginResponse.getTerminalId();

        // The authenticated service is built on each call. enqueue runs the request in the
        // background and returns at once, so the result arrives only through the callback.
        CollectionApi dataApi = RetrofitInstance.createServiceWithAuth(CollectionApi.class);
        // The first argument names the failed-collection report; the fourth is always sent as an
        // empty string.
        dataApi.fetchPaymentMethodSummaryForCollection("MOBILE_DAILY_FAILED_COLLECTION_REPORT_SUMMARY",
                fromDate, toDate, "", walletAccount, terminalId)
                .enqueue(new FailedReportCallback(this, progressDialog));
    }

    @Override
    public final void onDatePicked(String date) {
        // The picked date string is not used. loadSummary reads both fields again, so every pick
        // sends a fresh request.
        loadSummary();
    }
}
