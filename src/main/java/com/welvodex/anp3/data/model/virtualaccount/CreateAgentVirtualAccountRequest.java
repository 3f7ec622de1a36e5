/*
 * Carries the four text values used to create an agent virtual account, as plain fields with one
 * getter and one setter each and no checks or other behaviour.
 */
package com.welvodex.anp3.data.model.virtualaccount;

/**
 * Every field starts as null and stays null until its setter runs; nothing here requires any of
 * them to be set before the object is used.
 */
public class CreateAgentVirtualAccountRequest {
    private String bankCode;
    private String entityCode;
    private String walletAccountNo;
    private String walletUsername;

    public String getBankCode() {
        return bankCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getWalletAccountNo() {
        return walletAccountNo;
    }

    public String getWalletUsername() {
        return walletUsername;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }

    public void setWalletUsername(String walletUsername) {
        this.walletUsername = walletUsername;
    }
}
