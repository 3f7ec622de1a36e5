/*
 * Holds the result of a card transaction status query as a flat set of mutable fields. These cover
 * response code and message, transaction identifiers and dates, amount, charge and several
 * commission splits, party and bank details, payment outcome fields, and a list of extra
 * commission entries as UdfData. Each field has one getter and one setter that return or store it
 * without checks or conversion. Only the commission list carries a SerializedName annotation, so
 * with Gson every other field binds to a JSON key equal to its field name.
 */
package com.welvodex.anp3.data.model.card.tsq;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.UdfData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class CardTsqResponse {

    /**
     * responseCode and responseMessage are stored apart from paymentResponseCode and
     * paymentResponseMessage. Nothing here links one pair to the other or copies between them.
     */
    private String responseCode;
    /**
     * An int id defaults to 0 when never set, so a 0 from getId may mean the id was absent.
     */
    private int id;
    /**
     * Each double in this class, the commissions, amount and charge, defaults to 0.0 and has no
     * null state. A getter returning 0.0 may mean the value was never set.
     */
    private double agentCommission;
    private String accountNo;
    private double amount;
    private String bankName;
    private double bankCommission;
    private double charge;
    private String createdBy;
    private String createdDate;
    private String currencyCode;
    private String deviceId;
    private String externalRefNo;
    private double platformCommission;
    private double serviceProviderCommission;
    private String sourceAccount;
    private String status;
    /**
     * terminalId, stan and rrn share names with fields in CardTsqRequest. Nothing here checks that
     * a response matches the request it answers.
     */
    private String terminalId;
    private String token;
    private String tranCode;
    private String tranDate;
    private String tranType;
    /**
     * networkCommission and aggregatorCommission behave like the other commission fields. Nothing
     * in this class sums commissions or derives them from amount or charge, so any total must be
     * computed by the caller.
     */
    private double networkCommission;
    private double aggregatorCommission;
    private String sessionId;
    private String stan;
    private String rrn;
    private String beneficiaryBankCode;
    private String beneficiaryAccount;
    private String beneficiaryName;
    private String responseMessage;
    private String crDr;
    private String narration;
    private String paymentMethod;
    private String paymentRefNo;
    private String paymentResponseCode;
    private String paymentResponseMessage;
    private String senderName;
    private String senderMobile;
    private String oldRef;
    /**
     * cardNo is stored exactly as given. Nothing here masks or formats it, so getCardNo returns
     * whatever form the source supplied.
     */
    private String cardNo;
    /**
     * Several reference strings coexist: externalRefNo, paymentRefNo, oldRef and tranRefNo. Each
     * has its own accessor pair, and none is derived from another.
     */
    private String tranRefNo;
    private String beneficiaryMobile;
    private String provider;
    private String sendBankName;
    private String sendBankCode;

    /**
     * The annotation pins the JSON key to otherCommission, so renaming the Java field leaves the
     * wire name unchanged. The list stays null if the key is absent and keeps the JSON order
     * otherwise.
     */
    @SerializedName("otherCommission")
    private List<UdfData> otherCommission;

    /**
     * Accessors follow in alphabetical order, not field order. Each getter returns its field
     * unchanged, giving null for unset strings and the list, and 0 or 0.0 for unset numbers.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public double getAgentCommission() {
        return agentCommission;
    }

    public double getAggregatorCommission() {
        return aggregatorCommission;
    }

    public double getAmount() {
        return amount;
    }

    public double getBankCommission() {
        return bankCommission;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getBeneficiaryBankCode() {
        return beneficiaryBankCode;
    }

    public String getBeneficiaryMobile() {
        return beneficiaryMobile;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public double getCharge() {
        return charge;
    }

    public String getCrDr() {
        return crDr;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public int getId() {
        return id;
    }

    public String getNarration() {
        return narration;
    }

    public double getNetworkCommission() {
        return networkCommission;
    }

    public String getOldRef() {
        return oldRef;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this response. It returns null when nothing was set.
     */
    public List<UdfData> getOtherCommission() {
        return otherCommission;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentRefNo() {
        return paymentRefNo;
    }

    public String getPaymentResponseCode() {
        return paymentResponseCode;
    }

    public String getPaymentResponseMessage() {
        return paymentResponseMessage;
    }

    public double getPlatformCommission() {
        return platformCommission;
    }

    public String getProvider() {
        return provider;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getRrn() {
        return rrn;
    }

    public String getSendBankCode() {
        return sendBankCode;
    }

    public String getSendBankName() {
        return sendBankName;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public double getServiceProviderCommission() {
        return serviceProviderCommission;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public String getStan() {
        return stan;
    }

    public String getStatus() {
        return status;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getToken() {
        return token;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranRefNo() {
        return tranRefNo;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * Setters store whatever they receive, including null or empty strings. None of them trims,
     * validates or formats its input.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAgentCommission(double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAggregatorCommission(double aggregatorCommission) {
        this.aggregatorCommission = aggregatorCommission;
    }

    /**
     * Stores any double, including negative values, with no rounding. For example, 10.005 is kept
     * as its nearest double, not rounded to cents.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankCommission(double bankCommission) {
        this.bankCommission = bankCommission;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public void setBeneficiaryMobile(String beneficiaryMobile) {
        this.beneficiaryMobile = beneficiaryMobile;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public void setCrDr(String crDr) {
        this.crDr = crDr;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setNetworkCommission(double networkCommission) {
        this.networkCommission = networkCommission;
    }

    public void setOldRef(String oldRef) {
        this.oldRef = oldRef;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getOtherCommission. Passing null clears the field.
     */
    public void setOtherCommission(List<UdfData> otherCommission) {
        this.otherCommission = otherCommission;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentRefNo(String paymentRefNo) {
        this.paymentRefNo = paymentRefNo;
    }

    public void setPaymentResponseCode(String paymentResponseCode) {
        this.paymentResponseCode = paymentResponseCode;
    }

    public void setPaymentResponseMessage(String paymentResponseMessage) {
        this.paymentResponseMessage = paymentResponseMessage;
    }

    public void setPlatformCommission(double platformCommission) {
        this.platformCommission = platformCommission;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSendBankCode(String sendBankCode) {
        this.sendBankCode = sendBankCode;
    }

    public void setSendBankName(String sendBankName) {
        this.sendBankName = sendBankName;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setServiceProviderCommission(double serviceProviderCommission) {
        this.serviceProviderCommission = serviceProviderCommission;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    /**
     * status is free text, and no set of allowed values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    /**
     * tranDate stays a String, so this class does no date parsing or time zone handling. The
     * format is whatever the setter received.
     */
    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
    }

    /**
     * tranType, like tranCode, is a plain String and is not checked against any list of types.
     */
    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
