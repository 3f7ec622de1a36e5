/*
 * Carries the details of one card transaction that is reported to the server: amounts, card data,
 * terminal and reference numbers, beneficiary details and a local timestamp. It is a plain bean
 * with no logic; setters store values unchanged and getters return them, with getRrn as a second
 * reader of retrievalRefNumber. It implements Serializable and holds only strings, boxed doubles
 * and longs, so an instance can be passed whole through Java serialization, for example as an
 * Intent extra.
 */
package com.welvodex.anp3.data.model.card.post;

import java.io.Serializable;

/**
 * A card transaction notification sent to the server after the POS reports the result. Rows wait in
 * rm_PostCardTran_Notification until the server has taken them; timeStamp is epoch milliseconds.
 */
public class PostCardTranNotificationRequest implements Serializable {
    /**
     * Primitive long, so a new object reads 0 until setId is called; it is never null.
     */
    private long id;
    private String tranCode;
    private String currency;
    /**
     * Public, so code may read or write it directly as well as through getAmount and setAmount,
     * which touch this same field. As a boxed Double it can be null, and unboxing a null to double
     * throws NullPointerException.
     */
    public Double amount;
    private String providerReference;
    private String merchantId;
    private String transactionReference;
    private String statusCode;
    private String narration;
    private String customerName;
    private String maskedPan;
    /**
     * Kept apart from authCode; no method here copies one into the other, so each must be set on
     * its own.
     */
    private String payAuthCode;
    private String authCode;
    private String cardScheme;
    /**
     * A separate value from retrievalRefNumber: getRrn does not read this field, so setting it
     * leaves getRrn unchanged.
     */
    private String retrievalNumber;
    private String retrievalRefNumber;
    private String nuban;
    /**
     * Independent of cardExpireDate; the two strings are never synced here, and no date format is
     * checked.
     */
    private String expiryDate;
    private String stan;
    private String terminalId;
    private String beneficiaryAccount;
    private String beneficiaryName;
    private String beneficiaryBankCode;
    /**
     * Free text, unlike timeStamp; nothing here derives one from the other, so both must be set if
     * both are needed.
     */
    private String dateTime;
    private String walletAccount;
    /**
     * Boxed like amount, so null stands for a fee that was never set, distinct from 0.0.
     */
    private Double fee;
    private String aid;
    private String message;
    private String appLabel;
    private String phoneNo;
    private String geolocation;
    private String cardExpireDate;
    private String sessionId;
    private String savings;
    private String bankName;
    /**
     * Primitive, so an unset timeStamp reads 0 rather than null.
     */
    private long timeStamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTranCode() {
        return tranCode;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getProviderReference() {
        return providerReference;
    }

    public void setProviderReference(String providerReference) {
        this.providerReference = providerReference;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public String getPayAuthCode() {
        return payAuthCode;
    }

    public void setPayAuthCode(String payAuthCode) {
        this.payAuthCode = payAuthCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public void setCardScheme(String cardScheme) {
        this.cardScheme = cardScheme;
    }

    public String getRetrievalNumber() {
        return retrievalNumber;
    }

    public void setRetrievalNumber(String retrievalNumber) {
        this.retrievalNumber = retrievalNumber;
    }

    /**
     * The transaction's retrieval reference number (RRN), kept in retrievalRefNumber, the column
     * that deleteCardTransactionByRrn matches.
     */
    public String getRrn() {
        return retrievalRefNumber;
    }

    /**
     * Returns the same field as getRrn, so both always give the same value.
     */
    public String getRetrievalRefNumber() {
        return retrievalRefNumber;
    }

    /**
     * The only setter that changes what getRrn returns.
     */
    public void setRetrievalRefNumber(String retrievalRefNumber) {
        this.retrievalRefNumber = retrievalRefNumber;
    }

    public String getNuban() {
        return nuban;
    }

    public void setNuban(String nuban) {
        this.nuban = nuban;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getStan() {
        return stan;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryBankCode() {
        return beneficiaryBankCode;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getWalletAccount() {
        return walletAccount;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public String getCardExpireDate() {
        return cardExpireDate;
    }

    public void setCardExpireDate(String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSavings() {
        return savings;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
