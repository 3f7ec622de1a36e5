/*
 * Stores biller categories and billers in two Room tables, biller_category_tbl and biller_tbl, and
 * reads them back as entity objects. Writes use two insertion adapters that bind each entity field
 * by position into INSERT OR REPLACE statements, plus two shared DELETE statements that empty a
 * whole table, and each write method runs inside a transaction. The two replace methods open a
 * transaction and hand this DAO to BillPaymentDaoHelper, so any work it does through this DAO
 * nests inside that transaction. Reads build a RoomSQLiteQuery, bind an optional category argument
 * at index 1, copy each cursor row into a new entity, and close the cursor and release the query
 * in a finally block.
 */
package com.welvodex.anp3.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.BillerCategories;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

/**
 * Its only state is the database handle and four reusable statement helpers. All are final and set
 * once in the constructor, and every method shares them.
 */
public final class BillPaymentDAO_Impl implements BillPaymentDAO {
  /**
   * Every method runs its transactions and queries through this handle, so writes from the save,
   * delete and replace methods all share its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT statement once and rebinds it for each BillerCategories row passed to
   * saveBillCategories.
   */
  private final EntityInsertionAdapter<BillerCategories> __insertionAdapterOfBillerCategories;

  /**
   * Compiles its INSERT statement once and rebinds it for each Biller row passed to saveBillers.
   */
  private final EntityInsertionAdapter<Biller> __insertionAdapterOfBiller;

  /**
   * Wraps a DELETE with no parameters, so one compiled statement can be acquired and released on
   * every deleteAllBillerCategory call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBillerCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBillers;

  /**
   * The adapters and statements only hold their SQL here; the database compiles it when a write
   * method first uses them, not at construction.
   */
  public BillPaymentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillerCategories = new EntityInsertionAdapter<BillerCategories>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indices in bind() must stay in the same order: position 1
        // is billerCategoryCode and position 6 is status. Reordering one without the other writes
        // values into the wrong columns. OR REPLACE means a row that clashes with an existing key
        // replaces the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `biller_category_tbl` (`billerCategoryCode`,`billerCategoryName`,`billerCategoryDescription`,`logoURL`,`countryCode`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BillerCategories entity) {
        // bindString does not take a null value, so each nullable field is checked first and a
        // missing value is stored as SQL NULL. The same pattern repeats for all six columns.
        if (entity.getBillerCategoryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBillerCategoryCode());
        }
        if (entity.getBillerCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBillerCategoryName());
        }
        if (entity.getBillerCategoryDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBillerCategoryDescription());
        }
        if (entity.getLogoURL() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoURL());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountryCode());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
      }
    };
    this.__insertionAdapterOfBiller = new EntityInsertionAdapter<Biller>(__db) {
      @Override
      public String createQuery() {
        // This statement has 20 columns and 20 placeholders. bind() fills them by index in this
        // exact order, so id is index 12, productData is 15 and products is 16. Adding a column
        // means updating the list, the placeholders and every later index together.
        return "INSERT OR REPLACE INTO `biller_tbl` (`agentCommission`,`billerCategory`,`billerCategoryCode`,`billerCode`,`billerDescription`,`billerName`,`billerRef`,`billerShortName`,`contactEmail`,`countryCode`,`entityCode`,`id`,`logoURL`,`networkCommission`,`productData`,`products`,`purchaseCommission`,`serviceProvider`,`serviceProviderCommission`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Biller entity) {
        // Commissions are boxed Double values. Calling bindDouble on a null would unbox it and
        // throw NullPointerException, so a missing commission is bound as NULL instead.
        if (entity.getAgentCommission() == null) {
          statement.bindNull(1);
        } else {
          statement.bindDouble(1, entity.getAgentCommission());
        }
        if (entity.getBillerCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBillerCategory());
        }
        if (entity.getBillerCategoryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBillerCategoryCode());
        }
        if (entity.getBillerCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBillerCode());
        }
        if (entity.getBillerDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBillerDescription());
        }
        if (entity.getBillerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillerName());
        }
        if (entity.getBillerRef() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBillerRef());
        }
        if (entity.getBillerShortName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBillerShortName());
        }
        if (entity.getContactEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContactEmail());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCountryCode());
        }
        if (entity.getEntityCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEntityCode());
        }
        // id is a boxed Long bound with bindLong. A null id is stored as NULL, not as zero.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
        if (entity.getLogoURL() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLogoURL());
        }
        if (entity.getNetworkCommission() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getNetworkCommission());
        }
        // Converters turns the product-data list into a single string for one TEXT column. If that
        // call returns null, the column gets NULL.
        final String _tmp = Converters.fromListOfProductDataToString(entity.getProductData());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        // products is serialized separately from productData and lands in column 16. getBillers
        // reverses this with the matching Converters call.
        final String _tmp_1 = Converters.fromListOfProductToString(entity.getProducts());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (entity.getPurchaseCommission() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getPurchaseCommission());
        }
        if (entity.getServiceProvider() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServiceProvider());
        }
        if (entity.getServiceProviderCommission() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getServiceProviderCommission());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBillerCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every category row is removed whatever its status,
        // including inactive rows the read queries never return.
        final String _query = "DELETE FROM biller_category_tbl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBillers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties biller_tbl completely, regardless of category or status.
        final String _query = "DELETE FROM biller_tbl";
        return _query;
      }
    };
  }

  @Override
  public void saveBillCategories(List<BillerCategories> billerCategories) {
    // This is Room's check that a blocking DAO call is not made from inside a suspending
    // transaction. It runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction. If the insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of this call. For a list of three where
    // the second row fails, the first row is undone as well.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per element. With an empty list the
      // transaction commits and the table is unchanged.
      __insertionAdapterOfBillerCategories.insert((Iterable) billerCategories);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed on both success and failure.
      // It commits only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void saveBillers(List<Biller> billers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Biller replaces any stored row with a clashing key. The list is written atomically,
      // the same way as saveBillCategories.
      __insertionAdapterOfBiller.insert((Iterable) billers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBillerCategory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally. A
    // shared statement therefore goes back for reuse even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBillerCategory.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, but this method ignores it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next deleteAllBillerCategory call reuse this compiled statement instead
      // of preparing a new one.
      __preparedStmtOfDeleteAllBillerCategory.release(_stmt);
    }
  }

  @Override
  public void deleteAllBillers() {
    __db.assertNotSuspendingTransaction();
    // This mirrors deleteAllBillerCategory but targets biller_tbl. The acquire, transaction and
    // release steps keep the same order and nesting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBillers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBillers.release(_stmt);
    }
  }

  @Override
  public void deleteAndInsertBillerCategory(final List<BillerCategories> billerCategories) {
    // The outer transaction covers everything the helper does. Any transaction it opens through
    // this DAO nests inside this one and commits only when this method marks success. If the
    // helper throws, all of its writes roll back together.
    __db.beginTransaction();
    try {
      // The helper gets this DAO instance, so whatever it calls runs on the same database and
      // inside the transaction opened above.
      BillPaymentDaoHelper.replaceBillCategories(BillPaymentDAO_Impl.this, billerCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertBillers(final List<Biller> billers) {
    __db.beginTransaction();
    try {
      // The billers are replaced through the helper under one enclosing transaction, the same way
      // as deleteAndInsertBillerCategory.
      BillPaymentDaoHelper.replaceBillers(BillPaymentDAO_Impl.this, billers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BillerCategories> getBillerCategories() {
    // SQLite compares text case-sensitively by default, so only the exact spellings 'Active' and
    // 'ACTIVE' match. A row with status 'active' or NULL is left out. There is no ORDER BY, so the
    // row order is not fixed.
    final String _sql = "SELECT * FROM biller_category_tbl WHERE (status = 'Active' OR status = 'ACTIVE')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and returns a cursor over all matching rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if the table lacks a column, so a schema that no longer matches fails here instead
      // of yielding wrong fields.
      final int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
      final int _cursorIndexOfBillerCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryName");
      final int _cursorIndexOfBillerCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryDescription");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<BillerCategories> _result = new ArrayList<BillerCategories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillerCategories _item;
        _item = new BillerCategories();
        final String _tmpBillerCategoryCode;
        // Each column is checked with isNull so that a NULL cell becomes a null field. The same
        // check repeats for every setter below.
        if (_cursor.isNull(_cursorIndexOfBillerCategoryCode)) {
          _tmpBillerCategoryCode = null;
        } else {
          _tmpBillerCategoryCode = _cursor.getString(_cursorIndexOfBillerCategoryCode);
        }
        _item.setBillerCategoryCode(_tmpBillerCategoryCode);
        final String _tmpBillerCategoryName;
        if (_cursor.isNull(_cursorIndexOfBillerCategoryName)) {
          _tmpBillerCategoryName = null;
        } else {
          _tmpBillerCategoryName = _cursor.getString(_cursorIndexOfBillerCategoryName);
        }
        _item.setBillerCategoryName(_tmpBillerCategoryName);
        final String _tmpBillerCategoryDescription;
        if (_cursor.isNull(_cursorIndexOfBillerCategoryDescription)) {
          _tmpBillerCategoryDescription = null;
        } else {
          _tmpBillerCategoryDescription = _cursor.getString(_cursorIndexOfBillerCategoryDescription);
        }
        _item.setBillerCategoryDescription(_tmpBillerCategoryDescription);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _item.setLogoURL(_tmpLogoURL);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // The list holds one new BillerCategories per active row, in cursor order.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when a
      // column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Biller> getBillers() {
    // The status filter is the same as for categories: only 'ACTIVE' or 'Active' match exactly.
    final String _sql = "SELECT * FROM biller_tbl WHERE (status = 'ACTIVE' OR status = 'Active')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 20 column indexes are resolved up front. The loop then reads by index and does no name
      // lookups per row.
      final int _cursorIndexOfAgentCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "agentCommission");
      final int _cursorIndexOfBillerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategory");
      final int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
      final int _cursorIndexOfBillerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCode");
      final int _cursorIndexOfBillerDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerDescription");
      final int _cursorIndexOfBillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerName");
      final int _cursorIndexOfBillerRef = CursorUtil.getColumnIndexOrThrow(_cursor, "billerRef");
      final int _cursorIndexOfBillerShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerShortName");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfNetworkCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCommission");
      final int _cursorIndexOfProductData = CursorUtil.getColumnIndexOrThrow(_cursor, "productData");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfPurchaseCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCommission");
      final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
      final int _cursorIndexOfServiceProviderCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderCommission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<Biller> _result = new ArrayList<Biller>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Biller _item;
        _item = new Biller();
        // A NULL cell read through getDouble cannot give null. The isNull check keeps a missing
        // commission as null, distinct from a stored 0.0.
        final Double _tmpAgentCommission;
        if (_cursor.isNull(_cursorIndexOfAgentCommission)) {
          _tmpAgentCommission = null;
        } else {
          _tmpAgentCommission = _cursor.getDouble(_cursorIndexOfAgentCommission);
        }
        _item.setAgentCommission(_tmpAgentCommission);
        final String _tmpBillerCategory;
        if (_cursor.isNull(_cursorIndexOfBillerCategory)) {
          _tmpBillerCategory = null;
        } else {
          _tmpBillerCategory = _cursor.getString(_cursorIndexOfBillerCategory);
        }
        _item.setBillerCategory(_tmpBillerCategory);
        final String _tmpBillerCategoryCode;
        if (_cursor.isNull(_cursorIndexOfBillerCategoryCode)) {
          _tmpBillerCategoryCode = null;
        } else {
          _tmpBillerCategoryCode = _cursor.getString(_cursorIndexOfBillerCategoryCode);
        }
        _item.setBillerCategoryCode(_tmpBillerCategoryCode);
        final String _tmpBillerCode;
        if (_cursor.isNull(_cursorIndexOfBillerCode)) {
          _tmpBillerCode = null;
        } else {
          _tmpBillerCode = _cursor.getString(_cursorIndexOfBillerCode);
        }
        _item.setBillerCode(_tmpBillerCode);
        final String _tmpBillerDescription;
        if (_cursor.isNull(_cursorIndexOfBillerDescription)) {
          _tmpBillerDescription = null;
        } else {
          _tmpBillerDescription = _cursor.getString(_cursorIndexOfBillerDescription);
        }
        _item.setBillerDescription(_tmpBillerDescription);
        final String _tmpBillerName;
        if (_cursor.isNull(_cursorIndexOfBillerName)) {
          _tmpBillerName = null;
        } else {
          _tmpBillerName = _cursor.getString(_cursorIndexOfBillerName);
        }
        _item.setBillerName(_tmpBillerName);
        final String _tmpBillerRef;
        if (_cursor.isNull(_cursorIndexOfBillerRef)) {
          _tmpBillerRef = null;
        } else {
          _tmpBillerRef = _cursor.getString(_cursorIndexOfBillerRef);
        }
        _item.setBillerRef(_tmpBillerRef);
        final String _tmpBillerShortName;
        if (_cursor.isNull(_cursorIndexOfBillerShortName)) {
          _tmpBillerShortName = null;
        } else {
          _tmpBillerShortName = _cursor.getString(_cursorIndexOfBillerShortName);
        }
        _item.setBillerShortName(_tmpBillerShortName);
        final String _tmpContactEmail;
        if (_cursor.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null;
        } else {
          _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        }
        _item.setContactEmail(_tmpContactEmail);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpEntityCode;
        if (_cursor.isNull(_cursorIndexOfEntityCode)) {
          _tmpEntityCode = null;
        } else {
          _tmpEntityCode = _cursor.getString(_cursorIndexOfEntityCode);
        }
        _item.setEntityCode(_tmpEntityCode);
        // id is read as a boxed Long, so a NULL id stays null instead of becoming 0.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _item.setLogoURL(_tmpLogoURL);
        final Double _tmpNetworkCommission;
        if (_cursor.isNull(_cursorIndexOfNetworkCommission)) {
          _tmpNetworkCommission = null;
        } else {
          _tmpNetworkCommission = _cursor.getDouble(_cursorIndexOfNetworkCommission);
        }
        _item.setNetworkCommission(_tmpNetworkCommission);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProductData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductData);
        }
        // productData is stored as one string. Converters turns it back into the list, and the raw
        // value is passed to it even when the cell is NULL.
        _item.setProductData(Converters.fromStringToListOfProductData(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        // products goes through its own converter, the reverse of the one used when binding column
        // 16.
        _item.setProducts(Converters.fromStringToListOfProduct(_tmp_1));
        final Double _tmpPurchaseCommission;
        if (_cursor.isNull(_cursorIndexOfPurchaseCommission)) {
          _tmpPurchaseCommission = null;
        } else {
          _tmpPurchaseCommission = _cursor.getDouble(_cursorIndexOfPurchaseCommission);
        }
        _item.setPurchaseCommission(_tmpPurchaseCommission);
        final String _tmpServiceProvider;
        if (_cursor.isNull(_cursorIndexOfServiceProvider)) {
          _tmpServiceProvider = null;
        } else {
          _tmpServiceProvider = _cursor.getString(_cursorIndexOfServiceProvider);
        }
        _item.setServiceProvider(_tmpServiceProvider);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getBillerNames(String billerCategory) {
    // A row is returned only if its billerCategory equals the argument, its name is not empty and
    // its status is exactly ACTIVE or Active. Under SQL rules a NULL billerName fails the != ''
    // test and is excluded. There is no DISTINCT or ORDER BY, so duplicate names stay. For
    // example, names 'A', '', NULL and 'A' in one active category give ['A', 'A'].
    final String _sql = "SELECT billerName  FROM biller_tbl WHERE (billerCategory = ? AND billerName != '') AND (status = 'ACTIVE' OR status = 'Active') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and billerCategory = NULL is never true in SQL, so the
    // result is an empty list.
    if (billerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billerCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only billerName is selected, so the value is always at column index 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BillerCategories getBillerCategory(String billerCategory) {
    // The argument is compared with billerCategoryCode, not with a name column, and only an active
    // row can match.
    final String _sql = "SELECT * FROM biller_category_tbl WHERE (billerCategoryCode = ? AND (status = 'Active' OR status = 'ACTIVE'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billerCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
      final int _cursorIndexOfBillerCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryName");
      final int _cursorIndexOfBillerCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryDescription");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final BillerCategories _result;
      // Only the first matching row is read. With no match, or with a null argument, the method
      // returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new BillerCategories();
        final String _tmpBillerCategoryCode;
        if (_cursor.isNull(_cursorIndexOfBillerCategoryCode)) {
          _tmpBillerCategoryCode = null;
        } else {
          _tmpBillerCategoryCode = _cursor.getString(_cursorIndexOfBillerCategoryCode);
        }
        _result.setBillerCategoryCode(_tmpBillerCategoryCode);
        final String _tmpBillerCategoryName;
        if (_cursor.isNull(_cursorIndexOfBillerCategoryName)) {
          _tmpBillerCategoryName = null;
        } else {
          _tmpBillerCategoryName = _cursor.getString(_cursorIndexOfBillerCategoryName);
        }
        _result.setBillerCategoryName(_tmpBillerCategoryName);
        final String _tmpBillerCategoryDescription;
        if (_cursor.isNull(_cursorIndexOfBillerCategoryDescription)) {
          _tmpBillerCategoryDescription = null;
        } else {
          _tmpBillerCategoryDescription = _cursor.getString(_cursorIndexOfBillerCategoryDescription);
        }
        _result.setBillerCategoryDescription(_tmpBillerCategoryDescription);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _result.setLogoURL(_tmpLogoURL);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getBillerProducts(String billerCategory) {
    // Unlike the list queries, there is no status filter, so inactive billers can match. There is
    // also no ORDER BY, so when several billers share the category, which row comes first is not
    // fixed.
    final String _sql = "SELECT products FROM biller_tbl WHERE billerCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billerCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The result is the raw stored products string with no conversion. It is null if no row
      // matches or if the first row's column is NULL.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getBillerProductData(String billerCategory) {
    // Like getBillerProducts, but this reads the productData column. It returns the serialized
    // string of the first matching row, with no status filter and no conversion.
    final String _sql = "SELECT productData FROM biller_tbl WHERE billerCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billerCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Biller> getBillers(String billerCategory) {
    // This is the category-filtered version of getBillers(). It applies the same exact-case status
    // check and builds each Biller field by field in the same way.
    final String _sql = "SELECT * FROM biller_tbl WHERE billerCategory = ? AND (status = 'ACTIVE' OR status = 'Active') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, which matches no row, so the caller gets an empty list.
    if (billerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billerCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAgentCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "agentCommission");
      final int _cursorIndexOfBillerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategory");
      final int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
      final int _cursorIndexOfBillerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCode");
      final int _cursorIndexOfBillerDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerDescription");
      final int _cursorIndexOfBillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerName");
      final int _cursorIndexOfBillerRef = CursorUtil.getColumnIndexOrThrow(_cursor, "billerRef");
      final int _cursorIndexOfBillerShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerShortName");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfNetworkCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCommission");
      final int _cursorIndexOfProductData = CursorUtil.getColumnIndexOrThrow(_cursor, "productData");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfPurchaseCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCommission");
      final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
      final int _cursorIndexOfServiceProviderCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderCommission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is sized to the matching row count. With no billers in the category it is empty
      // but not null.
      final List<Biller> _result = new ArrayList<Biller>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Biller _item;
        _item = new Biller();
        final Double _tmpAgentCommission;
        if (_cursor.isNull(_cursorIndexOfAgentCommission)) {
          _tmpAgentCommission = null;
        } else {
          _tmpAgentCommission = _cursor.getDouble(_cursorIndexOfAgentCommission);
        }
        _item.setAgentCommission(_tmpAgentCommission);
        final String _tmpBillerCategory;
        if (_cursor.isNull(_cursorIndexOfBillerCategory)) {
          _tmpBillerCategory = null;
        } else {
          _tmpBillerCategory = _cursor.getString(_cursorIndexOfBillerCategory);
        }
        _item.setBillerCategory(_tmpBillerCategory);
        final String _tmpBillerCategoryCode;
        if (_cursor.isNull(_cursorIndexOfBillerCategoryCode)) {
          _tmpBillerCategoryCode = null;
        } else {
          _tmpBillerCategoryCode = _cursor.getString(_cursorIndexOfBillerCategoryCode);
        }
        _item.setBillerCategoryCode(_tmpBillerCategoryCode);
        final String _tmpBillerCode;
        if (_cursor.isNull(_cursorIndexOfBillerCode)) {
          _tmpBillerCode = null;
        } else {
          _tmpBillerCode = _cursor.getString(_cursorIndexOfBillerCode);
        }
        _item.setBillerCode(_tmpBillerCode);
        final String _tmpBillerDescription;
        if (_cursor.isNull(_cursorIndexOfBillerDescription)) {
          _tmpBillerDescription = null;
        } else {
          _tmpBillerDescription = _cursor.getString(_cursorIndexOfBillerDescription);
        }
        _item.setBillerDescription(_tmpBillerDescription);
        final String _tmpBillerName;
        if (_cursor.isNull(_cursorIndexOfBillerName)) {
          _tmpBillerName = null;
        } else {
          _tmpBillerName = _cursor.getString(_cursorIndexOfBillerName);
        }
        _item.setBillerName(_tmpBillerName);
        final String _tmpBillerRef;
        if (_cursor.isNull(_cursorIndexOfBillerRef)) {
          _tmpBillerRef = null;
        } else {
          _tmpBillerRef = _cursor.getString(_cursorIndexOfBillerRef);
        }
        _item.setBillerRef(_tmpBillerRef);
        final String _tmpBillerShortName;
        if (_cursor.isNull(_cursorIndexOfBillerShortName)) {
          _tmpBillerShortName = null;
        } else {
          _tmpBillerShortName = _cursor.getString(_cursorIndexOfBillerShortName);
        }
        _item.setBillerShortName(_tmpBillerShortName);
        final String _tmpContactEmail;
        if (_cursor.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null;
        } else {
          _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        }
        _item.setContactEmail(_tmpContactEmail);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpEntityCode;
        if (_cursor.isNull(_cursorIndexOfEntityCode)) {
          _tmpEntityCode = null;
        } else {
          _tmpEntityCode = _cursor.getString(_cursorIndexOfEntityCode);
        }
        _item.setEntityCode(_tmpEntityCode);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _item.setLogoURL(_tmpLogoURL);
        final Double _tmpNetworkCommission;
        if (_cursor.isNull(_cursorIndexOfNetworkCommission)) {
          _tmpNetworkCommission = null;
        } else {
          _tmpNetworkCommission = _cursor.getDouble(_cursorIndexOfNetworkCommission);
        }
        _item.setNetworkCommission(_tmpNetworkCommission);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProductData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductData);
        }
        _item.setProductData(Converters.fromStringToListOfProductData(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        _item.setProducts(Converters.fromStringToListOfProduct(_tmp_1));
        final Double _tmpPurchaseCommission;
        if (_cursor.isNull(_cursorIndexOfPurchaseCommission)) {
          _tmpPurchaseCommission = null;
        } else {
          _tmpPurchaseCommission = _cursor.getDouble(_cursorIndexOfPurchaseCommission);
        }
        _item.setPurchaseCommission(_tmpPurchaseCommission);
        final String _tmpServiceProvider;
        if (_cursor.isNull(_cursorIndexOfServiceProvider)) {
          _tmpServiceProvider = null;
        } else {
          _tmpServiceProvider = _cursor.getString(_cursorIndexOfServiceProvider);
        }
        _item.setServiceProvider(_tmpServiceProvider);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this DAO declares no converter classes to be supplied. Converters is
   * only called through static methods here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
