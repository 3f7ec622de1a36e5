/*
 * Persists three kinds of records through Room on SQLite: billers in collection_biller_tbl, biller
 * categories in collection_biller_category_tbl, and posted collection requests in
 * post_collection_biller_tbl. The constructor builds every adapter and reusable statement once
 * against the given database. Write methods bind entity fields to SQL parameters by position and
 * run inside a transaction that commits only after setTransactionSuccessful. Read methods map
 * cursor columns back onto new objects and close the cursor in a finally block. List-valued fields
 * pass through the static Converters methods as strings in both directions, and the biller and
 * category reads return only rows whose status is 'ACTIVE' or 'Active'.
 */
package com.welvodex.anp3.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.CollectionBillerCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements CollectionBillerDao against the single RoomDatabase passed to the constructor. Every
 * field below is tied to that database, so an instance serves only that one database. Callers see
 * only the interface methods; the adapters and shared statements are private plumbing that the
 * methods borrow for each call.
 */
public final class CollectionBillerDao_Impl implements CollectionBillerDao {
    /**
     * Shared by every method. It opens and closes transactions, runs the main-thread and
     * suspending-transaction checks, and executes the read queries. Every adapter and shared
     * statement below was created with this same instance, so their writes and the transaction
     * calls made here act on one connection.
     */
    private final RoomDatabase __db;
    /**
     * Writes billers with INSERT OR REPLACE. If a row with the same key already exists, SQLite
     * deletes it and inserts the new one instead of failing. Saving the same biller twice
     * therefore leaves one row holding the latest values.
     */
    private final EntityInsertionAdapter<CollectionBiller> __insertionAdapterOfCollectionBiller;
    /**
     * Compiled once and then reused between acquire and release. It carries no parameters because
     * it empties the whole category table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollectionBillerCategories;
    /**
     * Same reuse pattern as the category delete. It empties collection_biller_tbl with no WHERE
     * clause.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollectionBillers;
    /**
     * Takes one parameter, the cutoff compared against each posted request's timeStamp.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldTransactions;
    /**
     * Takes one parameter, the externalRefNo of the posted request to remove.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePostBillerCollection;
    /**
     * Pairs a plain INSERT with an UPDATE keyed on billerCategoryCode. Room tries the insert first
     * and runs the update only when the insert hits a uniqueness conflict.
     */
    private final EntityUpsertionAdapter<CollectionBillerCategory> __upsertionAdapterOfCollectionBillerCategory;
    /**
     * Pairs a plain INSERT with an UPDATE keyed on externalRefNo. It follows the same
     * insert-then-update rule as the category adapter.
     */
    private final EntityUpsertionAdapter<PostBillerCollectionRequest> __upsertionAdapterOfPostBillerCollectionRequest;

    /**
     * Only allocates objects. SharedSQLiteStatement and the adapters call createQuery and compile
     * their SQL when a statement is first acquired, so building the DAO does no database work. The
     * fields are final and set exactly once here, which lets every method use them without null
     * checks.
     */
    public CollectionBillerDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // EntityInsertionAdapter.insert on a list acquires this statement once, then binds and
        // executes it for each biller in turn before releasing it. A failure on any element throws
        // out of the loop, and the caller's transaction decides whether the earlier rows stay.
        this.__insertionAdapterOfCollectionBiller = new EntityInsertionAdapter<CollectionBiller>(__db) {
            // Fills parameters 1 to 28 in exactly the order of the column list in createQuery.
            // Index N here must name the same column as the Nth entry there. Adding, removing or
            // reordering a column means changing both places, or values land in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement statement, CollectionBiller entity) {
                // Bound with no null branch, unlike the fields after it, so the getter's value
                // goes straight in as a number. The first placeholder of the INSERT wraps it in
                // nullif(?, 0), so this number only reaches the table when it is non-zero.
                statement.bindLong(1, entity.getCollectionBillerId());
                // This null check repeats for each reference-typed field.
                // SupportSQLiteStatement.bindString does not accept a null value on Android, so
                // null must go through bindNull to store SQL NULL. Without the branch a biller
                // with no entityCode would throw instead of being saved.
                if (entity.getEntityCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEntityCode());
                }
                if (entity.getBillerCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBillerCode());
                }
                if (entity.getBillerName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBillerName());
                }
                if (entity.getBillerShortName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBillerShortName());
                }
                if (entity.getBillerDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBillerDescription());
                }
                if (entity.getBillerCategoryCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBillerCategoryCode());
                }
                if (entity.getBillerCategory() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBillerCategory());
                }
                if (entity.getContactEmail() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getContactEmail());
                }
                if (entity.getLogoURL() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLogoURL());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStatus());
                }
                if (entity.getBillerRef() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getBillerRef());
                }
                // The id is an Integer object: null becomes SQL NULL, otherwise intValue() is
                // widened to long for bindLong. For example, an id of 12 is stored as the integer
                // 12, and the read methods turn it back into an Integer with getInt.
                if (entity.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getId().intValue());
                }
                if (entity.getCountryCode() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCountryCode());
                }
                if (entity.getServiceProvider() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getServiceProvider());
                }
                // The products list is stored as one text column. Converters turns the list into a
                // string here, and a null result is stored as NULL. The read methods hand the
                // column text, or null, to Converters.fromStringToListOfCollectionProduct, so the
                // two conversions must stay consistent with each other.
                String fromListOfCollectionProductToString = Converters.fromListOfCollectionProductToString(entity.getProducts());
                if (fromListOfCollectionProductToString == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, fromListOfCollectionProductToString);
                }
                // paymentData follows the same list-to-text route as products, with its own
                // Converters pair on the write and read sides.
                String fromListOfCollectionPaymentDataToString = Converters.fromListOfCollectionPaymentDataToString(entity.getPaymentData());
                if (fromListOfCollectionPaymentDataToString == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, fromListOfCollectionPaymentDataToString);
                }
                // Commission values are Double objects. Calling doubleValue() on a null would
                // throw NullPointerException, so the null check comes first and a missing
                // commission is stored as NULL rather than 0.0.
                if (entity.getAgentCommission() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindDouble(18, entity.getAgentCommission().doubleValue());
                }
                if (entity.getNetworkCommission() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, entity.getNetworkCommission().doubleValue());
                }
                if (entity.getServiceProviderCommission() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindDouble(20, entity.getServiceProviderCommission().doubleValue());
                }
                if (entity.getPlatformCommission() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, entity.getPlatformCommission().doubleValue());
                }
                if (entity.getAggregatorCommission() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindDouble(22, entity.getAggregatorCommission().doubleValue());
                }
                if (entity.getPurchaseCommission() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, entity.getPurchaseCommission().doubleValue());
                }
                if (entity.getSharingType() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getSharingType());
                }
                // The minimum and maximum amounts are stored as REAL and read back with getDouble.
                // A null bound here comes back as null on read, because the read side checks
                // isNull before calling getDouble.
                if (entity.getMinAmount() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindDouble(25, entity.getMinAmount().doubleValue());
                }
                if (entity.getMaxAmount() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindDouble(26, entity.getMaxAmount().doubleValue());
                }
                // The two merchant codes are bound last, as parameters 27 and 28, matching the
                // last two names in the INSERT column list.
                if (entity.getMerchantGroupCode() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getMerchantGroupCode());
                }
                if (entity.getMerchantCode() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getMerchantCode());
                }
            }

            // Returns the SQL that the adapter compiles once and reuses for every biller in an
            // insert call. It lists 28 columns and 28 placeholders.
            @Override
            public String createQuery() {
                // nullif(?, 0) yields NULL when the bound collectionBillerId equals 0 and the
                // bound value otherwise. A biller with id 0 is stored with NULL there, which for
                // an INTEGER PRIMARY KEY column makes SQLite assign a fresh rowid. A biller with
                // id 42 is stored as 42 and replaces any existing row that has 42.
                return "INSERT OR REPLACE INTO `collection_biller_tbl` (`collectionBillerId`,`entityCode`,`billerCode`,`billerName`,`billerShortName`,`billerDescription`,`billerCategoryCode`,`billerCategory`,`contactEmail`,`logoURL`,`status`,`billerRef`,`id`,`countryCode`,`serviceProvider`,`products`,`paymentData`,`agentCommission`,`networkCommission`,`serviceProviderCommission`,`platformCommission`,`aggregatorCommission`,`purchaseCommission`,`sharingType`,`minAmount`,`maxAmount`,`merchantGroupCode`,`merchantCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Uses a strict less-than comparison. With a cutoff of 1000, a row stamped 999 is removed
        // and one stamped 1000 is kept. SQLite matches column names without regard to case, so
        // `timestamp` here refers to the timeStamp column written by the request adapter.
        this.__preparedStmtOfDeleteOldTransactions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM post_collection_biller_tbl WHERE timestamp < ?";
            }
        };
        // Deletes by equality on externalRefNo. If several rows share a value, all of them go.
        this.__preparedStmtOfDeletePostBillerCollection = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM post_collection_biller_tbl WHERE externalRefNo = ?";
            }
        };
        // Has no WHERE clause, so every biller row is removed whatever its status.
        this.__preparedStmtOfDeleteAllCollectionBillers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM collection_biller_tbl";
            }
        };
        // Likewise has no WHERE clause and clears every category row, active or not.
        this.__preparedStmtOfDeleteAllCollectionBillerCategories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM collection_biller_category_tbl";
            }
        };
        // The insert half is a plain INSERT, not INSERT OR REPLACE. A category whose key already
        // exists therefore raises a constraint error rather than silently replacing the row, and
        // the upsertion adapter relies on that error to switch to the UPDATE below.
        this.__upsertionAdapterOfCollectionBillerCategory = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<CollectionBillerCategory>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, CollectionBillerCategory entity) {
                // Parameters 1 to 6 here follow the six-column list of the INSERT. Each nullable
                // string goes through bindNull, because bindString does not accept null.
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

            @Override
            public String createQuery() {
                return "INSERT INTO `collection_biller_category_tbl` (`billerCategoryCode`,`billerCategoryName`,`billerCategoryDescription`,`logoURL`,`countryCode`,`status`) VALUES (?,?,?,?,?,?)";
            }
        }, new EntityDeletionOrUpdateAdapter<CollectionBillerCategory>(__db) {
            // Binds seven parameters for the UPDATE. The first six are the SET values in the same
            // order as the insert, and the seventh is the key used in its WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement statement, CollectionBillerCategory entity) {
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
                // Parameter 7 repeats billerCategoryCode for the WHERE clause, so the row is found
                // and rewritten under the same key. For a category with code "C1", the statement
                // sets billerCategoryCode to "C1" and updates the row whose code is "C1", leaving
                // the key unchanged while the other five columns take the new values.
                if (entity.getBillerCategoryCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBillerCategoryCode());
                }
            }

            @Override
            public String createQuery() {
                // The six SET columns use placeholders 1 to 6 and the WHERE uses placeholder 7.
                // This is why the bind above must supply exactly seven values in this order.
                return "UPDATE `collection_biller_category_tbl` SET `billerCategoryCode` = ?,`billerCategoryName` = ?,`billerCategoryDescription` = ?,`logoURL` = ?,`countryCode` = ?,`status` = ? WHERE `billerCategoryCode` = ?";
            }
        });
        // Covers posted collection requests. A plain INSERT of 34 columns is paired with an UPDATE
        // of the same 34 columns plus a WHERE on externalRefNo, so re-saving a request with a
        // known externalRefNo overwrites the stored row.
        this.__upsertionAdapterOfPostBillerCollectionRequest = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PostBillerCollectionRequest>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, PostBillerCollectionRequest entity) {
                // Binds parameters 1 to 34 in the order of the INSERT column list. Every field
                // except timeStamp may be null and is stored as SQL NULL when it is.
                if (entity.getAccountNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccountNo());
                }
                if (entity.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceId());
                }
                if (entity.getProductCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProductCode());
                }
                if (entity.getCcy() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCcy());
                }
                // amount and charge are Double objects. They are unboxed only after the null
                // check, so a missing amount is stored as NULL rather than 0.0.
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getAmount().doubleValue());
                }
                if (entity.getCharge() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getCharge().doubleValue());
                }
                if (entity.getNarration() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNarration());
                }
                if (entity.getMobileNo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMobileNo());
                }
                if (entity.getPaymentMethod() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPaymentMethod());
                }
                if (entity.getServiceProvider() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getServiceProvider());
                }
                if (entity.getBillerCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getBillerCode());
                }
                if (entity.getTerminalId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getTerminalId());
                }
                if (entity.getEntityCode() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getEntityCode());
                }
                if (entity.getCustomerName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCustomerName());
                }
                if (entity.getBillRefNo() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getBillRefNo());
                }
                if (entity.getGeolocation() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getGeolocation());
                }
                // externalRefNo is parameter 17 here. The update side binds it again as parameter
                // 35 to locate the row.
                if (entity.getExternalRefNo() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getExternalRefNo());
                }
                if (entity.getChannelType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getChannelType());
                }
                if (entity.getRrn() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getRrn());
                }
                if (entity.getStan() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getStan());
                }
                if (entity.getMaskedPan() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getMaskedPan());
                }
                if (entity.getExpiryDate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getExpiryDate());
                }
                if (entity.getCardScheme() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getCardScheme());
                }
                // paymentDataList is stored as text through Converters. When the converter returns
                // null, NULL is stored, and on read the column text or null goes back through the
                // matching Converters method.
                String fromListOfCollectionPaymentDataRequestToString = Converters.fromListOfCollectionPaymentDataRequestToString(entity.getPaymentDataList());
                if (fromListOfCollectionPaymentDataRequestToString == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, fromListOfCollectionPaymentDataRequestToString);
                }
                if (entity.getResponseCode() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getResponseCode());
                }
                if (entity.getResponseMessage() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getResponseMessage());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getAddress());
                }
                if (entity.getPaymentRspCode() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getPaymentRspCode());
                }
                if (entity.getPaymentRspMessage() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getPaymentRspMessage());
                }
                if (entity.getPaymentDate() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getPaymentDate());
                }
                if (entity.getUsername() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getUsername());
                }
                if (entity.getPostBillResponseCode() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getPostBillResponseCode());
                }
                if (entity.getPaymentDateTime() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getPaymentDateTime());
                }
                // timeStamp is bound with no null branch, so the getter's value is written as a
                // plain long. deleteOldTransactions compares against this column and
                // getAllPostCollectionRequest sorts on it.
                statement.bindLong(34, entity.getTimeStamp());
            }

            @Override
            public String createQuery() {
                // Lists 34 columns with 34 placeholders. The positional binds above depend on this
                // order, so a new column must be added in both places at the same index.
                return "INSERT INTO `post_collection_biller_tbl` (`accountNo`,`deviceId`,`productCode`,`ccy`,`amount`,`charge`,`narration`,`mobileNo`,`paymentMethod`,`serviceProvider`,`billerCode`,`terminalId`,`entityCode`,`customerName`,`billRefNo`,`geolocation`,`externalRefNo`,`channelType`,`rrn`,`stan`,`maskedPan`,`expiryDate`,`cardScheme`,`paymentDataList`,`responseCode`,`responseMessage`,`address`,`paymentRspCode`,`paymentRspMessage`,`paymentDate`,`username`,`postBillResponseCode`,`paymentDateTime`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }, new EntityDeletionOrUpdateAdapter<PostBillerCollectionRequest>(__db) {
            // Binds 35 parameters. Parameters 1 to 34 repeat the insert binding exactly, and
            // parameter 35 is the WHERE key.
            @Override
            public void bind(SupportSQLiteStatement statement, PostBillerCollectionRequest entity) {
                if (entity.getAccountNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccountNo());
                }
                if (entity.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceId());
                }
                if (entity.getProductCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProductCode());
                }
                if (entity.getCcy() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCcy());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getAmount().doubleValue());
                }
                if (entity.getCharge() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getCharge().doubleValue());
                }
                if (entity.getNarration() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNarration());
                }
                if (entity.getMobileNo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMobileNo());
                }
                if (entity.getPaymentMethod() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPaymentMethod());
                }
                if (entity.getServiceProvider() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getServiceProvider());
                }
                if (entity.getBillerCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getBillerCode());
                }
                if (entity.getTerminalId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getTerminalId());
                }
                if (entity.getEntityCode() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getEntityCode());
                }
                if (entity.getCustomerName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCustomerName());
                }
                if (entity.getBillRefNo() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getBillRefNo());
                }
                if (entity.getGeolocation() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getGeolocation());
                }
                if (entity.getExternalRefNo() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getExternalRefNo());
                }
                if (entity.getChannelType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getChannelType());
                }
                if (entity.getRrn() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getRrn());
                }
                if (entity.getStan() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getStan());
                }
                if (entity.getMaskedPan() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getMaskedPan());
                }
                if (entity.getExpiryDate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getExpiryDate());
                }
                if (entity.getCardScheme() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getCardScheme());
                }
                String fromListOfCollectionPaymentDataRequestToString = Converters.fromListOfCollectionPaymentDataRequestToString(entity.getPaymentDataList());
                if (fromListOfCollectionPaymentDataRequestToString == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, fromListOfCollectionPaymentDataRequestToString);
                }
                if (entity.getResponseCode() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getResponseCode());
                }
                if (entity.getResponseMessage() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getResponseMessage());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getAddress());
                }
                if (entity.getPaymentRspCode() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getPaymentRspCode());
                }
                if (entity.getPaymentRspMessage() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getPaymentRspMessage());
                }
                if (entity.getPaymentDate() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getPaymentDate());
                }
                if (entity.getUsername() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getUsername());
                }
                if (entity.getPostBillResponseCode() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getPostBillResponseCode());
                }
                if (entity.getPaymentDateTime() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getPaymentDateTime());
                }
                // timeStamp is written again on update, so an upserted request takes the new
                // value. An older row re-saved with a fresh stamp is then no longer reached by
                // deleteOldTransactions for an earlier cutoff.
                statement.bindLong(34, entity.getTimeStamp());
                // Parameter 35 takes externalRefNo from the same getter as parameter 17. For a
                // request with externalRefNo "R1", the statement rewrites the row whose
                // externalRefNo is "R1". A null binds NULL, and `= NULL` matches no row in SQL, so
                // nothing is updated in that case.
                if (entity.getExternalRefNo() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getExternalRefNo());
                }
            }

            @Override
            public String createQuery() {
                // 34 SET placeholders are followed by one WHERE placeholder. Their order must
                // match the binds in the update adapter one for one.
                return "UPDATE `post_collection_biller_tbl` SET `accountNo` = ?,`deviceId` = ?,`productCode` = ?,`ccy` = ?,`amount` = ?,`charge` = ?,`narration` = ?,`mobileNo` = ?,`paymentMethod` = ?,`serviceProvider` = ?,`billerCode` = ?,`terminalId` = ?,`entityCode` = ?,`customerName` = ?,`billRefNo` = ?,`geolocation` = ?,`externalRefNo` = ?,`channelType` = ?,`rrn` = ?,`stan` = ?,`maskedPan` = ?,`expiryDate` = ?,`cardScheme` = ?,`paymentDataList` = ?,`responseCode` = ?,`responseMessage` = ?,`address` = ?,`paymentRspCode` = ?,`paymentRspMessage` = ?,`paymentDate` = ?,`username` = ?,`postBillResponseCode` = ?,`paymentDateTime` = ?,`timeStamp` = ? WHERE `externalRefNo` = ?";
            }
        });
    }

    /**
     * Returns an immutable empty list, so no converter instances have to be supplied to the
     * database. Converters is used only through static calls inside this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Inserts the whole list inside one transaction. If any biller fails, endTransaction runs
     * without setTransactionSuccessful and none of the list's rows are kept. An empty list commits
     * a transaction that changes nothing.
     */
    @Override
    public void saveCollectionBiller(List<CollectionBiller> collectionBillers) {
        // Room throws if this blocking call is made while a suspending transaction is active on
        // another thread, instead of letting the call wait on the connection.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Uses the INSERT OR REPLACE adapter, so existing billers with matching keys are
            // overwritten rather than rejected.
            this.__insertionAdapterOfCollectionBiller.insert(collectionBillers);
            // Marks the transaction for commit only after every insert has returned. An exception
            // before this line leaves it unmarked, and the finally block then rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both the success and the failure paths. It commits when the transaction was
            // marked successful and rolls back otherwise, and it always releases the transaction.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes posted requests whose timeStamp is strictly below the given time, all in one
     * transaction. A time lower than every stored stamp deletes nothing.
     */
    @Override
    public void deleteOldTransactions(long time) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when it is free, or a new one when
        // another call holds it. Every acquire must be matched by release, which is why release
        // sits in the outer finally.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteOldTransactions.acquire();
        acquire.bindLong(1, time);
        try {
            this.__db.beginTransaction();
            try {
                // Returns the number of rows deleted, but the count is discarded because the
                // method returns void.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Returns the statement even when the transaction throws, so the next call can reuse
            // the compiled SQL.
            this.__preparedStmtOfDeleteOldTransactions.release(acquire);
        }
    }

    /**
     * Deletes every posted request whose externalRefNo equals the argument. A null argument binds
     * NULL, which `=` never matches, so no row is removed.
     */
    @Override
    public void deletePostBillerCollection(String externalRefNo) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeletePostBillerCollection.acquire();
        // Binding happens before the try blocks. bindString does not accept null, so null is
        // routed through bindNull.
        if (externalRefNo == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, externalRefNo);
        }
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeletePostBillerCollection.release(acquire);
        }
    }

    /**
     * Clears collection_biller_tbl entirely inside its own transaction. When it runs inside a
     * caller's open transaction, the delete joins that outer transaction and commits or rolls back
     * with it.
     */
    @Override
    public void deleteAllCollectionBillers() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllCollectionBillers.acquire();
        try {
            // The transaction opens inside the outer try, so the shared statement is released
            // whether or not beginTransaction succeeds.
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllCollectionBillers.release(acquire);
        }
    }

    /**
     * Clears every row of collection_biller_category_tbl, following the same acquire, transaction
     * and release order as the biller delete.
     */
    @Override
    public void deleteAllCollectionBillerCategories() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllCollectionBillerCategories.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllCollectionBillerCategories.release(acquire);
        }
    }

    /**
     * Wraps CollectionBillerDaoHelper.replaceCollectionBillers in one transaction. Any calls the
     * helper makes on this DAO open nested transactions that join this outer one, so their changes
     * commit together or roll back together.
     */
    @Override
    public void deleteAndInsertCollectionBillers(List<CollectionBiller> collectionBillers) {
        this.__db.beginTransaction();
        try {
            CollectionBillerDaoHelper.replaceCollectionBillers(this, collectionBillers);
            // Reached only when the helper returns normally. If it throws, nothing it changed
            // through this database is kept.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing wrapping as deleteAndInsertCollectionBillers, applied to
     * CollectionBillerDaoHelper.replaceCollectionBillerCategories.
     */
    @Override
    public void deleteAndInsertCollectionBillerCategories(List<CollectionBillerCategory> collectionBillerCategories) {
        this.__db.beginTransaction();
        try {
            CollectionBillerDaoHelper.replaceCollectionBillerCategories(this, collectionBillerCategories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Upserts each category one at a time inside a single transaction. If one upsert throws an
     * error that is not turned into an update, the whole batch is rolled back. Two entries in the
     * list with the same billerCategoryCode leave the later entry's values in the row.
     */
    @Override
    public void saveCollectionBillerCategory(List<CollectionBillerCategory> collectionBillerCategories) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            EntityUpsertionAdapter<CollectionBillerCategory> upsertionAdapter = this.__upsertionAdapterOfCollectionBillerCategory;
            // A null list throws NullPointerException here before any row is written, and the
            // finally block still ends the transaction. An empty list commits without touching the
            // table.
            for (CollectionBillerCategory category : collectionBillerCategories) {
                // Insert first; on a uniqueness conflict the update matches on billerCategoryCode,
                // so the existing row takes the new values.
                upsertionAdapter.upsert(category);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Saves one posted request inside a transaction. A new externalRefNo inserts a row, while a
     * conflicting one takes the update path keyed on externalRefNo.
     */
    @Override
    public void savePostCollectionBiller(PostBillerCollectionRequest postBillerCollectionRequest) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            EntityUpsertionAdapter<PostBillerCollectionRequest> upsertionAdapter = this.__upsertionAdapterOfPostBillerCollectionRequest;
            // Insert first; on a uniqueness conflict update the existing row instead
            upsertionAdapter.upsert(postBillerCollectionRequest);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the posted requests for one terminal, with the newest timeStamp first. It returns an
     * empty list when nothing matches, and a null terminalId binds NULL, which matches no row.
     */
    @Override
    public List<PostBillerCollectionRequest> getAllPostCollectionRequest(String terminalId) {
        // Borrows a pooled query object sized for one argument. It must be given back with
        // release, which the finally block below does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM post_collection_biller_tbl WHERE terminalId = ? ORDER BY timeStamp DESC", 1);
        if (terminalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, terminalId);
        }
        // Room throws here if a suspending transaction on another thread holds the database,
        // instead of blocking.
        this.__db.assertNotSuspendingTransaction();
        // Runs the query directly; false asks Room not to copy the cursor into memory first, and
        // null means no cancellation signal. Room also refuses this call on the main thread unless
        // the database allows it.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Looks up each column position once, before the loop. getColumnIndexOrThrow throws if
            // a column is missing from the result, so a table without one of these columns fails
            // fast instead of reading wrong data.
            int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNo");
            int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            int _cursorIndexOfCcy = CursorUtil.getColumnIndexOrThrow(_cursor, "ccy");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
            int _cursorIndexOfNarration = CursorUtil.getColumnIndexOrThrow(_cursor, "narration");
            int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
            int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
            int _cursorIndexOfBillerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCode");
            int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
            int _cursorIndexOfEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCode");
            int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            int _cursorIndexOfBillRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billRefNo");
            int _cursorIndexOfGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocation");
            int _cursorIndexOfExternalRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "externalRefNo");
            int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
            int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
            int _cursorIndexOfStan = CursorUtil.getColumnIndexOrThrow(_cursor, "stan");
            int _cursorIndexOfMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedPan");
            int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
            int _cursorIndexOfCardScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "cardScheme");
            int _cursorIndexOfPaymentDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDataList");
            int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
            int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "responseMessage");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfPaymentRspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRspCode");
            int _cursorIndexOfPaymentRspMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentRspMessage");
            int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDate");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            int _cursorIndexOfPostBillResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postBillResponseCode");
            int _cursorIndexOfPaymentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDateTime");
            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // Sized to the row count up front, so adding items does not resize the list.
            List<PostBillerCollectionRequest> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext moves from before the first row, so the loop visits every row exactly
            // once and does not run at all for an empty result.
            while (_cursor.moveToNext()) {
                PostBillerCollectionRequest item = new PostBillerCollectionRequest();
                // Each text column is read as null when it holds SQL NULL and as a string
                // otherwise, so a field that was saved as null reads back as null.
                item.setAccountNo(_cursor.isNull(_cursorIndexOfAccountNo) ? null : _cursor.getString(_cursorIndexOfAccountNo));
                item.setDeviceId(_cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId));
                item.setProductCode(_cursor.isNull(_cursorIndexOfProductCode) ? null : _cursor.getString(_cursorIndexOfProductCode));
                item.setCcy(_cursor.isNull(_cursorIndexOfCcy) ? null : _cursor.getString(_cursorIndexOfCcy));
                // Numeric columns are wrapped with Double.valueOf only when not NULL, so a saved
                // null amount reads back as null and not as 0.0.
                item.setAmount(_cursor.isNull(_cursorIndexOfAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAmount)));
                item.setCharge(_cursor.isNull(_cursorIndexOfCharge) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfCharge)));
                item.setNarration(_cursor.isNull(_cursorIndexOfNarration) ? null : _cursor.getString(_cursorIndexOfNarration));
                item.setMobileNo(_cursor.isNull(_cursorIndexOfMobileNo) ? null : _cursor.getString(_cursorIndexOfMobileNo));
                item.setPaymentMethod(_cursor.isNull(_cursorIndexOfPaymentMethod) ? null : _cursor.getString(_cursorIndexOfPaymentMethod));
                item.setServiceProvider(_cursor.isNull(_cursorIndexOfServiceProvider) ? null : _cursor.getString(_cursorIndexOfServiceProvider));
                item.setBillerCode(_cursor.isNull(_cursorIndexOfBillerCode) ? null : _cursor.getString(_cursorIndexOfBillerCode));
                item.setTerminalId(_cursor.isNull(_cursorIndexOfTerminalId) ? null : _cursor.getString(_cursorIndexOfTerminalId));
                item.setEntityCode(_cursor.isNull(_cursorIndexOfEntityCode) ? null : _cursor.getString(_cursorIndexOfEntityCode));
                item.setCustomerName(_cursor.isNull(_cursorIndexOfCustomerName) ? null : _cursor.getString(_cursorIndexOfCustomerName));
                item.setBillRefNo(_cursor.isNull(_cursorIndexOfBillRefNo) ? null : _cursor.getString(_cursorIndexOfBillRefNo));
                item.setGeolocation(_cursor.isNull(_cursorIndexOfGeolocation) ? null : _cursor.getString(_cursorIndexOfGeolocation));
                item.setExternalRefNo(_cursor.isNull(_cursorIndexOfExternalRefNo) ? null : _cursor.getString(_cursorIndexOfExternalRefNo));
                item.setChannelType(_cursor.isNull(_cursorIndexOfChannelType) ? null : _cursor.getString(_cursorIndexOfChannelType));
                item.setRrn(_cursor.isNull(_cursorIndexOfRrn) ? null : _cursor.getString(_cursorIndexOfRrn));
                item.setStan(_cursor.isNull(_cursorIndexOfStan) ? null : _cursor.getString(_cursorIndexOfStan));
                item.setMaskedPan(_cursor.isNull(_cursorIndexOfMaskedPan) ? null : _cursor.getString(_cursorIndexOfMaskedPan));
                item.setExpiryDate(_cursor.isNull(_cursorIndexOfExpiryDate) ? null : _cursor.getString(_cursorIndexOfExpiryDate));
                item.setCardScheme(_cursor.isNull(_cursorIndexOfCardScheme) ? null : _cursor.getString(_cursorIndexOfCardScheme));
                // The converter receives null for a NULL column and the stored text otherwise. Its
                // result becomes the payment data list as is.
                item.setPaymentDataList(Converters.fromStringToListOfCollectionPaymentDataRequest(_cursor.isNull(_cursorIndexOfPaymentDataList) ? null : _cursor.getString(_cursorIndexOfPaymentDataList)));
                item.setResponseCode(_cursor.isNull(_cursorIndexOfResponseCode) ? null : _cursor.getString(_cursorIndexOfResponseCode));
                item.setResponseMessage(_cursor.isNull(_cursorIndexOfResponseMessage) ? null : _cursor.getString(_cursorIndexOfResponseMessage));
                item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                item.setPaymentRspCode(_cursor.isNull(_cursorIndexOfPaymentRspCode) ? null : _cursor.getString(_cursorIndexOfPaymentRspCode));
                item.setPaymentRspMessage(_cursor.isNull(_cursorIndexOfPaymentRspMessage) ? null : _cursor.getString(_cursorIndexOfPaymentRspMessage));
                item.setPaymentDate(_cursor.isNull(_cursorIndexOfPaymentDate) ? null : _cursor.getString(_cursorIndexOfPaymentDate));
                item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
                item.setPostBillResponseCode(_cursor.isNull(_cursorIndexOfPostBillResponseCode) ? null : _cursor.getString(_cursorIndexOfPostBillResponseCode));
                item.setPaymentDateTime(_cursor.isNull(_cursorIndexOfPaymentDateTime) ? null : _cursor.getString(_cursorIndexOfPaymentDateTime));
                // No isNull check is made here, because timeStamp is set through a primitive long
                // setter.
                item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                _result.add(item);
            }
            // Returned from inside the try, so the finally block still closes the cursor and
            // releases the query before the caller gets the list.
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released. After release, _statement
            // may be handed to another caller and must not be touched again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every biller whose status is 'ACTIVE' or 'Active'. The query has no ORDER BY, so the
     * row order is whatever SQLite produces. An empty table gives an empty list.
     */
    @Override
    public List<CollectionBiller> getCollectionBillers() {
        // String comparison in SQLite is case-sensitive under the default binary collation, so
        // only these two spellings match and a status such as 'active' is left out.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_biller_tbl WHERE (status = 'ACTIVE' OR status = 'Active')", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfCollectionBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionBillerId");
            int _cursorIndexOfEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCode");
            int _cursorIndexOfBillerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCode");
            int _cursorIndexOfBillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerName");
            int _cursorIndexOfBillerShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerShortName");
            int _cursorIndexOfBillerDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerDescription");
            int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
            int _cursorIndexOfBillerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategory");
            int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
            int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfBillerRef = CursorUtil.getColumnIndexOrThrow(_cursor, "billerRef");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
            int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
            int _cursorIndexOfPaymentData = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentData");
            int _cursorIndexOfAgentCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "agentCommission");
            int _cursorIndexOfNetworkCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCommission");
            int _cursorIndexOfServiceProviderCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderCommission");
            int _cursorIndexOfPlatformCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "platformCommission");
            int _cursorIndexOfAggregatorCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatorCommission");
            int _cursorIndexOfPurchaseCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCommission");
            int _cursorIndexOfSharingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingType");
            int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
            int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
            int _cursorIndexOfMerchantGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantGroupCode");
            int _cursorIndexOfMerchantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantCode");
            List<CollectionBiller> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CollectionBiller item = new CollectionBiller();
                // collectionBillerId is read with getInt and no isNull check, matching the write
                // side, which binds it without a null branch.
                item.setCollectionBillerId(_cursor.getInt(_cursorIndexOfCollectionBillerId));
                item.setEntityCode(_cursor.isNull(_cursorIndexOfEntityCode) ? null : _cursor.getString(_cursorIndexOfEntityCode));
                item.setBillerCode(_cursor.isNull(_cursorIndexOfBillerCode) ? null : _cursor.getString(_cursorIndexOfBillerCode));
                item.setBillerName(_cursor.isNull(_cursorIndexOfBillerName) ? null : _cursor.getString(_cursorIndexOfBillerName));
                item.setBillerShortName(_cursor.isNull(_cursorIndexOfBillerShortName) ? null : _cursor.getString(_cursorIndexOfBillerShortName));
                item.setBillerDescription(_cursor.isNull(_cursorIndexOfBillerDescription) ? null : _cursor.getString(_cursorIndexOfBillerDescription));
                item.setBillerCategoryCode(_cursor.isNull(_cursorIndexOfBillerCategoryCode) ? null : _cursor.getString(_cursorIndexOfBillerCategoryCode));
                item.setBillerCategory(_cursor.isNull(_cursorIndexOfBillerCategory) ? null : _cursor.getString(_cursorIndexOfBillerCategory));
                item.setContactEmail(_cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail));
                item.setLogoURL(_cursor.isNull(_cursorIndexOfLogoURL) ? null : _cursor.getString(_cursorIndexOfLogoURL));
                item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
                item.setBillerRef(_cursor.isNull(_cursorIndexOfBillerRef) ? null : _cursor.getString(_cursorIndexOfBillerRef));
                // id is the one integer field that may be null. It is boxed with Integer.valueOf
                // only when the column holds a value.
                item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                item.setCountryCode(_cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode));
                item.setServiceProvider(_cursor.isNull(_cursorIndexOfServiceProvider) ? null : _cursor.getString(_cursorIndexOfServiceProvider));
                // products and paymentData are rebuilt from their stored text by the static
                // Converters readers, the counterparts of the writers used in the insertion
                // adapter.
                item.setProducts(Converters.fromStringToListOfCollectionProduct(_cursor.isNull(_cursorIndexOfProducts) ? null : _cursor.getString(_cursorIndexOfProducts)));
                item.setPaymentData(Converters.fromStringToListOfCollectionPaymentData(_cursor.isNull(_cursorIndexOfPaymentData) ? null : _cursor.getString(_cursorIndexOfPaymentData)));
                // Each commission field is nullable and is boxed only when the column holds a
                // value, so commissions that were never set read back as null.
                item.setAgentCommission(_cursor.isNull(_cursorIndexOfAgentCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAgentCommission)));
                item.setNetworkCommission(_cursor.isNull(_cursorIndexOfNetworkCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfNetworkCommission)));
                item.setServiceProviderCommission(_cursor.isNull(_cursorIndexOfServiceProviderCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfServiceProviderCommission)));
                item.setPlatformCommission(_cursor.isNull(_cursorIndexOfPlatformCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPlatformCommission)));
                item.setAggregatorCommission(_cursor.isNull(_cursorIndexOfAggregatorCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAggregatorCommission)));
                item.setPurchaseCommission(_cursor.isNull(_cursorIndexOfPurchaseCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPurchaseCommission)));
                item.setSharingType(_cursor.isNull(_cursorIndexOfSharingType) ? null : _cursor.getString(_cursorIndexOfSharingType));
                item.setMinAmount(_cursor.isNull(_cursorIndexOfMinAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMinAmount)));
                item.setMaxAmount(_cursor.isNull(_cursorIndexOfMaxAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMaxAmount)));
                item.setMerchantGroupCode(_cursor.isNull(_cursorIndexOfMerchantGroupCode) ? null : _cursor.getString(_cursorIndexOfMerchantGroupCode));
                item.setMerchantCode(_cursor.isNull(_cursorIndexOfMerchantCode) ? null : _cursor.getString(_cursorIndexOfMerchantCode));
                _result.add(item);
            }
            // The list is returned before the finally block closes the cursor. Every item was
            // fully built, so no item depends on the closed cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first active biller with the given billerCode, or null when none matches. With
     * several matching rows, LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
     */
    @Override
    public CollectionBiller getCollectionBillerByBillerCode(String billerCode) {
        // Declared outside the try so that both the found branch and the empty branch assign it
        // before the single return.
        CollectionBiller item;
        // The parentheses around the two status tests keep the billerCode condition applied to
        // both spellings, since AND binds more tightly than OR.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_biller_tbl WHERE billerCode = ? AND (status = 'ACTIVE' OR status = 'Active') LIMIT 1", 1);
        if (billerCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, billerCode);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfCollectionBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionBillerId");
            int _cursorIndexOfEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCode");
            int _cursorIndexOfBillerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCode");
            int _cursorIndexOfBillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerName");
            int _cursorIndexOfBillerShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerShortName");
            int _cursorIndexOfBillerDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerDescription");
            int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
            int _cursorIndexOfBillerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategory");
            int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
            int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfBillerRef = CursorUtil.getColumnIndexOrThrow(_cursor, "billerRef");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
            int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
            int _cursorIndexOfPaymentData = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentData");
            int _cursorIndexOfAgentCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "agentCommission");
            int _cursorIndexOfNetworkCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCommission");
            int _cursorIndexOfServiceProviderCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderCommission");
            int _cursorIndexOfPlatformCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "platformCommission");
            int _cursorIndexOfAggregatorCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatorCommission");
            int _cursorIndexOfPurchaseCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCommission");
            int _cursorIndexOfSharingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingType");
            int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
            int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
            int _cursorIndexOfMerchantGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantGroupCode");
            int _cursorIndexOfMerchantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantCode");
            // moveToFirst returns false for an empty result, which selects the null branch below.
            if (_cursor.moveToFirst()) {
                item = new CollectionBiller();
                item.setCollectionBillerId(_cursor.getInt(_cursorIndexOfCollectionBillerId));
                item.setEntityCode(_cursor.isNull(_cursorIndexOfEntityCode) ? null : _cursor.getString(_cursorIndexOfEntityCode));
                item.setBillerCode(_cursor.isNull(_cursorIndexOfBillerCode) ? null : _cursor.getString(_cursorIndexOfBillerCode));
                item.setBillerName(_cursor.isNull(_cursorIndexOfBillerName) ? null : _cursor.getString(_cursorIndexOfBillerName));
                item.setBillerShortName(_cursor.isNull(_cursorIndexOfBillerShortName) ? null : _cursor.getString(_cursorIndexOfBillerShortName));
                item.setBillerDescription(_cursor.isNull(_cursorIndexOfBillerDescription) ? null : _cursor.getString(_cursorIndexOfBillerDescription));
                item.setBillerCategoryCode(_cursor.isNull(_cursorIndexOfBillerCategoryCode) ? null : _cursor.getString(_cursorIndexOfBillerCategoryCode));
                item.setBillerCategory(_cursor.isNull(_cursorIndexOfBillerCategory) ? null : _cursor.getString(_cursorIndexOfBillerCategory));
                item.setContactEmail(_cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail));
                item.setLogoURL(_cursor.isNull(_cursorIndexOfLogoURL) ? null : _cursor.getString(_cursorIndexOfLogoURL));
                item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
                item.setBillerRef(_cursor.isNull(_cursorIndexOfBillerRef) ? null : _cursor.getString(_cursorIndexOfBillerRef));
                item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                item.setCountryCode(_cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode));
                item.setServiceProvider(_cursor.isNull(_cursorIndexOfServiceProvider) ? null : _cursor.getString(_cursorIndexOfServiceProvider));
                item.setProducts(Converters.fromStringToListOfCollectionProduct(_cursor.isNull(_cursorIndexOfProducts) ? null : _cursor.getString(_cursorIndexOfProducts)));
                item.setPaymentData(Converters.fromStringToListOfCollectionPaymentData(_cursor.isNull(_cursorIndexOfPaymentData) ? null : _cursor.getString(_cursorIndexOfPaymentData)));
                item.setAgentCommission(_cursor.isNull(_cursorIndexOfAgentCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAgentCommission)));
                item.setNetworkCommission(_cursor.isNull(_cursorIndexOfNetworkCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfNetworkCommission)));
                item.setServiceProviderCommission(_cursor.isNull(_cursorIndexOfServiceProviderCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfServiceProviderCommission)));
                item.setPlatformCommission(_cursor.isNull(_cursorIndexOfPlatformCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPlatformCommission)));
                item.setAggregatorCommission(_cursor.isNull(_cursorIndexOfAggregatorCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAggregatorCommission)));
                item.setPurchaseCommission(_cursor.isNull(_cursorIndexOfPurchaseCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPurchaseCommission)));
                item.setSharingType(_cursor.isNull(_cursorIndexOfSharingType) ? null : _cursor.getString(_cursorIndexOfSharingType));
                item.setMinAmount(_cursor.isNull(_cursorIndexOfMinAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMinAmount)));
                item.setMaxAmount(_cursor.isNull(_cursorIndexOfMaxAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMaxAmount)));
                item.setMerchantGroupCode(_cursor.isNull(_cursorIndexOfMerchantGroupCode) ? null : _cursor.getString(_cursorIndexOfMerchantGroupCode));
                item.setMerchantCode(_cursor.isNull(_cursorIndexOfMerchantCode) ? null : _cursor.getString(_cursorIndexOfMerchantCode));
            } else {
                // No active biller with that code exists, so the caller receives null and must
                // check for it.
                item = null;
            }
            return item;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches the argument against the billerCategory column, not billerCategoryCode, and keeps
     * only active rows. A null argument matches nothing and gives an empty list.
     */
    @Override
    public List<CollectionBiller> getCollectionBillersByCategoryCode(String billerCategory) {
        // Again wraps the two status tests in parentheses, so the billerCategory filter applies to
        // both spellings.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_biller_tbl WHERE billerCategory = ? AND (status = 'ACTIVE' OR status = 'Active')", 1);
        if (billerCategory == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, billerCategory);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfCollectionBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionBillerId");
            int _cursorIndexOfEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCode");
            int _cursorIndexOfBillerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCode");
            int _cursorIndexOfBillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerName");
            int _cursorIndexOfBillerShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerShortName");
            int _cursorIndexOfBillerDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerDescription");
            int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
            int _cursorIndexOfBillerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategory");
            int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
            int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfBillerRef = CursorUtil.getColumnIndexOrThrow(_cursor, "billerRef");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
            int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
            int _cursorIndexOfPaymentData = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentData");
            int _cursorIndexOfAgentCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "agentCommission");
            int _cursorIndexOfNetworkCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCommission");
            int _cursorIndexOfServiceProviderCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProviderCommission");
            int _cursorIndexOfPlatformCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "platformCommission");
            int _cursorIndexOfAggregatorCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregatorCommission");
            int _cursorIndexOfPurchaseCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCommission");
            int _cursorIndexOfSharingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingType");
            int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
            int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
            int _cursorIndexOfMerchantGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantGroupCode");
            int _cursorIndexOfMerchantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantCode");
            // Rows are mapped exactly as in getCollectionBillers, so a change to the biller
            // columns must be made in all three biller readers.
            List<CollectionBiller> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CollectionBiller item = new CollectionBiller();
                item.setCollectionBillerId(_cursor.getInt(_cursorIndexOfCollectionBillerId));
                item.setEntityCode(_cursor.isNull(_cursorIndexOfEntityCode) ? null : _cursor.getString(_cursorIndexOfEntityCode));
                item.setBillerCode(_cursor.isNull(_cursorIndexOfBillerCode) ? null : _cursor.getString(_cursorIndexOfBillerCode));
                item.setBillerName(_cursor.isNull(_cursorIndexOfBillerName) ? null : _cursor.getString(_cursorIndexOfBillerName));
                item.setBillerShortName(_cursor.isNull(_cursorIndexOfBillerShortName) ? null : _cursor.getString(_cursorIndexOfBillerShortName));
                item.setBillerDescription(_cursor.isNull(_cursorIndexOfBillerDescription) ? null : _cursor.getString(_cursorIndexOfBillerDescription));
                item.setBillerCategoryCode(_cursor.isNull(_cursorIndexOfBillerCategoryCode) ? null : _cursor.getString(_cursorIndexOfBillerCategoryCode));
                item.setBillerCategory(_cursor.isNull(_cursorIndexOfBillerCategory) ? null : _cursor.getString(_cursorIndexOfBillerCategory));
                item.setContactEmail(_cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail));
                item.setLogoURL(_cursor.isNull(_cursorIndexOfLogoURL) ? null : _cursor.getString(_cursorIndexOfLogoURL));
                item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
                item.setBillerRef(_cursor.isNull(_cursorIndexOfBillerRef) ? null : _cursor.getString(_cursorIndexOfBillerRef));
                item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                item.setCountryCode(_cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode));
                item.setServiceProvider(_cursor.isNull(_cursorIndexOfServiceProvider) ? null : _cursor.getString(_cursorIndexOfServiceProvider));
                item.setProducts(Converters.fromStringToListOfCollectionProduct(_cursor.isNull(_cursorIndexOfProducts) ? null : _cursor.getString(_cursorIndexOfProducts)));
                item.setPaymentData(Converters.fromStringToListOfCollectionPaymentData(_cursor.isNull(_cursorIndexOfPaymentData) ? null : _cursor.getString(_cursorIndexOfPaymentData)));
                item.setAgentCommission(_cursor.isNull(_cursorIndexOfAgentCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAgentCommission)));
                item.setNetworkCommission(_cursor.isNull(_cursorIndexOfNetworkCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfNetworkCommission)));
                item.setServiceProviderCommission(_cursor.isNull(_cursorIndexOfServiceProviderCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfServiceProviderCommission)));
                item.setPlatformCommission(_cursor.isNull(_cursorIndexOfPlatformCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPlatformCommission)));
                item.setAggregatorCommission(_cursor.isNull(_cursorIndexOfAggregatorCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAggregatorCommission)));
                item.setPurchaseCommission(_cursor.isNull(_cursorIndexOfPurchaseCommission) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPurchaseCommission)));
                item.setSharingType(_cursor.isNull(_cursorIndexOfSharingType) ? null : _cursor.getString(_cursorIndexOfSharingType));
                item.setMinAmount(_cursor.isNull(_cursorIndexOfMinAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMinAmount)));
                item.setMaxAmount(_cursor.isNull(_cursorIndexOfMaxAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMaxAmount)));
                item.setMerchantGroupCode(_cursor.isNull(_cursorIndexOfMerchantGroupCode) ? null : _cursor.getString(_cursorIndexOfMerchantGroupCode));
                item.setMerchantCode(_cursor.isNull(_cursorIndexOfMerchantCode) ? null : _cursor.getString(_cursorIndexOfMerchantCode));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every category whose status is 'ACTIVE' or 'Active', in no specified order. Rows
     * with any other status, including other casings, are left out.
     */
    @Override
    public List<CollectionBillerCategory> getCollectionBillerCategories() {
        // With only the two status tests in the WHERE clause, no parentheses are needed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_biller_category_tbl WHERE status = 'ACTIVE' OR status = 'Active'", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfBillerCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryCode");
            int _cursorIndexOfBillerCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryName");
            int _cursorIndexOfBillerCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCategoryDescription");
            int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
            int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            List<CollectionBillerCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each category is rebuilt from six columns, matching the six columns written by
                // the category insert.
                CollectionBillerCategory item = new CollectionBillerCategory();
                item.setBillerCategoryCode(_cursor.isNull(_cursorIndexOfBillerCategoryCode) ? null : _cursor.getString(_cursorIndexOfBillerCategoryCode));
                item.setBillerCategoryName(_cursor.isNull(_cursorIndexOfBillerCategoryName) ? null : _cursor.getString(_cursorIndexOfBillerCategoryName));
                item.setBillerCategoryDescription(_cursor.isNull(_cursorIndexOfBillerCategoryDescription) ? null : _cursor.getString(_cursorIndexOfBillerCategoryDescription));
                item.setLogoURL(_cursor.isNull(_cursorIndexOfLogoURL) ? null : _cursor.getString(_cursorIndexOfLogoURL));
                item.setCountryCode(_cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode));
                item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
                _result.add(item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query object is released back to Room.
            _cursor.close();
            _statement.release();
        }
    }
}
