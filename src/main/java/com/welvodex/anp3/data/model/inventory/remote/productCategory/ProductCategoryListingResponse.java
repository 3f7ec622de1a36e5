/*
 * Wraps a PagingDataResponse of ProductCategoryResponseData together with a response code and
 * message; Gson fills it from JSON, putting the "data" object into that generic field.
 */
package com.welvodex.anp3.data.model.inventory.remote.productCategory;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.inventory.PagingDataResponse;

import com.google.gson.annotations.SerializedName;

@Keep
public class ProductCategoryListingResponse {


    /**
     * The @SerializedName value "data" stays fixed if this field is renamed. The other two fields carry no
     * such value.
     */
    @SerializedName("data")
    private PagingDataResponse<ProductCategoryResponseData> pagingDataResponse;
    private String responseCode;
    private String responseMessage;

    public PagingDataResponse<ProductCategoryResponseData> getPagingDataResponse() {
        return pagingDataResponse;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setPagingDataResponse(PagingDataResponse<ProductCategoryResponseData> pagingDataResponse) {
        this.pagingDataResponse = pagingDataResponse;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }


}
