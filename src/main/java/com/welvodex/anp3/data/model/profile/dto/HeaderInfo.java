/*
 * Groups request metadata (country, entity, request id, token, type, source channel and source
 * code) with a response code and message in one mutable bean. Both virtual-account types and both
 * linked-bank-account types embed it. All nine fields are strings that start null and pass through
 * the setters and getters unchanged.
 */
package com.welvodex.anp3.data.model.profile.dto;

public class HeaderInfo {

    /**
     * Request and response fields share one object, so a header reused from a request into a
     * response, or the reverse, keeps every value already set unless each one is overwritten.
     */
    private String responseCode;
    private String responseMessage;
    private String countryCode;
    private String entityCode;
    private String requestId;
    private String requestToken;
    private String requestType;
    private String sourceChannel;
    private String sourceCode;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
