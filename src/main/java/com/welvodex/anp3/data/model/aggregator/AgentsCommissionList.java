/*
 * Groups one row of commission figures as a plain mutable bean, with boxed numbers and the date
 * kept as unparsed text.
 */
package com.welvodex.anp3.data.model.aggregator;

public class AgentsCommissionList {

    /**
     * The boxed Double and Integer fields start null, so unboxing a getter result into double or
     * int before its setter has run throws NullPointerException.
     */
    private Double commissionEarned;

    private String tranDate;

    private Double transactionAmount;

    private Integer transactionVolume;

    public Double getCommissionEarned() {
        return commissionEarned;
    }

    public String getTranDate() {
        return tranDate;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    public Integer getTransactionVolume() {
        return transactionVolume;
    }

    public void setCommissionEarned(Double commissionEarned) {
        this.commissionEarned = commissionEarned;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionVolume(Integer transactionVolume) {
        this.transactionVolume = transactionVolume;
    }
}
