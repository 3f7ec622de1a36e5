package listeners;

import com.welvodex.anp3.data.model.transaction.Transaction;

/**
 * Receives taps on transaction rows of the transaction lists.
 */
public interface TransactionClickListener {
    void onTransactionClick(Transaction transaction);
}
