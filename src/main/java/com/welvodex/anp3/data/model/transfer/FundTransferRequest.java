/*
 * Collects every value sent for a funds transfer: source and beneficiary account details, sender
 * details, amounts and charge, transaction codes and dates, channel, device and terminal
 * identifiers, location and network data, and an attached UdfData. It is a Serializable bean kept
 * from shrinking. A caller builds it with the no-argument constructor and fills its fields one
 * setter at a time, and each getter returns the stored value untouched. The class computes
 * nothing, so amounts, dates and codes must be consistent before they are set.
 */
package com.welvodex.anp3.data.model.transfer;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.UdfData;

import java.io.Serializable;

/**
 * Keep stops the build-time shrinker from removing this class even if it is only reached by
 * reflection.
 */
@Keep
public class FundTransferRequest implements Serializable {

    private String sourceAccount;
    private String beneficiaryName;
    private String beneficiaryAccount;
    private String beneficiaryAccountType;
    /**
     * The amount is a primitive double, so an amount that was never set reads back as 0.0 and
     * cannot be told apart from an explicit zero, unlike the String fields around it, which read
     * back null.
     */
    private double amount;
    private String senderName;
    private String senderBankCode;
    private String senderMobile;
    private String senderBankName;
    private String currencyCode;
    /**
     * beneficiaryAmount and charge are independent of amount: setting an amount of 1000 and a
     * charge of 50 leaves beneficiaryAmount at 0.0 until its own setter is called.
     */
    private double beneficiaryAmount;
    private String narration;
    private String externalRefNo;
    /**
     * tranCode and tranType are distinct free-text fields; no mapping between them exists here.
     */
    private String tranCode;
    private String walletToken;
    private String channelType;
    private String username;
    private String beneficiaryMobile;
    private String beneficiaryEntityCode;
    private String entityCode;
    /**
     * tranDate and transactionDateTime are separate Strings with no format check, so the caller
     * chooses the format and must keep both consistent.
     */
    private String tranDate;
    private double charge;
    private String transactionDateTime;
    private String tranType;
    private String savings;
    private String slipNo;
    private String stan;
    private String rrn;
    private String terminalId;
    private String deviceId;
    private String paymentMethod;
    /**
     * geolocation is a single String, so any coordinates must already be formatted into it by the
     * caller.
     */
    private String geolocation;
    private String network;
    private String serviceProvider;
    /**
     * Serializing this object also serializes the referenced UdfData unless the field is null, so
     * that object must be Serializable or writeObject throws NotSerializableException.
     */
    private UdfData udfData;

    /**
     * An explicit no-argument constructor that sets nothing, leaving object fields null and the
     * three double fields at 0.0.
     */
    public FundTransferRequest() {
    }

    /**
     * Getters read the fields directly; none of them converts a value or supplies a default.
     */
    public double getAmount() {
        return this.amount;
    }

    public String getBeneficiaryAccount() {
        return this.beneficiaryAccount;
    }

    public String getBeneficiaryAccountType() {
        return this.beneficiaryAccountType;
    }

    public double getBeneficiaryAmount() {
        return this.beneficiaryAmount;
    }

    public String getBeneficiaryEntityCode() {
        return this.beneficiaryEntityCode;
    }

    public String getBeneficiaryMobile() {
        return this.beneficiaryMobile;
    }

    public String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public String getChannelType() {
        return this.channelType;
    }

    public double getCharge() {
        return this.charge;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEntityCode() {
        return this.entityCode;
    }

    public String getExternalRefNo() {
        return this.externalRefNo;
    }

    public String getGeolocation() {
        return this.geolocation;
    }

    public String getNarration() {
        return this.narration;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getRrn() {
        return this.rrn;
    }

    public String getSavings() {
        return this.savings;
    }

    public String getSenderBankCode() {
        return this.senderBankCode;
    }

    public String getSenderBankName() {
        return this.senderBankName;
    }

    public String getSenderMobile() {
        return this.senderMobile;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public String getServiceProvider() {
        return this.serviceProvider;
    }

    public String getSlipNo() {
        return this.slipNo;
    }

    public String getSourceAccount() {
        return this.sourceAccount;
    }

    public String getStan() {
        return this.stan;
    }

    public String getTerminalId() {
        return this.terminalId;
    }

    public String getTranCode() {
        return this.tranCode;
    }

    public String getTranDate() {
        return this.tranDate;
    }

    public String getTranType() {
        return this.tranType;
    }

    public String getTransactionDateTime() {
        return this.transactionDateTime;
    }

    public UdfData getUdfData() {
        return this.udfData;
    }

    public String getUsername() {
        return this.username;
    }

    public String getWalletToken() {
        return this.walletToken;
    }

    /**
     * Stores any double as given, including negative values, NaN or infinity; no range check or
     * rounding is applied.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryAccountType(String beneficiaryAccountType) {
        this.beneficiaryAccountType = beneficiaryAccountType;
    }

    public void setBeneficiaryAmount(double beneficiaryAmount) {
        this.beneficiaryAmount = beneficiaryAmount;
    }

    public void setBeneficiaryEntityCode(String beneficiaryEntityCode) {
        this.beneficiaryEntityCode = beneficiaryEntityCode;
    }

    public void setBeneficiaryMobile(String beneficiaryMobile) {
        this.beneficiaryMobile = beneficiaryMobile;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * Like the amount, the charge is stored unchecked and is never added to or subtracted from any
     * other field.
     */
    public void setCharge(double charge) {
        this.charge = charge;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public void setSenderBankCode(String senderBankCode) {
        this.senderBankCode = senderBankCode;
    }

    public void setSenderBankName(String senderBankName) {
        this.senderBankName = senderBankName;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setSlipNo(String slipNo) {
        this.slipNo = slipNo;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    /**
     * Stores the caller's UdfData reference itself, so later changes the caller makes to that
     * object show up through the getter and in serialization.
     */
    public void setUdfData(UdfData udfData) {
        this.udfData = udfData;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Like every other setter, this overwrites the field with no null or empty check.
     */
    public void setWalletToken(String walletToken) {
        this.walletToken = walletToken;
    }
}
