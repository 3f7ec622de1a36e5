/*
 * Carries one biller collection payment, first as request data (account, amounts, card details,
 * device and terminal ids, and a list of named payment fields) and then, in the fields after the
 * response marker, the outcome codes and messages. Every field is a plain value with a getter and
 * setter and no validation, so callers decide which fields are filled and when. Serializable lets
 * a whole payment, including its field list, be written out and restored, and toString gives a log
 * view of the request part only.
 */
package com.welvodex.anp3.data.model.collections.request;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and stops older serialized copies from being read back.
 */
public class PostBillerCollectionRequest implements Serializable {

    private String accountNo;
    private String deviceId;
    private String productCode;
    private String ccy;
    /**
     * Boxed Double rather than double, so an unset amount is null, not 0; unboxing a null amount
     * into a double throws NullPointerException.
     */
    private Double amount;
    /**
     * Also boxed and held apart from amount; nothing here adds the two together.
     */
    private Double charge;
    private String narration;
    private String mobileNo;
    private String paymentMethod;
    private String serviceProvider;
    private String billerCode;
    private String terminalId;
    private String entityCode;
    private String customerName;
    private String billRefNo;
    private String geolocation;
    private String externalRefNo;
    private String channelType;
    private String rrn;
    private String stan;
    private String maskedPan;
    private String expiryDate;
    private String cardScheme;
    /**
     * Serializing this object succeeds only if the list implementation held here is itself
     * serializable, as ArrayList is; its CollectionPaymentDataRequest elements already are.
     */
    private List<CollectionPaymentDataRequest> paymentDataList;

    private String username;

    private String address;

    /**
     * The two date strings are stored side by side with no format imposed and no link kept between
     * them, so each must be set on its own.
     */
    private String paymentDate;
    private String paymentDateTime;

// ========================== RESPONSE ==========================

    private String responseCode;
    /**
     * This field and those below it form the result section, so one object holds both the payment
     * data and the outcome recorded for it.
     */
    private String responseMessage;
    private String postBillResponseCode;
    /**
     * Primitive long, so it reads 0 until set, unlike the other result fields, which read null.
     */
    private long timeStamp;

    /**
     * A second code and message pair, kept apart from responseCode, responseMessage and
     * postBillResponseCode; setting one pair leaves the others untouched.
     */
    private String paymentRspCode;
    private String paymentRspMessage;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress() {
        return address;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBillRefNo() {
        return billRefNo;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getCardScheme() {
        return cardScheme;
    }

    public String getCcy() {
        return ccy;
    }

    public String getChannelType() {
        return channelType;
    }

    public Double getCharge() {
        return charge;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNarration() {
        return narration;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this request.
     */
    public List<CollectionPaymentDataRequest> getPaymentDataList() {
        return paymentDataList;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentDateTime() {
        return paymentDateTime;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentRspCode() {
        return paymentRspCode;
    }

    public String getPaymentRspMessage() {
        return paymentRspMessage;
    }

    public String getPostBillResponseCode() {
        return postBillResponseCode;
    }

    public String getProductCode() {
        return productCode;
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

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getStan() {
        return stan;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Accepts null; a later getAmount then returns null and toString prints amount=null.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBillRefNo(String billRefNo) {
        this.billRefNo = billRefNo;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCardScheme(String cardScheme) {
        this.cardScheme = cardScheme;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    /**
     * Keeps a reference to the caller's list, so entries added to it afterwards also appear in
     * this request and in toString.
     */
    public void setPaymentDataList(List<CollectionPaymentDataRequest> paymentDataList) {
        this.paymentDataList = paymentDataList;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentDateTime(String paymentDateTime) {
        this.paymentDateTime = paymentDateTime;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentRspCode(String paymentRspCode) {
        this.paymentRspCode = paymentRspCode;
    }

    public void setPaymentRspMessage(String paymentRspMessage) {
        this.paymentRspMessage = paymentRspMessage;
    }

    public void setPostBillResponseCode(String postBillResponseCode) {
        this.postBillResponseCode = postBillResponseCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Lists the request fields from accountNo through paymentDataList only; username, address,
        // the two date fields and all result fields are left out, so a log line never shows the
        // outcome codes.
        final StringBuilder sb = new StringBuilder("PostBillerCollectionRequest{");
        sb.append("accountNo='").append(accountNo).append('\'');
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append(", productCode='").append(productCode).append('\'');
        sb.append(", ccy='").append(ccy).append('\'');
        // amount and charge are appended without quotes, so a null shows as null and a value such
        // as 1500.0 shows in Double's own format.
        sb.append(", amount=").append(amount);
        sb.append(", charge=").append(charge);
        sb.append(", narration='").append(narration).append('\'');
        sb.append(", mobileNo='").append(mobileNo).append('\'');
        sb.append(", paymentMethod='").append(paymentMethod).append('\'');
        sb.append(", serviceProvider='").append(serviceProvider).append('\'');
        sb.append(", billerCode='").append(billerCode).append('\'');
        sb.append(", terminalId='").append(terminalId).append('\'');
        sb.append(", entityCode='").append(entityCode).append('\'');
        sb.append(", customerName='").append(customerName).append('\'');
        sb.append(", billRefNo='").append(billRefNo).append('\'');
        sb.append(", geolocation='").append(geolocation).append('\'');
        sb.append(", externalRefNo='").append(externalRefNo).append('\'');
        sb.append(", channelType='").append(channelType).append('\'');
        sb.append(", rrn='").append(rrn).append('\'');
        sb.append(", stan='").append(stan).append('\'');
        sb.append(", maskedPan='").append(maskedPan).append('\'');
        sb.append(", expiryDate='").append(expiryDate).append('\'');
        sb.append(", cardScheme='").append(cardScheme).append('\'');
        // Appending the list calls its toString, which for a standard list such as ArrayList
        // prints each element's CollectionPaymentDataRequest.toString inside brackets, or null if
        // no list was set.
        sb.append(", paymentDataList=").append(paymentDataList);
        sb.append('}');
        return sb.toString();
    }
}
