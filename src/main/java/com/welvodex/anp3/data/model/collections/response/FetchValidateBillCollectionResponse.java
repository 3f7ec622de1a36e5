/*
 * Wraps a bill validation reply: one response code and message for the whole call plus a list of
 * per-bill results, each a ValidateBillerCollectionResponse carrying its own code and message.
 */
package com.welvodex.anp3.data.model.collections.response;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class FetchValidateBillCollectionResponse implements Serializable {
    private String responseCode;
    private String responseMessage;
    /**
     * Null until set; getBillResponse hands back this same list, not a copy.
     */
    private List<ValidateBillerCollectionResponse> billResponse;

    public List<ValidateBillerCollectionResponse> getBillResponse() {
        return billResponse;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setBillResponse(List<ValidateBillerCollectionResponse> billResponse) {
        this.billResponse = billResponse;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
