/*
 * Holds one row of a transaction summary: a name, code, status, count, total value and fees, with
 * a getter and setter per field.
 */
package com.welvodex.anp3.data.model.wallet;

/**
 * No equals, hashCode or toString is overridden, so two rows with equal values compare unequal and
 * print as class name plus hash code.
 */
public class TranSummaryInfo {
    /**
     * The numbers are Double and Integer rather than primitives, so they start null, and unboxing
     * an unset one into double or int throws NullPointerException.
     */
    private Double fees;
    private String name;
    private String tranCode;
    private String transactionStatus;
    private Integer txnCount;
    private Double txnValue;

    public Double getFees() {
        return fees;
    }

    public String getName() {
        return name;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public Integer getTxnCount() {
        return txnCount;
    }

    public Double getTxnValue() {
        return txnValue;
    }

    public void setFees(Double fees) {
        this.fees = fees;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTxnCount(Integer txnCount) {
        this.txnCount = txnCount;
    }

    public void setTxnValue(Double txnValue) {
        this.txnValue = txnValue;
    }
}
