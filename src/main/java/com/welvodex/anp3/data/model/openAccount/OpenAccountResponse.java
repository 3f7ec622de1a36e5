/*
 * Holds the reply to an account opening request as three strings: response code, response message
 * and the new account number.
 */
package com.welvodex.anp3.data.model.openAccount;

/**
 * Reply to an account opening request, with the new account number on success.
 */
public class OpenAccountResponse {
    private String responseCode;
    private String responseMessage;
    /**
     * Kept as a string so leading zeros survive; it stays null until setAccountNumber runs.
     */
    private String accountNumber;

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

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

}
