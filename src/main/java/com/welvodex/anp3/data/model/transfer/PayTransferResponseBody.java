/*
 * Holds one pay-with-transfer record as six strings: reference, bank name, amount, creation date,
 * and a response code and message of its own. Amount and date stay text, so any sum or ordering
 * needs parsing first. For example, "1500.00" and "200.00" compared as strings put "200.00" last,
 * while their numeric values put it first.
 */
package com.welvodex.anp3.data.model.transfer;

/**
 * One pay-with-transfer credit as the pending transfers list returns it.
 */
public class PayTransferResponseBody {
    private String transactionReference;
    private String bankName;
    private String amount;
    private String dateCreated;
    private String responseCode;
    private String responseMessage;

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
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
