/*
 * Carries twelve text fields about a transfer payment, filled one at a time through the
 * no-argument constructor and setters and read back through getters. No setter checks or converts
 * its value, so amounts and dates stay in whatever text form was set, and a field never set stays
 * null. toString builds a one-line summary from nine of these fields.
 */
package com.welvodex.anp3.data.model.transfer;

public class PayTransferTSQ {

    private String accountNo;
    /**
     * Both amounts are plain strings with no numeric form, and nothing in this class ties
     * amountPaid to amount, so a caller comparing them must parse both and handle null or
     * non-numeric text itself.
     */
    private String amount;
    private String amountPaid;
    private String code;
    private String description;
    private String merchantReference;
    private String paymentReference;
    private String reference;
    private String responseCode;
    private String responseMessage;
    private String sessionId;
    private String transactionDate;

    /**
     * Nothing is assigned here, so every field starts null until its setter runs.
     */
    public PayTransferTSQ() {
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getAmountPaid() {
        return this.amountPaid;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getMerchantReference() {
        return this.merchantReference;
    }

    public String getPaymentReference() {
        return this.paymentReference;
    }

    public String getReference() {
        return this.reference;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public void setAmountPaid(final String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setMerchantReference(final String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setPaymentReference(final String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setReference(final String reference) {
        this.reference = reference;
    }

    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(final String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTransactionDate(final String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String toString() {
        // The summary opens with the class name and a brace, and each field is written as
        // name='value'; for example an amount of "500" yields amount='500'.
        final StringBuilder sb = new StringBuilder("PayTransferTSQ{");
        // Fields are appended in this fixed order, not declaration order, and a null field prints
        // as 'null' because StringBuilder.append writes the text null for a null String.
        sb.append("amount='").append(this.amount).append('\'');
        sb.append(", paymentReference='").append(this.paymentReference).append('\'');
        sb.append(", responseCode='").append(this.responseCode).append('\'');
        sb.append(", responseMessage='").append(this.responseMessage).append('\'');
        sb.append(", merchantReference='").append(this.merchantReference).append('\'');
        sb.append(", transactionDate='").append(this.transactionDate).append('\'');
        sb.append(", code='").append(this.code).append('\'');
        sb.append(", description='").append(this.description).append('\'');
        sb.append(", reference='").append(this.reference).append('\'');
        // accountNo, amountPaid and sessionId are never appended, so they are absent from the
        // summary even when set.
        sb.append('}');
        return sb.toString();
    }
}
