/*
 * Holds one transaction's details as a mutable, serializable bean: sender and beneficiary parties,
 * amount and charge, payment and response references, commission shares, card and terminal
 * identifiers, and a list of user-defined field entries. Every field is written and read only
 * through its plain setter and getter, with no validation or derived values, so whatever a caller
 * stores is exactly what later readers see. toString builds a single-line text from most fields
 * and hands the last one to ToStringHelper.finish.
 */
package com.welvodex.anp3.data.model.transaction;

import com.welvodex.anp3.data.workers.ToStringHelper;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure;
 * adding, removing or retyping a field makes instances serialized earlier unreadable. Serializing
 * a Transaction also serializes udfDataList, which works only if that list object is serializable.
 */
public class Transaction implements Serializable {

    /**
     * tranRefNo, like the other references below (paymentRefNo, externalRefNo, customerRefNo, rrn,
     * stan, sessionId), is free text; nothing here checks its format or uniqueness.
     */
    private String tranRefNo;
    private String sourceAccount;
    private String accountNo;
    private String senderName;
    private String senderMobile;
    private String sendBankCode;
    private String sendBankName;
    private String beneficiaryName;
    private String beneficiaryMobile;
    private String beneficiaryBankCode;
    private String beneficiaryAccount;
    private String tranCode;

    private String tranType;
    /**
     * Amounts use boxed Double, so an unset value is null rather than 0.0; unboxing getAmount or
     * getCharge into a double throws NullPointerException when the value was never set.
     */
    private Double amount;
    private Double charge;
    private String currencyCode;
    /**
     * tranDate is kept as text, not a date type, so ordering or comparing transactions by it
     * depends on the string's format.
     */
    private String tranDate;
    private String narration;
    private String paymentMethod;
    private String terminalId;

    private String responseCode;
    private String responseMessage;
    private String paymentRefNo;
    private String externalRefNo;

    /**
     * Three of the four commission shares are Double and may be null; bankCommission below is a
     * String, so it cannot be summed with the others without parsing it first.
     */
    private Double agentCommission;
    private Double networkCommission;
    private String bankCommission;
    private Double serviceProviderCommission;

    private String status;
    private String crDr;
    private String rrn;
    private String stan;
    private String cardNo;

    /**
     * Unlike the other fields, this name starts with a capital letter. The accessors are still
     * getReceiptCopy and setReceiptCopy, and the setter assigns without this because its parameter
     * name differs in case.
     */
    private String ReceiptCopy;

    private String token;
    private String userID;
    private String bankName;
    /**
     * sn is a primitive int, so an instance that never had setSn called reports 0, not null, and
     * an unset sn cannot be told apart from a real 0.
     */
    private int sn;
    private String customerRefNo;
    private String sessionId;
    private String paymentResponseCode;
    private String paymentResponseMessage;
    /**
     * Each entry is a name, value and comment triple of type TransactionUdfDataList; the field
     * stays null until setUdfDataList is called.
     */
    private List<TransactionUdfDataList> udfDataList;

    public String getAccountNo() {
        return accountNo;
    }

    public Double getAgentCommission() {
        return agentCommission;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBankCommission() {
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCustomerRefNo() {
        return customerRefNo;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public String getNarration() {
        return narration;
    }

    public Double getNetworkCommission() {
        return networkCommission;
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

    public String getReceiptCopy() {
        return ReceiptCopy;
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

    public Double getServiceProviderCommission() {
        return serviceProviderCommission;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSn() {
        return sn;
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this transaction's list; returns null if it was never set.
     */
    public List<TransactionUdfDataList> getUdfDataList() {
        return udfDataList;
    }

    public String getUserID() {
        return userID;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAgentCommission(Double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBankCommission(String bankCommission) {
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

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCustomerRefNo(String customerRefNo) {
        this.customerRefNo = customerRefNo;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setNetworkCommission(Double networkCommission) {
        this.networkCommission = networkCommission;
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

    public void setReceiptCopy(String receiptCopy) {
        ReceiptCopy = receiptCopy;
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

    public void setServiceProviderCommission(Double serviceProviderCommission) {
        this.serviceProviderCommission = serviceProviderCommission;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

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
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getUdfDataList, and passing null clears it.
     */
    public void setUdfDataList(List<TransactionUdfDataList> udfDataList) {
        this.udfDataList = udfDataList;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Renders tranRefNo through cardNo in declaration order, then userID. ReceiptCopy, token,
     * bankName, sn, customerRefNo, sessionId, paymentResponseCode, paymentResponseMessage and
     * udfDataList do not appear in the text.
     */
    @Override
    public String toString() {
        // The prefix has no trailing separator, which is why only the first appended field below
        // starts without a leading comma.
        StringBuilder sb = new StringBuilder("Transaction{");
        // String fields are wrapped in single quotes. A null string prints as the letters null
        // inside the quotes, so an unset tranRefNo gives tranRefNo='null', which reads the same as
        // a stored text "null".
        sb.append("tranRefNo='").append(tranRefNo).append('\'');
        sb.append(", sourceAccount='").append(sourceAccount).append('\'');
        sb.append(", accountNo='").append(accountNo).append('\'');
        sb.append(", senderName='").append(senderName).append('\'');
        sb.append(", senderMobile='").append(senderMobile).append('\'');
        sb.append(", sendBankCode='").append(sendBankCode).append('\'');
        sb.append(", sendBankName='").append(sendBankName).append('\'');
        sb.append(", beneficiaryName='").append(beneficiaryName).append('\'');
        sb.append(", beneficiaryMobile='").append(beneficiaryMobile).append('\'');
        sb.append(", beneficiaryBankCode='").append(beneficiaryBankCode).append('\'');
        sb.append(", beneficiaryAccount='").append(beneficiaryAccount).append('\'');
        sb.append(", tranCode='").append(tranCode).append('\'');
        sb.append(", tranType='").append(tranType).append('\'');
        // Double fields are appended without quotes, so a set amount of 1500.0 prints as
        // amount=1500.0 and an unset one as amount=null.
        sb.append(", amount=").append(amount);
        sb.append(", charge=").append(charge);
        sb.append(", currencyCode='").append(currencyCode).append('\'');
        sb.append(", tranDate='").append(tranDate).append('\'');
        sb.append(", narration='").append(narration).append('\'');
        sb.append(", paymentMethod='").append(paymentMethod).append('\'');
        sb.append(", terminalId='").append(terminalId).append('\'');
        sb.append(", responseCode='").append(responseCode).append('\'');
        sb.append(", responseMessage='").append(responseMessage).append('\'');
        sb.append(", paymentRefNo='").append(paymentRefNo).append('\'');
        sb.append(", externalRefNo='").append(externalRefNo).append('\'');
        sb.append(", agentCommission=").append(agentCommission);
        sb.append(", networkCommission=").append(networkCommission);
        // bankCommission is quoted because it is a String, while the commission fields on either
        // side of it are not.
        sb.append(", bankCommission='").append(bankCommission).append('\'');
        sb.append(", serviceProviderCommission=").append(serviceProviderCommission);
        sb.append(", status='").append(status).append('\'');
        sb.append(", crDr='").append(crDr).append('\'');
        sb.append(", rrn='").append(rrn).append('\'');
        sb.append(", stan='").append(stan).append('\'');
        sb.append(", cardNo='").append(cardNo).append('\'');
        // Only the opening quote for userID is appended here; the value, the closing quote and the
        // brace are left to ToStringHelper.finish.
        sb.append(", userID='");
        // The helper receives the builder, the userID value and the closing text, and its return
        // value becomes the method's result, so the final shape of the string depends on that
        // helper.
        return ToStringHelper.finish(sb, userID, "'}");
    }
}
