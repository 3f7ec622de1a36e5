/*
 * Implements SavedBeneficiaryDao on a RoomDatabase. The constructor builds one insertion adapter
 * that binds a SavedBeneficiary's public fields, in column order, into an INSERT OR IGNORE
 * statement. Reads bind their arguments into a pooled RoomSQLiteQuery and copy each cursor row
 * field by field into a new SavedBeneficiary. The cursor is closed and the query released in a
 * finally block. The insert runs in its own transaction and commits only if the adapter returns
 * normally.
 */
package com.welvodex.anp3.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedBeneficiaryDao_Impl implements SavedBeneficiaryDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert; it holds the compiled statement together with the
  // binding logic.
  private final EntityInsertionAdapter<SavedBeneficiary> __insertionAdapterOfSavedBeneficiary;

  public SavedBeneficiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedBeneficiary = new EntityInsertionAdapter<SavedBeneficiary>(__db) {
      @Override
      public String createQuery() {
        // The conflict clause is OR IGNORE, so a conflicting row is silently skipped. nullif(?, 0)
        // lets an id of 0 become NULL, so SQLite assigns a new id.
        return "INSERT OR IGNORE INTO `saved_beneficiary_tbl` (`id`,`bankCode`,`bankName`,`accountNumber`,`accountName`,`senderPhone`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedBeneficiary value) {
        // The int id is widened to long for binding; 0 marks a new beneficiary because of the
        // nullif in the statement.
        stmt.bindLong(1, value.id);
        // Each nullable String field is bound as SQL NULL when it is null, because bindString
        // rejects null.
        if (value.bankCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bankCode);
        }
        if (value.bankName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bankName);
        }
        if (value.accountNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.accountNumber);
        }
        if (value.accountName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.accountName);
        }
        if (value.senderPhone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.senderPhone);
        }
        // createdAt is a primitive long, so it is always bound and has no null branch.
        stmt.bindLong(7, value.createdAt);
      }
    };
  }

  @Override
  public void insert(final SavedBeneficiary beneficiary) {
    // Fails fast if called inside a suspending transaction, because this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfSavedBeneficiary.insert(beneficiary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SavedBeneficiary> getAll() {
    // Highest id first; new rows receive increasing ids from SQLite, so recently added
    // beneficiaries usually appear at the top.
    final String _sql = "SELECT * FROM saved_beneficiary_tbl ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block so that the finally can always close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfSenderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPhone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // Presized to the row count. When there are no beneficiaries, the result is an empty list,
      // never null.
      final List<SavedBeneficiary> _result = new ArrayList<SavedBeneficiary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedBeneficiary _item;
        _item = new SavedBeneficiary();
        // The id is read with getInt to match the int field, so ids above Integer.MAX_VALUE would
        // not fit.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _item.bankCode = null;
        } else {
          _item.bankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _item.bankName = null;
        } else {
          _item.bankName = _cursor.getString(_cursorIndexOfBankName);
        }
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _item.accountNumber = null;
        } else {
          _item.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _item.accountName = null;
        } else {
          _item.accountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        if (_cursor.isNull(_cursorIndexOfSenderPhone)) {
          _item.senderPhone = null;
        } else {
          _item.senderPhone = _cursor.getString(_cursorIndexOfSenderPhone);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SavedBeneficiary findByBankAndAccount(final String bankCode, final String accountNumber) {
    // Two placeholders follow: bank code first, account number second.
    final String _sql = "SELECT * FROM saved_beneficiary_tbl WHERE bankCode = ? AND accountNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, but NULL = NULL is not true in SQL, so a null bank code or
    // account number never matches and the method returns null.
    if (bankCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankCode);
    }
    _argIndex = 2;
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means no cancellation signal; the query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfSenderPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPhone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final SavedBeneficiary _result;
      // Only the first row is mapped, which matches LIMIT 1 in the query.
      if(_cursor.moveToFirst()) {
        _result = new SavedBeneficiary();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _result.bankCode = null;
        } else {
          _result.bankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _result.bankName = null;
        } else {
          _result.bankName = _cursor.getString(_cursorIndexOfBankName);
        }
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _result.accountNumber = null;
        } else {
          _result.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _result.accountName = null;
        } else {
          _result.accountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        if (_cursor.isNull(_cursorIndexOfSenderPhone)) {
          _result.senderPhone = null;
        } else {
          _result.senderPhone = _cursor.getString(_cursorIndexOfSenderPhone);
        }
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
      } else {
        // No matching bank and account pair gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool once the cursor is closed.
      _statement.release();
    }
  }

  // The list is empty because every column maps to a String or a primitive, so no TypeConverter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
