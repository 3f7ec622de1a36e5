/*
 * Models one transaction record as a serializable mutable bean of forty-four fields. Values go in
 * only through the setters and come out through the getters unchanged, so no field is validated,
 * converted or derived from another. toString is the one method with logic: it renders every field
 * into a single debug string. Because the class implements Serializable without declaring a
 * serialVersionUID, its serialized form depends on the computed default identifier, which changes
 * when fields are added, removed or retyped.
 */
package com.welvodex.anp3.data.model.aggregator;

import java.io.Serializable;

public class AgentsTransactionList implements Serializable {

    /**
     * The numeric fields use boxed types, so each can be null, which is the state right after
     * construction because no constructor sets anything.
     */
    private String accountNo;
    /**
     * Commissions mix types: agent and aggregator commissions are Double while bank, network,
     * service provider and platform commissions are Integer, so a sum like getAgentCommission() +
     * getBankCommission() with 1.5 and 2 unboxes both and promotes to double, giving 3.5, while a
     * null in either throws NullPointerException.
     */
    private Double agentCommission;
    private Double aggregatorCommission;
    private Double amount;
    private Integer bankCommission;
    private String bankName;
    private String beneficiaryAccount;
    private String beneficiaryBankCode;
    private String beneficiaryMobile;
    private String beneficiaryName;
    /**
     * cardNo is held as plain text in the object and appears both in toString output and in the
     * serialized form.
     */
    private String cardNo;
    /**
     * The charge is kept apart from amount; nothing here adds or subtracts it, so any total has to
     * be computed by whoever reads the record.
     */
    private Double charge;
    private String crDr;
    private String createdBy;
    /**
     * Both createdDate and tranDate are plain strings with no parsing, so their format is whatever
     * the setter received and sorting them compares characters, not points in time.
     */
    private String createdDate;
    private String currencyCode;
    /**
     * deviceId, sendBankCode and sendBankName are typed Object, so they accept any value; readers
     * must check the runtime type before casting, and toString prints them through their own
     * toString without quotes.
     */
    private Object deviceId;
    private String externalRefNo;
    private String narration;
    private Integer networkCommission;
    private String oldRef;
    private String paymentMethod;
    private String paymentRefNo;
    private String paymentResponseCode;
    private String paymentResponseMessage;
    private Integer platformCommission;
    private String provider;
    /**
     * Two pairs of response fields exist, responseCode with responseMessage and
     * paymentResponseCode with paymentResponseMessage; each is stored on its own and nothing keeps
     * the pairs consistent.
     */
    private String responseCode;
    private String responseMessage;
    private String rrn;
    private Object sendBankCode;
    private Object sendBankName;
    private String senderMobile;
    private String senderName;
    private Integer serviceProviderCommission;
    private String sessionId;
    private String sourceAccount;
    private String stan;
    private String status;
    private String terminalId;
    private String tranCode;
    private String tranDate;
    private String tranRefNo;
    private String tranType;

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returns the stored Double as is, possibly null; unboxing to double without a null check
     * throws NullPointerException.
     */
    public Double getAgentCommission() {
        return agentCommission;
    }

    public Double getAggregatorCommission() {
        return aggregatorCommission;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Integer commission getters can only yield whole numbers, since the matching setters accept
     * nothing fractional.
     */
    public Integer getBankCommission() {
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

    public Double getCharge() {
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

    /**
     * Returns the same reference that setDeviceId stored, so a mutable object can be changed
     * through either side.
     */
    public Object getDeviceId() {
        return deviceId;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public String getNarration() {
        return narration;
    }

    public Integer getNetworkCommission() {
        return networkCommission;
    }

    public String getOldRef() {
        return oldRef;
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

    public Integer getPlatformCommission() {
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

    public Object getSendBankCode() {
        return sendBankCode;
    }

    public Object getSendBankName() {
        return sendBankName;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public Integer getServiceProviderCommission() {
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

    /**
     * status is free text with no fixed set of values, so comparisons must match the exact string
     * the setter received, including case.
     */
    public String getStatus() {
        return status;
    }

    public String getTerminalId() {
        return terminalId;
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
     * Setters assign the argument directly, with no trimming, length check or null check, so null
     * clears a field and any string is stored as given.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAgentCommission(Double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAggregatorCommission(Double aggregatorCommission) {
        this.aggregatorCommission = aggregatorCommission;
    }

    /**
     * Accepts any Double, including negative, NaN or infinite values, since nothing here bounds
     * the amount.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBankCommission(Integer bankCommission) {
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

    public void setCharge(Double charge) {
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

    /**
     * Stores the reference itself; a later change to a mutable argument shows up through
     * getDeviceId and in toString.
     */
    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setNetworkCommission(Integer networkCommission) {
        this.networkCommission = networkCommission;
    }

    public void setOldRef(String oldRef) {
        this.oldRef = oldRef;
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

    public void setPlatformCommission(Integer platformCommission) {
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

    /**
     * Any object is accepted here; if it is not Serializable, the failure surfaces as
     * NotSerializableException when the record is serialized, not at this call.
     */
    public void setSendBankCode(Object sendBankCode) {
        this.sendBankCode = sendBankCode;
    }

    public void setSendBankName(Object sendBankName) {
        this.sendBankName = sendBankName;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setServiceProviderCommission(Integer serviceProviderCommission) {
        this.serviceProviderCommission = serviceProviderCommission;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    /**
     * Kept as a String, so leading zeros in the value survive, as they would not in a numeric
     * field.
     */
    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    /**
     * Builds a one-line description of all forty-four fields in a fixed order that differs from
     * the declaration order, starting with tranRefNo and ending with bankName.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and other fields are not, and concatenation
        // turns null into the word null without throwing, e.g. tranRefNo "T1", amount 250.0 and a
        // null sessionId give AgentsTransactionList{tranRefNo='T1', ..., amount=250.0, ...,
        // sessionId='null', ...}; every value, cardNo included, appears verbatim, so anything that
        // logs this string records them all.
        return "AgentsTransactionList{" +
                "tranRefNo='" + tranRefNo + '\'' +
                ", sourceAccount='" + sourceAccount + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderMobile='" + senderMobile + '\'' +
                ", sendBankCode=" + sendBankCode +
                ", sendBankName=" + sendBankName +
                ", beneficiaryName='" + beneficiaryName + '\'' +
                ", beneficiaryMobile='" + beneficiaryMobile + '\'' +
                ", beneficiaryBankCode='" + beneficiaryBankCode + '\'' +
                ", beneficiaryAccount='" + beneficiaryAccount + '\'' +
                ", tranCode='" + tranCode + '\'' +
                ", deviceId=" + deviceId +
                ", tranType='" + tranType + '\'' +
                ", amount=" + amount +
                ", charge=" + charge +
                ", currencyCode='" + currencyCode + '\'' +
                ", tranDate='" + tranDate + '\'' +
                ", narration='" + narration + '\'' +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", paymentRefNo='" + paymentRefNo + '\'' +
                ", externalRefNo='" + externalRefNo + '\'' +
                ", rrn='" + rrn + '\'' +
                ", stan='" + stan + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", agentCommission=" + agentCommission +
                ", networkCommission=" + networkCommission +
                ", bankCommission=" + bankCommission +
                ", serviceProviderCommission=" + serviceProviderCommission +
                ", platformCommission=" + platformCommission +
                ", aggregatorCommission=" + aggregatorCommission +
                ", status='" + status + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", crDr='" + crDr + '\'' +
                ", paymentResponseCode='" + paymentResponseCode + '\'' +
                ", paymentResponseMessage='" + paymentResponseMessage + '\'' +
                ", provider='" + provider + '\'' +
                ", oldRef='" + oldRef + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
