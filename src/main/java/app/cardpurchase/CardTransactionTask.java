/*
 * Performs one database write for the card purchase screen and is queued on a background executor:
 * ids 0 and 1 delete the stored card transaction whose RRN matches the activity's notification
 * request, and every other id saves that notification request.
 */
package app.cardpurchase;

import com.welvodex.anp3.ui.cardtransaction.purchase.CardPurchaseActivity;

public final class CardTransactionTask implements Runnable {
    public final int id;
    public final CardPurchaseActivity activity;

    public CardTransactionTask(CardPurchaseActivity cardPurchaseActivity, int id) {
        this.id = id;
        this.activity = cardPurchaseActivity;
    }

    @Override
    public final void run() {

        // activity.notificationRequest is read when the task runs, not when it is built, so
        // whatever the request holds at that moment is what gets deleted or saved.
        switch(this.id){
            case 0:
                {
                    String rrn = activity.notificationRequest.getRrn();
                    activity.appDatabase.transactionDAO().deleteCardTransactionByRrn(rrn);
                    return;
                }

            case 1:
                {
                    String rrn = activity.notificationRequest.getRrn();
                    activity.appDatabase.transactionDAO().deleteCardTransactionByRrn(rrn);
                    return;
                }

            case 2:
                activity.appDatabase.transactionDAO().saveCardTransaction(activity.notificationRequest);
                return;

            default:
                activity.appDatabase.transactionDAO().saveCardTransaction(activity.notificationRequest);
                return;
        }
    }
}
