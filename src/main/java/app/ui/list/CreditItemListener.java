package app.ui.list;

import com.welvodex.anp3.data.model.pendingcredit.PendingCredit;

/**
 * Told which pending credit row was tapped.
 */
public interface CreditItemListener {
    void onCreditClicked(PendingCredit credit);
}
