/*
 * Handles three dashboard events for the home fragment. Pull-to-refresh re-requests the balance,
 * wallet detail and transactions. A service tile opens its target screen. A tapped transaction
 * opens a bottom sheet offering details or a dispute.
 */
package com.welvodex.anp3.ui.dashboard;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.CollectionSummaryBinding;
import app.loan.ui2.DispatchRunnable;
import app.savings.TaggedCallback;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.utils.BalanceUtils;
import listeners.ServiceClickListener;
import listeners.TransactionClickListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DashboardCallbacks implements ServiceClickListener, SwipeRefreshLayout.OnRefreshListener, TransactionClickListener {
    public final HomeFragment fragment;

    public DashboardCallbacks(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The Handler with no arguments is bound to the calling thread's looper, so the delayed
        // task runs on that thread two seconds after the refresh starts.
        new Handler().postDelayed(new DispatchRunnable(16, fragment), 2000L);
        // fails early when the fragment is no longer attached
        fragment.requireContext();
        // Balance, wallet detail and transaction list are requested one after another without
        // waiting for one another, so their results may arrive in any order.
        BalanceUtils.fetchWalletBalance(new TaggedCallback(9, fragment));
        fragment.loadWalletDetail();
        fragment.loadTransactions();
    }

    @Override
    public void onServiceClick(ServicesItem servicesItem) {
        // The item's getNavigateTo value is used as the target class of an explicit intent, so it
        // must name an activity.
        fragment.startActivity(new Intent(fragment.requireActivity(), servicesItem.getNavigateTo()));
    }

    @Override
    public void onTransactionClick(Transaction transaction) {

        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity());
        CollectionSummaryBinding binding = CollectionSummaryBinding.inflate(fragment.getLayoutInflater());
        dialog.setContentView((RelativeLayout) binding.root);

        // The constructor's argument order picks the mode. Transaction before dialog gives mode 0,
        // which opens details; dialog before transaction gives mode 1, the dispute form.
        View.OnClickListener detailsListener = new TransactionItemClickListener(this.fragment, transaction, dialog);
        ((TextView) binding.viewDetails).setOnClickListener(detailsListener);

        View.OnClickListener disputeListener = new TransactionItemClickListener(this.fragment, dialog, transaction);
        ((TextView) binding.dispute).setOnClickListener(disputeListener);

        dialog.show();

    }

}
