/*
 * Acts as both the swipe-refresh handler and the row-click handler for PendingCreditsFragment. A
 * refresh reloads the pending list. A click opens the credit details activity with the tapped
 * credit and the PENDING action code.
 */
package app.merchant;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.welvodex.anp3.data.model.pendingcredit.PendingCredit;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;

import app.ui.list.CreditItemListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PendingCreditsListener
        implements SwipeRefreshLayout.OnRefreshListener, CreditItemListener {

    @NonNull
    public final PendingCreditsFragment fragment;

    public PendingCreditsListener(@NonNull PendingCreditsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadPendingCredits();
    }

    @Override
    public void onCreditClicked(@NonNull PendingCredit credit) {
        // The credit travels under TRANSACTION as a Parcelable or Serializable extra, as putExtra
        // requires, next to the ACTION_CODE string.
        fragment.startActivity(new Intent(fragment.requireActivity(), RXBPendingCreditDetailsActivity.class)
                .putExtra("TRANSACTION", credit).putExtra("ACTION_CODE", "PENDING"));
    }
}
