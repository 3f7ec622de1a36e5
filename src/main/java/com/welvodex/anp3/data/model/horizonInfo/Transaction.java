/*
 * Holds thirteen Boolean switches, one for each transaction kind or feature, such as purchase,
 * reversal, refund, balance and cashback. Each getter returns the wrapper as stored and each
 * setter overwrites it; no defaults are applied. There is no toString override, so inside
 * Params.toString an instance appears only as class name and hash code.
 */
package com.welvodex.anp3.data.model.horizonInfo;

public class Transaction {

    /**
     * Every flag is a Boolean wrapper, not a primitive, so a flag that was never set is null. Code
     * such as if (getPurchase()) then throws NullPointerException, while
     * Boolean.TRUE.equals(getPurchase()) treats null as off.
     */
    private Boolean purchase;
    private Boolean reversal;
    private Boolean refund;
    private Boolean autologon;
    private Boolean balance;
    private Boolean cashback;
    private Boolean auth;
    private Boolean complete;
    private Boolean agencybanking;
    private Boolean cashadvance;
    private Boolean interswitchpay;
    private Boolean interswitchrequery;
    private Boolean interswitchtransfer;

    public Transaction() {
    }



    /**
     * Accessors are ordered alphabetically rather than by field declaration; neither order affects
     * behaviour.
     */
    public Boolean getAgencybanking() {
        return agencybanking;
    }

    public Boolean getAuth() {
        return auth;
    }

    public Boolean getAutologon() {
        return autologon;
    }

    public Boolean getBalance() {
        return balance;
    }

    public Boolean getCashadvance() {
        return cashadvance;
    }

    public Boolean getCashback() {
        return cashback;
    }

    public Boolean getComplete() {
        return complete;
    }

    public Boolean getInterswitchpay() {
        return interswitchpay;
    }

    public Boolean getInterswitchrequery() {
        return interswitchrequery;
    }

    public Boolean getInterswitchtransfer() {
        return interswitchtransfer;
    }

    public Boolean getPurchase() {
        return purchase;
    }

    public Boolean getRefund() {
        return refund;
    }

    public Boolean getReversal() {
        return reversal;
    }



    public void setAgencybanking(Boolean agencybanking) {
        this.agencybanking = agencybanking;
    }

    public void setAuth(Boolean auth) {
        this.auth = auth;
    }

    public void setAutologon(Boolean autologon) {
        this.autologon = autologon;
    }

    public void setBalance(Boolean balance) {
        this.balance = balance;
    }

    public void setCashadvance(Boolean cashadvance) {
        this.cashadvance = cashadvance;
    }

    public void setCashback(Boolean cashback) {
        this.cashback = cashback;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public void setInterswitchpay(Boolean interswitchpay) {
        this.interswitchpay = interswitchpay;
    }

    public void setInterswitchrequery(Boolean interswitchrequery) {
        this.interswitchrequery = interswitchrequery;
    }

    public void setInterswitchtransfer(Boolean interswitchtransfer) {
        this.interswitchtransfer = interswitchtransfer;
    }

    public void setPurchase(Boolean purchase) {
        this.purchase = purchase;
    }

    public void setRefund(Boolean refund) {
        this.refund = refund;
    }

    public void setReversal(Boolean reversal) {
        this.reversal = reversal;
    }
}
