/*
 * Holds a cash remittance reply as two strings, a response code and its message, each set and read
 * through plain accessors with no checks or defaults.
 */
package com.welvodex.anp3.data.model.collections.response;

/**
 * Reply to a cash remittance request.
 */
public class CashRemittanceResponse {
    private String responseCode;
    private String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
