/*
 * Wraps a response code and message with an array of Transaction records. The getter and setter
 * pass the array by reference without copying, so editing the returned array changes the held one.
 * The array stays null until set.
 */
package com.welvodex.anp3.data.model.transaction;

/**
 * A list of the agent's transactions.
 */
public class TransactionListResponse {
    private String responseCode;
    private String responseMessage;
    private Transaction[] transactions;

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

    public Transaction[] getTransactions() {
        return transactions;
    }

    public void setTransactions(Transaction[] transactions) {
        this.transactions = transactions;
    }

}
