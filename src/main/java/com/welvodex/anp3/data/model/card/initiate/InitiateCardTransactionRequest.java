/*
 * Collects the details of one card transaction in a mutable object whose fields are filled one by
 * one through setters and read back through matching getters. Twenty-one fields are Strings that
 * start as null, while amount and fee are doubles that start at 0.0, so an unset amount cannot be
 * told apart from a zero one. toString joins all twenty-three fields into one readable line.
 */
package com.welvodex.anp3.data.model.card.initiate;

import androidx.annotation.Keep;

@Keep
public class InitiateCardTransactionRequest {

    /**
     * amount is a binary double, so decimal values are held only approximately; for example 0.1 +
     * 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double amount;
    private String beneficiaryAccount;
    private String beneficiaryBankCode;
    private String beneficiaryName;
    private String cardScheme;
    private String currency;
    private String customerName;
    private String expiryDate;
    /**
     * fee is kept apart from amount; no method here adds one to the other, so any total is left to
     * the caller.
     */
    private double fee;
    private String maskedPan;
    private String narration;
    private String nuban;
    private String payAuthCode;
    private String retrievalNumber;
    private String retrievalRefNumber;
    /**
     * savings is a String rather than a flag, so any text the caller sets, including null, is kept
     * as is.
     */
    private String savings;
    private String stan;
    private String statusCode;
    private String terminalId;
    private String tranCode;
    private String transactionReference;
    /**
     * dateTime is stored as text, with no format parsed or checked.
     */
    private String dateTime;
    private String walletAccountNo;

    /**
     * Getters hand back fields unchanged; the two doubles can never be null, while any String
     * getter returns null until its setter has run.
     */
    public double getAmount() {
        return amount;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getBeneficiaryBankCode() {
        return beneficiaryBankCode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public double getFee() {
        return fee;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getNarration() {
        return narration;
    }

    public String getNuban() {
        return nuban;
    }

    public String getPayAuthCode() {
        return payAuthCode;
    }

    public String getRetrievalNumber() {
        return retrievalNumber;
    }

    public String getRetrievalRefNumber() {
        return retrievalRefNumber;
    }

    public String getSavings() {
        return savings;
    }

    public String getStan() {
        return stan;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public String getWalletAccountNo() {
        return walletAccountNo;
    }

    /**
     * Setters overwrite without validation, so negative, NaN or infinite amounts are stored
     * exactly as given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCardScheme(String cardScheme) {
        this.cardScheme = cardScheme;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setNuban(String nuban) {
        this.nuban = nuban;
    }

    public void setPayAuthCode(String payAuthCode) {
        this.payAuthCode = payAuthCode;
    }

    public void setRetrievalNumber(String retrievalNumber) {
        this.retrievalNumber = retrievalNumber;
    }

    public void setRetrievalRefNumber(String retrievalRefNumber) {
        this.retrievalRefNumber = retrievalRefNumber;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }

    /**
     * Lists every field once, in its own order rather than declaration order, with String values
     * wrapped in single quotes and doubles unquoted; a null String prints as 'null'. Doubles go
     * through Double.toString, so an amount of 1500 prints as amount=1500.0 and one of 12000000 as
     * amount=1.2E7. A newly added field appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "InitiateCardTransactionRequest{" +
                "tranCode='" + tranCode + '\'' +
                ", currency='" + currency + '\'' +
                ", amount=" + amount +
                ", fee=" + fee +
                ", transactionReference='" + transactionReference + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", narration='" + narration + '\'' +
                ", customerName='" + customerName + '\'' +
                ", maskedPan='" + maskedPan + '\'' +
                ", payAuthCode='" + payAuthCode + '\'' +
                ", cardScheme='" + cardScheme + '\'' +
                ", retrievalNumber='" + retrievalNumber + '\'' +
                ", retrievalRefNumber='" + retrievalRefNumber + '\'' +
                ", nuban='" + nuban + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", stan='" + stan + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", beneficiaryAccount='" + beneficiaryAccount + '\'' +
                ", beneficiaryName='" + beneficiaryName + '\'' +
                ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' +
                ", walletAccountNo='" + walletAccountNo + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", savings='" + savings + '\'' +
                '}';
    }
}
