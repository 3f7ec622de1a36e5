/*
 * Plain bean for one lookup reply: a response code, message and description, plus the account
 * number, its holder's name and a currency code. It does no checks or conversions; each getter
 * returns exactly what its setter stored, or null if it was never set.
 */
package com.welvodex.anp3.data.model.accountnamelookup;

/**
 * Reply to an account-name lookup: the holder's name for the account number asked about.
 */
public class AccountNameLookUpResponse {
    /**
     * Not interpreted here; callers must compare it themselves to tell a found account from a
     * failed lookup.
     */
    private String responseCode;
    private String responseMessage;
    private String description;
    /**
     * Null until set, so callers showing it should check for null first.
     */
    private String name;
    private String accountNumber;
    private String currencyCode;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

}
