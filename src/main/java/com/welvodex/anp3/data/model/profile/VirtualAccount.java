/*
 * Represents one virtual account record as a Serializable bean of nineteen fields, whose setters
 * and getters store and return values unchanged. It carries a linked wallet account, an operating
 * bank code and account, bank and account identifiers, and fields such as client username and
 * mobile number. Creation and expiry information is held as text. Nothing here checks one field
 * against another.
 */
package com.welvodex.anp3.data.model.profile;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so Java derives the stream version from the class
 * structure. Adding, removing or retyping a field therefore makes previously serialized instances
 * fail to deserialize with InvalidClassException.
 */
public class VirtualAccount implements Serializable {

    private String linkWalletAccount;
    private String operatingBankCode;
    private String operatingAccount;
    private String accountType;
    /**
     * A primitive int, unlike the Integer amount in the request and response types, so it defaults
     * to 0 and an unset amount cannot be told apart from zero.
     */
    private int amount;
    private String currencyCode;
    private String terminalId;
    private String mobileNo;
    /**
     * Kept as an unparsed string with no format enforced, so ordering or comparing by date needs
     * the caller to parse it first.
     */
    private String createdDate;
    private String createdBy;
    /**
     * Also a primitive, so a record built without calling setId reports id 0.
     */
    private int id;
    private String bankCode;
    private String bankName;
    private String accountRef;
    private String bvn;
    private String clientUsername;
    /**
     * Stored as text like createdDate, so nothing here checks it against the creation date or the
     * current time.
     */
    private String expiryDate;
    private String accountName;
    private String accountNo;


    public String getLinkWalletAccount() {
        return linkWalletAccount;
    }

    public void setLinkWalletAccount(String linkWalletAccount) {
        this.linkWalletAccount = linkWalletAccount;
    }

    public String getOperatingBankCode() {
        return operatingBankCode;
    }

    public void setOperatingBankCode(String operatingBankCode) {
        this.operatingBankCode = operatingBankCode;
    }

    public String getOperatingAccount() {
        return operatingAccount;
    }

    public void setOperatingAccount(String operatingAccount) {
        this.operatingAccount = operatingAccount;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountRef() {
        return accountRef;
    }

    public void setAccountRef(String accountRef) {
        this.accountRef = accountRef;
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public String getClientUsername() {
        return clientUsername;
    }

    public void setClientUsername(String clientUsername) {
        this.clientUsername = clientUsername;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
