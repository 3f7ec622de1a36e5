/*
 * Runnable doing one database write for the payment details screen, picked by kind. Kind 0 deletes
 * the card transaction whose RRN matches the activity's request, and any other kind saves that
 * request as a post-collection biller record. The request is read when the task runs, not when it
 * is built.
 */
package com.welvodex.anp3.ui.collections.payment;

public final class PaymentDetailsSaveTask implements Runnable {
	public final int kind;
	public final CollectionPaymentDetailsActivity activity;

	public PaymentDetailsSaveTask(CollectionPaymentDetailsActivity activity, int kind) {
		this.kind = kind;
        this.activity = activity;
	}

	@Override
	public final void run() {
		int action = kind;
		CollectionPaymentDetailsActivity activity = this.activity;
		switch (action) {
			case 0:
				final String rrn = activity.request.getRrn();
				activity.database.transactionDAO().deleteCardTransactionByRrn(rrn);
				return;
			case 1:
				activity.database.collectionBillerDao().savePostCollectionBiller(activity.request);
				return;
			default:
				activity.database.collectionBillerDao().savePostCollectionBiller(activity.request);
		}
	}
}
