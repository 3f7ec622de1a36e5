/*
 * Implements NotificationDAO on a RoomDatabase. Writes go through a reusable insertion adapter and
 * a shared delete statement, each built once in the constructor. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, run it, and map each cursor row to an AppNotification. The bound values
 * and the mapped fields follow the same column order and types: id, title, body, sentTime and
 * isRead. Every write is wrapped in begin/setSuccessful/end transaction calls. Every read closes
 * its cursor and releases its query in a finally block, including when mapping throws.
 */
package com.welvodex.anp3.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.welvodex.anp3.ui.notification.AppNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDAO_Impl implements NotificationDAO {
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and binds an AppNotification into it; it is
  // reused for every saveNotification call.
  private final EntityInsertionAdapter<AppNotification> __insertionAdapterOfAppNotification;

  // Holds the DELETE statement so it is compiled once; acquire and release hand it out and take it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public NotificationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppNotification = new EntityInsertionAdapter<AppNotification>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For example, id
        // 0 inserts a new row, while id 5 replaces the row with id 5.
        return "INSERT OR REPLACE INTO `notification_tbl` (`id`,`title`,`body`,`sentTime`,`isRead`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppNotification value) {
        // The placeholders are 1-based and follow the column list above: id, title, body,
        // sentTime, isRead.
        stmt.bindLong(1, value.getId());
        // A null title is bound as SQL NULL, because bindString does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        stmt.bindLong(4, value.getSentTime());
        final int _tmp;
        // SQLite has no boolean type, so isRead is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_tbl";
        return _query;
      }
    };
  }

  @Override
  public void saveNotification(final AppNotification notification) {
    // Throws if called from inside a coroutine-suspending transaction, where this blocking call
    // would be unsafe.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if the insert returns normally. If it throws,
      // endTransaction in the finally block rolls back the insert.
      __insertionAdapterOfAppNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. The outer finally returns it even if the delete or the
    // transaction fails, so it can be reused by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  @Override
  public AppNotification getNotification(final long selectedNotificationId) {
    final String _sql = "SELECT * FROM notification_tbl WHERE id = ?";
    // The second argument, 1, is the number of bind placeholders. The acquired query comes from a
    // pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedNotificationId);
    __db.assertNotSuspendingTransaction();
    // The false argument means no cancellation signal is used; the cursor is opened before the try
    // block so the finally can close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, which throws if a column is missing; a schema
      // change that renames a column therefore fails here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final AppNotification _result;
      // Only the first row is read. The id is the primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new AppNotification();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        _result.setSentTime(_cursor.getLong(_cursorIndexOfSentTime));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any non-zero stored value reads as true, which matches the 1/0 encoding used on write.
        _tmpIsRead = _tmp != 0;
        _result.setRead(_tmpIsRead);
      } else {
        // If no row has the id, the result is null rather than an exception, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool; it comes after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<AppNotification> getAllNotifications() {
    final String _sql = "SELECT * FROM notification_tbl ORDER BY sentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      // Sizes the list to the row count up front. The rows keep the sentTime DESC order of the
      // query, and an empty table gives an empty list rather than null.
      final List<AppNotification> _result = new ArrayList<AppNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppNotification _item;
        _item = new AppNotification();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        _item.setSentTime(_cursor.getLong(_cursorIndexOfSentTime));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setRead(_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column here is a primitive or a String, so no TypeConverter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
