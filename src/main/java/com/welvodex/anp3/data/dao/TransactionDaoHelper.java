/*
 * Replaces the stored transaction history by clearing the table and then saving the list, as two
 * separate DAO calls rather than through the interface's transactional default.
 */
package com.welvodex.anp3.data.dao;

import com.welvodex.anp3.data.model.transaction.Transaction;

import java.util.List;

public abstract class TransactionDaoHelper {
    public static void replaceTransactionHistory(TransactionDAO dao, List<Transaction> transactions) {
        dao.deleteAllTransactionHistory();
        dao.saveTransactionHistory(transactions);
    }
}
