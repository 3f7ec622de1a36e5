/*
 * Gives static wrappers that replace the contents of each GenericDataDAO lookup table with a new
 * list. Each wrapper calls the DAO's delete-all method and then its save method. The two calls run
 * as separate DAO operations, not through the interface's @Transaction defaults. As a result, if
 * the save throws, the table is left empty. The DAO instance is passed in, so the class holds no
 * state of its own.
 */
package com.welvodex.anp3.data.dao;

import com.welvodex.anp3.data.model.lookupdata.LgaCodeTable;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.lookupdata.SanefBanksInfo;
import com.welvodex.anp3.data.model.lookupdata.StatesInfo;
import com.welvodex.anp3.data.model.lookupdata.TicketTypeTable;
import com.welvodex.anp3.data.model.transactionlimit.TransactionLimitInfo;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;

import java.util.List;

public abstract class GenericDataDaoHelper {
    /**
     * Order matters: deleting first means only the given banks remain, since the REPLACE insert
     * alone would keep rows that are absent from the new list.
     */
    public static void replaceBanks(GenericDataDAO dao, List<LookUpData> banks) {
        dao.deleteAllBanks();
        dao.saveBanks(banks);
    }
    /**
     * The save uses IGNORE, so after the delete only duplicate keys within the given list are
     * dropped, and the first of each is kept.
     */
    public static void replacePayWithTransferBanks(GenericDataDAO dao, List<PayTransferBank> banks){
        dao.deleteAllPayWithTransferBanks();
        dao.savePayWithTransferBank(banks);
    }
    public static void replaceSanefBanks(GenericDataDAO dao, List<SanefBanksInfo> banks){
        dao.deleteAllSanefBanks();
        dao.saveSanefBanks(banks);
    }
    public static void replaceCustomerTypes(GenericDataDAO dao, List<LookUpData> banks){
        dao.deleteAllCustomerType();
        dao.saveCustomerTypes(banks);
    }
    public static void replaceLanguages(GenericDataDAO dao, List<LookUpData> banks){
        dao.deleteAllLanguages();
        dao.saveLanguages(banks);
    }
    public static void replaceVirtualBanks(GenericDataDAO dao, List<LookUpData> banks){
        dao.deleteAllVirtualBanks();
        dao.saveVirtualBanks(banks);
    }
    public static void replaceAggregators(GenericDataDAO dao, List<LookUpData> aggregators){
        dao.deleteAllAggregators();
        dao.saveAggregators(aggregators);
    }
    public static void replaceMessageBroadcastCodes(GenericDataDAO dao, List<LookUpData> codes){
        dao.deleteAllMessageBroadcastCodes();
        dao.saveMessageBroadcastCodes(codes);
    }
    public static void replaceAgentMobileReportCategories(GenericDataDAO dao, List<LookUpData> codes){
        dao.deleteAllAgentMobileReports();
        dao.saveAgentMobileReportCategories(codes);
    }
    /**
     * Ticket types use their own entity, TicketTypeTable, but follow the same clear-then-save
     * sequence.
     */
    public static void replaceTicketSupportTypes(GenericDataDAO dao, List<TicketTypeTable> ticketTypeTableList){
        dao.deleteAllTicketSupportTypes();
        dao.saveTicketSupportTypes(ticketTypeTableList);
    }

    public static void replaceStates(GenericDataDAO dao, List<StatesInfo> statesInfoList){
        dao.deleteAllStates();
        dao.saveStates(statesInfoList);
    }

    public static void replaceLgaCodes(GenericDataDAO dao, List<LgaCodeTable> lgaCodeTableList){
        dao.deleteAllLGACodes();
        dao.saveLGACodes(lgaCodeTableList);
    }

    /**
     * Clears and then refills the transaction limits. Between the two calls, getTransactionInfo
     * returns null for every code.
     */
    public static void replaceAgentTransactionLimit(GenericDataDAO dao, List<TransactionLimitInfo> limitInfoList){
        dao.deleteAllTransactionLimit();
        dao.saveAgentTransactionLimit(limitInfoList);
    }
}
