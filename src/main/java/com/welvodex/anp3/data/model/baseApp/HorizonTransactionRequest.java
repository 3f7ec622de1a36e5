/*
 * Carries a request to start a POS transaction: the transaction type, amount, retrieval and trace
 * numbers, terminal id, a print flag and a colour value. Fields are set one at a time and none are
 * checked.
 */
package com.welvodex.anp3.data.model.baseApp;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.enums.TranType;

import com.google.gson.annotations.SerializedName;

@Keep
public class HorizonTransactionRequest {
    private TranType transType;
    /**
     * A double, so a fractional amount such as 0.10 is held as the nearest binary value.
     */
    private double amount;
    private String rrn;
    private String stan;
    /**
     * Serialized under the key TID rather than tid.
     */
    @SerializedName("TID")
    private String tid;
    /**
     * Stays false when setPrint is never called.
     */
    private boolean print;
    private String colour;

    public double getAmount() {
        return amount;
    }

    public String getColour() {
        return colour;
    }

    public String getRrn() {
        return rrn;
    }

    public String getStan() {
        return stan;
    }

    public String getTid() {
        return tid;
    }

    public TranType getTransType() {
        return transType;
    }

    public boolean isPrint() {
        return print;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTransType(TranType transType) {
        this.transType = transType;
    }
}
