/*
 * Describes one agent tied to a merchant: username, wallet id, terminal id and balance, each a
 * string read and set through plain accessors.
 */
package com.welvodex.anp3.data.model.merchantmanager.merchant;

/**
 * An agent linked to a merchant, with its wallet and balance.
 */
public class LinkedAgent {
    private String username;
    private String walletId;
    private String terminalId;
    /**
     * The balance is text, not a number, so it must be parsed before any sum or comparison; an
     * empty or null value would fail that parse.
     */
    private String balance;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
