/*
 * Holds six values as a mutable bean with one getter and setter per field and no validation:
 * amount, biller, entity and product codes, geolocation and a reference number. Every field starts
 * null after the implicit no-argument constructor.
 */
package com.welvodex.anp3.data.model.billpayment.dto;

public class ValidateBillRequest {

    /**
     * Boxed Double, so the amount can stay null; unboxing it while unset throws
     * NullPointerException.
     */
    private Double amount;
    private String billerCode;
    private String entityCode;
    private String geolocation;
    private String productCode;
    private String referenceNo;

    public Double getAmount() {
        return amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    /**
     * Accepts null, which clears any amount set earlier.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }
}
