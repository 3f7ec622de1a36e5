/*
 * Describes one row of a repayment schedule: due and paid amounts split into principal and
 * interest, the remaining balance, dates and a payment reference as strings, a serial number and a
 * status. Every numeric field is a primitive, so a figure is never null but reads 0.0, or 0 for
 * the serial number, when never set. Setters store values as given, and no relation among the
 * figures is computed or checked here.
 */
package com.welvodex.anp3.data.model.loan;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the set of fields breaks reading of
 * instances serialized before the change.
 */
public class ScheduleInfo implements Serializable {
    private double amount;
    private double amountPaid;
    private double balanceLeft;
    /**
     * Dates stay as raw strings; no parsing or format check happens here, so an empty or null
     * value passes through.
     */
    private String datePaid;
    private double interest;
    private double interestPaid;
    private String paymentRef;
    private double principal;
    private double principalPaid;
    private String scheduleDate;
    private int serialNo;
    private String status;

    public double getAmount() {
        return this.amount;
    }

    public double getAmountPaid() {
        return this.amountPaid;
    }

    public double getBalanceLeft() {
        return this.balanceLeft;
    }

    public String getDatePaid() {
        return this.datePaid;
    }

    public double getInterest() {
        return this.interest;
    }

    public double getInterestPaid() {
        return this.interestPaid;
    }

    public String getPaymentRef() {
        return this.paymentRef;
    }

    public double getPrincipal() {
        return this.principal;
    }

    public double getPrincipalPaid() {
        return this.principalPaid;
    }

    public String getScheduleDate() {
        return this.scheduleDate;
    }

    public int getSerialNo() {
        return this.serialNo;
    }

    public String getStatus() {
        return this.status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setBalanceLeft(double balanceLeft) {
        this.balanceLeft = balanceLeft;
    }

    public void setDatePaid(String datePaid) {
        this.datePaid = datePaid;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public void setInterestPaid(double interestPaid) {
        this.interestPaid = interestPaid;
    }

    public void setPaymentRef(String paymentRef) {
        this.paymentRef = paymentRef;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public void setPrincipalPaid(double principalPaid) {
        this.principalPaid = principalPaid;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
