/*
 * Declares the Room queries that read, clear and refill the lookup tables: banks,
 * pay-with-transfer banks, SANEF banks, customer types, languages, virtual banks, aggregators,
 * broadcast codes, report categories, ticket support types, states, LGA codes and transaction
 * limits. Each table has the same set of calls: a bulk insert, one or more selects, a delete-all,
 * and a default method that runs the delete and then the insert inside a single @Transaction.
 * Callers refresh a table from fresh data by calling the deleteAndInsert method. Because the
 * delete and the insert then commit together, an exception during the insert rolls back the delete
 * as well.
 */
package com.welvodex.anp3.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.welvodex.anp3.data.model.lookupdata.LgaCodeTable;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.lookupdata.SanefBanksInfo;
import com.welvodex.anp3.data.model.lookupdata.StatesInfo;
import com.welvodex.anp3.data.model.lookupdata.TicketTypeTable;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;

import java.util.List;

@Dao
public interface GenericDataDAO {
    // Banks
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveBanks(List<LookUpData> banks);

    @Query("SELECT * FROM bank_tbl")
    public List<LookUpData> getBanks();

    @Query("DELETE FROM bank_tbl")
    public void deleteAllBanks();

    /**
     * Unlike the other tables, IGNORE is used here. A row whose key already exists is skipped, so
     * when the list holds duplicate keys, the first one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void savePayWithTransferBank(List<PayTransferBank> transferBanks);

    @Query("SELECT * FROM pay_with_transfer_banks_tbl")
    public List<PayTransferBank>getPayWithTransferBanks();

    @Query("DELETE FROM pay_with_transfer_banks_tbl")
    public void deleteAllPayWithTransferBanks();

    @Transaction
    default void deleteAndInsertPayWithTransferBanks(List<PayTransferBank> transferBanks){
        deleteAllPayWithTransferBanks();
        savePayWithTransferBank(transferBanks);
    }

    @Transaction
    default void deleteAndInsertBanks(List<LookUpData> banks){
        deleteAllBanks();
        saveBanks(banks);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveSanefBanks(List<SanefBanksInfo>banks);

    @Query("SELECT * FROM sanef_bank_tbl")
    public List<String> getSanefBanks();

    /**
     * Returns the code column of the first row whose name matches exactly. If no row matches, the
     * result is null.
     */
    @Query("SELECT sanef_bank_code FROM sanef_bank_tbl WHERE sanef_bank_name = :bankName")
    public String getSanefBankCodes(String bankName);

    @Query("DELETE FROM sanef_bank_tbl")
    public void deleteAllSanefBanks();

    @Transaction
    default void deleteAndInsertSanefBanks(List<SanefBanksInfo> banks){
        deleteAllSanefBanks();
        saveSanefBanks(banks);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveCustomerTypes(List<LookUpData> banks);

    @Query("SELECT * FROM customer_type_tbl")
    public List<LookUpData> getCustomerType();

    @Query("DELETE FROM customer_type_tbl")
    public void deleteAllCustomerType();

    /**
     * Same delete-then-insert pattern; customer types use the LookUpData entity just as banks do,
     * but are stored in their own table.
     */
    @Transaction
    default void deleteAndInsertCustomerTypes(List<LookUpData> lookUpData){
        deleteAllCustomerType();
        saveCustomerTypes(lookUpData);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveLanguages(List<LookUpData> banks);

    @Query("SELECT * FROM language_tbl")
    public List<LookUpData> getLanguages();

    @Query("DELETE FROM language_tbl")
    public void deleteAllLanguages();

    @Transaction
    default void deleteAndInsertLanguages(List<LookUpData> banks){
        deleteAllLanguages();
        saveLanguages(banks);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveVirtualBanks(List<LookUpData> banks);

    @Query("SELECT * FROM virtual_bank_tbl")
    public List<LookUpData> getVirtualBanks();

    @Query("DELETE FROM virtual_bank_tbl")
    public void deleteAllVirtualBanks();

    @Transaction
    default void deleteAndInsertVirtualBanks(List<LookUpData> banks){
        deleteAllVirtualBanks();
        saveVirtualBanks(banks);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveAggregators(List<LookUpData> aggregators);

    @Query("SELECT * FROM aggregator_tbl")
    public List<LookUpData> getAggregators();

    @Query("DELETE FROM aggregator_tbl")
    public void deleteAllAggregators();

    @Transaction
    default void deleteAndInsertAggregator(List<LookUpData> aggregators){
        deleteAllAggregators();
        saveAggregators(aggregators);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveMessageBroadcastCodes(List<LookUpData> messages);

    @Query("SELECT * FROM broadcast_codes_tbl")
    public List<LookUpData> getMessageBroadcastCodes();

    @Query("DELETE FROM broadcast_codes_tbl")
    public void deleteAllMessageBroadcastCodes();

    @Transaction
    default void deleteAndInsertMessageBroadcastCodes(List<LookUpData> codes){
        deleteAllMessageBroadcastCodes();
        saveMessageBroadcastCodes(codes);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveAgentMobileReportCategories(List<LookUpData> codes);

    @Query("SELECT * FROM agent_mobile_report_category_tbl")
    public List<LookUpData> getAgentMobileReportCategories();

    @Query("DELETE FROM agent_mobile_report_category_tbl")
    public void deleteAllAgentMobileReports();

    @Transaction
    default void deleteAndInsertAgentReportCategories(List<LookUpData> data){
        deleteAllAgentMobileReports();
        saveAgentMobileReportCategories(data);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveTicketSupportTypes(List<TicketTypeTable> codes);

    /**
     * Projects only the type column, so callers get plain strings rather than TicketTypeTable
     * rows.
     */
    @Query("SELECT type FROM ticket_support_type_tbl")
    public List<String> getTicketSupportTypes();

    @Query("DELETE FROM ticket_support_type_tbl")
    public void deleteAllTicketSupportTypes();

    @Transaction
    default void deleteAndInsertTicketSupportTypes(List<TicketTypeTable> ticketTypeTables){
        deleteAllTicketSupportTypes();
        saveTicketSupportTypes(ticketTypeTables);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveStates(List<StatesInfo> statesInfo);

    /**
     * Projects only the name column of states_tbl, giving a list of state names.
     */
    @Query("SELECT name FROM states_tbl")
    public List<String> getState();

    @Query("DELETE FROM states_tbl")
    public void deleteAllStates();

    @Transaction
    default void deleteAndInsertStates(List<StatesInfo> statesInfo){
        deleteAllStates();
        saveStates(statesInfo);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveLGACodes(List<LgaCodeTable> lgaCode);

    @Query("SELECT * FROM LgaCodeTable")
    public List<LgaCodeTable> getAllLGA();

    /**
     * Selects the lgacode column for every row whose states column equals the given value. The
     * comparison is exact, so a differently spelled state gives an empty list.
     */
    @Query("SELECT lgacode FROM LgaCodeTable WHERE states = :stateName")
    public List<String> getLGAName(String stateName);

    /**
     * Single-column lookup by id. The first matching row's lgacode is returned, and null is
     * returned when the id is absent.
     */
    @Query("SELECT lgacode FROM LgaCodeTable WHERE id = :id")
    public String getLGACode(String id);

    @Query("DELETE FROM LgaCodeTable")
    public void deleteAllLGACodes();

    @Transaction
    default void deleteAndInsertLGACodes(List<LgaCodeTable> statesInfo){
        deleteAllLGACodes();
        saveLGACodes(statesInfo);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveAgentTransactionLimit(List<TransactionLimitInfo> banks);

    @Query("SELECT * FROM transactionLimitInfo")
    public List<TransactionLimitInfo> getAgentTransactionLimit();

    /**
     * LIMIT 1 returns at most one row for the code; a missing code gives null instead of an
     * exception.
     */
    @Query("SELECT * FROM transactionLimitInfo WHERE limitCode = :limitCode LIMIT 1")
    public TransactionLimitInfo getTransactionInfo(String limitCode);

    @Query("DELETE FROM transactionLimitInfo")
    public void deleteAllTransactionLimit();

    /**
     * Refreshes the transaction limits atomically. A failure in saveAgentTransactionLimit restores
     * the previous limits, because the delete is rolled back with it.
     */
    @Transaction
    default void deleteAndInsertTransactionLimitInfo(List<TransactionLimitInfo> banks){
        deleteAllTransactionLimit();
        saveAgentTransactionLimit(banks);
    }
}
