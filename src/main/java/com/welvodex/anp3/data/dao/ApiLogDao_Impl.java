/*
 * Room implementation of the api_error_logs DAO. The constructor builds one insertion adapter and
 * three shared delete statements, and every call reuses them. Each write binds its values, runs
 * inside a transaction and commits only if the statement returns without throwing. Reads turn each
 * cursor row into an ApiErrorLog through its setters. The insert's column list, its bind positions
 * and the columns read back must all stay in the same schema order.
 */
package com.welvodex.anp3.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ApiLogDao implementation over api_error_logs. Writes run in their own transaction; every call
 * blocks the calling thread until the database work ends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiLogDao_Impl implements ApiLogDao {
  // Room database that every statement and transaction runs against.
  private final RoomDatabase __db;

  // Writes one ApiErrorLog with the nineteen-column INSERT below.
  private final EntityInsertionAdapter<ApiErrorLog> __insertionAdapterOfApiErrorLog;

  // Shared statements are compiled once and reused: acquire hands out the cached one when it is
  // free, and release returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogs;

  public ApiLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: inserting an id that is already present throws a constraint exception and
    // the row is not written.
    this.__insertionAdapterOfApiErrorLog = new EntityInsertionAdapter<ApiErrorLog>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so a new log gets its id from the database.
        return "INSERT OR ABORT INTO `api_error_logs` (`id`,`url`,`requestMethod`,`requestHeaders`,`requestBody`,`queryParameters`,`statusCode`,`responseMessage`,`deviceModel`,`osVersion`,`appVersion`,`networkType`,`batteryLevel`,`timestamp`,`totalConnectionTime`,`connectTime`,`readTime`,`dateTime`,`channel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiErrorLog value) {
        // Positions 1 to 19 follow the column list in createQuery; moving a column in one place
        // and not the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects null, so every nullable string column is bound with
        // bindNull instead.
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getRequestMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestMethod());
        }
        if (value.getRequestHeaders() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestHeaders());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestBody());
        }
        if (value.getQueryParameters() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQueryParameters());
        }
        // Primitive fields such as statusCode, batteryLevel and timestamp cannot be null and are
        // bound directly.
        stmt.bindLong(7, value.getStatusCode());
        if (value.getResponseMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResponseMessage());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceModel());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOsVersion());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAppVersion());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNetworkType());
        }
        stmt.bindLong(13, value.getBatteryLevel());
        // The timestamp stored here is the value that ORDER BY and deleteOldLogs compare against.
        stmt.bindLong(14, value.getTimestamp());
        if (value.getTotalConnectionTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalConnectionTime());
        }
        if (value.getConnectTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getConnectTime());
        }
        if (value.getReadTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReadTime());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDateTime());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChannel());
        }
      }
    };
    // Statements without parameters, or with a single parameter, are bound fresh on each use.
    this.__preparedStmtOfDeleteLogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM api_error_logs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM api_error_logs WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM api_error_logs";
        return _query;
      }
    };
  }

  @Override
  public void insertLog(final ApiErrorLog log) {
    // Room check that fails fast if this blocking call is made while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    // Running the insert in a transaction means a failed insert leaves nothing behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiErrorLog.insert(log);
      // Marks the commit; if insert throws, this line is skipped and endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends, committed or rolled back, and the database is
      // not left locked.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLogById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogById.acquire();
    // Binds before the transaction opens; the statement is then reused by later calls with a new
    // id.
    _stmt.bindLong(1, id);
    // The outer try is there so the statement is released even if beginTransaction throws.
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that does not exist changes no row and is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement so the next deleteLogById can reuse it.
      __preparedStmtOfDeleteLogById.release(_stmt);
    }
  }

  @Override
  public void deleteOldLogs(final long cutoff) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldLogs.acquire();
    // Strict less-than: with a cutoff of now minus 604,800,000 ms (seven days), a log stamped
    // exactly at the cutoff is kept.
    _stmt.bindLong(1, cutoff);
    try {
      __db.beginTransaction();
      try {
        // Removes nothing when no log is older than the cutoff.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldLogs.release(_stmt);
    }
  }

  @Override
  public void deleteAllLogs() {
    __db.assertNotSuspendingTransaction();
    // No parameter to bind; every row is removed in one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLogs.release(_stmt);
    }
  }

  @Override
  public List<ApiErrorLog> getAllLogs() {
    // The same SQL as the @Query on the interface method.
    final String _sql = "SELECT * FROM api_error_logs ORDER BY timestamp DESC";
    // Pooled query object with zero arguments, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads without a cancellation signal and without copying the cursor, so the cursor must be
    // closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMethod");
      final int _cursorIndexOfRequestHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "requestHeaders");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
      final int _cursorIndexOfQueryParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParameters");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "responseMessage");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTotalConnectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalConnectionTime");
      final int _cursorIndexOfConnectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      // Sized to the row count; an empty table returns an empty list, not null.
      final List<ApiErrorLog> _result = new ArrayList<ApiErrorLog>(_cursor.getCount());
      // Rows arrive newest first because of ORDER BY timestamp DESC.
      while(_cursor.moveToNext()) {
        final ApiErrorLog _item;
        _item = new ApiErrorLog();
        // Read with getInt, so the id is handled as an int here as well as in deleteLogById.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUrl;
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpRequestMethod;
        if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
          _tmpRequestMethod = null;
        } else {
          _tmpRequestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
        }
        _item.setRequestMethod(_tmpRequestMethod);
        final String _tmpRequestHeaders;
        if (_cursor.isNull(_cursorIndexOfRequestHeaders)) {
          _tmpRequestHeaders = null;
        } else {
          _tmpRequestHeaders = _cursor.getString(_cursorIndexOfRequestHeaders);
        }
        _item.setRequestHeaders(_tmpRequestHeaders);
        final String _tmpRequestBody;
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _tmpRequestBody = null;
        } else {
          _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        _item.setRequestBody(_tmpRequestBody);
        final String _tmpQueryParameters;
        if (_cursor.isNull(_cursorIndexOfQueryParameters)) {
          _tmpQueryParameters = null;
        } else {
          _tmpQueryParameters = _cursor.getString(_cursorIndexOfQueryParameters);
        }
        _item.setQueryParameters(_tmpQueryParameters);
        // statusCode and batteryLevel are read as int and timestamp as long, without null checks,
        // matching the primitive fields.
        _item.setStatusCode(_cursor.getInt(_cursorIndexOfStatusCode));
        final String _tmpResponseMessage;
        if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
          _tmpResponseMessage = null;
        } else {
          _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
        }
        _item.setResponseMessage(_tmpResponseMessage);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.setDeviceModel(_tmpDeviceModel);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        _item.setOsVersion(_tmpOsVersion);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpNetworkType;
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _tmpNetworkType = null;
        } else {
          _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        _item.setNetworkType(_tmpNetworkType);
        _item.setBatteryLevel(_cursor.getInt(_cursorIndexOfBatteryLevel));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        final String _tmpTotalConnectionTime;
        if (_cursor.isNull(_cursorIndexOfTotalConnectionTime)) {
          _tmpTotalConnectionTime = null;
        } else {
          _tmpTotalConnectionTime = _cursor.getString(_cursorIndexOfTotalConnectionTime);
        }
        _item.setTotalConnectionTime(_tmpTotalConnectionTime);
        final String _tmpConnectTime;
        if (_cursor.isNull(_cursorIndexOfConnectTime)) {
          _tmpConnectTime = null;
        } else {
          _tmpConnectTime = _cursor.getString(_cursorIndexOfConnectTime);
        }
        _item.setConnectTime(_tmpConnectTime);
        final String _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getString(_cursorIndexOfReadTime);
        }
        _item.setReadTime(_tmpReadTime);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        _result.add(_item);
      }
      // The list is built in full before the cursor is closed.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen on every path, including an
      // exception while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO needs no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
