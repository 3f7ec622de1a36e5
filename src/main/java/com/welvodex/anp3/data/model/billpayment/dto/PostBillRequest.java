/*
 * Gathers the values of a posted bill request in one mutable, Serializable bean. These cover
 * account and customer details, amount and charge, transaction codes and dates, device, terminal
 * and merchant identifiers, and a list of PaymentData field entries. After the implicit
 * no-argument constructor, the strings and the list are null and both doubles are 0.0. Callers
 * fill fields through setters in any order; nothing here validates or links fields. Because the
 * list elements are Serializable too, a whole request with its entries can be serialized together,
 * provided the List implementation itself is serializable.
 */
package com.welvodex.anp3.data.model.billpayment.dto;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep()
public class PostBillRequest implements Serializable {


    private String accountNo;
    /**
     * Primitive double, so an unset amount reads 0.0 rather than null. Unlike the boxed Double in
     * the top-up and validation requests, "not set" cannot be told apart from zero.
     */
    private double amount;
    private String billRefNo;
    private String billerCode;
    private String cardData;
    private String ccy;
    private String channelType;
    /**
     * Also a primitive double defaulting to 0.0; this class never combines it with amount or
     * compares the two.
     */
    private double charge;
    private String customerName;
    private String deviceId;
    private String entityCode;
    private String externalRefNo;
    private String geolocation;
    private String merchantId;
    private String mobileNo;
    private String narration;
    /**
     * Java serialization of the request walks this list, so its elements and the list object must
     * all be serializable or a NotSerializableException is thrown. PaymentData already is; a null
     * list is written as null.
     */
    private List<PaymentData> paymentDataList;
    private String paymentMethod;
    private String productCode;
    private String serviceProvider;
    private String terminalId;
    private String tranCode;
    /**
     * tranDate and tranDateTime are independent strings: setting one never fills the other, and no
     * format is enforced on either.
     */
    private String tranDate;
    private String tranDateTime;
    private String tranType;
    /**
     * userID and username are separate fields; nothing here keeps them consistent with each other.
     */
    private String userID;
    private String username;

    public String getAccountNo() {
        return accountNo;
    }

    public double getAmount() {
        return amount;
    }

    public String getBillRefNo() {
        return billRefNo;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getCardData() {
        return cardData;
    }

    public String getCcy() {
        return ccy;
    }

    public String getChannelType() {
        return channelType;
    }

    public double getCharge() {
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

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNarration() {
        return narration;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this request.
     */
    public List<PaymentData> getPaymentDataList() {
        return paymentDataList;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getServiceProvider() {
        return serviceProvider;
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

    public String getTranDateTime() {
        return tranDateTime;
    }

    public String getTranType() {
        return tranType;
    }

    public String getUserID() {
        return userID;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBillRefNo(String billRefNo) {
        this.billRefNo = billRefNo;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCharge(double charge) {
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

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    /**
     * Stores the caller's list reference as is and accepts null. Later changes the caller makes to
     * that list show up in this request.
     */
    public void setPaymentDataList(List<PaymentData> paymentDataList) {
        this.paymentDataList = paymentDataList;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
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

    public void setTranDateTime(String tranDateTime) {
        this.tranDateTime = tranDateTime;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
