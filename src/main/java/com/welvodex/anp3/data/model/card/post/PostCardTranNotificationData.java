/*
 * Holds the details of one card transaction as plain mutable fields: identifiers, amount, date,
 * card fields, status code and message. Each field is written and read only through its own setter
 * and getter, with no checks or conversion. toString renders every field for logs or debugging.
 * PostTranNotificationResponse carries one instance of this class in its data field, and callers
 * reach it through getData.
 */
package com.welvodex.anp3.data.model.card.post;

import androidx.annotation.Keep;

@Keep
public class PostCardTranNotificationData {
    private String terminalId;
    private String stan;
    private String rrn;
    /**
     * A primitive double starts at 0.0 and cannot be null. An amount that was never set reads back
     * as 0.0 from getAmount and prints as amount=0.0, the same as a real zero.
     */
    private double amount;
    private String tranDate;
    private String cardScheme;
    private String cardExpiryDate;
    private String authCode;
    private String maskedPan;
    private String statusCode;
    private String message;

    public String getTerminalId() {
        return terminalId;
    }

    public String getStan() {
        return stan;
    }

    public String getRrn() {
        return rrn;
    }

    public double getAmount() {
        return amount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setCardScheme(String cardScheme) {
        this.cardScheme = cardScheme;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints the eleven fields in declaration order and quotes each string but not the amount.
        // A null string shows as 'null' inside its quotes, and an amount of 1500 prints as
        // amount=1500.0 because the value is a double.
        return "PostCardTranNotificationData{" +
                "terminalId='" + terminalId + '\'' +
                ", stan='" + stan + '\'' +
                ", rrn='" + rrn + '\'' +
                ", amount=" + amount +
                ", tranDate='" + tranDate + '\'' +
                ", cardScheme='" + cardScheme + '\'' +
                ", cardExpiryDate='" + cardExpiryDate + '\'' +
                ", authCode='" + authCode + '\'' +
                ", maskedPan='" + maskedPan + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
