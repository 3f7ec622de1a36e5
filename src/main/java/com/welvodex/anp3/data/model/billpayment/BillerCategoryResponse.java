/*
 * Wraps the list of BillerCategories read from a single JSON key.
 */
package com.welvodex.anp3.data.model.billpayment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BillerCategoryResponse {
    /**
     * Gson fills this list from the JSON key category, whatever the field is named.
     */
    @SerializedName("category")
    private List<BillerCategories> billerCategories;

    public List<BillerCategories> getBillerCategories() {
        return billerCategories;
    }

    public void setBillerCategories(List<BillerCategories> billerCategories) {
        this.billerCategories = billerCategories;
    }
}
