/*
 * A Runnable that writes the activity's notificationRequest to storage through the transaction
 * DAO; WithdrawalDialogListener hands it to the background executor, so the database call runs off
 * the thread that handles clicks.
 */
package ui.cardwithdrawal;

import com.welvodex.anp3.ui.cardtransaction.withdrawal.CardWithdrawalActivity;

public final class SaveTransactionTask implements Runnable {
    public final int action;
    public final CardWithdrawalActivity activity;
    public SaveTransactionTask(CardWithdrawalActivity cardWithdrawalActivity, int action) {
        this.activity = cardWithdrawalActivity;
        this.action = action;
    }

    @Override
    public final void run() {
        // Both branches run the same save, so any action value, including the 1 passed by
        // WithdrawalDialogListener, stores the request once.
        switch (this.action) {
            case 0:
                CardWithdrawalActivity activity = this.activity;
                activity.database.transactionDAO().saveCardTransaction(activity.notificationRequest);
                return;
            default:
                this.activity.database.transactionDAO().saveCardTransaction(this.activity.notificationRequest);
                return;
        }
    }
}
