/*
 * Holds one cash remittance as a plain bean: references for the teller, terminal and entity, a
 * serial and an external reference number, a date, comment and status as free text, and the amount
 * with a count of cash items. No values are checked or derived; setters store what they are given
 * and getters return it.
 */
package com.welvodex.anp3.data.model.collections.request;

/**
 * A teller's cash remittance, sent to the collection service and printed on the receipt.
 */
public class CashRemittanceRequest {
    private String serialNo;
    private String tellerId;
    private String terminalId;
    private String entityCode;
    private String externalRefNo;
    /**
     * Kept as a string; no format is parsed or enforced in this class.
     */
    private String date;
    private String comment;
    private String status;
    /**
     * Primitive double, so an unset amount reads 0.0, never null; a remittance with no amount set
     * cannot be told apart from one of zero.
     */
    private double amount;
    /**
     * Primitive int, defaulting to 0 when never set; it is not derived from amount, so the two
     * agree only if the caller sets both.
     */
    private int totalCashCount;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTellerId() {
        return tellerId;
    }

    public void setTellerId(String tellerId) {
        this.tellerId = tellerId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getTotalCashCount() {
        return totalCashCount;
    }

    public void setTotalCashCount(int totalCashCount) {
        this.totalCashCount = totalCashCount;
    }

}
