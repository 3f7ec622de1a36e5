/*
 * Holds one string per transaction kind, such as purchase, refund, reversal and balance. It is
 * separate from the data model Transaction class that other files import under the same simple
 * name. It only stores values: no field is checked, converted or derived from another, and each
 * getter returns null until its setter runs.
 */
package com.welvodex.anp3.horizon;

import androidx.annotation.Keep;

/**
 * Keep stops R8 or ProGuard from removing or renaming the class and its members, so code that
 * fills or reads fields by name through reflection still finds them after shrinking.
 */
@Keep
public class Transaction {
    /**
     * Each field is a string, even where it acts as an on/off switch. Any text is accepted, so
     * callers must interpret it, and an unset field reads as null rather than as false.
     */
    private String agencybanking;
    private String auth;
    private String autologon;
    private String balance;
    private String cashadvance;
    private String cashback;
    private String complete;
    private String interswitchpay;
    private String interswitchrequery;
    private String interswitchtransfer;
    private String purchase;
    private String refund;
    private String reversal;

    public String getAgencybanking() { return this.agencybanking; }

    public String getAuth() { return this.auth; }

    public String getAutologon() { return this.autologon; }

    public String getBalance() { return this.balance; }

    public String getCashadvance() { return this.cashadvance; }

    public String getCashback() { return this.cashback; }

    public String getComplete() { return this.complete; }

    public String getInterswitchpay() { return this.interswitchpay; }

    public String getInterswitchrequery() { return this.interswitchrequery; }

    public String getInterswitchtransfer() { return this.interswitchtransfer; }

    public String getPurchase() { return this.purchase; }

    public String getRefund() { return this.refund; }

    public String getReversal() { return this.reversal; }

    public void setAgencybanking(String agencybanking) { this.agencybanking = agencybanking; }

    public void setAuth(String auth) { this.auth = auth; }

    public void setAutologon(String autologon) { this.autologon = autologon; }

    public void setBalance(String balance) { this.balance = balance; }

    public void setCashadvance(String cashadvance) { this.cashadvance = cashadvance; }

    public void setCashback(String cashback) { this.cashback = cashback; }

    public void setComplete(String complete) { this.complete = complete; }

    public void setInterswitchpay(String interswitchpay) { this.interswitchpay = interswitchpay; }

    public void setInterswitchrequery(String interswitchrequery) { this.interswitchrequery = interswitchrequery; }

    public void setInterswitchtransfer(String interswitchtransfer) { this.interswitchtransfer = interswitchtransfer; }

    public void setPurchase(String purchase) { this.purchase = purchase; }

    public void setRefund(String refund) { this.refund = refund; }

    public void setReversal(String reversal) { this.reversal = reversal; }
}
