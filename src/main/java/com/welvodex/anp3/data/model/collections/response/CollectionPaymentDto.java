package com.welvodex.anp3.data.model.collections.response;

import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Payment record for a collection. Java serialization writes every field, so paymentDataList must
 * be a Serializable List holding Serializable elements, or writeObject throws
 * NotSerializableException. String and enum fields read null until set, and amount and charge read
 * 0.0.
 */
public class CollectionPaymentDto implements Serializable {

    private String accountNo;

    private String address;

    /**
     * amount and charge are binary doubles, so decimal values are held approximately; for example,
     * 0.1 + 0.2 gives 0.30000000000000004. Nothing here ties amount and charge together.
     */
    private double amount;

    private String billRefNo;

    private String billerCode;

    private String cardScheme;

    /**
     * ccy is a free-form String with no check against any currency list.
     */
    private String ccy;

    private String channelType;

    private double charge;

    private String customerName;

    private String deviceId;

    private String entityCode;

    private String expiryDate;

    private String externalRefNo;

    private String geolocation;

    /**
     * maskedPan and expiryDate are plain Strings with no format check. Whatever is set is
     * serialized and returned as is.
     */
    private String maskedPan;

    private String mobileNo;

    private String narration;

    /**
     * Holds request-shaped entries, such as those built by
     * CollectionPaymentData.mapToCollectionPaymentDataRequest, in the order given.
     */
    private List<CollectionPaymentDataRequest> paymentDataList;

    private String paymentDate;

    /**
     * Null until set. Java serialization restores an enum by constant name, so renaming a constant
     * breaks reading objects serialized earlier.
     */
    private PaymentMethod paymentMethod;

    /**
     * paymentRspCode and paymentRspMessage hold whatever result the caller sets, and nothing here
     * derives one from the other.
     */
    private String paymentRspCode;

    private String paymentRspMessage;

    private String productCode;

    /**
     * rrn and stan are Strings, so leading zeros are kept exactly as set.
     */
    private String rrn;

    private String serviceProvider;

    private String stan;

    private String terminalId;

    /**
     * Returns the Account Number
     *
     * @return The Account Number
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returns the Address
     *
     * @return The Address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns the Amount
     *
     * @return The Amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * Returns the Bill Reference Number
     *
     * @return The Bill Reference Number
     */
    public String getBillRefNo() {
        return billRefNo;
    }

    /**
     * Returns the Biller Code
     *
     * @return The Biller Code
     */
    public String getBillerCode() {
        return billerCode;
    }

    /**
     * Returns the Card Scheme
     *
     * @return The Card Scheme
     */
    public String getCardScheme() {
        return cardScheme;
    }

    /**
     * Returns the Currency
     *
     * @return The Currency
     */
    public String getCcy() {
        return ccy;
    }

    /**
     * Returns the Channel Type
     *
     * @return The ChannelType
     */
    public String getChannelType() {
        return channelType;
    }

    /**
     * Returns the Charge
     *
     * @return The Charge
     */
    public double getCharge() {
        return charge;
    }

    /**
     * Returns the Customer Name
     *
     * @return The Customer Name
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Returns the Device ID
     *
     * @return The Device ID
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the Entity Code
     *
     * @return The Entity Code
     */
    public String getEntityCode() {
        return entityCode;
    }

    /**
     * Returns the Expiry Date
     *
     * @return The Expiry Date
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Returns the External Reference Number
     *
     * @return The External Reference Number
     */
    public String getExternalRefNo() {
        return externalRefNo;
    }

    /**
     * Returns the GeoLocation
     *
     * @return The GeoLocation
     */
    public String getGeolocation() {
        return geolocation;
    }

    /**
     * Returns the Masked PAN
     *
     * @return The Masked PAN
     */
    public String getMaskedPan() {
        return maskedPan;
    }

    /**
     * Returns the Mobile Number
     *
     * @return The Mobile Number
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Returns the Payment's Narration
     *
     * @return The Payment's Narration
     */
    public String getNarration() {
        return narration;
    }

    /**
     * Returns the Detailed List of Data Collected for Payment
     *
     * @return The Detailed List of Data Collected for Payment
     */
    public List<CollectionPaymentDataRequest> getPaymentDataList() {
        return paymentDataList;
    }

    /**
     * Returns the Date of Payment
     *
     * @return The Date of Payment
     */
    public String getPaymentDate() {
        return paymentDate;
    }

    /**
     * Returns the Payment Method
     *
     * @return The Payment Method
     */
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the Payment Response Code
     *
     * @return The Payment Response Code
     */
    public String getPaymentRspCode() {
        return paymentRspCode;
    }

    /**
     * Returns the Payment Response Message
     *
     * @return The Payment Response Message
     */
    public String getPaymentRspMessage() {
        return paymentRspMessage;
    }

    /**
     * Returns the Product Code
     *
     * @return The Product Code
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Returns the Retrieval Reference Number
     *
     * @return The Retrieval Reference Number
     */
    public String getRrn() {
        return rrn;
    }

    /**
     * Returns the Service Provider
     *
     * @return The Service Provider
     */
    public String getServiceProvider() {
        return serviceProvider;
    }

    /**
     * Returns the Systems Trace Audit Number
     *
     * @return The Systems Trace Audit Number
     */
    public String getStan() {
        return stan;
    }

    /**
     * Returns the Terminal ID
     *
     * @return the Terminal ID
     */
    public String getTerminalId() {
        return terminalId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * No range check, so zero, negatives and NaN are stored as given.
     */
    public void setAmount(double amount) {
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

    /**
     * As with amount, stored without any check and 0.0 when never set.
     */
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
     * Keeps the caller's list object, not a copy. Later changes to it appear in this DTO and in
     * anything serialized afterwards.
     */
    public void setPaymentDataList(List<CollectionPaymentDataRequest> paymentDataList) {
        this.paymentDataList = paymentDataList;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Accepts null, and getPaymentMethod then returns null.
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentRspCode(String paymentRspCode) {
        this.paymentRspCode = paymentRspCode;
    }

    public void setPaymentRspMessage(String paymentRspMessage) {
        this.paymentRspMessage = paymentRspMessage;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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
}
