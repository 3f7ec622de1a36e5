/*
 * Holds one transaction entry for a merchant: type, date, credit-or-debit flag, amount, bank code,
 * account name and number, transaction reference, serial number and narration, all kept as
 * strings. It is Serializable, so entries can be passed whole through Java serialization.
 */
package com.welvodex.anp3.data.model.merchantmanager;

import java.io.Serializable;

/**
 * One entry of a merchant's transaction entries list.
 */
public class TransactionEntryResponse implements Serializable {
    private String transactionType;
    /**
     * The date is a raw string that is never parsed here, so comparing two entries' dates as
     * strings orders them by text, not by time, unless the format happens to sort lexically.
     */
    private String transactionDate;
    /**
     * The flag is free text and is not mapped to a sign here, so no sign is applied to the amount;
     * the flag must be read to tell a credit from a debit.
     */
    private String creditOrDebitFlag;
    /**
     * The amount is a string, so arithmetic needs a parse first, and a blank or malformed value
     * fails at that parse, not here.
     */
    private String amount;
    private String bankCode;
    private String accountName;
    private String accountNo;
    /**
     * Reference and serial number are separate strings, and neither is checked for presence or
     * uniqueness.
     */
    private String tranRef;
    private String serialNo;
    private String narration;

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getCreditOrDebitFlag() {
        return creditOrDebitFlag;
    }

    public void setCreditOrDebitFlag(String creditOrDebitFlag) {
        this.creditOrDebitFlag = creditOrDebitFlag;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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

    public String getTranRef() {
        return tranRef;
    }

    public void setTranRef(String tranRef) {
        this.tranRef = tranRef;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

}
