/*
 * Declares the Room queries for three transaction tables: transaction history, card transaction
 * notifications and printed transaction records. Each table has its own queries for reading,
 * saving and deleting rows. History can be pruned by date, cleared, or replaced as a whole. The
 * replacement runs the delete and the insert inside a single transaction, so a failed insert rolls
 * the history back.
 */
package com.welvodex.anp3.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.print.PrintedTransaction;
import com.welvodex.anp3.data.model.transaction.Transaction;

import java.util.List;

@Dao
public interface TransactionDAO {

    /**
     * Uses LIKE, so the argument is a pattern: "%" matches every type, and a plain string matches
     * only that exact type. SQLite's LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM transaction_tbl WHERE transactionType LIKE :status")
    public List<Transaction> getTransactionHistory(String status);

    @Query("SELECT * FROM card_transaction_tbl")
    public List<PostCardTranNotificationRequest> getPostCardTranNotification();

    /**
     * Filters on the response code column, even though the method name mentions a terminal id.
     */
    @Query("SELECT * FROM card_transaction_tbl WHERE transactionResponseCode = :transactionNotCompletedResponseCode")
    public List<PostCardTranNotificationRequest> getPostCardTranNotificationByTerminalId(String transactionNotCompletedResponseCode);

    /**
     * Returns a single object, which Room fills from the first matching row. If no row matches,
     * the result is null.
     */
    @Query("SELECT * FROM card_transaction_tbl WHERE retrievalRefNumber = :retrivalRef")
    public PostCardTranNotificationRequest getPostCardTranNotificationWithRRN(String retrivalRef);

    @Query("SELECT * FROM printed_transaction_tbl WHERE transactionNumber = :txnNumber LIMIT 1")
    public PrintedTransaction getPrintedTransaction(String txnNumber);

    /**
     * Removes only rows strictly older than the cutoff; a row whose date equals the cutoff is
     * kept. The cutoff must be in the same unit as the stored transactionDate.
     */
    @Query("DELETE FROM transaction_tbl WHERE transactionDate < :dateCutOff")
    public void deleteOldTransactions(long dateCutOff);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveTransactionHistory(List<Transaction> transactions);

    /**
     * REPLACE means that saving a card transaction whose key already exists overwrites the stored
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveCardTransaction(PostCardTranNotificationRequest transaction);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void savePrintedTransaction(PrintedTransaction printedTransaction);

    @Query("DELETE FROM transaction_tbl")
    public void deleteAllTransactionHistory();

    /**
     * The fully qualified annotation name is needed because the model class Transaction is
     * imported under the same simple name.
     */
    @androidx.room.Transaction
    default void deleteAndInsertTransactionHistory(List<Transaction> transactionList){
        deleteAllTransactionHistory();
        saveTransactionHistory(transactionList);
    }

    /**
     * Deletes every card transaction with the given retrieval reference number. A value that
     * matches nothing leaves the table unchanged.
     */
    @Query("DELETE FROM card_transaction_tbl WHERE retrievalRefNumber=:retrivalRef")
    public void deleteCardTransactionByRrn(String retrivalRef);
}
