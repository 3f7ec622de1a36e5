/*
 * Holds one pending pay-with-transfer credit: its reference, the receiving account number and
 * name, the sender's account number and name, bank name, amount and creation date, plus a response
 * code and message. All ten fields are strings with plain accessors, and the class is Serializable
 * so it can be handed whole through Java serialization.
 */
package com.welvodex.anp3.data.model.pendingcredit;

import java.io.Serializable;

/**
 * A pay-with-transfer credit waiting for the merchant to accept or reject it.
 */
public class PendingCredit implements Serializable {
    /**
     * The transaction reference identifies the credit; nothing here checks that it is present or
     * unique.
     */
    private String transactionReference;
    private String accountNumber;
    private String accountName;
    /**
     * The from fields describe the sender, while accountNumber and accountName describe the
     * receiving account; swapping them would show the wrong party.
     */
    private String fromAccountNo;
    private String fromAccountName;
    private String bankName;
    /**
     * The amount is text, so it must be parsed before arithmetic; a null or malformed string fails
     * at that parse.
     */
    private String amount;
    private String dateCreated;
    /**
     * Response code and message are stored on each credit item itself rather than on a wrapper, so
     * a list of credits can carry a status per item.
     */
    private String responseCode;
    private String responseMessage;

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getFromAccountNo() {
        return fromAccountNo;
    }

    public void setFromAccountNo(String fromAccountNo) {
        this.fromAccountNo = fromAccountNo;
    }

    public String getFromAccountName() {
        return fromAccountName;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
