/*
 * Keeps reference lists in SQLite through Room and reads them back: lookup entries, transaction
 * limits, and rows of the LGA, ticket-type, SANEF-bank, state and pay-with-transfer tables. Each
 * save method writes a whole list with INSERT OR REPLACE inside its own transaction. Each delete
 * method runs one fixed DELETE inside a transaction. Each deleteAndInsert method wraps the
 * interface's default body in one outer transaction. Seven kinds of lookup entry share
 * lookup_data_tbl and are told apart only by the text in its type column, which the type-specific
 * deletes and reads filter on. Read methods map cursor rows onto new entity objects, then close
 * the cursor and release the query in finally blocks.
 */
package com.welvodex.anp3.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.welvodex.anp3.data.model.lookupdata.LgaCodeTable;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.lookupdata.SanefBanksInfo;
import com.welvodex.anp3.data.model.lookupdata.StatesInfo;
import com.welvodex.anp3.data.model.lookupdata.TicketTypeTable;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements GenericDataDAO over one RoomDatabase. Every insertion adapter and delete statement is
 * built once in the constructor and reused for the life of the instance, so repeated calls share
 * compiled statements. Unchecked and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericDataDAO_Impl implements GenericDataDAO {
    // Database that every statement here runs against. Its beginTransaction,
    // setTransactionSuccessful and endTransaction calls bracket each write, so all methods of this
    // class share its transaction state.
    private final RoomDatabase __db;

    // Writes LookUpData rows into lookup_data_tbl. All seven LookUpData save methods use this same
    // adapter, so the category a row falls under is decided by the object's own type value, not by
    // which save method was called.
    private final EntityInsertionAdapter<LookUpData> __insertionAdapterOfLookUpData;

    // Writes TransactionLimitInfo rows into transaction_limit_info_tbl; only
    // saveAgentTransactionLimit uses it.
    private final EntityInsertionAdapter<TransactionLimitInfo> __insertionAdapterOfTransactionLimitInfo;

    // Writes LgaCodeTable rows into lga_code_tbl; only saveLGACodes uses it.
    private final EntityInsertionAdapter<LgaCodeTable> __insertionAdapterOfLgaCodeTable;

    // Writes TicketTypeTable rows into ticket_type_tbl; only saveTicketSupportTypes uses it.
    private final EntityInsertionAdapter<TicketTypeTable> __insertionAdapterOfTicketTypeTable;

    // Writes SanefBanksInfo rows into sanef_bank_tbl; only saveSanefBanks uses it.
    private final EntityInsertionAdapter<SanefBanksInfo> __insertionAdapterOfSanefBanksInfo;

    // Writes StatesInfo rows into state_tbl; only saveStates uses it.
    private final EntityInsertionAdapter<StatesInfo> __insertionAdapterOfStatesInfo;

    // Writes PayTransferBank rows into paywithtransfer_banks_tbl; only savePayWithTransferBank
    // uses it.
    private final EntityInsertionAdapter<PayTransferBank> __insertionAdapterOfPayTransferBank;

    // Delete statements, one per delete method, each holding a fixed SQL string with no
    // placeholders. The string is compiled on first acquire and then reused. The first seven
    // delete rows of lookup_data_tbl that carry one type literal; the six after them empty a whole
    // table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanks;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllVirtualBanks;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAggregators;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomerType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLanguages;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAgentMobileReports;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessageBroadcastCodes;

    // From this field on, the delete statements have no WHERE clause and remove every row of their
    // table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactionLimit;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLGACodes;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTicketSupportTypes;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSanefBanks;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStates;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayWithTransferBanks;

    // Only stores the database and builds the adapter and statement objects; no SQL is compiled or
    // run here. Each createQuery string is compiled when its adapter or statement is first
    // acquired by a save, delete or insert call.
    public GenericDataDAO_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfLookUpData = new EntityInsertionAdapter<LookUpData>(__db2) {
            @Override
            public String createQuery() {
                // OR REPLACE: when an incoming row conflicts with a stored one on a unique or
                // primary-key constraint, SQLite deletes the stored row and inserts the new one,
                // so every listed column takes the new value. Example: a stored row with name 'A',
                // overwritten by an object whose name is null, ends up with name NULL, not 'A'.
                return "INSERT OR REPLACE INTO `lookup_data_tbl` (`code`,`name`,`description`,`desc`,`type`,`otherInfo`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LookUpData value) {
                if (value.getCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCode());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                // desc and description are separate columns, bound at positions 4 and 3; setting
                // one on the object leaves the other column as it is in that object.
                if (value.getDesc() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDesc());
                }
                // type is stored as given. The type-filtered deletes and reads compare it against
                // their fixed literals such as 'BANK', so a row saved with any other text is
                // reached by none of them.
                if (value.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getType());
                }
                if (value.getOtherInfo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getOtherInfo());
                }
            }
        };
        // Binds a limit record. Unlike the lookup adapters it mixes text, double and integer
        // columns.
        this.__insertionAdapterOfTransactionLimitInfo = new EntityInsertionAdapter<TransactionLimitInfo>(__db2) {
            @Override
            public String createQuery() {
                // Seven placeholders in the order code, title, minLimit, maxLimit, dailyLimit,
                // utilizedLimit, utilizedPercentage, with the same replace-on-conflict rule as the
                // lookup adapter.
                return "INSERT OR REPLACE INTO `transaction_limit_info_tbl` (`code`,`title`,`minLimit`,`maxLimit`,`dailyLimit`,`utilizedLimit`,`utilizedPercentage`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TransactionLimitInfo value) {
                if (value.getCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCode());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                // The three limit fields are bound as doubles and the two utilized fields as
                // longs. Example: minLimit 500.0 gives bindDouble(3, 500.0); utilizedPercentage 40
                // gives bindLong(7, 40), and the read methods turn it back into 40 with getInt.
                if (value.getMinLimit() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, value.getMinLimit());
                }
                if (value.getMaxLimit() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, value.getMaxLimit());
                }
                if (value.getDailyLimit() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, value.getDailyLimit());
                }
                // Widened to long for binding; getTransactionInfo and getAgentTransactionLimit
                // narrow it back with getInt.
                if (value.getUtilizedLimit() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getUtilizedLimit());
                }
                if (value.getUtilizedPercentage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getUtilizedPercentage());
                }
            }
        };
        // lga_code_tbl, ticket_type_tbl, sanef_bank_tbl and state_tbl take the same nine columns.
        // This adapter and the three after it therefore bind identically and differ only in target
        // table and entity class.
        this.__insertionAdapterOfLgaCodeTable = new EntityInsertionAdapter<LgaCodeTable>(__db2) {
            @Override
            public String createQuery() {
                // Placeholders follow id, categoryCode, lookupCode, lookupName, lookupDesc,
                // usageAccess, status, entityCode, countryCode. getLGACode later searches by
                // lookupName, and getLGAName searches by usageAccess.
                return "INSERT OR REPLACE INTO `lga_code_tbl` (`id`,`categoryCode`,`lookupCode`,`lookupName`,`lookupDesc`,`usageAccess`,`status`,`entityCode`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LgaCodeTable value) {
                // id is the only numeric column in this layout. It is bound with bindLong when set
                // and as NULL when the getter returns null.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getCategoryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCategoryCode());
                }
                if (value.getLookupCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLookupCode());
                }
                if (value.getLookupName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLookupName());
                }
                if (value.getLookupDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLookupDesc());
                }
                if (value.getUsageAccess() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUsageAccess());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getStatus());
                }
                if (value.getEntityCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEntityCode());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCountryCode());
                }
            }
        };
        // Same nine-column binding as the LGA adapter, aimed at ticket_type_tbl;
        // getTicketSupportTypes reads back only the lookupName of these rows.
        this.__insertionAdapterOfTicketTypeTable = new EntityInsertionAdapter<TicketTypeTable>(__db2) {
            @Override
            public String createQuery() {
                // Column list must stay in step with the bind order below. Position 4 is
                // lookupName, the one column the ticket reader uses.
                return "INSERT OR REPLACE INTO `ticket_type_tbl` (`id`,`categoryCode`,`lookupCode`,`lookupName`,`lookupDesc`,`usageAccess`,`status`,`entityCode`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TicketTypeTable value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getCategoryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCategoryCode());
                }
                if (value.getLookupCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLookupCode());
                }
                if (value.getLookupName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLookupName());
                }
                if (value.getLookupDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLookupDesc());
                }
                if (value.getUsageAccess() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUsageAccess());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getStatus());
                }
                if (value.getEntityCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEntityCode());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCountryCode());
                }
            }
        };
        // Same nine-column binding, aimed at sanef_bank_tbl. getSanefBanks reads the lookupName of
        // these rows, and getSanefBankCodes maps a lookupName back to its lookupCode.
        this.__insertionAdapterOfSanefBanksInfo = new EntityInsertionAdapter<SanefBanksInfo>(__db2) {
            @Override
            public String createQuery() {
                // Positions 3 and 4, lookupCode and lookupName, are the pair that
                // getSanefBankCodes relies on.
                return "INSERT OR REPLACE INTO `sanef_bank_tbl` (`id`,`categoryCode`,`lookupCode`,`lookupName`,`lookupDesc`,`usageAccess`,`status`,`entityCode`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SanefBanksInfo value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getCategoryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCategoryCode());
                }
                if (value.getLookupCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLookupCode());
                }
                if (value.getLookupName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLookupName());
                }
                if (value.getLookupDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLookupDesc());
                }
                if (value.getUsageAccess() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUsageAccess());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getStatus());
                }
                if (value.getEntityCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEntityCode());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCountryCode());
                }
            }
        };
        // Same nine-column binding, aimed at state_tbl; getState reads back only lookupName.
        this.__insertionAdapterOfStatesInfo = new EntityInsertionAdapter<StatesInfo>(__db2) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `state_tbl` (`id`,`categoryCode`,`lookupCode`,`lookupName`,`lookupDesc`,`usageAccess`,`status`,`entityCode`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StatesInfo value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getCategoryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCategoryCode());
                }
                if (value.getLookupCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLookupCode());
                }
                if (value.getLookupName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLookupName());
                }
                if (value.getLookupDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLookupDesc());
                }
                if (value.getUsageAccess() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUsageAccess());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getStatus());
                }
                if (value.getEntityCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEntityCode());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCountryCode());
                }
            }
        };
        // Five placeholders: code, name, description, otherInfo, provider. There is no type
        // column, so these rows are not split into categories, and deleteAllPayWithTransferBanks
        // always clears the whole table.
        this.__insertionAdapterOfPayTransferBank = new EntityInsertionAdapter<PayTransferBank>(__db2) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `paywithtransfer_banks_tbl` (`code`,`name`,`description`,`otherInfo`,`provider`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PayTransferBank value) {
                if (value.getCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCode());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                if (value.getOtherInfo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOtherInfo());
                }
                if (value.getProvider() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProvider());
                }
            }
        };
        // Removes only lookup rows whose type is 'BANK'; rows of the other six types in
        // lookup_data_tbl stay. Example: with three BANK rows and two LANGUAGES rows,
        // deleteAllBanks leaves the two LANGUAGES rows, and getLanguages still returns 2 items.
        this.__preparedStmtOfDeleteAllBanks = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lookup_data_tbl WHERE type = 'BANK'";
                return _query;
            }
        };
        // The literal here has to match the one in getVirtualBanks and in the saved objects, or
        // the rows deleted and the rows read stop being the same set.
        this.__preparedStmtOfDeleteAllVirtualBanks = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lookup_data_tbl WHERE type = 'VIRTUAL_BANKS'";
                return _query;
            }
        };
        // Pairs with the 'AGGREGATORS' filter in getAggregators.
        this.__preparedStmtOfDeleteAllAggregators = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lookup_data_tbl WHERE type = 'AGGREGATORS'";
                return _query;
            }
        };
        // Pairs with the 'CUSTOMER_TYPES' filter in getCustomerType.
        this.__preparedStmtOfDeleteAllCustomerType = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lookup_data_tbl WHERE type = 'CUSTOMER_TYPES'";
                return _query;
            }
        };
        // Pairs with the 'LANGUAGES' filter in getLanguages.
        this.__preparedStmtOfDeleteAllLanguages = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lookup_data_tbl WHERE type = 'LANGUAGES'";
                return _query;
            }
        };
        // Pairs with getAgentMobileReportCategories; the stored literal is 'MOBILE_REPORTS' even
        // though the method names speak of report categories.
        this.__preparedStmtOfDeleteAllAgentMobileReports = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lookup_data_tbl WHERE type = 'MOBILE_REPORTS'";
                return _query;
            }
        };
        // Pairs with the 'MSG_BROADCAST_CODE' filter in getMessageBroadcastCodes.
        this.__preparedStmtOfDeleteAllMessageBroadcastCodes = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lookup_data_tbl WHERE type = 'MSG_BROADCAST_CODE'";
                return _query;
            }
        };
        // No WHERE clause: every stored limit is removed, whatever its code.
        this.__preparedStmtOfDeleteAllTransactionLimit = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM transaction_limit_info_tbl";
                return _query;
            }
        };
        // Clears lga_code_tbl completely, so getLGACode, getLGAName and getAllLGA all come back
        // empty or null afterwards.
        this.__preparedStmtOfDeleteAllLGACodes = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lga_code_tbl";
                return _query;
            }
        };
        // Clears ticket_type_tbl completely; getTicketSupportTypes then returns an empty list.
        this.__preparedStmtOfDeleteAllTicketSupportTypes = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ticket_type_tbl";
                return _query;
            }
        };
        // Clears sanef_bank_tbl completely; afterwards getSanefBanks is empty and
        // getSanefBankCodes returns null for any name.
        this.__preparedStmtOfDeleteAllSanefBanks = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sanef_bank_tbl";
                return _query;
            }
        };
        // Clears state_tbl completely; getState then returns an empty list.
        this.__preparedStmtOfDeleteAllStates = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM state_tbl";
                return _query;
            }
        };
        // Clears paywithtransfer_banks_tbl completely.
        this.__preparedStmtOfDeleteAllPayWithTransferBanks = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM paywithtransfer_banks_tbl";
                return _query;
            }
        };
    }

    // Reports that no entity here needs a type converter: every column is bound and read as a
    // plain string, double, long or int.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Writes every item in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written in this call. An empty list
    // commits an empty transaction and changes nothing. Items keep whatever type they carry; this
    // method does not set 'BANK'.
    @Override
    public void saveBanks(List<LookUpData> result) {
        // Room's guard against a blocking call made on a coroutine context inherited from a
        // suspending transaction; it throws IllegalStateException before anything is written.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insert(list) reuses one compiled INSERT OR REPLACE for the whole list, binding and
            // executing it once per element.
            this.__insertionAdapterOfLookUpData.insert(result);
            // Marks success only after every row has gone in; without this, endTransaction would
            // roll back the whole batch even when nothing failed.
            this.__db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed on both paths: committed when marked
            // successful, rolled back otherwise. If this call runs inside an outer transaction,
            // nothing is committed until the outer one ends successfully.
            this.__db.endTransaction();
        }
    }

    // Same adapter and transaction pattern as saveBanks. The rows reach getVirtualBanks only if
    // their type is 'VIRTUAL_BANKS', since this method does not set it.
    @Override
    public void saveVirtualBanks(List<LookUpData> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLookUpData.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same pattern as saveBanks; getAggregators and deleteAllAggregators see these rows only if
    // they carry type 'AGGREGATORS'.
    @Override
    public void saveAggregators(List<LookUpData> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLookUpData.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same pattern as saveBanks; the rows are reached by getCustomerType only if their type is
    // 'CUSTOMER_TYPES'.
    @Override
    public void saveCustomerTypes(List<LookUpData> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLookUpData.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same pattern as saveBanks; the rows are reached by getLanguages only if their type is
    // 'LANGUAGES'.
    @Override
    public void saveLanguages(List<LookUpData> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLookUpData.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same pattern as saveBanks; the rows are reached by getAgentMobileReportCategories only if
    // their type is 'MOBILE_REPORTS'.
    @Override
    public void saveAgentMobileReportCategories(List<LookUpData> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLookUpData.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same pattern as saveBanks; the rows are reached by getMessageBroadcastCodes only if their
    // type is 'MSG_BROADCAST_CODE'.
    @Override
    public void saveMessageBroadcastCodes(List<LookUpData> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLookUpData.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Stores limits in one all-or-nothing transaction. Only stored rows that conflict with an
    // incoming one are replaced; every other stored limit stays, so removing stale limits is left
    // to deleteAllTransactionLimit.
    @Override
    public void saveAgentTransactionLimit(List<TransactionLimitInfo> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTransactionLimitInfo.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Stores LGA rows in one all-or-nothing transaction; rows that conflict with none of the
    // incoming ones stay in lga_code_tbl.
    @Override
    public void saveLGACodes(List<LgaCodeTable> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLgaCodeTable.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Stores ticket types in one all-or-nothing transaction through the ticket_type_tbl adapter.
    @Override
    public void saveTicketSupportTypes(List<TicketTypeTable> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTicketTypeTable.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Stores SANEF bank rows in one all-or-nothing transaction through the sanef_bank_tbl adapter.
    @Override
    public void saveSanefBanks(List<SanefBanksInfo> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSanefBanksInfo.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Stores state rows in one all-or-nothing transaction through the state_tbl adapter.
    @Override
    public void saveStates(List<StatesInfo> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStatesInfo.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Stores pay-with-transfer banks in one all-or-nothing transaction; the method name is
    // singular but it takes a whole list.
    @Override
    public void savePayWithTransferBank(List<PayTransferBank> result) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPayTransferBank.insert(result);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Removes the BANK rows in a transaction of their own. The row count from executeUpdateDelete
    // is dropped, so callers cannot tell whether any row was removed.
    @Override
    public void deleteAllBanks() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens. The outer finally hands it
        // back even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllBanks.acquire();
        try {
            // Opened inside the outer try so that a failure to begin still releases the statement.
            this.__db.beginTransaction();
            try {
                // No bindings are needed because the SQL has no placeholders.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Returns the statement to its owner. If this were skipped, the cached compiled
            // statement would stay marked as in use and every later acquire would compile a fresh
            // one.
            this.__preparedStmtOfDeleteAllBanks.release(_stmt);
        }
    }

    // Same acquire, transaction and release pattern as deleteAllBanks, limited to 'VIRTUAL_BANKS'
    // rows.
    @Override
    public void deleteAllVirtualBanks() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllVirtualBanks.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllVirtualBanks.release(_stmt);
        }
    }

    // Same pattern as deleteAllBanks, limited to 'AGGREGATORS' rows.
    @Override
    public void deleteAllAggregators() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllAggregators.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllAggregators.release(_stmt);
        }
    }

    // Same pattern as deleteAllBanks, limited to 'CUSTOMER_TYPES' rows.
    @Override
    public void deleteAllCustomerType() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllCustomerType.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllCustomerType.release(_stmt);
        }
    }

    // Same pattern as deleteAllBanks, limited to 'LANGUAGES' rows.
    @Override
    public void deleteAllLanguages() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllLanguages.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllLanguages.release(_stmt);
        }
    }

    // Same pattern as deleteAllBanks, limited to 'MOBILE_REPORTS' rows.
    @Override
    public void deleteAllAgentMobileReports() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllAgentMobileReports.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllAgentMobileReports.release(_stmt);
        }
    }

    // Same pattern as deleteAllBanks, limited to 'MSG_BROADCAST_CODE' rows.
    @Override
    public void deleteAllMessageBroadcastCodes() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllMessageBroadcastCodes.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllMessageBroadcastCodes.release(_stmt);
        }
    }

    // Empties transaction_limit_info_tbl; getTransactionInfo then returns null for every code
    // until new limits are saved.
    @Override
    public void deleteAllTransactionLimit() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllTransactionLimit.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllTransactionLimit.release(_stmt);
        }
    }

    // Empties lga_code_tbl using the same acquire, transaction and release pattern.
    @Override
    public void deleteAllLGACodes() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllLGACodes.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllLGACodes.release(_stmt);
        }
    }

    // Empties ticket_type_tbl using the same acquire, transaction and release pattern.
    @Override
    public void deleteAllTicketSupportTypes() {
        this.__db.assertNotSuspendingTransaction();
        // Runs the shared ticket_type_tbl delete statement.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllTicketSupportTypes.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllTicketSupportTypes.release(_stmt);
        }
    }

    // Empties sanef_bank_tbl using the same acquire, transaction and release pattern.
    @Override
    public void deleteAllSanefBanks() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllSanefBanks.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllSanefBanks.release(_stmt);
        }
    }

    // Empties state_tbl using the same acquire, transaction and release pattern.
    @Override
    public void deleteAllStates() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStates.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllStates.release(_stmt);
        }
    }

    // Empties paywithtransfer_banks_tbl using the same acquire, transaction and release pattern.
    @Override
    public void deleteAllPayWithTransferBanks() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllPayWithTransferBanks.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllPayWithTransferBanks.release(_stmt);
        }
    }

    // Runs the interface's default deleteAndInsertBanks body inside one transaction opened here.
    // If that body throws, setTransactionSuccessful is skipped and endTransaction rolls back all
    // of its writes. Any save or delete method of this class that the body calls nests in this
    // transaction, and its own endTransaction does not commit on its own.
    @Override
    public void deleteAndInsertBanks(List<LookUpData> banks) {
        this.__db.beginTransaction();
        try {
            // GenericDataDAO.super invokes the interface's default method; calling
            // deleteAndInsertBanks plainly here would reach this override again and recurse.
            GenericDataDAO.super.deleteAndInsertBanks(banks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper as deleteAndInsertBanks around the default virtual-bank body.
    @Override
    public void deleteAndInsertVirtualBanks(List<LookUpData> virtualBanks) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertVirtualBanks(virtualBanks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default aggregator body; the name is singular but it takes a list.
    @Override
    public void deleteAndInsertAggregator(List<LookUpData> aggregators) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertAggregator(aggregators);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default customer-type body.
    @Override
    public void deleteAndInsertCustomerTypes(List<LookUpData> customerTypes) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertCustomerTypes(customerTypes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default language body.
    @Override
    public void deleteAndInsertLanguages(List<LookUpData> languages) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertLanguages(languages);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default report-category body.
    @Override
    public void deleteAndInsertAgentReportCategories(List<LookUpData> mobileReports) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertAgentReportCategories(mobileReports);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default broadcast-code body.
    @Override
    public void deleteAndInsertMessageBroadcastCodes(List<LookUpData> messageCodes) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertMessageBroadcastCodes(messageCodes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default transaction-limit body; everything that body writes commits
    // or rolls back together.
    @Override
    public void deleteAndInsertTransactionLimitInfo(List<TransactionLimitInfo> transactionLimit) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertTransactionLimitInfo(transactionLimit);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default LGA body.
    @Override
    public void deleteAndInsertLGACodes(List<LgaCodeTable> lgaCodeTable) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertLGACodes(lgaCodeTable);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default ticket-type body.
    @Override
    public void deleteAndInsertTicketSupportTypes(List<TicketTypeTable> ticketTypes) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertTicketSupportTypes(ticketTypes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default SANEF-bank body.
    @Override
    public void deleteAndInsertSanefBanks(List<SanefBanksInfo> sanefBanksInfo) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertSanefBanks(sanefBanksInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default state body.
    @Override
    public void deleteAndInsertStates(List<StatesInfo> statesInfo) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertStates(statesInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same wrapper around the default pay-with-transfer body.
    @Override
    public void deleteAndInsertPayWithTransferBanks(List<PayTransferBank> banksList) {
        this.__db.beginTransaction();
        try {
            GenericDataDAO.super.deleteAndInsertPayWithTransferBanks(banksList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Reads every lookup row typed 'BANK' into new LookUpData objects, in whatever order SQLite
    // returns them, since there is no ORDER BY. Returns an empty list, never null, when no row
    // matches.
    @Override
    public List<LookUpData> getBanks() {
        final String _sql = "SELECT * FROM lookup_data_tbl WHERE type = 'BANK'";
        // Takes a pooled query object sized for zero arguments, because the type value is written
        // into the SQL itself; the finally block gives it back with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same guard as the writes, checked before any query is run.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means there is no
        // cancellation signal. This method owns the cursor and closes it in finally.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are looked up by column name once, outside the loop, so the mapping does not
            // depend on the column order that SELECT * produces.
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            // Sized from getCount so the list does not need to grow while rows are added.
            final List<LookUpData> _result = new ArrayList<LookUpData>(_cursor.getCount());
            // Starting before the first row, moveToNext visits each row once and returns false at
            // the end, or at once for an empty result.
            while (_cursor.moveToNext()) {
                final LookUpData _item;
                _item = new LookUpData();
                final String _tmpCode;
                // A NULL column is mapped to a null field explicitly; the same check repeats for
                // every column below.
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                _result.add(_item);
            }
            // The list is fully built before finally runs, and its objects hold plain values, so
            // closing the cursor afterwards does not affect them.
            return _result;
        } finally {
            // Closed before the query is released, on both the normal and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getBanks for type 'VIRTUAL_BANKS'; rows appear only if they were saved with
    // that type.
    @Override
    public List<LookUpData> getVirtualBanks() {
        final String _sql = "SELECT * FROM lookup_data_tbl WHERE type = 'VIRTUAL_BANKS'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            final List<LookUpData> _result = new ArrayList<LookUpData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LookUpData _item;
                _item = new LookUpData();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getBanks for type 'AGGREGATORS'.
    @Override
    public List<LookUpData> getAggregators() {
        final String _sql = "SELECT * FROM lookup_data_tbl WHERE type = 'AGGREGATORS'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            final List<LookUpData> _result = new ArrayList<LookUpData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LookUpData _item;
                _item = new LookUpData();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getBanks for type 'CUSTOMER_TYPES'; the method name is singular but it
    // returns every matching row.
    @Override
    public List<LookUpData> getCustomerType() {
        final String _sql = "SELECT * FROM lookup_data_tbl WHERE type = 'CUSTOMER_TYPES'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            final List<LookUpData> _result = new ArrayList<LookUpData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LookUpData _item;
                _item = new LookUpData();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getBanks for type 'LANGUAGES'.
    @Override
    public List<LookUpData> getLanguages() {
        final String _sql = "SELECT * FROM lookup_data_tbl WHERE type = 'LANGUAGES'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            final List<LookUpData> _result = new ArrayList<LookUpData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LookUpData _item;
                _item = new LookUpData();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getBanks for type 'MOBILE_REPORTS'.
    @Override
    public List<LookUpData> getAgentMobileReportCategories() {
        final String _sql = "SELECT * FROM lookup_data_tbl WHERE type = 'MOBILE_REPORTS'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            final List<LookUpData> _result = new ArrayList<LookUpData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LookUpData _item;
                _item = new LookUpData();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getBanks for type 'MSG_BROADCAST_CODE'.
    @Override
    public List<LookUpData> getMessageBroadcastCodes() {
        final String _sql = "SELECT * FROM lookup_data_tbl WHERE type = 'MSG_BROADCAST_CODE'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            final List<LookUpData> _result = new ArrayList<LookUpData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LookUpData _item;
                _item = new LookUpData();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the limit stored under code, or returns null when no row matches. Only the first
    // matching row is mapped and any further matches are ignored. Example: code 'W' with a stored
    // row holding minLimit 100.0 and utilizedPercentage 40 returns an object with those values; a
    // code with no row returns null.
    @Override
    public TransactionLimitInfo getTransactionInfo(String code) {
        final String _sql = "SELECT * FROM transaction_limit_info_tbl WHERE code = ?";
        // One argument slot for the single ? in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds SQL NULL, and code = NULL is never true in SQL, so a null code always
        // returns null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfMinLimit = CursorUtil.getColumnIndex(_cursor, "minLimit");
            final int _cursorIndexOfMaxLimit = CursorUtil.getColumnIndex(_cursor, "maxLimit");
            final int _cursorIndexOfDailyLimit = CursorUtil.getColumnIndex(_cursor, "dailyLimit");
            final int _cursorIndexOfUtilizedLimit = CursorUtil.getColumnIndex(_cursor, "utilizedLimit");
            final int _cursorIndexOfUtilizedPercentage = CursorUtil.getColumnIndex(_cursor, "utilizedPercentage");
            final TransactionLimitInfo _result;
            // moveToFirst is false for an empty result, which leads to the null branch below.
            if (_cursor.moveToFirst()) {
                _result = new TransactionLimitInfo();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _result.setCode(_tmpCode);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                // Double and Integer wrappers keep a NULL column as null instead of 0.0 or 0.
                final Double _tmpMinLimit;
                if (_cursor.isNull(_cursorIndexOfMinLimit)) {
                    _tmpMinLimit = null;
                } else {
                    _tmpMinLimit = _cursor.getDouble(_cursorIndexOfMinLimit);
                }
                _result.setMinLimit(_tmpMinLimit);
                final Double _tmpMaxLimit;
                if (_cursor.isNull(_cursorIndexOfMaxLimit)) {
                    _tmpMaxLimit = null;
                } else {
                    _tmpMaxLimit = _cursor.getDouble(_cursorIndexOfMaxLimit);
                }
                _result.setMaxLimit(_tmpMaxLimit);
                final Double _tmpDailyLimit;
                if (_cursor.isNull(_cursorIndexOfDailyLimit)) {
                    _tmpDailyLimit = null;
                } else {
                    _tmpDailyLimit = _cursor.getDouble(_cursorIndexOfDailyLimit);
                }
                _result.setDailyLimit(_tmpDailyLimit);
                final Integer _tmpUtilizedLimit;
                if (_cursor.isNull(_cursorIndexOfUtilizedLimit)) {
                    _tmpUtilizedLimit = null;
                } else {
                    _tmpUtilizedLimit = _cursor.getInt(_cursorIndexOfUtilizedLimit);
                }
                _result.setUtilizedLimit(_tmpUtilizedLimit);
                final Integer _tmpUtilizedPercentage;
                if (_cursor.isNull(_cursorIndexOfUtilizedPercentage)) {
                    _tmpUtilizedPercentage = null;
                } else {
                    _tmpUtilizedPercentage = _cursor.getInt(_cursorIndexOfUtilizedPercentage);
                }
                _result.setUtilizedPercentage(_tmpUtilizedPercentage);
            } else {
                // No row matched, so null is returned rather than an empty object.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Every stored limit, unfiltered and unordered, mapped column by column as in
    // getTransactionInfo; an empty list when the table is empty.
    @Override
    public List<TransactionLimitInfo> getAgentTransactionLimit() {
        final String _sql = "SELECT * FROM transaction_limit_info_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfMinLimit = CursorUtil.getColumnIndex(_cursor, "minLimit");
            final int _cursorIndexOfMaxLimit = CursorUtil.getColumnIndex(_cursor, "maxLimit");
            final int _cursorIndexOfDailyLimit = CursorUtil.getColumnIndex(_cursor, "dailyLimit");
            final int _cursorIndexOfUtilizedLimit = CursorUtil.getColumnIndex(_cursor, "utilizedLimit");
            final int _cursorIndexOfUtilizedPercentage = CursorUtil.getColumnIndex(_cursor, "utilizedPercentage");
            // Same presizing and full-scan loop as the lookup readers, but over the seven limit
            // columns.
            final List<TransactionLimitInfo> _result = new ArrayList<TransactionLimitInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionLimitInfo _item;
                _item = new TransactionLimitInfo();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final Double _tmpMinLimit;
                if (_cursor.isNull(_cursorIndexOfMinLimit)) {
                    _tmpMinLimit = null;
                } else {
                    _tmpMinLimit = _cursor.getDouble(_cursorIndexOfMinLimit);
                }
                _item.setMinLimit(_tmpMinLimit);
                final Double _tmpMaxLimit;
                if (_cursor.isNull(_cursorIndexOfMaxLimit)) {
                    _tmpMaxLimit = null;
                } else {
                    _tmpMaxLimit = _cursor.getDouble(_cursorIndexOfMaxLimit);
                }
                _item.setMaxLimit(_tmpMaxLimit);
                final Double _tmpDailyLimit;
                if (_cursor.isNull(_cursorIndexOfDailyLimit)) {
                    _tmpDailyLimit = null;
                } else {
                    _tmpDailyLimit = _cursor.getDouble(_cursorIndexOfDailyLimit);
                }
                _item.setDailyLimit(_tmpDailyLimit);
                final Integer _tmpUtilizedLimit;
                if (_cursor.isNull(_cursorIndexOfUtilizedLimit)) {
                    _tmpUtilizedLimit = null;
                } else {
                    _tmpUtilizedLimit = _cursor.getInt(_cursorIndexOfUtilizedLimit);
                }
                _item.setUtilizedLimit(_tmpUtilizedLimit);
                final Integer _tmpUtilizedPercentage;
                if (_cursor.isNull(_cursorIndexOfUtilizedPercentage)) {
                    _tmpUtilizedPercentage = null;
                } else {
                    _tmpUtilizedPercentage = _cursor.getInt(_cursorIndexOfUtilizedPercentage);
                }
                _item.setUtilizedPercentage(_tmpUtilizedPercentage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up an lga_code_tbl row by lookupName and returns its lookupDesc, not its lookupCode.
    // Null comes back both when no row matches and when the matching row's lookupDesc is NULL, and
    // callers cannot tell these apart. With several rows of the same name, the first row SQLite
    // returns wins.
    @Override
    public String getLGACode(String lgaName) {
        // Only one column is selected, so it is read below at index 0 with no name lookup.
        final String _sql = "SELECT lookupDesc FROM lga_code_tbl WHERE lookupName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null lgaName binds NULL, which equals no row, so the result is null.
        if (lgaName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lgaName);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the lookupName of every lga_code_tbl row whose usageAccess equals the argument. The
    // list is empty when none match or when usageAccess is null. Entries are null where a matched
    // row's lookupName is NULL, and duplicates are kept because there is no DISTINCT.
    @Override
    public List<String> getLGAName(String usageAccess) {
        final String _sql = "SELECT lookupName FROM lga_code_tbl WHERE usageAccess = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (usageAccess == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, usageAccess);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each row adds exactly one element, so the list length equals the number of matched
            // rows.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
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

    // Every row of lga_code_tbl with all its columns. The result is an empty list when the table
    // is empty.
    @Override
    public List<LgaCodeTable> getAllLGA() {
        final String _sql = "SELECT * FROM lga_code_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is absent from the result, whereas the
            // other readers here use getColumnIndex, which returns -1 instead.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
            final int _cursorIndexOfLookupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupCode");
            final int _cursorIndexOfLookupName = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupName");
            final int _cursorIndexOfLookupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupDesc");
            final int _cursorIndexOfUsageAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "usageAccess");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCode");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final List<LgaCodeTable> _result = new ArrayList<LgaCodeTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LgaCodeTable _item;
                _item = new LgaCodeTable();
                // id comes back as an Integer through getInt, or null when the column is NULL.
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                }
                _item.setCategoryCode(_tmpCategoryCode);
                final String _tmpLookupCode;
                if (_cursor.isNull(_cursorIndexOfLookupCode)) {
                    _tmpLookupCode = null;
                } else {
                    _tmpLookupCode = _cursor.getString(_cursorIndexOfLookupCode);
                }
                _item.setLookupCode(_tmpLookupCode);
                final String _tmpLookupName;
                if (_cursor.isNull(_cursorIndexOfLookupName)) {
                    _tmpLookupName = null;
                } else {
                    _tmpLookupName = _cursor.getString(_cursorIndexOfLookupName);
                }
                _item.setLookupName(_tmpLookupName);
                final String _tmpLookupDesc;
                if (_cursor.isNull(_cursorIndexOfLookupDesc)) {
                    _tmpLookupDesc = null;
                } else {
                    _tmpLookupDesc = _cursor.getString(_cursorIndexOfLookupDesc);
                }
                _item.setLookupDesc(_tmpLookupDesc);
                final String _tmpUsageAccess;
                if (_cursor.isNull(_cursorIndexOfUsageAccess)) {
                    _tmpUsageAccess = null;
                } else {
                    _tmpUsageAccess = _cursor.getString(_cursorIndexOfUsageAccess);
                }
                _item.setUsageAccess(_tmpUsageAccess);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpEntityCode;
                if (_cursor.isNull(_cursorIndexOfEntityCode)) {
                    _tmpEntityCode = null;
                } else {
                    _tmpEntityCode = _cursor.getString(_cursorIndexOfEntityCode);
                }
                _item.setEntityCode(_tmpEntityCode);
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                _item.setCountryCode(_tmpCountryCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Names of all stored states, one per row of state_tbl, including duplicates and null names,
    // in no guaranteed order; an empty list when the table is empty.
    @Override
    public List<String> getState() {
        final String _sql = "SELECT lookupName  FROM state_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The single selected column is read at index 0 for each row.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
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

    // Names from every row of ticket_type_tbl; the other eight columns are not read. Duplicates
    // and nulls are kept, and the order is not guaranteed.
    @Override
    public List<String> getTicketSupportTypes() {
        final String _sql = "SELECT lookupName  FROM ticket_type_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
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

    // Maps a bank's lookupName to its lookupCode in sanef_bank_tbl. The result is null when
    // nothing matches, when lookupName is null, or when the stored code is NULL. Only the first
    // matching row counts.
    @Override
    public String getSanefBankCodes(String lookupName) {
        final String _sql = "SELECT lookupCode  FROM sanef_bank_tbl WHERE lookupName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (lookupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lookupName);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final String _result;
            // With no matching row, the null branch below is taken.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Names from every row of sanef_bank_tbl, in the same form getSanefBankCodes expects as its
    // argument; duplicates and nulls are kept.
    @Override
    public List<String> getSanefBanks() {
        final String _sql = "SELECT lookupName  FROM sanef_bank_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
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

    // Every stored pay-with-transfer bank with all five columns, unordered; an empty list when the
    // table is empty.
    @Override
    public List<PayTransferBank> getPayWithTransferBanks() {
        final String _sql = "SELECT * FROM paywithtransfer_banks_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices come from getColumnIndex, looked up by name once, as in the lookup readers;
            // provider is the fifth column mapped.
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndex(_cursor, "otherInfo");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndex(_cursor, "provider");
            final List<PayTransferBank> _result = new ArrayList<PayTransferBank>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PayTransferBank _item;
                _item = new PayTransferBank();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpOtherInfo;
                if (_cursor.isNull(_cursorIndexOfOtherInfo)) {
                    _tmpOtherInfo = null;
                } else {
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                }
                _item.setOtherInfo(_tmpOtherInfo);
                final String _tmpProvider;
                if (_cursor.isNull(_cursorIndexOfProvider)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
                }
                _item.setProvider(_tmpProvider);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
