/*
 * Shows the wallet's transactions for a date range chosen in two date fields. onCreateView checks
 * that every required view exists, builds the binding, and sets both dates to today. It then shows
 * an empty list and requests the list. Picking a date triggers a fresh request that reads both
 * date texts. The response is expected to be passed back through showTransactions, which rebuilds
 * the list from scratch. The binding exists only between view creation and destruction.
 */
package com.welvodex.anp3.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiCallback;
import app.ui.list.MultiTypeListAdapter;
import binding.ViewFinder;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.AppDatePicker;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import dialogs.DialogUtils;
import layouts.SelectionDialog;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TransactionFragment extends Fragment implements AppDatePicker {

    /**
     * Non-null only between onCreateView and onDestroyView; loadTransactions and showTransactions
     * dereference it.
     */
    public SelectionDialog binding;
    /**
     * Copied from the date fields on each load, so they hold the range of the latest request.
     */
    public String startDate, endDate; // keep track of start and end date

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_transactions, container, false);

        // every view of the layout must be present; the id being checked is reported if one is missing
        int missingId = 2131362122;
        // Each lookup runs only if the previous one succeeded. At the first null, missingId still
        // holds that id for the exception below. Fourteen ids are checked, but only five views are
        // kept in the binding.
        if (ViewFinder.find(root, 2131362122) != null) {
            missingId = 2131362121;
            if (ViewFinder.find(root, 2131362121) != null) {
                missingId = 2131362151;
                if (ViewFinder.find(root, 2131362151) != null) {
                    missingId = 2131362340;
                    if (ViewFinder.find(root, 2131362340) != null) {
                        missingId = 2131362521;
                        TextView firstView = (TextView) ViewFinder.find(root, 2131362521);
                        if (firstView != null) {
                            missingId = 2131362567;
                            if (ViewFinder.find(root, 2131362567) != null) {
                                missingId = 2131362629;
                                if (ViewFinder.find(root, 2131362629) != null) {
                                    missingId = 2131362630;
                                    if (ViewFinder.find(root, 2131362630) != null) {
                                        missingId = 2131362747;
                                        if (ViewFinder.find(root, 2131362747) != null) {
                                            missingId = 2131363105;
                                            TextView secondView = (TextView) ViewFinder.find(root, 2131363105);
                                            if (secondView != null) {
                                                missingId = 2131363110;
                                                RecyclerView transactionList = (RecyclerView) ViewFinder.find(root, 2131363110);
                                                if (transactionList != null) {
                                                    missingId = 2131363384;
                                                    TextView endDateView = (TextView) ViewFinder.find(root, 2131363384);
                                                    if (endDateView != null) {
                                                        missingId = 2131363418;
                                                        TextView startDateView = (TextView) ViewFinder.find(root, 2131363418);
                                                        if (startDateView != null) {
                                                            missingId = 2131363513;
                                                            if (ViewFinder.find(root, 2131363513) != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                binding = new SelectionDialog((ConstraintLayout) root, firstView, secondView,
                                                                        transactionList, endDateView, startDateView);

                                                                //Initialize start and end date
                                                                Date currentDate = new Date();
                                                                // Both fields start at today's date in
                                                                // DateUtils.dateFormat, so the first request covers
                                                                // a single day.
                                                                startDateView.setText(DateUtils.dateFormat.format(currentDate));
                                                                binding.fourthView.setText(DateUtils.dateFormat.format(new Date()));

                                                                //set listener on the start date field
                                                                binding.fifthView.setOnClickListener(new TransactionTextClickListener(this, 0));
                                                                //set listener on the end date field
                                                                binding.fourthView.setOnClickListener(new TransactionTextClickListener(this, 1));

                                                                // Shows an empty list and hides the other views
                                                                // before the response arrives, so no stale content
                                                                // appears while loading.
                                                                showTransactions(Collections.emptyList());
                                                                loadTransactions();

                                                                return (ConstraintLayout) binding.root;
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
        // Reached only after a failed lookup; the resource name of missingId makes the message
        // readable.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view. Calling loadTransactions or showTransactions after this
        // throws a NullPointerException.
        binding = null;
    }

    /**
     * The field argument is ignored; the request is rebuilt from both date texts as they now
     * stand.
     */
    @Override
    public final void onDatePicked(String field) {
        loadTransactions();
    }

    public final void loadTransactions() {


        // The HUD goes to the response callback, which is left to close it.
        KProgressHUD progress = DialogUtils.showProgress(getContext());
        String accountNumber = SharedPrefUtil.getLoginInfo().getWalletAcc();


        // The range is the text currently shown, so whatever format the picker writes there is
        // sent unchanged.
        startDate = binding.fifthView.getText().toString();
        endDate = binding.fourthView.getText().toString();
        // The terminal id comes from the "x-terminal-id" preference and the device id from
        // DialogUtils; the last query argument is always empty.
        String terminalId = SharedPrefUtil.getStringPref("x-terminal-id");

        String deviceGuid = DialogUtils.getDeviceId(requireContext().getApplicationContext());

        RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                .getTransactionList(terminalId, deviceGuid, accountNumber, startDate, endDate, "")
                .enqueue(new TransactionListCallback2(this, progress));

    }


    /**
     * Each call makes a new layout manager and adapter, replacing any earlier list instead of
     * merging into it.
     */
    public final void showTransactions(List<Transaction> transactions) {

        ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
        ((TextView) binding.firstView).setVisibility(View.GONE);
        binding.secondView.setVisibility(View.GONE);


        ((RecyclerView) binding.thirdView).setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((RecyclerView) binding.thirdView).setHasFixedSize(true);

        MultiTypeListAdapter adapter = new MultiTypeListAdapter(15, transactions);
        adapter.listener = new MultiCallback(22, this);
        ((RecyclerView) binding.thirdView).setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
}
