/*
 * Pairs a list of Biller objects with one category string, both read and replaced through plain
 * accessors.
 */
package com.welvodex.anp3.data.model.billpayment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BillPaymentResponse {
    private List<Biller> billers;

    /**
     * Gson reads this single string from the JSON key categories, not from category.
     */
    @SerializedName("categories")
    private String category;

    public List<Biller> getBillers() {
        return billers;
    }

    public String getCategory() {
        return category;
    }

    public void setBillers(List<Biller> billers) {
        this.billers = billers;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
