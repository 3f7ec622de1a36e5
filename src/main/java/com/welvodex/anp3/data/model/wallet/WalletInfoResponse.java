/*
 * Holds a wallet reply: code, message, account name, the main balance as text and the commission
 * balance as a boxed Double. The main balance must be parsed before any arithmetic with
 * commBalance. commBalance is null when absent, so unboxing it to a double then throws
 * NullPointerException.
 */
package com.welvodex.anp3.data.model.wallet;

/**
 * Wallet details: account name, balance and commission balance.
 */
public class WalletInfoResponse {
    private String responseCode;
    private String responseMessage;
    private String accountName;
    private String balance;
    private Double commBalance;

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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Double getCommBalance() {
        return commBalance;
    }

    public void setCommBalance(Double commBalance) {
        this.commBalance = commBalance;
    }

}
