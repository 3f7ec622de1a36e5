/*
 * Holds the reply to a customer enrollment as three strings: a response code, its message and the
 * customer reference.
 */
package com.welvodex.anp3.data.model.collections.response;

/**
 * Reply to a customer enrollment, with the customer's reference on success.
 */
public class SaveCustomerResponse {
    /**
     * All three fields start null and stay null until their setter runs; no method here checks
     * them or combines them.
     */
    private String responseCode;
    private String responseMessage;
    private String customerRef;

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

    public String getCustomerRef() {
        return customerRef;
    }

    public void setCustomerRef(String customerRef) {
        this.customerRef = customerRef;
    }

}
