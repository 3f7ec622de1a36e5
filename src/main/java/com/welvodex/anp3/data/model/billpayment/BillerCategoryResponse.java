package com.welvodex.anp3.data.model.billpayment;

import java.util.List;

import x5.b_2;

public class BillerCategoryResponse {
    /**
     * The annotation holds "category" while the field is billerCategories. Keep that string when
     * renaming the field.
     */
    @b_2("category")
    private List<BillerCategories> billerCategories;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<BillerCategories> getBillerCategories() {
        return billerCategories;
    }

    public void setBillerCategories(List<BillerCategories> billerCategories) {
        this.billerCategories = billerCategories;
    }
}
