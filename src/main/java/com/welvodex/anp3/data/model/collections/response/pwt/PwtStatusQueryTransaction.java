/*
 * Describes one transaction returned by a status query: reference numbers, account, amount and
 * currency, separate payment and bill response codes, an overall status and a transaction date,
 * all read and written through plain accessors with no checks.
 */
package com.welvodex.anp3.data.model.collections.response.pwt;

import androidx.annotation.Keep;

@Keep
public class PwtStatusQueryTransaction {
    private String tranRefNo;
    private String tranUniqRefNo;
    private String accountNo;
    /**
     * A primitive int, so it reads 0 when absent, making a zero amount and an absent one look the
     * same, and it holds whole numbers only, so a value such as 12.50 cannot be stored.
     */
    private int amount;
    private String currency;
    /**
     * Payment and bill response codes sit in separate fields and are not combined with status
     * here, so a caller judging the outcome must look at all three.
     */
    private String paymentRspCode;
    private String billRspCode;
    private String status;
    /**
     * Kept as the raw string; no parsing or format check happens here.
     */
    private String tranDate;

    public String getAccountNo() {
        return accountNo;
    }

    public int getAmount() {
        return amount;
    }

    public String getBillRspCode() {
        return billRspCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPaymentRspCode() {
        return paymentRspCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranRefNo() {
        return tranRefNo;
    }

    public String getTranUniqRefNo() {
        return tranUniqRefNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBillRspCode(String billRspCode) {
        this.billRspCode = billRspCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentRspCode(String paymentRspCode) {
        this.paymentRspCode = paymentRspCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
    }

    public void setTranUniqRefNo(String tranUniqRefNo) {
        this.tranUniqRefNo = tranUniqRefNo;
    }
}
