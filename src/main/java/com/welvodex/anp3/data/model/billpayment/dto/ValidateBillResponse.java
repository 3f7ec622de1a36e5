/*
 * Carries the result of validating a bill: a response code and message, the customer's name and
 * contact details, the amount and its type, and a list of payment data entries. Each value is
 * stored by its setter and returned by its getter unchanged, with no checks or conversions.
 */
package com.welvodex.anp3.data.model.billpayment.dto;

import java.util.List;

/**
 * Reply to a bill validation: the customer's details and the amount due.
 */
public class ValidateBillResponse {
    /**
     * Kept as text; this class does not decide which codes mean success.
     */
    private String responseCode;
    private String responseMessage;
    private String customerName;
    private String emailID;
    private String mobileNo;
    private String address;
    /**
     * Boxed Double, so it is null when no amount was set; unboxing it into a double without a null
     * check throws NullPointerException.
     */
    private Double amount;
    /**
     * Free text kept beside amount; nothing here reads it or changes how amount is stored.
     */
    private String amountType;
    /**
     * Null until set, so callers iterating it should check first.
     */
    private List<PaymentDataList> paymentDataList;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public List<PaymentDataList> getPaymentDataList() {
        return paymentDataList;
    }

    /**
     * Stores the list passed in rather than a copy, so later changes made through the caller's
     * reference show up here.
     */
    public void setPaymentDataList(List<PaymentDataList> paymentDataList) {
        this.paymentDataList = paymentDataList;
    }

}
