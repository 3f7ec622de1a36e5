/*
 * Holds the data for validating a biller collection: amount, mobile number, product and biller
 * codes, references, entity, provider, country, and the same named payment fields used by
 * PostBillerCollectionRequest. All members are plain getters and setters with no checks, and the
 * class is neither Serializable nor marked @Keep.
 */
package com.welvodex.anp3.data.model.collections.request;

import java.util.List;

public class ValidateBillerCollectionRequest {

    /**
     * Amount is a String here but a Double in PostBillerCollectionRequest, so moving a value
     * between the two needs an explicit conversion, and a non-numeric string is stored without
     * complaint.
     */
    private String amount;
    private String mobileNo;
    private String productCode;
    /**
     * Holds the same CollectionPaymentDataRequest type as the post request, so one list can be
     * passed to both; the setter keeps the caller's list reference, not a copy.
     */
    private List<CollectionPaymentDataRequest> paymentDataList;
    private String billerCode;
    private String referenceNo;
    private String externalRefNo;
    private String entityCode;
    private String serviceProvider;
    /**
     * countryCode appears only in this class among these request classes, and nothing checks its
     * form.
     */
    private String countryCode;


    public String getAmount() {
        return amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getExternalRefNo() {
        return externalRefNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public List<CollectionPaymentDataRequest> getPaymentDataList() {
        return paymentDataList;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPaymentDataList(List<CollectionPaymentDataRequest> paymentDataList) {
        this.paymentDataList = paymentDataList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
