/*
 * Holds the inputs of a wallet transfer: a numeric amount, a TranCodes value, and fourteen strings
 * for accounts, channel, device, location and references. Every field is set and read only through
 * plain setters and getters with no checks, so values are carried exactly as given. The class is
 * Serializable, so an instance can be written and restored with Java serialization.
 */
package com.welvodex.anp3.data.model.transfer.walletTransfer;

import com.welvodex.anp3.data.model.enums.TranCodes;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding,
 * removing or retyping a field changes it and stops older serialized copies from reading back.
 */
public class WalletTransferRequest implements Serializable {

    /**
     * A primitive double defaults to 0.0 rather than null, so an unset amount cannot be told apart
     * from a zero amount; as binary floating point it also cannot hold values such as 0.1 exactly.
     */
    private double amount;
    private String bankName;
    private String beneficiaryAccount;
    private String channelType;
    private String currencyCode;
    /**
     * Kept as free text; no date format is imposed, so the sender must fill it in the form the
     * receiver expects.
     */
    private String dateTime;
    private String deviceId;
    private String entityCode;
    private String externalRefNo;
    private String geolocation;
    private String narration;
    private String sourceAccount;
    private String terminalId;
    /**
     * The only non-string reference field besides amount, it stays null when unset, so code
     * switching on it or calling its methods must check for null first.
     */
    private TranCodes tranCode;
    private String transactionType;
    private String username;

    public WalletTransferRequest() {
    }

    public double getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public String getNarration() {
        return narration;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public TranCodes getTranCode() {
        return tranCode;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUsername() {
        return username;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTranCode(TranCodes tranCode) {
        this.tranCode = tranCode;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
