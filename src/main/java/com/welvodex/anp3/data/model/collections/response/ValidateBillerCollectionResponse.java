/*
 * Holds the validation result for one bill: customer and bill details, an amount with its fee and
 * commission, and two lists of extra data, all behind getters and setters that do no checking.
 * Values are kept exactly as received, with money in boxed Double that may be null. The two list
 * fields are declared after the accessors that use them, which Java allows and which has no effect
 * on behaviour; both stay null until set, and their getters return the stored list rather than a
 * copy.
 */
package com.welvodex.anp3.data.model.collections.response;

import com.welvodex.anp3.data.model.UdfData;

import java.io.Serializable;
import java.util.List;

public class ValidateBillerCollectionResponse implements Serializable {

    private String customerRef;
    private String responseCode;
    private String responseMessage;
    private String status;
    /**
     * A String rather than a boolean, so whatever text arrives is kept and each caller decides how
     * to read it.
     */
    private String partialAllowed;
    private String billerCode;
    private String ccyCode;
    private String emailID;
    private String customerName;
    private String billDetail;
    private String productCode;
    private String address;
    private String mobileNo;
    /**
     * amount, agentCommission and fee may each be null; nothing here adds fee to amount, so any
     * total must be computed by the caller with a null check first.
     */
    private Double amount;
    private Double agentCommission;
    /**
     * Free text, as in CollectionProduct, and not checked against the AmountType constants.
     */
    private String amountType;
    private Double fee;

    public List<UdfData> getUdfDataList() {
        return udfDataList;
    }

    public void setUdfDataList(List<UdfData> udfDataList) {
        this.udfDataList = udfDataList;
    }

    private List<UdfData> udfDataList;

    public String getAddress() {
        return address;
    }

    public Double getAgentCommission() {
        return agentCommission;
    }

    public Double getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getBillDetail() {
        return billDetail;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerRef() {
        return customerRef;
    }

    public String getEmailID() {
        return emailID;
    }

    public Double getFee() {
        return fee;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPartialAllowed() {
        return partialAllowed;
    }

    public List<CollectionPaymentData> getPaymentDataList() {
        return paymentDataList;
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

    public String getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentCommission(Double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setBillDetail(String billDetail) {
        this.billDetail = billDetail;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerRef(String customerRef) {
        this.customerRef = customerRef;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPartialAllowed(String partialAllowed) {
        this.partialAllowed = partialAllowed;
    }

    public void setPaymentDataList(List<CollectionPaymentData> paymentDataList) {
        this.paymentDataList = paymentDataList;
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

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Serializing this object also writes the elements of both lists, so when either list holds
     * items, UdfData and CollectionPaymentData must be serializable or NotSerializableException is
     * thrown.
     */
    private List<CollectionPaymentData> paymentDataList;
}
