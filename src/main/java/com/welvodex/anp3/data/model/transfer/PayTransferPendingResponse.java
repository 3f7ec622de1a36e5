/*
 * Models a response listing pending transfers: a response code and message plus a list of
 * PayTransferResponseBody entries.
 */
package com.welvodex.anp3.data.model.transfer;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PayTransferPendingResponse {

    /**
     * Gson reads and writes this list under the JSON key respBody rather than the field name; when
     * the key is absent the field stays null.
     */
    @SerializedName("respBody")
    private List<PayTransferResponseBody> responseBody = null;
    private String responseMessage;
    private String responseCode;

    public List<PayTransferResponseBody> getResponseBody() {
        return responseBody;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseBody(List<PayTransferResponseBody> responseBody) {
        this.responseBody = responseBody;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
