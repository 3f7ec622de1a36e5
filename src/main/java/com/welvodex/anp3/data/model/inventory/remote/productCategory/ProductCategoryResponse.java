/*
 * Holds one ProductCategoryResponseData under the JSON key "data" together with a response code
 * and message; it shares that data type with ProductCategoryListingResponse, which wraps it in a
 * paging response instead.
 */
package com.welvodex.anp3.data.model.inventory.remote.productCategory;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ProductCategoryResponse {

    /**
     * Renaming this field leaves the @SerializedName value "data" unchanged.
     */
    @SerializedName("data")
    private ProductCategoryResponseData productCategoryResponseData;
    private String responseCode;
    private String responseMessage;

    public ProductCategoryResponseData getProductCategoryResponseData() {
        return productCategoryResponseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setProductCategoryResponseData(ProductCategoryResponseData productCategoryResponseData) {
        this.productCategoryResponseData = productCategoryResponseData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
