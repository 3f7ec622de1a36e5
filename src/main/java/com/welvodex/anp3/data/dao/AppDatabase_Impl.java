/*
 * Sets up the on-device SQLite schema for the app's Room database, checks that an existing file
 * still matches it, and hands out one DAO object per data area. createOpenHelper wires a
 * RoomOpenHelper delegate whose createAllTables, dropAllTables and onValidateSchema each cover the
 * same eighteen tables. createInvalidationTracker and clearAllTables repeat that list, so adding,
 * renaming or changing a table means editing every one of these places. While opening the file,
 * creation or migration runs through the delegate first, and then onOpen records the open database
 * and starts change tracking. The seven DAO getters each build their implementation lazily on
 * first use and return that same object on every later call.
 */
package com.welvodex.anp3.data.dao;

import androidx.room.RoomOpenHelper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvodex.anp3.data.workers.ToStringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;


/**
 * Concrete AppDatabase. It gives RoomDatabase its open helper, change tracker, migration lists and
 * converter map, and it implements AppDatabase's seven DAO getters on top of them.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is assigned at most once, by its getter, while holding the
     * lock on this database. Volatile lets a getter's unlocked first read see a fully constructed
     * instance that another thread published.
     */
    private volatile ApiLogDao _apiLogDao;
    private volatile BillPaymentDAO _billPaymentDAO;
    private volatile CollectionBillerDao _collectionBillerDao;
    private volatile GenericDataDAO _genericDataDAO;
    private volatile NotificationDAO _notificationDAO;
    private volatile SavedBeneficiaryDao _savedBeneficiaryDao;
    private volatile TransactionDAO _transactionDAO;

    /**
     * Room calls this while setting up the database to get the tracker that tells observers when
     * rows in the listed tables change.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. The names that follow
        // are the tracked tables, and a table left off this list would not notify observers when
        // its rows change, even though queries on it still work.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "biller_category_tbl", "biller_tbl", "transaction_history_tbl", "lookup_data_tbl", "transaction_limit_info_tbl", "lga_code_tbl", "ticket_type_tbl", "sanef_bank_tbl", "state_tbl", "rm_PostCardTran_Notification", "notification_tbl", "paywithtransfer_banks_tbl", "printed_trans_tbl", "collection_biller_tbl", "post_collection_biller_tbl", "collection_biller_category_tbl", "api_error_logs", "saved_beneficiary_tbl");
    }

    /**
     * Empties every table in the schema but keeps the tables themselves, then compacts the file.
     * Afterwards the database has the same structure as a freshly created one, only with no rows.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was configured to allow
        // main-thread queries. The deletes, checkpoint and VACUUM below all do blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every delete already made, so tables are never
            // left half cleared.
            super.beginTransaction();
            // Each statement has no WHERE clause and removes every row. None of the CREATE TABLE
            // statements declare REFERENCES, so the order of the deletes does not matter.
            writableDatabase.execSQL("DELETE FROM `biller_category_tbl`");
            writableDatabase.execSQL("DELETE FROM `biller_tbl`");
            writableDatabase.execSQL("DELETE FROM `transaction_history_tbl`");
            writableDatabase.execSQL("DELETE FROM `lookup_data_tbl`");
            writableDatabase.execSQL("DELETE FROM `transaction_limit_info_tbl`");
            writableDatabase.execSQL("DELETE FROM `lga_code_tbl`");
            writableDatabase.execSQL("DELETE FROM `ticket_type_tbl`");
            writableDatabase.execSQL("DELETE FROM `sanef_bank_tbl`");
            writableDatabase.execSQL("DELETE FROM `state_tbl`");
            writableDatabase.execSQL("DELETE FROM `rm_PostCardTran_Notification`");
            writableDatabase.execSQL("DELETE FROM `notification_tbl`");
            writableDatabase.execSQL("DELETE FROM `paywithtransfer_banks_tbl`");
            writableDatabase.execSQL("DELETE FROM `printed_trans_tbl`");
            writableDatabase.execSQL("DELETE FROM `collection_biller_tbl`");
            writableDatabase.execSQL("DELETE FROM `post_collection_biller_tbl`");
            writableDatabase.execSQL("DELETE FROM `collection_biller_category_tbl`");
            writableDatabase.execSQL("DELETE FROM `api_error_logs`");
            writableDatabase.execSQL("DELETE FROM `saved_beneficiary_tbl`");
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally, so the transaction is closed even after a failed DELETE. The
            // checkpoint and VACUUM that follow also run in that case, before the exception
            // reaches the caller.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If this call was nested in a caller's
            // transaction, the endTransaction above leaves the outer one open, so the rebuild is
            // skipped and only the deletes take effect.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SupportSQLiteOpenHelper that Room opens the file through. The anonymous delegate
     * below decides what happens when the file is created, migrated, validated and opened.
     */
    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 44 is the schema version given to the delegate. RoomOpenHelper compares it with the
        // version stored in the file to decide whether to create the schema, migrate it or simply
        // open it.
        RoomOpenHelper schemaOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(44) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF NOT EXISTS lets these statements run without error on a file that already has
                // the table. Each column list here must match the TableInfo built for the same
                // table in onValidateSchema, down to declared type, NOT NULL and primary key, or
                // validation fails when the file is next checked.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `biller_category_tbl` (`billerCategoryCode` TEXT NOT NULL, `billerCategoryName` TEXT, `billerCategoryDescription` TEXT, `logoURL` TEXT, `countryCode` TEXT, `status` TEXT, PRIMARY KEY(`billerCategoryCode`))");
                // The primary key is the NOT NULL integer id, even though it sits in the middle of
                // the column list. Every other column is nullable.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `biller_tbl` (`agentCommission` REAL, `billerCategory` TEXT, `billerCategoryCode` TEXT, `billerCode` TEXT, `billerDescription` TEXT, `billerName` TEXT, `billerRef` TEXT, `billerShortName` TEXT, `contactEmail` TEXT, `countryCode` TEXT, `entityCode` TEXT, `id` INTEGER NOT NULL, `logoURL` TEXT, `networkCommission` REAL, `productData` TEXT, `products` TEXT, `purchaseCommission` REAL, `serviceProvider` TEXT, `serviceProviderCommission` REAL, `status` TEXT, PRIMARY KEY(`id`))");
                // tranRefNo is the TEXT primary key, and sn is NOT NULL without being part of the
                // key. Every other column of this table accepts null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `transaction_history_tbl` (`tranRefNo` TEXT NOT NULL, `sn` INTEGER NOT NULL, `sourceAccount` TEXT, `accountNo` TEXT, `senderName` TEXT, `senderMobile` TEXT, `sendBankCode` TEXT, `sendBankName` TEXT, `beneficiaryName` TEXT, `beneficiaryMobile` TEXT, `beneficiaryBankCode` TEXT, `beneficiaryAccount` TEXT, `tranCode` TEXT, `tranType` TEXT, `amount` REAL, `charge` REAL, `currencyCode` TEXT, `tranDate` TEXT, `narration` TEXT, `paymentMethod` TEXT, `terminalId` TEXT, `responseCode` TEXT, `responseMessage` TEXT, `paymentRefNo` TEXT, `externalRefNo` TEXT, `agentCommission` REAL, `networkCommission` REAL, `bankCommission` TEXT, `serviceProviderCommission` REAL, `status` TEXT, `crDr` TEXT, `rrn` TEXT, `stan` TEXT, `cardNo` TEXT, `paymentResponseCode` TEXT, `paymentResponseMessage` TEXT, `token` TEXT, `ReceiptCopy` TEXT, `sessionId` TEXT, `customerRefNo` TEXT, `bankName` TEXT, `userID` TEXT, `udfDataList` TEXT, PRIMARY KEY(`tranRefNo`))");
                // desc is an SQL keyword. Quoting every column name in backticks lets it be used
                // as a plain column name next to description.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lookup_data_tbl` (`code` TEXT NOT NULL, `name` TEXT, `description` TEXT, `desc` TEXT, `type` TEXT, `otherInfo` TEXT, PRIMARY KEY(`code`))");
                // minLimit, maxLimit and dailyLimit are REAL, while utilizedLimit and
                // utilizedPercentage are INTEGER. Under SQLite's INTEGER affinity, a fractional
                // value such as 2.5 written to those columns is still stored as a real number
                // rather than rejected.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `transaction_limit_info_tbl` (`code` TEXT NOT NULL, `title` TEXT, `minLimit` REAL, `maxLimit` REAL, `dailyLimit` REAL, `utilizedLimit` INTEGER, `utilizedPercentage` INTEGER, PRIMARY KEY(`code`))");
                // This table and the next three share an identical nine-column layout, each keyed
                // by a NOT NULL integer id. Only the table name tells them apart.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lga_code_tbl` (`id` INTEGER NOT NULL, `categoryCode` TEXT, `lookupCode` TEXT, `lookupName` TEXT, `lookupDesc` TEXT, `usageAccess` TEXT, `status` TEXT, `entityCode` TEXT, `countryCode` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ticket_type_tbl` (`id` INTEGER NOT NULL, `categoryCode` TEXT, `lookupCode` TEXT, `lookupName` TEXT, `lookupDesc` TEXT, `usageAccess` TEXT, `status` TEXT, `entityCode` TEXT, `countryCode` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sanef_bank_tbl` (`id` INTEGER NOT NULL, `categoryCode` TEXT, `lookupCode` TEXT, `lookupName` TEXT, `lookupDesc` TEXT, `usageAccess` TEXT, `status` TEXT, `entityCode` TEXT, `countryCode` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `state_tbl` (`id` INTEGER NOT NULL, `categoryCode` TEXT, `lookupCode` TEXT, `lookupName` TEXT, `lookupDesc` TEXT, `usageAccess` TEXT, `status` TEXT, `entityCode` TEXT, `countryCode` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite issue ever-increasing ids and never reuse the id of a
                // deleted row. timeStamp is the only other NOT NULL column.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `rm_PostCardTran_Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tranCode` TEXT, `currency` TEXT, `amount` REAL, `providerReference` TEXT, `merchantId` TEXT, `transactionReference` TEXT, `statusCode` TEXT, `narration` TEXT, `customerName` TEXT, `maskedPan` TEXT, `payAuthCode` TEXT, `authCode` TEXT, `cardScheme` TEXT, `retrievalNumber` TEXT, `retrievalRefNumber` TEXT, `nuban` TEXT, `expiryDate` TEXT, `stan` TEXT, `terminalId` TEXT, `beneficiaryAccount` TEXT, `beneficiaryName` TEXT, `beneficiaryBankCode` TEXT, `dateTime` TEXT, `walletAccount` TEXT, `fee` REAL, `aid` TEXT, `message` TEXT, `appLabel` TEXT, `phoneNo` TEXT, `geolocation` TEXT, `cardExpireDate` TEXT, `sessionId` TEXT, `savings` TEXT, `bankName` TEXT, `timeStamp` INTEGER NOT NULL)");
                // A second row carrying an already stored transactionReference violates this
                // index. SQLite treats NULLs as distinct in a unique index, so any number of rows
                // may leave transactionReference null.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rm_PostCardTran_Notification_transactionReference` ON `rm_PostCardTran_Notification` (`transactionReference`)");
                // sentTime and isRead are NOT NULL integers, so a row cannot be stored without
                // them. The title and body texts may be null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `notification_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `body` TEXT, `sentTime` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `paywithtransfer_banks_tbl` (`code` TEXT NOT NULL, `name` TEXT, `description` TEXT, `otherInfo` TEXT, `provider` TEXT, PRIMARY KEY(`code`))");
                // The table has only an autoincrement id and a nullable tranRef. There is no index
                // on tranRef, so the same reference can be recorded more than once.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `printed_trans_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tranRef` TEXT)");
                // The primary key here is collectionBillerId. The separate id column is a plain
                // nullable INTEGER with no uniqueness, so several rows may share an id or leave it
                // null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `collection_biller_tbl` (`collectionBillerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityCode` TEXT, `billerCode` TEXT, `billerName` TEXT, `billerShortName` TEXT, `billerDescription` TEXT, `billerCategoryCode` TEXT, `billerCategory` TEXT, `contactEmail` TEXT, `logoURL` TEXT, `status` TEXT, `billerRef` TEXT, `id` INTEGER, `countryCode` TEXT, `serviceProvider` TEXT, `products` TEXT, `paymentData` TEXT, `agentCommission` REAL, `networkCommission` REAL, `serviceProviderCommission` REAL, `platformCommission` REAL, `aggregatorCommission` REAL, `purchaseCommission` REAL, `sharingType` TEXT, `minAmount` REAL, `maxAmount` REAL, `merchantGroupCode` TEXT, `merchantCode` TEXT)");
                // externalRefNo is the primary key and is declared NOT NULL, although it is
                // neither the first column nor an integer. timeStamp is the only other NOT NULL
                // column.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `post_collection_biller_tbl` (`accountNo` TEXT, `deviceId` TEXT, `productCode` TEXT, `ccy` TEXT, `amount` REAL, `charge` REAL, `narration` TEXT, `mobileNo` TEXT, `paymentMethod` TEXT, `serviceProvider` TEXT, `billerCode` TEXT, `terminalId` TEXT, `entityCode` TEXT, `customerName` TEXT, `billRefNo` TEXT, `geolocation` TEXT, `externalRefNo` TEXT NOT NULL, `channelType` TEXT, `rrn` TEXT, `stan` TEXT, `maskedPan` TEXT, `expiryDate` TEXT, `cardScheme` TEXT, `paymentDataList` TEXT, `responseCode` TEXT, `responseMessage` TEXT, `address` TEXT, `paymentRspCode` TEXT, `paymentRspMessage` TEXT, `paymentDate` TEXT, `username` TEXT, `postBillResponseCode` TEXT, `paymentDateTime` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`externalRefNo`))");
                // Same layout as biller_category_tbl, keyed by billerCategoryCode, but a separate
                // table that is cleared, dropped and validated on its own.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `collection_biller_category_tbl` (`billerCategoryCode` TEXT NOT NULL, `billerCategoryName` TEXT, `billerCategoryDescription` TEXT, `logoURL` TEXT, `countryCode` TEXT, `status` TEXT, PRIMARY KEY(`billerCategoryCode`))");
                // statusCode, batteryLevel and timestamp are NOT NULL integers. The timing columns
                // totalConnectionTime, connectTime and readTime are stored as TEXT.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `api_error_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `requestMethod` TEXT, `requestHeaders` TEXT, `requestBody` TEXT, `queryParameters` TEXT, `statusCode` INTEGER NOT NULL, `responseMessage` TEXT, `deviceModel` TEXT, `osVersion` TEXT, `appVersion` TEXT, `networkType` TEXT, `batteryLevel` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `totalConnectionTime` TEXT, `connectTime` TEXT, `readTime` TEXT, `dateTime` TEXT, `channel` TEXT)");
                // Apart from senderPhone, every column is NOT NULL, so a beneficiary cannot be
                // saved without bank code, bank name, account number, account name and createdAt.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `saved_beneficiary_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT NOT NULL, `accountNumber` TEXT NOT NULL, `accountName` TEXT NOT NULL, `senderPhone` TEXT, `createdAt` INTEGER NOT NULL)");
                // Composite unique index: the pair of bankCode and accountNumber may occur only
                // once. For example, rows (A, 0123) and (B, 0123) can both exist, but a second (A,
                // 0123) is rejected.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_beneficiary_tbl_bankCode_accountNumber` ON `saved_beneficiary_tbl` (`bankCode`, `accountNumber`)");
                // room_master_table stores the schema identity hash. Room reads it back on later
                // opens to tell whether the file was built for this schema.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at the fixed id, so running creation again
                // overwrites the stored hash instead of adding a second row. The stored value must
                // equal the first string passed to RoomOpenHelper below.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab879f33e1a430b6a15705531df62947')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `biller_category_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `biller_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `transaction_history_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lookup_data_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `transaction_limit_info_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lga_code_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ticket_type_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sanef_bank_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `state_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `rm_PostCardTran_Notification`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `notification_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `paywithtransfer_banks_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `printed_trans_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `collection_biller_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `post_collection_biller_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `collection_biller_category_tbl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `api_error_logs`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `saved_beneficiary_tbl`");
                // mCallbacks holds the callbacks registered when the database was built. It is
                // null when none were registered, which is why each callback loop in this delegate
                // checks it first.
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "db");
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database field is set before anything else, so the tracker set up next and
                // the callbacks that follow can reach the open connection through this
                // RoomDatabase.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Change tracking starts on the open connection before the callbacks run, so it is
                // in place by the time any callback receives the database.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    // Each registered callback's onOpen receives the same connection, in the order
                    // the callbacks were registered in the list.
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Nothing needs restoring after migrations, so this hook does no work.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {}

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each block builds the expected column map, the set from putColumn and an index
                // set for one table, then compares them with equals against what TableInfo.read obtains
                // from the open database for the same name. Validation stops at the first table
                // that differs, so one message names at most one table.
                HashMap hashMap = new HashMap(6);
                // Column arguments are name, declared type, NOT NULL, primary-key position and
                // default value. billerCategoryCode is the only NOT NULL column and sits at key
                // position 1, while the rest are nullable with position 0 and no default.
                hashMap.put("billerCategoryCode", new TableInfo.Column("billerCategoryCode", "TEXT", true, 1, null, 1));
                hashMap.put("billerCategoryName", new TableInfo.Column("billerCategoryName", "TEXT", false, 0, null, 1));
                hashMap.put("billerCategoryDescription", new TableInfo.Column("billerCategoryDescription", "TEXT", false, 0, null, 1));
                hashMap.put("logoURL", new TableInfo.Column("logoURL", "TEXT", false, 0, null, 1));
                hashMap.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                // The map is sized for six columns, but only five are put directly. The sixth goes
                // through putColumn, whose returned set is passed to TableInfo in the foreign-key
                // position.
                HashSet hashSet = ToStringHelper.putColumn(hashMap, "status", new TableInfo.Column("status", "TEXT", false, 0, null, 1), 0);
                // Empty index set: this table is expected to carry no indexes created by CREATE
                // INDEX.
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("biller_category_tbl", hashMap, hashSet, hashSet2);
                // TableInfo.read queries the open database for the table's actual columns, keys
                // and indexes. If the table is missing, the result has no columns and cannot equal
                // the expected description.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "biller_category_tbl");
                if (!tableInfo.equals(read)) {
                    // mismatchMessage receives a header naming the table and its entity class, the
                    // expected TableInfo, a separator and the found TableInfo, so the failure text
                    // shows both layouts one after the other.
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("biller_category_tbl(com.welvodex.anp3.data.model.billpayment.BillerCategories).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                // Capacity 20 matches the nineteen direct puts plus status, which is added through
                // putColumn.
                HashMap hashMap2 = new HashMap(20);
                hashMap2.put("agentCommission", new TableInfo.Column("agentCommission", "REAL", false, 0, null, 1));
                hashMap2.put("billerCategory", new TableInfo.Column("billerCategory", "TEXT", false, 0, null, 1));
                hashMap2.put("billerCategoryCode", new TableInfo.Column("billerCategoryCode", "TEXT", false, 0, null, 1));
                hashMap2.put("billerCode", new TableInfo.Column("billerCode", "TEXT", false, 0, null, 1));
                hashMap2.put("billerDescription", new TableInfo.Column("billerDescription", "TEXT", false, 0, null, 1));
                hashMap2.put("billerName", new TableInfo.Column("billerName", "TEXT", false, 0, null, 1));
                hashMap2.put("billerRef", new TableInfo.Column("billerRef", "TEXT", false, 0, null, 1));
                hashMap2.put("billerShortName", new TableInfo.Column("billerShortName", "TEXT", false, 0, null, 1));
                hashMap2.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, 1));
                hashMap2.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                hashMap2.put("entityCode", new TableInfo.Column("entityCode", "TEXT", false, 0, null, 1));
                // Columns are matched by name through the map, not by position, so id sitting
                // mid-list in the CREATE statement makes no difference here. Its key position 1
                // must still match.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("logoURL", new TableInfo.Column("logoURL", "TEXT", false, 0, null, 1));
                hashMap2.put("networkCommission", new TableInfo.Column("networkCommission", "REAL", false, 0, null, 1));
                hashMap2.put("productData", new TableInfo.Column("productData", "TEXT", false, 0, null, 1));
                hashMap2.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
                hashMap2.put("purchaseCommission", new TableInfo.Column("purchaseCommission", "REAL", false, 0, null, 1));
                hashMap2.put("serviceProvider", new TableInfo.Column("serviceProvider", "TEXT", false, 0, null, 1));
                hashMap2.put("serviceProviderCommission", new TableInfo.Column("serviceProviderCommission", "REAL", false, 0, null, 1));
                HashSet hashSet3 = ToStringHelper.putColumn(hashMap2, "status", new TableInfo.Column("status", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("biller_tbl", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "biller_tbl");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("biller_tbl(com.welvodex.anp3.data.model.billpayment.Biller).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                // tranRefNo is the key at position 1. sn is NOT NULL but at position 0, so a file
                // where sn is nullable, or part of the key, fails this check.
                HashMap hashMap3 = new HashMap(43);
                hashMap3.put("tranRefNo", new TableInfo.Column("tranRefNo", "TEXT", true, 1, null, 1));
                hashMap3.put("sn", new TableInfo.Column("sn", "INTEGER", true, 0, null, 1));
                hashMap3.put("sourceAccount", new TableInfo.Column("sourceAccount", "TEXT", false, 0, null, 1));
                hashMap3.put("accountNo", new TableInfo.Column("accountNo", "TEXT", false, 0, null, 1));
                hashMap3.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
                hashMap3.put("senderMobile", new TableInfo.Column("senderMobile", "TEXT", false, 0, null, 1));
                hashMap3.put("sendBankCode", new TableInfo.Column("sendBankCode", "TEXT", false, 0, null, 1));
                hashMap3.put("sendBankName", new TableInfo.Column("sendBankName", "TEXT", false, 0, null, 1));
                hashMap3.put("beneficiaryName", new TableInfo.Column("beneficiaryName", "TEXT", false, 0, null, 1));
                hashMap3.put("beneficiaryMobile", new TableInfo.Column("beneficiaryMobile", "TEXT", false, 0, null, 1));
                hashMap3.put("beneficiaryBankCode", new TableInfo.Column("beneficiaryBankCode", "TEXT", false, 0, null, 1));
                hashMap3.put("beneficiaryAccount", new TableInfo.Column("beneficiaryAccount", "TEXT", false, 0, null, 1));
                hashMap3.put("tranCode", new TableInfo.Column("tranCode", "TEXT", false, 0, null, 1));
                hashMap3.put("tranType", new TableInfo.Column("tranType", "TEXT", false, 0, null, 1));
                hashMap3.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                hashMap3.put("charge", new TableInfo.Column("charge", "REAL", false, 0, null, 1));
                hashMap3.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
                hashMap3.put("tranDate", new TableInfo.Column("tranDate", "TEXT", false, 0, null, 1));
                hashMap3.put("narration", new TableInfo.Column("narration", "TEXT", false, 0, null, 1));
                hashMap3.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, 1));
                hashMap3.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, 1));
                hashMap3.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, 1));
                hashMap3.put("responseMessage", new TableInfo.Column("responseMessage", "TEXT", false, 0, null, 1));
                hashMap3.put("paymentRefNo", new TableInfo.Column("paymentRefNo", "TEXT", false, 0, null, 1));
                hashMap3.put("externalRefNo", new TableInfo.Column("externalRefNo", "TEXT", false, 0, null, 1));
                hashMap3.put("agentCommission", new TableInfo.Column("agentCommission", "REAL", false, 0, null, 1));
                hashMap3.put("networkCommission", new TableInfo.Column("networkCommission", "REAL", false, 0, null, 1));
                hashMap3.put("bankCommission", new TableInfo.Column("bankCommission", "TEXT", false, 0, null, 1));
                hashMap3.put("serviceProviderCommission", new TableInfo.Column("serviceProviderCommission", "REAL", false, 0, null, 1));
                hashMap3.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap3.put("crDr", new TableInfo.Column("crDr", "TEXT", false, 0, null, 1));
                hashMap3.put("rrn", new TableInfo.Column("rrn", "TEXT", false, 0, null, 1));
                hashMap3.put("stan", new TableInfo.Column("stan", "TEXT", false, 0, null, 1));
                hashMap3.put("cardNo", new TableInfo.Column("cardNo", "TEXT", false, 0, null, 1));
                hashMap3.put("paymentResponseCode", new TableInfo.Column("paymentResponseCode", "TEXT", false, 0, null, 1));
                hashMap3.put("paymentResponseMessage", new TableInfo.Column("paymentResponseMessage", "TEXT", false, 0, null, 1));
                hashMap3.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                hashMap3.put("ReceiptCopy", new TableInfo.Column("ReceiptCopy", "TEXT", false, 0, null, 1));
                hashMap3.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                hashMap3.put("customerRefNo", new TableInfo.Column("customerRefNo", "TEXT", false, 0, null, 1));
                hashMap3.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
                hashMap3.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = ToStringHelper.putColumn(hashMap3, "udfDataList", new TableInfo.Column("udfDataList", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("transaction_history_tbl", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "transaction_history_tbl");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("transaction_history_tbl(com.welvodex.anp3.data.model.transaction.Transaction).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
                }
                // Keyed by code. Both description and desc are expected as separate nullable TEXT
                // columns.
                HashMap hashMap4 = new HashMap(6);
                hashMap4.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap4.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap4.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                hashMap4.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                HashSet hashSet7 = ToStringHelper.putColumn(hashMap4, "otherInfo", new TableInfo.Column("otherInfo", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("lookup_data_tbl", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "lookup_data_tbl");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("lookup_data_tbl(com.welvodex.anp3.data.model.lookupdata.LookUpData).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
                }
                // The declared types are compared as written, so changing utilizedLimit from
                // INTEGER to REAL in the entity without a migration makes this check fail on
                // existing files.
                HashMap hashMap5 = new HashMap(7);
                hashMap5.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                hashMap5.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap5.put("minLimit", new TableInfo.Column("minLimit", "REAL", false, 0, null, 1));
                hashMap5.put("maxLimit", new TableInfo.Column("maxLimit", "REAL", false, 0, null, 1));
                hashMap5.put("dailyLimit", new TableInfo.Column("dailyLimit", "REAL", false, 0, null, 1));
                hashMap5.put("utilizedLimit", new TableInfo.Column("utilizedLimit", "INTEGER", false, 0, null, 1));
                HashSet hashSet9 = ToStringHelper.putColumn(hashMap5, "utilizedPercentage", new TableInfo.Column("utilizedPercentage", "INTEGER", false, 0, null, 1), 0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("transaction_limit_info_tbl", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "transaction_limit_info_tbl");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("transaction_limit_info_tbl(com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
                }
                // This block and the next three build the same nine-column description for
                // lga_code_tbl, ticket_type_tbl, sanef_bank_tbl and state_tbl. Only the table name
                // and the entity class in the message differ.
                HashMap hashMap6 = new HashMap(9);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
                hashMap6.put("lookupCode", new TableInfo.Column("lookupCode", "TEXT", false, 0, null, 1));
                hashMap6.put("lookupName", new TableInfo.Column("lookupName", "TEXT", false, 0, null, 1));
                hashMap6.put("lookupDesc", new TableInfo.Column("lookupDesc", "TEXT", false, 0, null, 1));
                hashMap6.put("usageAccess", new TableInfo.Column("usageAccess", "TEXT", false, 0, null, 1));
                hashMap6.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap6.put("entityCode", new TableInfo.Column("entityCode", "TEXT", false, 0, null, 1));
                HashSet hashSet11 = ToStringHelper.putColumn(hashMap6, "countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("lga_code_tbl", hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "lga_code_tbl");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("lga_code_tbl(com.welvodex.anp3.data.model.lookupdata.LgaCodeTable).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
                }
                // Same layout as lga_code_tbl, checked against ticket_type_tbl.
                HashMap hashMap7 = new HashMap(9);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
                hashMap7.put("lookupCode", new TableInfo.Column("lookupCode", "TEXT", false, 0, null, 1));
                hashMap7.put("lookupName", new TableInfo.Column("lookupName", "TEXT", false, 0, null, 1));
                hashMap7.put("lookupDesc", new TableInfo.Column("lookupDesc", "TEXT", false, 0, null, 1));
                hashMap7.put("usageAccess", new TableInfo.Column("usageAccess", "TEXT", false, 0, null, 1));
                hashMap7.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap7.put("entityCode", new TableInfo.Column("entityCode", "TEXT", false, 0, null, 1));
                HashSet hashSet13 = ToStringHelper.putColumn(hashMap7, "countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("ticket_type_tbl", hashMap7, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "ticket_type_tbl");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("ticket_type_tbl(com.welvodex.anp3.data.model.lookupdata.TicketTypeTable).\n Expected:\n", tableInfo7, "\n Found:\n", read7));
                }
                // Same layout again, checked against sanef_bank_tbl.
                HashMap hashMap8 = new HashMap(9);
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap8.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
                hashMap8.put("lookupCode", new TableInfo.Column("lookupCode", "TEXT", false, 0, null, 1));
                hashMap8.put("lookupName", new TableInfo.Column("lookupName", "TEXT", false, 0, null, 1));
                hashMap8.put("lookupDesc", new TableInfo.Column("lookupDesc", "TEXT", false, 0, null, 1));
                hashMap8.put("usageAccess", new TableInfo.Column("usageAccess", "TEXT", false, 0, null, 1));
                hashMap8.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap8.put("entityCode", new TableInfo.Column("entityCode", "TEXT", false, 0, null, 1));
                HashSet hashSet15 = ToStringHelper.putColumn(hashMap8, "countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("sanef_bank_tbl", hashMap8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(supportSQLiteDatabase, "sanef_bank_tbl");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("sanef_bank_tbl(com.welvodex.anp3.data.model.lookupdata.SanefBanksInfo).\n Expected:\n", tableInfo8, "\n Found:\n", read8));
                }
                // Same layout again, checked against state_tbl, the last of the four lookup-style
                // tables.
                HashMap hashMap9 = new HashMap(9);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap9.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
                hashMap9.put("lookupCode", new TableInfo.Column("lookupCode", "TEXT", false, 0, null, 1));
                hashMap9.put("lookupName", new TableInfo.Column("lookupName", "TEXT", false, 0, null, 1));
                hashMap9.put("lookupDesc", new TableInfo.Column("lookupDesc", "TEXT", false, 0, null, 1));
                hashMap9.put("usageAccess", new TableInfo.Column("usageAccess", "TEXT", false, 0, null, 1));
                hashMap9.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap9.put("entityCode", new TableInfo.Column("entityCode", "TEXT", false, 0, null, 1));
                HashSet hashSet17 = ToStringHelper.putColumn(hashMap9, "countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("state_tbl", hashMap9, hashSet17, hashSet18);
                TableInfo read9 = TableInfo.read(supportSQLiteDatabase, "state_tbl");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("state_tbl(com.welvodex.anp3.data.model.lookupdata.StatesInfo).\n Expected:\n", tableInfo9, "\n Found:\n", read9));
                }
                // Capacity 36 matches the thirty-five direct puts plus timeStamp through
                // putColumn. id is the key, and timeStamp is the only other NOT NULL column.
                HashMap hashMap10 = new HashMap(36);
                hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap10.put("tranCode", new TableInfo.Column("tranCode", "TEXT", false, 0, null, 1));
                hashMap10.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap10.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                hashMap10.put("providerReference", new TableInfo.Column("providerReference", "TEXT", false, 0, null, 1));
                hashMap10.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0, null, 1));
                hashMap10.put("transactionReference", new TableInfo.Column("transactionReference", "TEXT", false, 0, null, 1));
                hashMap10.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, 1));
                hashMap10.put("narration", new TableInfo.Column("narration", "TEXT", false, 0, null, 1));
                hashMap10.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, 1));
                hashMap10.put("maskedPan", new TableInfo.Column("maskedPan", "TEXT", false, 0, null, 1));
                hashMap10.put("payAuthCode", new TableInfo.Column("payAuthCode", "TEXT", false, 0, null, 1));
                hashMap10.put("authCode", new TableInfo.Column("authCode", "TEXT", false, 0, null, 1));
                hashMap10.put("cardScheme", new TableInfo.Column("cardScheme", "TEXT", false, 0, null, 1));
                hashMap10.put("retrievalNumber", new TableInfo.Column("retrievalNumber", "TEXT", false, 0, null, 1));
                hashMap10.put("retrievalRefNumber", new TableInfo.Column("retrievalRefNumber", "TEXT", false, 0, null, 1));
                hashMap10.put("nuban", new TableInfo.Column("nuban", "TEXT", false, 0, null, 1));
                hashMap10.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
                hashMap10.put("stan", new TableInfo.Column("stan", "TEXT", false, 0, null, 1));
                hashMap10.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, 1));
                hashMap10.put("beneficiaryAccount", new TableInfo.Column("beneficiaryAccount", "TEXT", false, 0, null, 1));
                hashMap10.put("beneficiaryName", new TableInfo.Column("beneficiaryName", "TEXT", false, 0, null, 1));
                hashMap10.put("beneficiaryBankCode", new TableInfo.Column("beneficiaryBankCode", "TEXT", false, 0, null, 1));
                hashMap10.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
                hashMap10.put("walletAccount", new TableInfo.Column("walletAccount", "TEXT", false, 0, null, 1));
                hashMap10.put("fee", new TableInfo.Column("fee", "REAL", false, 0, null, 1));
                hashMap10.put("aid", new TableInfo.Column("aid", "TEXT", false, 0, null, 1));
                hashMap10.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                hashMap10.put("appLabel", new TableInfo.Column("appLabel", "TEXT", false, 0, null, 1));
                hashMap10.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0, null, 1));
                hashMap10.put("geolocation", new TableInfo.Column("geolocation", "TEXT", false, 0, null, 1));
                hashMap10.put("cardExpireDate", new TableInfo.Column("cardExpireDate", "TEXT", false, 0, null, 1));
                hashMap10.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                hashMap10.put("savings", new TableInfo.Column("savings", "TEXT", false, 0, null, 1));
                hashMap10.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
                HashSet putColumn = ToStringHelper.putColumn(hashMap10, "timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1), 0);
                // Unlike most tables here, this one expects exactly one index. A copy of the table
                // without its unique transactionReference index, or with the index made
                // non-unique, fails validation.
                HashSet hashSet21 = new HashSet(1);
                // Index arguments are name, unique flag, column list and sort order per column.
                // The single column is sorted ascending, matching the CREATE UNIQUE INDEX above.
                hashSet21.add(new TableInfo.Index("index_rm_PostCardTran_Notification_transactionReference", true, Arrays.asList("transactionReference"), Arrays.asList("ASC")));
                TableInfo tableInfo10 = new TableInfo("rm_PostCardTran_Notification", hashMap10, putColumn, hashSet21);
                TableInfo read10 = TableInfo.read(supportSQLiteDatabase, "rm_PostCardTran_Notification");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("rm_PostCardTran_Notification(com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest).\n Expected:\n", tableInfo10, "\n Found:\n", read10));
                }
                // id is the key. sentTime and isRead must be NOT NULL integers on disk as well, or
                // the comparison fails.
                HashMap hashMap11 = new HashMap(5);
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap11.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap11.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                hashMap11.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, 1));
                HashSet hashSet22 = ToStringHelper.putColumn(hashMap11, "isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet23 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("notification_tbl", hashMap11, hashSet22, hashSet23);
                TableInfo read11 = TableInfo.read(supportSQLiteDatabase, "notification_tbl");
                if (!tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("notification_tbl(com.welvodex.anp3.ui.notification.AppNotification).\n Expected:\n", tableInfo11, "\n Found:\n", read11));
                }
                // Keyed by the NOT NULL text code. The other four columns, including provider, are
                // nullable TEXT.
                HashMap hashMap12 = new HashMap(5);
                hashMap12.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                hashMap12.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap12.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap12.put("otherInfo", new TableInfo.Column("otherInfo", "TEXT", false, 0, null, 1));
                HashSet hashSet24 = ToStringHelper.putColumn(hashMap12, "provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet25 = new HashSet(0);
                TableInfo tableInfo12 = new TableInfo("paywithtransfer_banks_tbl", hashMap12, hashSet24, hashSet25);
                TableInfo read12 = TableInfo.read(supportSQLiteDatabase, "paywithtransfer_banks_tbl");
                if (!tableInfo12.equals(read12)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("paywithtransfer_banks_tbl(com.welvodex.anp3.data.model.transfer.PayTransferBank).\n Expected:\n", tableInfo12, "\n Found:\n", read12));
                }
                // Only two columns are expected: the integer key and a nullable tranRef, with no
                // index on tranRef.
                HashMap hashMap13 = new HashMap(2);
                hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet26 = ToStringHelper.putColumn(hashMap13, "tranRef", new TableInfo.Column("tranRef", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet27 = new HashSet(0);
                TableInfo tableInfo13 = new TableInfo("printed_trans_tbl", hashMap13, hashSet26, hashSet27);
                TableInfo read13 = TableInfo.read(supportSQLiteDatabase, "printed_trans_tbl");
                if (!tableInfo13.equals(read13)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("printed_trans_tbl(com.welvodex.anp3.data.model.print.PrintedTransaction).\n Expected:\n", tableInfo13, "\n Found:\n", read13));
                }
                // collectionBillerId is the key at position 1. The id column further down is
                // expected as nullable with position 0, matching its plain INTEGER declaration.
                HashMap hashMap14 = new HashMap(28);
                hashMap14.put("collectionBillerId", new TableInfo.Column("collectionBillerId", "INTEGER", true, 1, null, 1));
                hashMap14.put("entityCode", new TableInfo.Column("entityCode", "TEXT", false, 0, null, 1));
                hashMap14.put("billerCode", new TableInfo.Column("billerCode", "TEXT", false, 0, null, 1));
                hashMap14.put("billerName", new TableInfo.Column("billerName", "TEXT", false, 0, null, 1));
                hashMap14.put("billerShortName", new TableInfo.Column("billerShortName", "TEXT", false, 0, null, 1));
                hashMap14.put("billerDescription", new TableInfo.Column("billerDescription", "TEXT", false, 0, null, 1));
                hashMap14.put("billerCategoryCode", new TableInfo.Column("billerCategoryCode", "TEXT", false, 0, null, 1));
                hashMap14.put("billerCategory", new TableInfo.Column("billerCategory", "TEXT", false, 0, null, 1));
                hashMap14.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, 1));
                hashMap14.put("logoURL", new TableInfo.Column("logoURL", "TEXT", false, 0, null, 1));
                hashMap14.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap14.put("billerRef", new TableInfo.Column("billerRef", "TEXT", false, 0, null, 1));
                hashMap14.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
                hashMap14.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                hashMap14.put("serviceProvider", new TableInfo.Column("serviceProvider", "TEXT", false, 0, null, 1));
                hashMap14.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
                hashMap14.put("paymentData", new TableInfo.Column("paymentData", "TEXT", false, 0, null, 1));
                hashMap14.put("agentCommission", new TableInfo.Column("agentCommission", "REAL", false, 0, null, 1));
                hashMap14.put("networkCommission", new TableInfo.Column("networkCommission", "REAL", false, 0, null, 1));
                hashMap14.put("serviceProviderCommission", new TableInfo.Column("serviceProviderCommission", "REAL", false, 0, null, 1));
                hashMap14.put("platformCommission", new TableInfo.Column("platformCommission", "REAL", false, 0, null, 1));
                hashMap14.put("aggregatorCommission", new TableInfo.Column("aggregatorCommission", "REAL", false, 0, null, 1));
                hashMap14.put("purchaseCommission", new TableInfo.Column("purchaseCommission", "REAL", false, 0, null, 1));
                hashMap14.put("sharingType", new TableInfo.Column("sharingType", "TEXT", false, 0, null, 1));
                hashMap14.put("minAmount", new TableInfo.Column("minAmount", "REAL", false, 0, null, 1));
                hashMap14.put("maxAmount", new TableInfo.Column("maxAmount", "REAL", false, 0, null, 1));
                hashMap14.put("merchantGroupCode", new TableInfo.Column("merchantGroupCode", "TEXT", false, 0, null, 1));
                HashSet hashSet28 = ToStringHelper.putColumn(hashMap14, "merchantCode", new TableInfo.Column("merchantCode", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet29 = new HashSet(0);
                TableInfo tableInfo14 = new TableInfo("collection_biller_tbl", hashMap14, hashSet28, hashSet29);
                TableInfo read14 = TableInfo.read(supportSQLiteDatabase, "collection_biller_tbl");
                if (!tableInfo14.equals(read14)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("collection_biller_tbl(com.welvodex.anp3.data.model.collections.response.CollectionBiller).\n Expected:\n", tableInfo14, "\n Found:\n", read14));
                }
                // There is no id column. externalRefNo, listed seventeenth, carries key position
                // 1, which shows that key position is independent of column order.
                HashMap hashMap15 = new HashMap(34);
                hashMap15.put("accountNo", new TableInfo.Column("accountNo", "TEXT", false, 0, null, 1));
                hashMap15.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
                hashMap15.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
                hashMap15.put("ccy", new TableInfo.Column("ccy", "TEXT", false, 0, null, 1));
                hashMap15.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                hashMap15.put("charge", new TableInfo.Column("charge", "REAL", false, 0, null, 1));
                hashMap15.put("narration", new TableInfo.Column("narration", "TEXT", false, 0, null, 1));
                hashMap15.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, 1));
                hashMap15.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, 1));
                hashMap15.put("serviceProvider", new TableInfo.Column("serviceProvider", "TEXT", false, 0, null, 1));
                hashMap15.put("billerCode", new TableInfo.Column("billerCode", "TEXT", false, 0, null, 1));
                hashMap15.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, 1));
                hashMap15.put("entityCode", new TableInfo.Column("entityCode", "TEXT", false, 0, null, 1));
                hashMap15.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, 1));
                hashMap15.put("billRefNo", new TableInfo.Column("billRefNo", "TEXT", false, 0, null, 1));
                hashMap15.put("geolocation", new TableInfo.Column("geolocation", "TEXT", false, 0, null, 1));
                hashMap15.put("externalRefNo", new TableInfo.Column("externalRefNo", "TEXT", true, 1, null, 1));
                hashMap15.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, 1));
                hashMap15.put("rrn", new TableInfo.Column("rrn", "TEXT", false, 0, null, 1));
                hashMap15.put("stan", new TableInfo.Column("stan", "TEXT", false, 0, null, 1));
                hashMap15.put("maskedPan", new TableInfo.Column("maskedPan", "TEXT", false, 0, null, 1));
                hashMap15.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
                hashMap15.put("cardScheme", new TableInfo.Column("cardScheme", "TEXT", false, 0, null, 1));
                hashMap15.put("paymentDataList", new TableInfo.Column("paymentDataList", "TEXT", false, 0, null, 1));
                hashMap15.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, 1));
                hashMap15.put("responseMessage", new TableInfo.Column("responseMessage", "TEXT", false, 0, null, 1));
                hashMap15.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                hashMap15.put("paymentRspCode", new TableInfo.Column("paymentRspCode", "TEXT", false, 0, null, 1));
                hashMap15.put("paymentRspMessage", new TableInfo.Column("paymentRspMessage", "TEXT", false, 0, null, 1));
                hashMap15.put("paymentDate", new TableInfo.Column("paymentDate", "TEXT", false, 0, null, 1));
                hashMap15.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                hashMap15.put("postBillResponseCode", new TableInfo.Column("postBillResponseCode", "TEXT", false, 0, null, 1));
                hashMap15.put("paymentDateTime", new TableInfo.Column("paymentDateTime", "TEXT", false, 0, null, 1));
                HashSet hashSet30 = ToStringHelper.putColumn(hashMap15, "timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet31 = new HashSet(0);
                TableInfo tableInfo15 = new TableInfo("post_collection_biller_tbl", hashMap15, hashSet30, hashSet31);
                TableInfo read15 = TableInfo.read(supportSQLiteDatabase, "post_collection_biller_tbl");
                if (!tableInfo15.equals(read15)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("post_collection_biller_tbl(com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest).\n Expected:\n", tableInfo15, "\n Found:\n", read15));
                }
                // Same description as biller_category_tbl but checked under its own table name, so
                // each of the two tables can fail validation on its own.
                HashMap hashMap16 = new HashMap(6);
                hashMap16.put("billerCategoryCode", new TableInfo.Column("billerCategoryCode", "TEXT", true, 1, null, 1));
                hashMap16.put("billerCategoryName", new TableInfo.Column("billerCategoryName", "TEXT", false, 0, null, 1));
                hashMap16.put("billerCategoryDescription", new TableInfo.Column("billerCategoryDescription", "TEXT", false, 0, null, 1));
                hashMap16.put("logoURL", new TableInfo.Column("logoURL", "TEXT", false, 0, null, 1));
                hashMap16.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                HashSet hashSet32 = ToStringHelper.putColumn(hashMap16, "status", new TableInfo.Column("status", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet33 = new HashSet(0);
                TableInfo tableInfo16 = new TableInfo("collection_biller_category_tbl", hashMap16, hashSet32, hashSet33);
                TableInfo read16 = TableInfo.read(supportSQLiteDatabase, "collection_biller_category_tbl");
                if (!tableInfo16.equals(read16)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("collection_biller_category_tbl(com.welvodex.anp3.data.model.collections.response.CollectionBillerCategory).\n Expected:\n", tableInfo16, "\n Found:\n", read16));
                }
                // id is the key. statusCode, batteryLevel and timestamp are the other NOT NULL
                // columns expected on disk.
                HashMap hashMap17 = new HashMap(19);
                hashMap17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap17.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                hashMap17.put("requestMethod", new TableInfo.Column("requestMethod", "TEXT", false, 0, null, 1));
                hashMap17.put("requestHeaders", new TableInfo.Column("requestHeaders", "TEXT", false, 0, null, 1));
                hashMap17.put("requestBody", new TableInfo.Column("requestBody", "TEXT", false, 0, null, 1));
                hashMap17.put("queryParameters", new TableInfo.Column("queryParameters", "TEXT", false, 0, null, 1));
                hashMap17.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", true, 0, null, 1));
                hashMap17.put("responseMessage", new TableInfo.Column("responseMessage", "TEXT", false, 0, null, 1));
                hashMap17.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, 1));
                hashMap17.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, 1));
                hashMap17.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
                hashMap17.put("networkType", new TableInfo.Column("networkType", "TEXT", false, 0, null, 1));
                hashMap17.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, 1));
                hashMap17.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap17.put("totalConnectionTime", new TableInfo.Column("totalConnectionTime", "TEXT", false, 0, null, 1));
                hashMap17.put("connectTime", new TableInfo.Column("connectTime", "TEXT", false, 0, null, 1));
                hashMap17.put("readTime", new TableInfo.Column("readTime", "TEXT", false, 0, null, 1));
                hashMap17.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
                HashSet hashSet34 = ToStringHelper.putColumn(hashMap17, "channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet35 = new HashSet(0);
                TableInfo tableInfo17 = new TableInfo("api_error_logs", hashMap17, hashSet34, hashSet35);
                TableInfo read17 = TableInfo.read(supportSQLiteDatabase, "api_error_logs");
                if (!tableInfo17.equals(read17)) {
                    return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("api_error_logs(com.welvodex.anp3.data.model.apilogging.ApiErrorLog).\n Expected:\n", tableInfo17, "\n Found:\n", read17));
                }
                // Six of the seven columns are NOT NULL. senderPhone is the one nullable column.
                HashMap hashMap18 = new HashMap(7);
                hashMap18.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap18.put("bankCode", new TableInfo.Column("bankCode", "TEXT", true, 0, null, 1));
                hashMap18.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, 1));
                hashMap18.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, 1));
                hashMap18.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, 1));
                hashMap18.put("senderPhone", new TableInfo.Column("senderPhone", "TEXT", false, 0, null, 1));
                HashSet putColumn2 = ToStringHelper.putColumn(hashMap18, "createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1), 0);
                // One composite unique index is expected. Its column order, bankCode then
                // accountNumber, must match the CREATE statement, because swapping the columns
                // changes the index description.
                HashSet hashSet38 = new HashSet(1);
                hashSet38.add(new TableInfo.Index("index_saved_beneficiary_tbl_bankCode_accountNumber", true, Arrays.asList("bankCode", "accountNumber"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo18 = new TableInfo("saved_beneficiary_tbl", hashMap18, putColumn2, hashSet38);
                TableInfo read18 = TableInfo.read(supportSQLiteDatabase, "saved_beneficiary_tbl");
                // The test is inverted for the last table: reaching a match here means all
                // eighteen tables passed, so the result is valid and carries no message.
                if (tableInfo18.equals(read18)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, ToStringHelper.mismatchMessage("saved_beneficiary_tbl(com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary).\n Expected:\n", tableInfo18, "\n Found:\n", read18));
            }
        }, "ab879f33e1a430b6a15705531df62947", "0736a0a3a7fe212b814955a614ce48d2");
        // The helper is built from the caller's configuration, with the same context and file
        // name, so every create, upgrade and open of that file goes through schemaOpenHelper.
        Context context = databaseConfiguration.context;
        // Throws NullPointerException naming context if the configuration has none, before any
        // builder is made.
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        // A null name is passed through unchanged, and for SupportSQLiteOpenHelper a null name
        // means an in-memory database.
        builder.name(databaseConfiguration.name);
        builder.callback(schemaOpenHelper);
        // The factory from the configuration picks the concrete helper, so a custom factory set
        // when building the database replaces the default SQLite helper here.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Returns an empty list whatever map is passed, so no version step is covered by
     * auto-migration. Any version change relies on migrations supplied through the configuration,
     * or on dropping the tables.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList<>();
    }

    /**
     * No AutoMigrationSpec classes are required, which matches the empty auto-migration list
     * above.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing. A new
     * map is built on each call, and its seven entries match the seven DAO getters below.
     */
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(GenericDataDAO.class, GenericDataDAO_Impl.getRequiredConverters());
        hashMap.put(BillPaymentDAO.class, BillPaymentDAO_Impl.getRequiredConverters());
        hashMap.put(TransactionDAO.class, TransactionDAO_Impl.getRequiredConverters());
        hashMap.put(NotificationDAO.class, NotificationDAO_Impl.getRequiredConverters());
        hashMap.put(CollectionBillerDao.class, CollectionBillerDao_Impl.getRequiredConverters());
        hashMap.put(ApiLogDao.class, ApiLogDao_Impl.getRequiredConverters());
        hashMap.put(SavedBeneficiaryDao.class, SavedBeneficiaryDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Double-checked lazy creation: once the field is set, the unlocked read returns at once. The
     * second check under the lock stops two threads that both saw null from each building an
     * instance, so every caller shares one GenericDataDAO_Impl bound to this database.
     */
    @Override // com.welvodex.anp3.data.dao.AppDatabase
    public GenericDataDAO genericDataDAO() {
        GenericDataDAO genericDataDAO;
        if (this._genericDataDAO != null) {
            return this._genericDataDAO;
        }
        synchronized (this) {
            if (this._genericDataDAO == null) {
                this._genericDataDAO = new GenericDataDAO_Impl(this);
            }
            // The instance is copied into a local while still holding the lock and returned from
            // there, rather than reading the volatile field again after the lock is released.
            genericDataDAO = this._genericDataDAO;
        }
        return genericDataDAO;
    }

    /**
     * Same lazy, lock-guarded creation as genericDataDAO. The BillPaymentDAO_Impl is built on
     * first call and then shared by all callers.
     */
    @Override // com.welvodex.anp3.data.dao.AppDatabase
    public BillPaymentDAO billPaymentDAO() {
        BillPaymentDAO billPaymentDAO;
        if (this._billPaymentDAO != null) {
            return this._billPaymentDAO;
        }
        synchronized (this) {
            if (this._billPaymentDAO == null) {
                this._billPaymentDAO = new BillPaymentDAO_Impl(this);
            }
            billPaymentDAO = this._billPaymentDAO;
        }
        return billPaymentDAO;
    }

    /**
     * Same lazy pattern. Concurrent first calls still end with a single TransactionDAO_Impl,
     * because the field is checked again under the lock before construction.
     */
    @Override // com.welvodex.anp3.data.dao.AppDatabase
    public TransactionDAO transactionDAO() {
        TransactionDAO transactionDAO;
        if (this._transactionDAO != null) {
            return this._transactionDAO;
        }
        synchronized (this) {
            if (this._transactionDAO == null) {
                this._transactionDAO = new TransactionDAO_Impl(this);
            }
            transactionDAO = this._transactionDAO;
        }
        return transactionDAO;
    }

    /**
     * Same lazy pattern, creating NotificationDAO_Impl at most once for this database.
     */
    @Override // com.welvodex.anp3.data.dao.AppDatabase
    public NotificationDAO notificationDAO() {
        NotificationDAO notificationDAO;
        if (this._notificationDAO != null) {
            return this._notificationDAO;
        }
        synchronized (this) {
            if (this._notificationDAO == null) {
                this._notificationDAO = new NotificationDAO_Impl(this);
            }
            notificationDAO = this._notificationDAO;
        }
        return notificationDAO;
    }

    /**
     * Same lazy pattern, creating CollectionBillerDao_Impl at most once. That one object is
     * returned on every later call, without taking the lock.
     */
    @Override // com.welvodex.anp3.data.dao.AppDatabase
    public CollectionBillerDao collectionBillerDao() {
        CollectionBillerDao collectionBillerDao;
        if (this._collectionBillerDao != null) {
            return this._collectionBillerDao;
        }
        synchronized (this) {
            if (this._collectionBillerDao == null) {
                this._collectionBillerDao = new CollectionBillerDao_Impl(this);
            }
            collectionBillerDao = this._collectionBillerDao;
        }
        return collectionBillerDao;
    }

    /**
     * Same lazy pattern, creating ApiLogDao_Impl at most once and sharing it among all callers of
     * this database.
     */
    @Override // com.welvodex.anp3.data.dao.AppDatabase
    public ApiLogDao apiLogDao() {
        ApiLogDao apiLogDao;
        if (this._apiLogDao != null) {
            return this._apiLogDao;
        }
        synchronized (this) {
            if (this._apiLogDao == null) {
                this._apiLogDao = new ApiLogDao_Impl(this);
            }
            apiLogDao = this._apiLogDao;
        }
        return apiLogDao;
    }

    /**
     * Same lazy pattern, creating SavedBeneficiaryDao_Impl at most once. As with the other
     * getters, each call on the same database returns the same object.
     */
    @Override // com.welvodex.anp3.data.dao.AppDatabase
    public SavedBeneficiaryDao savedBeneficiaryDao() {
        SavedBeneficiaryDao savedBeneficiaryDao;
        if (this._savedBeneficiaryDao != null) {
            return this._savedBeneficiaryDao;
        }
        synchronized (this) {
            if (this._savedBeneficiaryDao == null) {
                this._savedBeneficiaryDao = new SavedBeneficiaryDao_Impl(this);
            }
            savedBeneficiaryDao = this._savedBeneficiaryDao;
        }
        return savedBeneficiaryDao;
    }
}
