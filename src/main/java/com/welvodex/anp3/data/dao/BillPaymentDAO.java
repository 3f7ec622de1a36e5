package com.welvodex.anp3.data.dao;

import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.BillerCategories;

import java.util.List;

/**
 * Room DAO for bill-payment categories (biller_category_tbl) and billers (biller_tbl).
 */
public interface BillPaymentDAO {
    void saveBillCategories(List<BillerCategories> billerCategories);

    void saveBillers(List<Biller> billers);

    void deleteAllBillerCategory();

    void deleteAllBillers();

    List<BillerCategories> getBillerCategories();

    List<Biller> getBillers();

    List<String> getBillerNames(String billerCategory);

    BillerCategories getBillerCategory(String billerCategory);

    /** The products column of the first biller in the category, as stored JSON text. */
    String getBillerProducts(String billerCategory);

    /** The productData column of the first biller in the category, as stored JSON text. */
    String getBillerProductData(String billerCategory);

    List<Biller> getBillers(String billerCategory);

    /**
     * Deletes first and then saves; the implementation runs both in one transaction.
     */
    default void deleteAndInsertBillerCategory(List<BillerCategories> billerCategories) {
        deleteAllBillerCategory();
        saveBillCategories(billerCategories);
    }

    default void deleteAndInsertBillers(List<Biller> billers) {
        deleteAllBillers();
        saveBillers(billers);
    }
}
