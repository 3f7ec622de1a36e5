/*
 * Replaces the stored collection biller categories or collection billers with a new list: each
 * method first clears the matching table through the DAO, then saves the given records.
 */
package com.welvodex.anp3.data.dao;

import java.util.List;

public abstract class CollectionBillerDaoHelper {
    public static void replaceCollectionBillerCategories(CollectionBillerDao dao, List data) {
        dao.deleteAllCollectionBillerCategories();
        dao.saveCollectionBillerCategory(data);
    }
    public static void replaceCollectionBillers(CollectionBillerDao dao, List billerRecordList) {
        dao.deleteAllCollectionBillers();
        dao.saveCollectionBiller(billerRecordList);
    }
}
