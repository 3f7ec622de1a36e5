/*
 * Holds the seven text fields of a request to link an outside bank account to a wallet account,
 * each read and written through a plain getter and setter with no checks. Because it implements
 * Serializable and every field is a String, an instance can be written whole with Java
 * serialization.
 */
package com.welvodex.anp3.data.model.linkexternalaccount;

import java.io.Serializable;

public class LinkAccountRequest implements Serializable {

    /**
     * Fields start as null and stay null until their setter is called; no setter trims, validates
     * or rejects empty text.
     */
    private String accountName;
    private String bankCode;
    private String comment;
    private String externalAccountNo;
    private String status;
    private String username;
    private String walletAccountNo;

    public String getAccountName() {
        return accountName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getComment() {
        return comment;
    }

    public String getExternalAccountNo() {
        return externalAccountNo;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getWalletAccountNo() {
        return walletAccountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setExternalAccountNo(String externalAccountNo) {
        this.externalAccountNo = externalAccountNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }
}
