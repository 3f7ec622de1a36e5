/*
 * Runnable that makes one DAO write for the activity's card transaction record; the result
 * listener submits it to the background executor.
 */
package app.cardtransfer;

import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;

public final class CardTransactionTask implements Runnable {
    public final int kind;
    public final CardTransferActivity activity;

    public CardTransactionTask(CardTransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // kind 0 removes the stored card transaction, any other kind stores it
        switch (kind) {
            case 0:
                final CardTransferActivity activity = this.activity;
                // The stored row is matched by the notification request's RRN, so the RRN must
                // already be set when this runs.
                activity.database.transactionDAO().deleteCardTransactionByRrn(activity.notificationRequest.getRrn());
                return;
            case 1:
                final CardTransferActivity activity2 = this.activity;
                // The request is read from the activity when the task runs, not when it is
                // created, so the saved values are those present at that moment.
                activity2.database.transactionDAO().saveCardTransaction(activity2.notificationRequest);
                return;
            default:
                this.activity.database.transactionDAO().saveCardTransaction(this.activity.notificationRequest);
                return;
        }
    }
}
