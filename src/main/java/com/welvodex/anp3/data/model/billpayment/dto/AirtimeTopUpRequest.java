/*
 * Carries a flat set of request values as a mutable bean: fourteen String fields plus a boxed
 * Double amount, each read and written only through its own getter and setter. Nothing here
 * checks, converts or derives a value. The class has only the implicit no-argument constructor, so
 * a new instance starts with every field null. A caller fills in the fields it needs, in any
 * order, before handing the object on.
 */
package com.welvodex.anp3.data.model.billpayment.dto;

public class AirtimeTopUpRequest {

    private String ccy;
    private String billerCode;
    private String geolocation;
    private String channelType;
    private String entityCode;
    private String tranCode;
    private String externalRefNo;
    private String paymentMethod;
    private String customerName;
    private String mobileNo;
    private String accountNo;
    private String deviceId;
    /**
     * Held as plain text with no date format parsed or enforced, so whatever string the caller
     * sets is passed on unchanged.
     */
    private String tranDate;
    private String narration;
    /**
     * Boxed Double, so the amount stays null until set, unlike the primitive double amount in the
     * posted-bill request. Unboxing it into a double while it is null throws NullPointerException.
     */
    private Double amount;

    public String getAccountNo() {
        return accountNo;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getCcy() {
        return ccy;
    }

    public String getChannelType() {
        return channelType;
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

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNarration() {
        return narration;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranDate() {
        return tranDate;
    }

    /**
     * Setters store the argument as given, including null or empty strings, and overwrite any
     * earlier value; no field depends on another, so setter order does not matter.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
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

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }
}
