/*
 * Stores and reads three kinds of rows in a Room-backed SQLite database: transaction history
 * records, printed-receipt markers and card notification records. Writes go through three
 * insertion adapters that bind each entity field to a positional placeholder under INSERT OR
 * REPLACE. Deletes go through three reusable shared statements that are acquired, bound, run and
 * released. Every write and delete runs between beginTransaction and endTransaction on the shared
 * RoomDatabase and commits only once setTransactionSuccessful has been reached. Reads bind any
 * argument to a pooled query, resolve column indexes once, copy each row field by field into a new
 * entity, then close the cursor and release the query in a finally block.
 */
package com.welvodex.anp3.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.print.PrintedTransaction;
import com.welvodex.anp3.data.model.transaction.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements TransactionDAO on top of a single RoomDatabase. Every method runs synchronously on
 * the calling thread and returns only after SQLite has finished. The adapters and shared
 * statements are built once in the constructor and reused by every call, so the SQL text they hold
 * is fixed for the life of this object. The read methods, by contrast, build a fresh query string
 * on each call and borrow a pooled RoomSQLiteQuery for it.
 */
public final class TransactionDAO_Impl implements TransactionDAO {
  /**
   * Database handle that every adapter, shared statement, query and transaction in this class is
   * bound to. Because each write calls beginTransaction on this same object, a write made while
   * another transaction is already open on the same thread nests inside it. This is what lets
   * deleteAndInsertTransactionHistory wrap the helper's calls on this DAO in one outer
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes Transaction entities into transaction_history_tbl. It is used both for single-list
   * saves and, through the DAO methods the helper calls, during a full history replacement.
   */
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  /**
   * Writes PrintedTransaction rows into printed_trans_tbl. The id placeholder is wrapped in
   * nullif, so a zero id is stored as NULL rather than 0.
   */
  private final EntityInsertionAdapter<PrintedTransaction> __insertionAdapterOfPrintedTransaction;

  /**
   * Writes PostCardTranNotificationRequest rows into rm_PostCardTran_Notification. It binds 36
   * columns, and its id placeholder is wrapped in nullif in the same way as the
   * printed-transaction adapter.
   */
  private final EntityInsertionAdapter<PostCardTranNotificationRequest> __insertionAdapterOfPostCardTranNotificationRequest;

  /**
   * Reusable compiled statement that empties transaction_history_tbl. It takes no arguments, so it
   * only needs to be acquired, executed and released.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactionHistory;

  /**
   * Reusable compiled statement that deletes card notification rows by retrievalRefNumber. Its
   * single placeholder is bound afresh on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCardTransactionByRrn;

  /**
   * Reusable compiled statement that deletes card notification rows whose timestamp falls below a
   * bound. The bound is supplied as a long on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTransactions;

  /**
   * Builds every adapter and shared statement against the given database. Each object only stores
   * its SQL and the database reference at this point; compiling happens on first use.
   */
  public TransactionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs an INSERT text with a bind method. Placeholder N in the text
    // must receive the field for column N in the list, so adding, removing or reordering a column
    // means editing the text and every bind index after it together.
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // Lists 43 columns and 43 placeholders. OR REPLACE makes an insert that violates a
        // uniqueness or primary-key constraint delete the clashing row and write the new one, so
        // saving the same record twice updates it instead of failing.
        return "INSERT OR REPLACE INTO `transaction_history_tbl` (`tranRefNo`,`sn`,`sourceAccount`,`accountNo`,`senderName`,`senderMobile`,`sendBankCode`,`sendBankName`,`beneficiaryName`,`beneficiaryMobile`,`beneficiaryBankCode`,`beneficiaryAccount`,`tranCode`,`tranType`,`amount`,`charge`,`currencyCode`,`tranDate`,`narration`,`paymentMethod`,`terminalId`,`responseCode`,`responseMessage`,`paymentRefNo`,`externalRefNo`,`agentCommission`,`networkCommission`,`bankCommission`,`serviceProviderCommission`,`status`,`crDr`,`rrn`,`stan`,`cardNo`,`paymentResponseCode`,`paymentResponseMessage`,`token`,`ReceiptCopy`,`sessionId`,`customerRefNo`,`bankName`,`userID`,`udfDataList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once per entity before executing. Indexes are 1-based SQLite
      // parameter positions: position 1 is tranRefNo and position 43 is udfDataList, following the
      // column order in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        // Each nullable reference field follows the same pattern: a null becomes an explicit
        // bindNull, because the string and double binders take non-null values and a reused
        // statement must not keep the previous row's value at that position.
        if (value.getTranRefNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTranRefNo());
        }
        // sn has no null branch because its getter returns a primitive, so a record that never set
        // it is stored as 0.
        stmt.bindLong(2, value.getSn());
        if (value.getSourceAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSourceAccount());
        }
        if (value.getAccountNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountNo());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderName());
        }
        if (value.getSenderMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderMobile());
        }
        if (value.getSendBankCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSendBankCode());
        }
        if (value.getSendBankName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSendBankName());
        }
        if (value.getBeneficiaryName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBeneficiaryName());
        }
        if (value.getBeneficiaryMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBeneficiaryMobile());
        }
        if (value.getBeneficiaryBankCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBeneficiaryBankCode());
        }
        if (value.getBeneficiaryAccount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBeneficiaryAccount());
        }
        if (value.getTranCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTranCode());
        }
        if (value.getTranType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTranType());
        }
        // Amount is a nullable Double. A null amount becomes SQL NULL rather than 0.0, so a
        // missing amount can later be told apart from a zero amount when the row is read back.
        if (value.getAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getAmount());
        }
        if (value.getCharge() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCharge());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCurrencyCode());
        }
        if (value.getTranDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTranDate());
        }
        if (value.getNarration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNarration());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPaymentMethod());
        }
        if (value.getTerminalId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTerminalId());
        }
        if (value.getResponseCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getResponseCode());
        }
        if (value.getResponseMessage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResponseMessage());
        }
        if (value.getPaymentRefNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPaymentRefNo());
        }
        if (value.getExternalRefNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExternalRefNo());
        }
        if (value.getAgentCommission() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getAgentCommission());
        }
        if (value.getNetworkCommission() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getNetworkCommission());
        }
        if (value.getBankCommission() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCommission());
        }
        if (value.getServiceProviderCommission() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getServiceProviderCommission());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStatus());
        }
        if (value.getCrDr() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCrDr());
        }
        if (value.getRrn() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRrn());
        }
        if (value.getStan() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStan());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCardNo());
        }
        if (value.getPaymentResponseCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPaymentResponseCode());
        }
        if (value.getPaymentResponseMessage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPaymentResponseMessage());
        }
        if (value.getToken() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getToken());
        }
        if (value.getReceiptCopy() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReceiptCopy());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSessionId());
        }
        if (value.getCustomerRefNo() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCustomerRefNo());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBankName());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUserID());
        }
        // The UDF list is turned into one text value by Converters before binding. The read path
        // in getTransactionHistory passes this same column through the matching string-to-list
        // converter, so the two methods must keep the same format for a saved list to come back
        // intact. A null converter result is stored as SQL NULL.
        final String _tmp = Converters.fromListOfTransactionUdfToString(value.getUdfDataList());
        if (_tmp == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp);
        }
      }
    };
    // Adapter for printed-receipt markers. Each row holds only an id and the transaction reference
    // that was printed.
    this.__insertionAdapterOfPrintedTransaction = new EntityInsertionAdapter<PrintedTransaction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL before it reaches the id column, while any
        // other value passes through unchanged. For example, id 0 is written as NULL and id 7 is
        // written as 7, and with OR REPLACE the id 7 overwrites a row that clashes on it.
        return "INSERT OR REPLACE INTO `printed_trans_tbl` (`id`,`tranRef`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintedTransaction value) {
        // id is bound unconditionally as a long because its getter returns a primitive. The
        // zero-to-NULL conversion happens inside the SQL, not here.
        stmt.bindLong(1, value.getId());
        if (value.getTranRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranRef());
        }
      }
    };
    // Adapter for card notification records. Its bind order follows the 36-column list below, with
    // id first and timeStamp last.
    this.__insertionAdapterOfPostCardTranNotificationRequest = new EntityInsertionAdapter<PostCardTranNotificationRequest>(__db) {
      @Override
      public String createQuery() {
        // 36 columns and 36 placeholders. The first placeholder is wrapped in nullif, so an entity
        // whose id is still 0 is written with a NULL id instead of 0. Because of OR REPLACE, a
        // non-zero id that clashes with an existing row replaces it.
        return "INSERT OR REPLACE INTO `rm_PostCardTran_Notification` (`id`,`tranCode`,`currency`,`amount`,`providerReference`,`merchantId`,`transactionReference`,`statusCode`,`narration`,`customerName`,`maskedPan`,`payAuthCode`,`authCode`,`cardScheme`,`retrievalNumber`,`retrievalRefNumber`,`nuban`,`expiryDate`,`stan`,`terminalId`,`beneficiaryAccount`,`beneficiaryName`,`beneficiaryBankCode`,`dateTime`,`walletAccount`,`fee`,`aid`,`message`,`appLabel`,`phoneNo`,`geolocation`,`cardExpireDate`,`sessionId`,`savings`,`bankName`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostCardTranNotificationRequest value) {
        // The id getter returns a primitive, so there is no null branch. A value of 0 reaches
        // SQLite as 0 and is converted to NULL by nullif.
        stmt.bindLong(1, value.getId());
        if (value.getTranCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        // amount is read straight from the entity's field, not through a getter. The three read
        // methods also assign it through the field, so the field must stay visible to this
        // package.
        if (value.amount == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.amount);
        }
        if (value.getProviderReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProviderReference());
        }
        if (value.getMerchantId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMerchantId());
        }
        if (value.getTransactionReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransactionReference());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusCode());
        }
        if (value.getNarration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNarration());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getMaskedPan() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaskedPan());
        }
        if (value.getPayAuthCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayAuthCode());
        }
        if (value.getAuthCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAuthCode());
        }
        if (value.getCardScheme() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardScheme());
        }
        if (value.getRetrievalNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRetrievalNumber());
        }
        if (value.getRetrievalRefNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRetrievalRefNumber());
        }
        if (value.getNuban() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNuban());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExpiryDate());
        }
        if (value.getStan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStan());
        }
        if (value.getTerminalId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTerminalId());
        }
        if (value.getBeneficiaryAccount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBeneficiaryAccount());
        }
        if (value.getBeneficiaryName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBeneficiaryName());
        }
        if (value.getBeneficiaryBankCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBeneficiaryBankCode());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDateTime());
        }
        if (value.getWalletAccount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWalletAccount());
        }
        if (value.getFee() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getFee());
        }
        if (value.getAid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAid());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMessage());
        }
        if (value.getAppLabel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAppLabel());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPhoneNo());
        }
        if (value.getGeolocation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGeolocation());
        }
        if (value.getCardExpireDate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCardExpireDate());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSessionId());
        }
        if (value.getSavings() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSavings());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBankName());
        }
        // timeStamp is bound as a primitive long with no null branch. This stored value is what
        // deleteOldTransactions compares against its cutoff.
        stmt.bindLong(36, value.getTimeStamp());
      }
    };
    // Clears the whole history table. The statement has no WHERE clause and no parameters.
    this.__preparedStmtOfDeleteAllTransactionHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transaction_history_tbl";
        return _query;
      }
    };
    // Targets card notification rows by retrievalRefNumber. This is a different column from
    // retrievalNumber, which getPostCardTranNotificationWithRRN filters on.
    this.__preparedStmtOfDeleteCardTransactionByRrn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rm_PostCardTran_Notification WHERE retrievalRefNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase timestamp here names the same column the adapter writes as timeStamp,
        // because SQLite matches column names without regard to case. The comparison is strictly
        // less-than.
        final String _query = "DELETE FROM rm_PostCardTran_Notification WHERE timestamp < ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied for this DAO. The
   * Converters calls in the bind and read code are static calls made by class name.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs TransactionDaoHelper.replaceTransactionHistory inside one transaction. Every database
   * call the helper makes on this DAO nests inside it and commits or rolls back as a unit. If the
   * helper throws, setTransactionSuccessful is skipped and endTransaction in the finally block
   * rolls back all of the helper's changes. The list is passed on unchanged.
   */
  @Override
  public void deleteAndInsertTransactionHistory(List<Transaction> transactions) {
    __db.beginTransaction();
    try {
      // Passes this instance rather than a new DAO, so the helper's calls use the same database
      // and join the transaction opened just above.
      TransactionDaoHelper.replaceTransactionHistory(TransactionDAO_Impl.this, transactions);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. On an exception it rolls
      // back, and the exception then propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every card notification row whose retrievalRefNumber equals the argument, which can
   * remove zero, one or many rows. A null argument binds NULL, and because "= NULL" is never true
   * in SQL, that call deletes nothing.
   */
  @Override
  public void deleteCardTransactionByRrn(String retrievalRefNumber) {
    // Room check that this blocking call is not being made inside a coroutine-based Room
    // transaction. It runs before the statement is acquired, so a failed check leaves nothing to
    // release.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if another call is still
    // holding it. The matching release in the outer finally makes the cached statement available
    // again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardTransactionByRrn.acquire();
    // The statement may be reused from an earlier call, so the parameter is rebound every time,
    // with an explicit NULL when the argument is null.
    if (retrievalRefNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, retrievalRefNumber);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. That count is discarded here, so
        // callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so it runs even if beginTransaction, the delete or the
      // commit throws. Without it the cached statement would stay marked as in use and later calls
      // would keep compiling new ones.
      __preparedStmtOfDeleteCardTransactionByRrn.release(_stmt);
    }
  }

  /**
   * Removes every row of transaction_history_tbl for all users, not only the user that
   * getTransactionHistory filters by. The delete runs in its own transaction, or nests inside one
   * the caller already holds.
   */
  @Override
  public void deleteAllTransactionHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransactionHistory.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTransactionHistory.release(_stmt);
    }
  }

  /**
   * Removes card notification rows whose stored timeStamp is strictly below the argument. For
   * example, with timestamp 1000, rows stamped 999 and 5 are deleted and rows stamped 1000 and
   * 1001 are kept. Only rm_PostCardTran_Notification is affected; the history table is untouched.
   * The argument must use the same unit as the stored timeStamp values.
   */
  @Override
  public void deleteOldTransactions(long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTransactions.acquire();
    // The bind happens before the try block. A long cannot be null, so there is no NULL branch and
    // nothing here can fail between acquire and the try that releases.
    _stmt.bindLong(1, timestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldTransactions.release(_stmt);
    }
  }

  /**
   * Inserts or replaces every Transaction in the list inside one transaction. An exception on any
   * row rolls back the rows already written by this call, and an empty list writes nothing and
   * still commits.
   */
  @Override
  public void saveTransactionHistory(List<Transaction> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each entity in turn on one acquired statement. Rows are
      // written in list order, so for two entries that clash, the later one is the one that stays.
      __insertionAdapterOfTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one printed-receipt marker. A marker whose id is 0 goes in with a NULL id
   * through the nullif in the adapter's SQL.
   */
  @Override
  public void savePrintedTransaction(PrintedTransaction printedTrans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintedTransaction.insert(printedTrans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one card notification record. It uses the same transaction wrapping as the
   * other save methods, so a failure leaves the table as it was before the call.
   */
  @Override
  public void saveCardTransaction(PostCardTranNotificationRequest cardNotificationRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostCardTranNotificationRequest.insert(cardNotificationRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every history row whose userID equals userId, as a new list that is empty rather than
   * null when nothing matches. A null userId binds NULL and so matches no rows. The query has no
   * ORDER BY, so callers should not rely on the order of the list.
   */
  @Override
  public List<Transaction> getTransactionHistory(String userId) {
    final String _sql = "SELECT * FROM transaction_history_tbl WHERE userID = ?";
    // Borrows a pooled query sized for one argument. It must be released exactly once, which the
    // finally block at the end of this method does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without copying the cursor and with no cancellation signal. The
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the per-row code uses
      // plain indexes. If a listed column is absent from the table, the lookup throws before any
      // row is read and the finally block still closes the cursor.
      final int _cursorIndexOfTranRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tranRefNo");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfSourceAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAccount");
      final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNo");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "senderMobile");
      final int _cursorIndexOfSendBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sendBankCode");
      final int _cursorIndexOfSendBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "sendBankName");
      final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryName");
      final int _cursorIndexOfBeneficiaryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryMobile");
      final int _cursorIndexOfBeneficiaryBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryBankCode");
      final int _cursorIndexOfBeneficiaryAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryAccount");
      final int _cursorIndexOfTranCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tranCode");
      final int _cursorIndexOfTranType = CursorUtil.getColumnIndexOrThrow(_cursor, "tranType");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfTranDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tranDate");
      final int _cursorIndexOfNarration = CursorUtil.getColumnIndexOrThrow(_cursor, "narration");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "responseMessage");
      final int _cursorIndexOfPaymentRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRefNo");
      final int _cursorIndexOfExternalRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "externalRefNo");
      final int _cursorIndexOfAgentCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "agentCommission");
      final int _cursorIndexOfNetworkCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCommission");
      final int _cursorIndexOfBankCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCommission");
      final int _cursorIndexOfServiceProviderCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderCommission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCrDr = CursorUtil.getColumnIndexOrThrow(_cursor, "crDr");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      final int _cursorIndexOfStan = CursorUtil.getColumnIndexOrThrow(_cursor, "stan");
      final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNo");
      final int _cursorIndexOfPaymentResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentResponseCode");
      final int _cursorIndexOfPaymentResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentResponseMessage");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfReceiptCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiptCopy");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCustomerRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRefNo");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUdfDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "udfDataList");
      // The list is presized to the cursor's row count. The loop below adds exactly one entity per
      // row.
      final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
      // Each pass builds a fresh Transaction and copies every column into it through its setter.
      // Nullable text and number columns are checked with isNull first, so SQL NULL becomes Java
      // null and not an empty string or 0.
      while(_cursor.moveToNext()) {
        final Transaction _item;
        _item = new Transaction();
        final String _tmpTranRefNo;
        if (_cursor.isNull(_cursorIndexOfTranRefNo)) {
          _tmpTranRefNo = null;
        } else {
          _tmpTranRefNo = _cursor.getString(_cursorIndexOfTranRefNo);
        }
        _item.setTranRefNo(_tmpTranRefNo);
        final int _tmpSn;
        // sn is read without a null check because its setter takes a primitive int.
        _tmpSn = _cursor.getInt(_cursorIndexOfSn);
        _item.setSn(_tmpSn);
        final String _tmpSourceAccount;
        if (_cursor.isNull(_cursorIndexOfSourceAccount)) {
          _tmpSourceAccount = null;
        } else {
          _tmpSourceAccount = _cursor.getString(_cursorIndexOfSourceAccount);
        }
        _item.setSourceAccount(_tmpSourceAccount);
        final String _tmpAccountNo;
        if (_cursor.isNull(_cursorIndexOfAccountNo)) {
          _tmpAccountNo = null;
        } else {
          _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
        }
        _item.setAccountNo(_tmpAccountNo);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderMobile;
        if (_cursor.isNull(_cursorIndexOfSenderMobile)) {
          _tmpSenderMobile = null;
        } else {
          _tmpSenderMobile = _cursor.getString(_cursorIndexOfSenderMobile);
        }
        _item.setSenderMobile(_tmpSenderMobile);
        final String _tmpSendBankCode;
        if (_cursor.isNull(_cursorIndexOfSendBankCode)) {
          _tmpSendBankCode = null;
        } else {
          _tmpSendBankCode = _cursor.getString(_cursorIndexOfSendBankCode);
        }
        _item.setSendBankCode(_tmpSendBankCode);
        final String _tmpSendBankName;
        if (_cursor.isNull(_cursorIndexOfSendBankName)) {
          _tmpSendBankName = null;
        } else {
          _tmpSendBankName = _cursor.getString(_cursorIndexOfSendBankName);
        }
        _item.setSendBankName(_tmpSendBankName);
        final String _tmpBeneficiaryName;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
          _tmpBeneficiaryName = null;
        } else {
          _tmpBeneficiaryName = _cursor.getString(_cursorIndexOfBeneficiaryName);
        }
        _item.setBeneficiaryName(_tmpBeneficiaryName);
        final String _tmpBeneficiaryMobile;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryMobile)) {
          _tmpBeneficiaryMobile = null;
        } else {
          _tmpBeneficiaryMobile = _cursor.getString(_cursorIndexOfBeneficiaryMobile);
        }
        _item.setBeneficiaryMobile(_tmpBeneficiaryMobile);
        final String _tmpBeneficiaryBankCode;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryBankCode)) {
          _tmpBeneficiaryBankCode = null;
        } else {
          _tmpBeneficiaryBankCode = _cursor.getString(_cursorIndexOfBeneficiaryBankCode);
        }
        _item.setBeneficiaryBankCode(_tmpBeneficiaryBankCode);
        final String _tmpBeneficiaryAccount;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryAccount)) {
          _tmpBeneficiaryAccount = null;
        } else {
          _tmpBeneficiaryAccount = _cursor.getString(_cursorIndexOfBeneficiaryAccount);
        }
        _item.setBeneficiaryAccount(_tmpBeneficiaryAccount);
        final String _tmpTranCode;
        if (_cursor.isNull(_cursorIndexOfTranCode)) {
          _tmpTranCode = null;
        } else {
          _tmpTranCode = _cursor.getString(_cursorIndexOfTranCode);
        }
        _item.setTranCode(_tmpTranCode);
        final String _tmpTranType;
        if (_cursor.isNull(_cursorIndexOfTranType)) {
          _tmpTranType = null;
        } else {
          _tmpTranType = _cursor.getString(_cursorIndexOfTranType);
        }
        _item.setTranType(_tmpTranType);
        // Numeric columns such as amount are read as double only when not NULL and are boxed into
        // a Double. A stored NULL therefore comes back as null, matching how the adapter wrote it.
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final Double _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          _tmpCharge = _cursor.getDouble(_cursorIndexOfCharge);
        }
        _item.setCharge(_tmpCharge);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpTranDate;
        if (_cursor.isNull(_cursorIndexOfTranDate)) {
          _tmpTranDate = null;
        } else {
          _tmpTranDate = _cursor.getString(_cursorIndexOfTranDate);
        }
        _item.setTranDate(_tmpTranDate);
        final String _tmpNarration;
        if (_cursor.isNull(_cursorIndexOfNarration)) {
          _tmpNarration = null;
        } else {
          _tmpNarration = _cursor.getString(_cursorIndexOfNarration);
        }
        _item.setNarration(_tmpNarration);
        final String _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _item.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpTerminalId;
        if (_cursor.isNull(_cursorIndexOfTerminalId)) {
          _tmpTerminalId = null;
        } else {
          _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
        }
        _item.setTerminalId(_tmpTerminalId);
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        _item.setResponseCode(_tmpResponseCode);
        final String _tmpResponseMessage;
        if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
          _tmpResponseMessage = null;
        } else {
          _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
        }
        _item.setResponseMessage(_tmpResponseMessage);
        final String _tmpPaymentRefNo;
        if (_cursor.isNull(_cursorIndexOfPaymentRefNo)) {
          _tmpPaymentRefNo = null;
        } else {
          _tmpPaymentRefNo = _cursor.getString(_cursorIndexOfPaymentRefNo);
        }
        _item.setPaymentRefNo(_tmpPaymentRefNo);
        final String _tmpExternalRefNo;
        if (_cursor.isNull(_cursorIndexOfExternalRefNo)) {
          _tmpExternalRefNo = null;
        } else {
          _tmpExternalRefNo = _cursor.getString(_cursorIndexOfExternalRefNo);
        }
        _item.setExternalRefNo(_tmpExternalRefNo);
        final Double _tmpAgentCommission;
        if (_cursor.isNull(_cursorIndexOfAgentCommission)) {
          _tmpAgentCommission = null;
        } else {
          _tmpAgentCommission = _cursor.getDouble(_cursorIndexOfAgentCommission);
        }
        _item.setAgentCommission(_tmpAgentCommission);
        final Double _tmpNetworkCommission;
        if (_cursor.isNull(_cursorIndexOfNetworkCommission)) {
          _tmpNetworkCommission = null;
        } else {
          _tmpNetworkCommission = _cursor.getDouble(_cursorIndexOfNetworkCommission);
        }
        _item.setNetworkCommission(_tmpNetworkCommission);
        final String _tmpBankCommission;
        if (_cursor.isNull(_cursorIndexOfBankCommission)) {
          _tmpBankCommission = null;
        } else {
          _tmpBankCommission = _cursor.getString(_cursorIndexOfBankCommission);
        }
        _item.setBankCommission(_tmpBankCommission);
        final Double _tmpServiceProviderCommission;
        if (_cursor.isNull(_cursorIndexOfServiceProviderCommission)) {
          _tmpServiceProviderCommission = null;
        } else {
          _tmpServiceProviderCommission = _cursor.getDouble(_cursorIndexOfServiceProviderCommission);
        }
        _item.setServiceProviderCommission(_tmpServiceProviderCommission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCrDr;
        if (_cursor.isNull(_cursorIndexOfCrDr)) {
          _tmpCrDr = null;
        } else {
          _tmpCrDr = _cursor.getString(_cursorIndexOfCrDr);
        }
        _item.setCrDr(_tmpCrDr);
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        _item.setRrn(_tmpRrn);
        final String _tmpStan;
        if (_cursor.isNull(_cursorIndexOfStan)) {
          _tmpStan = null;
        } else {
          _tmpStan = _cursor.getString(_cursorIndexOfStan);
        }
        _item.setStan(_tmpStan);
        final String _tmpCardNo;
        if (_cursor.isNull(_cursorIndexOfCardNo)) {
          _tmpCardNo = null;
        } else {
          _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
        }
        _item.setCardNo(_tmpCardNo);
        final String _tmpPaymentResponseCode;
        if (_cursor.isNull(_cursorIndexOfPaymentResponseCode)) {
          _tmpPaymentResponseCode = null;
        } else {
          _tmpPaymentResponseCode = _cursor.getString(_cursorIndexOfPaymentResponseCode);
        }
        _item.setPaymentResponseCode(_tmpPaymentResponseCode);
        final String _tmpPaymentResponseMessage;
        if (_cursor.isNull(_cursorIndexOfPaymentResponseMessage)) {
          _tmpPaymentResponseMessage = null;
        } else {
          _tmpPaymentResponseMessage = _cursor.getString(_cursorIndexOfPaymentResponseMessage);
        }
        _item.setPaymentResponseMessage(_tmpPaymentResponseMessage);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpReceiptCopy;
        if (_cursor.isNull(_cursorIndexOfReceiptCopy)) {
          _tmpReceiptCopy = null;
        } else {
          _tmpReceiptCopy = _cursor.getString(_cursorIndexOfReceiptCopy);
        }
        _item.setReceiptCopy(_tmpReceiptCopy);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final String _tmpCustomerRefNo;
        if (_cursor.isNull(_cursorIndexOfCustomerRefNo)) {
          _tmpCustomerRefNo = null;
        } else {
          _tmpCustomerRefNo = _cursor.getString(_cursorIndexOfCustomerRefNo);
        }
        _item.setCustomerRefNo(_tmpCustomerRefNo);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUdfDataList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUdfDataList);
        }
        // The stored text, or null, goes through the converter that is the inverse of the one used
        // when saving. The entity receives whatever list that converter returns.
        _item.setUdfDataList(Converters.fromStringToListOfTransactionUdf(_tmp));
        _result.add(_item);
      }
      // Returning from inside the try still runs the finally block, so the caller gets a fully
      // built list and the cursor is already closed.
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled query is never handed
      // back while a cursor that came from it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the printed-receipt marker whose tranRef equals the argument, or null when none
   * matches. A null tranRef binds NULL and always yields null.
   */
  @Override
  public PrintedTransaction getPrintedTransaction(String tranRef) {
    final String _sql = "SELECT * FROM printed_trans_tbl WHERE tranRef = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (tranRef == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tranRef);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranRef = CursorUtil.getColumnIndexOrThrow(_cursor, "tranRef");
      final PrintedTransaction _result;
      // Only the first matching row is read; the query has no ORDER BY, so if several markers
      // share a tranRef, which one comes back is not fixed. An empty result skips to the null
      // branch below.
      if (_cursor.moveToFirst()) {
        _result = new PrintedTransaction();
        final int _tmpId;
        // id is read with getInt and passed to a setter that takes a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTranRef;
        if (_cursor.isNull(_cursorIndexOfTranRef)) {
          _tmpTranRef = null;
        } else {
          _tmpTranRef = _cursor.getString(_cursorIndexOfTranRef);
        }
        _result.setTranRef(_tmpTranRef);
      } else {
        // null signals that no marker exists for this reference.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one card notification matched on the retrievalNumber column, or null when none
   * matches. A null argument binds NULL and matches nothing. This lookup does not use
   * retrievalRefNumber, the column deleteCardTransactionByRrn filters on, so a record found here
   * is not necessarily the one that delete would remove.
   */
  @Override
  public PostCardTranNotificationRequest getPostCardTranNotificationWithRRN(
      String retrievalNumber) {
    final String _sql = "SELECT * FROM rm_PostCardTran_Notification WHERE retrievalNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (retrievalNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, retrievalNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tranCode");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfProviderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "providerReference");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfTransactionReference = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionReference");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfNarration = CursorUtil.getColumnIndexOrThrow(_cursor, "narration");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedPan");
      final int _cursorIndexOfPayAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payAuthCode");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfCardScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "cardScheme");
      final int _cursorIndexOfRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievalNumber");
      final int _cursorIndexOfRetrievalRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievalRefNumber");
      final int _cursorIndexOfNuban = CursorUtil.getColumnIndexOrThrow(_cursor, "nuban");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfStan = CursorUtil.getColumnIndexOrThrow(_cursor, "stan");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
      final int _cursorIndexOfBeneficiaryAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryAccount");
      final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryName");
      final int _cursorIndexOfBeneficiaryBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryBankCode");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfWalletAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "walletAccount");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "appLabel");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocation");
      final int _cursorIndexOfCardExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cardExpireDate");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final PostCardTranNotificationRequest _result;
      // Only the first row is mapped. With no ORDER BY in the query, if several rows share the
      // same retrievalNumber, which one is returned is not determined by the SQL.
      if (_cursor.moveToFirst()) {
        _result = new PostCardTranNotificationRequest();
        final long _tmpId;
        // id is read as a long with no null check, matching the primitive setter.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTranCode;
        if (_cursor.isNull(_cursorIndexOfTranCode)) {
          _tmpTranCode = null;
        } else {
          _tmpTranCode = _cursor.getString(_cursorIndexOfTranCode);
        }
        _result.setTranCode(_tmpTranCode);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _result.setCurrency(_tmpCurrency);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        // amount is assigned straight to the entity's field, mirroring how the adapter reads it,
        // while the other columns go through setters.
        _result.amount = _tmpAmount;
        final String _tmpProviderReference;
        if (_cursor.isNull(_cursorIndexOfProviderReference)) {
          _tmpProviderReference = null;
        } else {
          _tmpProviderReference = _cursor.getString(_cursorIndexOfProviderReference);
        }
        _result.setProviderReference(_tmpProviderReference);
        final String _tmpMerchantId;
        if (_cursor.isNull(_cursorIndexOfMerchantId)) {
          _tmpMerchantId = null;
        } else {
          _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
        }
        _result.setMerchantId(_tmpMerchantId);
        final String _tmpTransactionReference;
        if (_cursor.isNull(_cursorIndexOfTransactionReference)) {
          _tmpTransactionReference = null;
        } else {
          _tmpTransactionReference = _cursor.getString(_cursorIndexOfTransactionReference);
        }
        _result.setTransactionReference(_tmpTransactionReference);
        final String _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        }
        _result.setStatusCode(_tmpStatusCode);
        final String _tmpNarration;
        if (_cursor.isNull(_cursorIndexOfNarration)) {
          _tmpNarration = null;
        } else {
          _tmpNarration = _cursor.getString(_cursorIndexOfNarration);
        }
        _result.setNarration(_tmpNarration);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpMaskedPan;
        if (_cursor.isNull(_cursorIndexOfMaskedPan)) {
          _tmpMaskedPan = null;
        } else {
          _tmpMaskedPan = _cursor.getString(_cursorIndexOfMaskedPan);
        }
        _result.setMaskedPan(_tmpMaskedPan);
        final String _tmpPayAuthCode;
        if (_cursor.isNull(_cursorIndexOfPayAuthCode)) {
          _tmpPayAuthCode = null;
        } else {
          _tmpPayAuthCode = _cursor.getString(_cursorIndexOfPayAuthCode);
        }
        _result.setPayAuthCode(_tmpPayAuthCode);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _result.setAuthCode(_tmpAuthCode);
        final String _tmpCardScheme;
        if (_cursor.isNull(_cursorIndexOfCardScheme)) {
          _tmpCardScheme = null;
        } else {
          _tmpCardScheme = _cursor.getString(_cursorIndexOfCardScheme);
        }
        _result.setCardScheme(_tmpCardScheme);
        final String _tmpRetrievalNumber;
        if (_cursor.isNull(_cursorIndexOfRetrievalNumber)) {
          _tmpRetrievalNumber = null;
        } else {
          _tmpRetrievalNumber = _cursor.getString(_cursorIndexOfRetrievalNumber);
        }
        _result.setRetrievalNumber(_tmpRetrievalNumber);
        final String _tmpRetrievalRefNumber;
        if (_cursor.isNull(_cursorIndexOfRetrievalRefNumber)) {
          _tmpRetrievalRefNumber = null;
        } else {
          _tmpRetrievalRefNumber = _cursor.getString(_cursorIndexOfRetrievalRefNumber);
        }
        _result.setRetrievalRefNumber(_tmpRetrievalRefNumber);
        final String _tmpNuban;
        if (_cursor.isNull(_cursorIndexOfNuban)) {
          _tmpNuban = null;
        } else {
          _tmpNuban = _cursor.getString(_cursorIndexOfNuban);
        }
        _result.setNuban(_tmpNuban);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        final String _tmpStan;
        if (_cursor.isNull(_cursorIndexOfStan)) {
          _tmpStan = null;
        } else {
          _tmpStan = _cursor.getString(_cursorIndexOfStan);
        }
        _result.setStan(_tmpStan);
        final String _tmpTerminalId;
        if (_cursor.isNull(_cursorIndexOfTerminalId)) {
          _tmpTerminalId = null;
        } else {
          _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
        }
        _result.setTerminalId(_tmpTerminalId);
        final String _tmpBeneficiaryAccount;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryAccount)) {
          _tmpBeneficiaryAccount = null;
        } else {
          _tmpBeneficiaryAccount = _cursor.getString(_cursorIndexOfBeneficiaryAccount);
        }
        _result.setBeneficiaryAccount(_tmpBeneficiaryAccount);
        final String _tmpBeneficiaryName;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
          _tmpBeneficiaryName = null;
        } else {
          _tmpBeneficiaryName = _cursor.getString(_cursorIndexOfBeneficiaryName);
        }
        _result.setBeneficiaryName(_tmpBeneficiaryName);
        final String _tmpBeneficiaryBankCode;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryBankCode)) {
          _tmpBeneficiaryBankCode = null;
        } else {
          _tmpBeneficiaryBankCode = _cursor.getString(_cursorIndexOfBeneficiaryBankCode);
        }
        _result.setBeneficiaryBankCode(_tmpBeneficiaryBankCode);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _result.setDateTime(_tmpDateTime);
        final String _tmpWalletAccount;
        if (_cursor.isNull(_cursorIndexOfWalletAccount)) {
          _tmpWalletAccount = null;
        } else {
          _tmpWalletAccount = _cursor.getString(_cursorIndexOfWalletAccount);
        }
        _result.setWalletAccount(_tmpWalletAccount);
        final Double _tmpFee;
        if (_cursor.isNull(_cursorIndexOfFee)) {
          _tmpFee = null;
        } else {
          _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        }
        _result.setFee(_tmpFee);
        final String _tmpAid;
        if (_cursor.isNull(_cursorIndexOfAid)) {
          _tmpAid = null;
        } else {
          _tmpAid = _cursor.getString(_cursorIndexOfAid);
        }
        _result.setAid(_tmpAid);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _result.setAppLabel(_tmpAppLabel);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpGeolocation;
        if (_cursor.isNull(_cursorIndexOfGeolocation)) {
          _tmpGeolocation = null;
        } else {
          _tmpGeolocation = _cursor.getString(_cursorIndexOfGeolocation);
        }
        _result.setGeolocation(_tmpGeolocation);
        final String _tmpCardExpireDate;
        if (_cursor.isNull(_cursorIndexOfCardExpireDate)) {
          _tmpCardExpireDate = null;
        } else {
          _tmpCardExpireDate = _cursor.getString(_cursorIndexOfCardExpireDate);
        }
        _result.setCardExpireDate(_tmpCardExpireDate);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _result.setSessionId(_tmpSessionId);
        final String _tmpSavings;
        if (_cursor.isNull(_cursorIndexOfSavings)) {
          _tmpSavings = null;
        } else {
          _tmpSavings = _cursor.getString(_cursorIndexOfSavings);
        }
        _result.setSavings(_tmpSavings);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _result.setBankName(_tmpBankName);
        final long _tmpTimeStamp;
        // timeStamp is read with getLong and has no null branch, since its setter takes a
        // primitive long.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every card notification, newest id first. The result is a new list that is empty when
   * the table is empty.
   */
  @Override
  public List<PostCardTranNotificationRequest> getPostCardTranNotification() {
    // ORDER BY id DESC puts the highest id first. For example, rows with ids 3, 8 and 5 come back
    // in the order 8, 5, 3.
    final String _sql = "SELECT * FROM rm_PostCardTran_Notification ORDER BY id DESC";
    // The pooled query is acquired for zero arguments because the SQL has no placeholders, so
    // nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tranCode");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfProviderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "providerReference");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfTransactionReference = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionReference");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfNarration = CursorUtil.getColumnIndexOrThrow(_cursor, "narration");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedPan");
      final int _cursorIndexOfPayAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payAuthCode");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfCardScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "cardScheme");
      final int _cursorIndexOfRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievalNumber");
      final int _cursorIndexOfRetrievalRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievalRefNumber");
      final int _cursorIndexOfNuban = CursorUtil.getColumnIndexOrThrow(_cursor, "nuban");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfStan = CursorUtil.getColumnIndexOrThrow(_cursor, "stan");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
      final int _cursorIndexOfBeneficiaryAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryAccount");
      final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryName");
      final int _cursorIndexOfBeneficiaryBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryBankCode");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfWalletAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "walletAccount");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "appLabel");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocation");
      final int _cursorIndexOfCardExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cardExpireDate");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // The list is presized to the cursor's row count. Rows are appended in cursor order, which
      // keeps the descending id order from the SQL.
      final List<PostCardTranNotificationRequest> _result = new ArrayList<PostCardTranNotificationRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostCardTranNotificationRequest _item;
        _item = new PostCardTranNotificationRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTranCode;
        if (_cursor.isNull(_cursorIndexOfTranCode)) {
          _tmpTranCode = null;
        } else {
          _tmpTranCode = _cursor.getString(_cursorIndexOfTranCode);
        }
        _item.setTranCode(_tmpTranCode);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        // As in the single-row lookup, amount is set through the field. A NULL column leaves it
        // null rather than 0.0.
        _item.amount = _tmpAmount;
        final String _tmpProviderReference;
        if (_cursor.isNull(_cursorIndexOfProviderReference)) {
          _tmpProviderReference = null;
        } else {
          _tmpProviderReference = _cursor.getString(_cursorIndexOfProviderReference);
        }
        _item.setProviderReference(_tmpProviderReference);
        final String _tmpMerchantId;
        if (_cursor.isNull(_cursorIndexOfMerchantId)) {
          _tmpMerchantId = null;
        } else {
          _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
        }
        _item.setMerchantId(_tmpMerchantId);
        final String _tmpTransactionReference;
        if (_cursor.isNull(_cursorIndexOfTransactionReference)) {
          _tmpTransactionReference = null;
        } else {
          _tmpTransactionReference = _cursor.getString(_cursorIndexOfTransactionReference);
        }
        _item.setTransactionReference(_tmpTransactionReference);
        final String _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        }
        _item.setStatusCode(_tmpStatusCode);
        final String _tmpNarration;
        if (_cursor.isNull(_cursorIndexOfNarration)) {
          _tmpNarration = null;
        } else {
          _tmpNarration = _cursor.getString(_cursorIndexOfNarration);
        }
        _item.setNarration(_tmpNarration);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpMaskedPan;
        if (_cursor.isNull(_cursorIndexOfMaskedPan)) {
          _tmpMaskedPan = null;
        } else {
          _tmpMaskedPan = _cursor.getString(_cursorIndexOfMaskedPan);
        }
        _item.setMaskedPan(_tmpMaskedPan);
        final String _tmpPayAuthCode;
        if (_cursor.isNull(_cursorIndexOfPayAuthCode)) {
          _tmpPayAuthCode = null;
        } else {
          _tmpPayAuthCode = _cursor.getString(_cursorIndexOfPayAuthCode);
        }
        _item.setPayAuthCode(_tmpPayAuthCode);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpCardScheme;
        if (_cursor.isNull(_cursorIndexOfCardScheme)) {
          _tmpCardScheme = null;
        } else {
          _tmpCardScheme = _cursor.getString(_cursorIndexOfCardScheme);
        }
        _item.setCardScheme(_tmpCardScheme);
        final String _tmpRetrievalNumber;
        if (_cursor.isNull(_cursorIndexOfRetrievalNumber)) {
          _tmpRetrievalNumber = null;
        } else {
          _tmpRetrievalNumber = _cursor.getString(_cursorIndexOfRetrievalNumber);
        }
        _item.setRetrievalNumber(_tmpRetrievalNumber);
        final String _tmpRetrievalRefNumber;
        if (_cursor.isNull(_cursorIndexOfRetrievalRefNumber)) {
          _tmpRetrievalRefNumber = null;
        } else {
          _tmpRetrievalRefNumber = _cursor.getString(_cursorIndexOfRetrievalRefNumber);
        }
        _item.setRetrievalRefNumber(_tmpRetrievalRefNumber);
        final String _tmpNuban;
        if (_cursor.isNull(_cursorIndexOfNuban)) {
          _tmpNuban = null;
        } else {
          _tmpNuban = _cursor.getString(_cursorIndexOfNuban);
        }
        _item.setNuban(_tmpNuban);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpStan;
        if (_cursor.isNull(_cursorIndexOfStan)) {
          _tmpStan = null;
        } else {
          _tmpStan = _cursor.getString(_cursorIndexOfStan);
        }
        _item.setStan(_tmpStan);
        final String _tmpTerminalId;
        if (_cursor.isNull(_cursorIndexOfTerminalId)) {
          _tmpTerminalId = null;
        } else {
          _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
        }
        _item.setTerminalId(_tmpTerminalId);
        final String _tmpBeneficiaryAccount;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryAccount)) {
          _tmpBeneficiaryAccount = null;
        } else {
          _tmpBeneficiaryAccount = _cursor.getString(_cursorIndexOfBeneficiaryAccount);
        }
        _item.setBeneficiaryAccount(_tmpBeneficiaryAccount);
        final String _tmpBeneficiaryName;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
          _tmpBeneficiaryName = null;
        } else {
          _tmpBeneficiaryName = _cursor.getString(_cursorIndexOfBeneficiaryName);
        }
        _item.setBeneficiaryName(_tmpBeneficiaryName);
        final String _tmpBeneficiaryBankCode;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryBankCode)) {
          _tmpBeneficiaryBankCode = null;
        } else {
          _tmpBeneficiaryBankCode = _cursor.getString(_cursorIndexOfBeneficiaryBankCode);
        }
        _item.setBeneficiaryBankCode(_tmpBeneficiaryBankCode);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        final String _tmpWalletAccount;
        if (_cursor.isNull(_cursorIndexOfWalletAccount)) {
          _tmpWalletAccount = null;
        } else {
          _tmpWalletAccount = _cursor.getString(_cursorIndexOfWalletAccount);
        }
        _item.setWalletAccount(_tmpWalletAccount);
        final Double _tmpFee;
        if (_cursor.isNull(_cursorIndexOfFee)) {
          _tmpFee = null;
        } else {
          _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        }
        _item.setFee(_tmpFee);
        final String _tmpAid;
        if (_cursor.isNull(_cursorIndexOfAid)) {
          _tmpAid = null;
        } else {
          _tmpAid = _cursor.getString(_cursorIndexOfAid);
        }
        _item.setAid(_tmpAid);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _item.setAppLabel(_tmpAppLabel);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpGeolocation;
        if (_cursor.isNull(_cursorIndexOfGeolocation)) {
          _tmpGeolocation = null;
        } else {
          _tmpGeolocation = _cursor.getString(_cursorIndexOfGeolocation);
        }
        _item.setGeolocation(_tmpGeolocation);
        final String _tmpCardExpireDate;
        if (_cursor.isNull(_cursorIndexOfCardExpireDate)) {
          _tmpCardExpireDate = null;
        } else {
          _tmpCardExpireDate = _cursor.getString(_cursorIndexOfCardExpireDate);
        }
        _item.setCardExpireDate(_tmpCardExpireDate);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final String _tmpSavings;
        if (_cursor.isNull(_cursorIndexOfSavings)) {
          _tmpSavings = null;
        } else {
          _tmpSavings = _cursor.getString(_cursorIndexOfSavings);
        }
        _item.setSavings(_tmpSavings);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      // The list is returned after the last row has been mapped, and the finally block then closes
      // the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the card notifications for one terminal, newest id first. A null terminalId matches no
   * rows and gives an empty list.
   */
  @Override
  public List<PostCardTranNotificationRequest> getPostCardTranNotificationByTerminalId(
      String terminalId) {
    // Combines the terminal filter with the same descending id order that
    // getPostCardTranNotification uses.
    final String _sql = "SELECT * FROM rm_PostCardTran_Notification WHERE terminalId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null terminal id is bound as SQL NULL, and "= NULL" compares false for every row, so the
    // result is empty.
    if (terminalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, terminalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tranCode");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfProviderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "providerReference");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfTransactionReference = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionReference");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfNarration = CursorUtil.getColumnIndexOrThrow(_cursor, "narration");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedPan");
      final int _cursorIndexOfPayAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payAuthCode");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfCardScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "cardScheme");
      final int _cursorIndexOfRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievalNumber");
      final int _cursorIndexOfRetrievalRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievalRefNumber");
      final int _cursorIndexOfNuban = CursorUtil.getColumnIndexOrThrow(_cursor, "nuban");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfStan = CursorUtil.getColumnIndexOrThrow(_cursor, "stan");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
      final int _cursorIndexOfBeneficiaryAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryAccount");
      final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryName");
      final int _cursorIndexOfBeneficiaryBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryBankCode");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfWalletAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "walletAccount");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "appLabel");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocation");
      final int _cursorIndexOfCardExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cardExpireDate");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Presized to the number of rows for this terminal. It remains empty when the terminal has
      // no rows.
      final List<PostCardTranNotificationRequest> _result = new ArrayList<PostCardTranNotificationRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostCardTranNotificationRequest _item;
        _item = new PostCardTranNotificationRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTranCode;
        if (_cursor.isNull(_cursorIndexOfTranCode)) {
          _tmpTranCode = null;
        } else {
          _tmpTranCode = _cursor.getString(_cursorIndexOfTranCode);
        }
        _item.setTranCode(_tmpTranCode);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.amount = _tmpAmount;
        final String _tmpProviderReference;
        if (_cursor.isNull(_cursorIndexOfProviderReference)) {
          _tmpProviderReference = null;
        } else {
          _tmpProviderReference = _cursor.getString(_cursorIndexOfProviderReference);
        }
        _item.setProviderReference(_tmpProviderReference);
        final String _tmpMerchantId;
        if (_cursor.isNull(_cursorIndexOfMerchantId)) {
          _tmpMerchantId = null;
        } else {
          _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
        }
        _item.setMerchantId(_tmpMerchantId);
        final String _tmpTransactionReference;
        if (_cursor.isNull(_cursorIndexOfTransactionReference)) {
          _tmpTransactionReference = null;
        } else {
          _tmpTransactionReference = _cursor.getString(_cursorIndexOfTransactionReference);
        }
        _item.setTransactionReference(_tmpTransactionReference);
        final String _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        }
        _item.setStatusCode(_tmpStatusCode);
        final String _tmpNarration;
        if (_cursor.isNull(_cursorIndexOfNarration)) {
          _tmpNarration = null;
        } else {
          _tmpNarration = _cursor.getString(_cursorIndexOfNarration);
        }
        _item.setNarration(_tmpNarration);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpMaskedPan;
        if (_cursor.isNull(_cursorIndexOfMaskedPan)) {
          _tmpMaskedPan = null;
        } else {
          _tmpMaskedPan = _cursor.getString(_cursorIndexOfMaskedPan);
        }
        _item.setMaskedPan(_tmpMaskedPan);
        final String _tmpPayAuthCode;
        if (_cursor.isNull(_cursorIndexOfPayAuthCode)) {
          _tmpPayAuthCode = null;
        } else {
          _tmpPayAuthCode = _cursor.getString(_cursorIndexOfPayAuthCode);
        }
        _item.setPayAuthCode(_tmpPayAuthCode);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpCardScheme;
        if (_cursor.isNull(_cursorIndexOfCardScheme)) {
          _tmpCardScheme = null;
        } else {
          _tmpCardScheme = _cursor.getString(_cursorIndexOfCardScheme);
        }
        _item.setCardScheme(_tmpCardScheme);
        final String _tmpRetrievalNumber;
        if (_cursor.isNull(_cursorIndexOfRetrievalNumber)) {
          _tmpRetrievalNumber = null;
        } else {
          _tmpRetrievalNumber = _cursor.getString(_cursorIndexOfRetrievalNumber);
        }
        _item.setRetrievalNumber(_tmpRetrievalNumber);
        final String _tmpRetrievalRefNumber;
        if (_cursor.isNull(_cursorIndexOfRetrievalRefNumber)) {
          _tmpRetrievalRefNumber = null;
        } else {
          _tmpRetrievalRefNumber = _cursor.getString(_cursorIndexOfRetrievalRefNumber);
        }
        _item.setRetrievalRefNumber(_tmpRetrievalRefNumber);
        final String _tmpNuban;
        if (_cursor.isNull(_cursorIndexOfNuban)) {
          _tmpNuban = null;
        } else {
          _tmpNuban = _cursor.getString(_cursorIndexOfNuban);
        }
        _item.setNuban(_tmpNuban);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpStan;
        if (_cursor.isNull(_cursorIndexOfStan)) {
          _tmpStan = null;
        } else {
          _tmpStan = _cursor.getString(_cursorIndexOfStan);
        }
        _item.setStan(_tmpStan);
        final String _tmpTerminalId;
        if (_cursor.isNull(_cursorIndexOfTerminalId)) {
          _tmpTerminalId = null;
        } else {
          _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
        }
        _item.setTerminalId(_tmpTerminalId);
        final String _tmpBeneficiaryAccount;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryAccount)) {
          _tmpBeneficiaryAccount = null;
        } else {
          _tmpBeneficiaryAccount = _cursor.getString(_cursorIndexOfBeneficiaryAccount);
        }
        _item.setBeneficiaryAccount(_tmpBeneficiaryAccount);
        final String _tmpBeneficiaryName;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
          _tmpBeneficiaryName = null;
        } else {
          _tmpBeneficiaryName = _cursor.getString(_cursorIndexOfBeneficiaryName);
        }
        _item.setBeneficiaryName(_tmpBeneficiaryName);
        final String _tmpBeneficiaryBankCode;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryBankCode)) {
          _tmpBeneficiaryBankCode = null;
        } else {
          _tmpBeneficiaryBankCode = _cursor.getString(_cursorIndexOfBeneficiaryBankCode);
        }
        _item.setBeneficiaryBankCode(_tmpBeneficiaryBankCode);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        final String _tmpWalletAccount;
        if (_cursor.isNull(_cursorIndexOfWalletAccount)) {
          _tmpWalletAccount = null;
        } else {
          _tmpWalletAccount = _cursor.getString(_cursorIndexOfWalletAccount);
        }
        _item.setWalletAccount(_tmpWalletAccount);
        final Double _tmpFee;
        if (_cursor.isNull(_cursorIndexOfFee)) {
          _tmpFee = null;
        } else {
          _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        }
        _item.setFee(_tmpFee);
        final String _tmpAid;
        if (_cursor.isNull(_cursorIndexOfAid)) {
          _tmpAid = null;
        } else {
          _tmpAid = _cursor.getString(_cursorIndexOfAid);
        }
        _item.setAid(_tmpAid);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        _item.setAppLabel(_tmpAppLabel);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpGeolocation;
        if (_cursor.isNull(_cursorIndexOfGeolocation)) {
          _tmpGeolocation = null;
        } else {
          _tmpGeolocation = _cursor.getString(_cursorIndexOfGeolocation);
        }
        _item.setGeolocation(_tmpGeolocation);
        final String _tmpCardExpireDate;
        if (_cursor.isNull(_cursorIndexOfCardExpireDate)) {
          _tmpCardExpireDate = null;
        } else {
          _tmpCardExpireDate = _cursor.getString(_cursorIndexOfCardExpireDate);
        }
        _item.setCardExpireDate(_tmpCardExpireDate);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final String _tmpSavings;
        if (_cursor.isNull(_cursorIndexOfSavings)) {
          _tmpSavings = null;
        } else {
          _tmpSavings = _cursor.getString(_cursorIndexOfSavings);
        }
        _item.setSavings(_tmpSavings);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        // timeStamp is copied last, matching its position as the final column in the adapter's
        // insert.
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      // The caller receives a new list that holds no reference to the cursor.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup or row copy throws.
      _cursor.close();
      _statement.release();
    }
  }
}
