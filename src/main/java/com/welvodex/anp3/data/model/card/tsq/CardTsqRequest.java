/*
 * Collects the inputs of a card transaction status query in mutable fields that callers fill
 * through setters before use: terminal and wallet identifiers, stan, rrn, masked card number,
 * transaction code and amount. Its terminalId, stan and rrn share names with fields in
 * CardTsqResponse, but nothing in either class links a request to its response.
 */
package com.welvodex.anp3.data.model.card.tsq;

import androidx.annotation.Keep;

@Keep
public class CardTsqRequest {
    private String terminalId;
    private String walletAccount;
    private String stan;
    private String rrn;
    private String maskedPan;
    private String tranCode;
    /**
     * Primitive double, so an unset amount is 0.0 rather than null. getAmount cannot tell an unset
     * amount from a real zero.
     */
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getRrn() {
        return rrn;
    }

    public String getStan(String inStan) {
        return stan;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTranCode(String inTranCode) {
        return tranCode;
    }

    public String getWalletAccount() {
        return walletAccount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }
}
