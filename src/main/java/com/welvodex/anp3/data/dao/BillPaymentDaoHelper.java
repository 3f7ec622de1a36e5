/*
 * Replaces the stored biller categories or billers with a new list: each method first clears the
 * matching table through the DAO, then saves the given records.
 */
package com.welvodex.anp3.data.dao;

import java.util.List;

public abstract class BillPaymentDaoHelper {
    public static void replaceBillCategories(BillPaymentDAO dao, List billerCategoryRecordList) {
        dao.deleteAllBillerCategory();
        dao.saveBillCategories(billerCategoryRecordList);
    }
    public static void replaceBillers(BillPaymentDAO dao, List billerRecordList) {
        dao.deleteAllBillers();
        dao.saveBillers(billerRecordList);
    }
}
