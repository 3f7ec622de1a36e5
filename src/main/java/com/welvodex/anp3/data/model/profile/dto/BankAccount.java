/*
 * Describes one linked bank account as five strings: account number and name, bank code and name,
 * and bank logo, each read and set through plain accessors. It is Serializable so it can be passed
 * whole through Java serialization.
 */
package com.welvodex.anp3.data.model.profile.dto;

import java.io.Serializable;

/**
 * A bank account linked to the wallet, as listed by the linked-account service.
 */
public class BankAccount implements Serializable {
    /**
     * A string, so leading zeros in the account number are kept.
     */
    private String accountNo;
    private String accountName;
    private String bankCode;
    private String bankName;
    /**
     * The logo is stored exactly as set, with no loading or decoding here.
     */
    private String bankLogo;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

}
