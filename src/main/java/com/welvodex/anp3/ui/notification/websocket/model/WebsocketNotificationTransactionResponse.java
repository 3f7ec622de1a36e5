/*
 * Flat record of a transaction notification: references, sender details, amounts, date, and
 * response code and message. Every field is a String with a plain getter and setter, and nothing
 * is checked or converted. Implementing Serializable lets the whole object go through Java
 * serialization, for example into a Bundle or Intent extra.
 */
package com.welvodex.anp3.ui.notification.websocket.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WebsocketNotificationTransactionResponse implements Serializable {

    /**
     * Two separate code and message pairs exist: code and message here, and responseCode and
     * responseMessage below. Nothing in this class links them, so a reader must pick the pair it
     * expects to be filled.
     */
    private String code;
    private String reference;
    private String message;
    private String sessionId;
    private String senderName;
    /**
     * Amounts are held as text, so no rounding or number format is applied here; a caller doing
     * arithmetic must parse them itself and handle null or non-numeric text.
     */
    private String amount;
    private String amountPaid;
    private String accountNo;
    private String senderAccountNo;
    /**
     * The date is also raw text with no format imposed; any parsing or display formatting happens
     * outside this class.
     */
    private String transactionDate;
    private String merchantReference;
    private String senderBankCode;
    private String paymentReference;

    /**
     * These four fields sit in their own group but are handled exactly like the rest.
     */
    private String transactionType;
    private String responseCode;
    private String responseMessage;
    private String description;

    /**
     * With the no-arg constructor every field starts as null until a setter runs, so getters can
     * return null.
     */
    public WebsocketNotificationTransactionResponse() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getReference() {
        return reference;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSenderAccountNo() {
        return senderAccountNo;
    }

    public String getSenderBankCode() {
        return senderBankCode;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSenderAccountNo(String senderAccountNo) {
        this.senderAccountNo = senderAccountNo;
    }

    public void setSenderBankCode(String senderBankCode) {
        this.senderBankCode = senderBankCode;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
