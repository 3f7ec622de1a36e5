/*
 * Holds the result of a transfer as Strings with plain accessors: session, reference and id
 * values, the amount, fee and agent commission, the currency code, and a response code and
 * message.
 */
package com.welvodex.anp3.data.model.transfer;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Keep tells the Android build's code shrinker not to remove this class, so it survives
 * minification even when it is reached only by reflection.
 */
@Keep
public class Data implements Serializable {

    private String sessionId;
    /**
     * Amount, fee and commission are Strings here, whereas the transactionfee Data class with the
     * same simple name uses Double for its amounts, so code importing both must qualify one of
     * them.
     */
    private String amount;
    private String fee;
    private String agentCommission;
    private String ccyCode;
    private String id;
    private String refNo;
    private String responseCode;
    private String responseMessage;

    public String getAgentCommission() {
        return agentCommission;
    }

    public String getAmount() {
        return amount;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setAgentCommission(String agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
