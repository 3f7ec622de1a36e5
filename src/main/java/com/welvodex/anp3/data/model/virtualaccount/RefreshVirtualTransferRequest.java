/*
 * Holds seven text values for refreshing a virtual transfer, as a mutable bean with one getter and
 * one setter per field, no validation and no derived state.
 */
package com.welvodex.anp3.data.model.virtualaccount;

import androidx.annotation.Keep;

/**
 * The AndroidX Keep annotation tells code shrinking to leave this class and its members in place
 * rather than strip or rename them, which matters when they are reached by reflection instead of
 * direct calls.
 */
@Keep
public class RefreshVirtualTransferRequest {
    private String accountNo;
    private String bankCode;
    /**
     * The date is kept as free text; no format is imposed or checked here, so whatever string the
     * caller sets is returned unchanged.
     */
    private String date;
    private String entityCode;
    private String provider;
    private String terminalId;
    private String virtualAccountNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getDate() {
        return date;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getProvider() {
        return provider;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getVirtualAccountNo() {
        return virtualAccountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setVirtualAccountNo(String virtualAccountNo) {
        this.virtualAccountNo = virtualAccountNo;
    }
}
