/*
 * Mutable response holder with a code and message plus entity code, terminal ID and bank code, all
 * plain strings with no defaults; @Keep retains it through code shrinking.
 */
package com.welvodex.anp3.data.model.siminfo;

import androidx.annotation.Keep;

@Keep
public class SimInfoResponse {
    /**
     * Kept as text and never interpreted here, so success or failure is decided by whoever
     * compares it.
     */
    private String responseCode;
    private String responseMessage;
    private String entityCode;
    private String terminalId;
    private String bankCode;

    public String getBankCode() {
        return bankCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
