/*
 * Acts as both the swipe-refresh handler and the item-click handler for DeclinedCreditsFragment. A
 * refresh reloads the declined list. A click opens the credit details activity with the tapped
 * credit and the DECLINED action code.
 */
package app.merchant;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.welvodex.anp3.data.model.pendingcredit.PendingCredit;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPendingCreditDetailsActivity;

import app.ui.list.CreditItemListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DeclinedCreditsListener
        implements SwipeRefreshLayout.OnRefreshListener, CreditItemListener {

    @NonNull
    public final DeclinedCreditsFragment fragment;

    public DeclinedCreditsListener(@NonNull DeclinedCreditsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadDeclinedCredits();
    }

    @Override
    public void onCreditClicked(@NonNull PendingCredit credit) {
        // The credit goes into the Intent under TRANSACTION, as a Parcelable or Serializable extra
        // as putExtra requires, so the details screen gets the whole object.
        fragment.startActivity(new Intent(fragment.requireActivity(), RXBPendingCreditDetailsActivity.class)
                .putExtra("TRANSACTION", credit).putExtra("ACTION_CODE", "DECLINED"));
    }
}
