/*
 * Holds a biller code, a product id, a field name and data type, lookup data, mandatoryFlag,
 * delFlg and a maximum length, each behind a plain getter and setter that store values unchecked.
 */
package com.welvodex.anp3.data.model.billpayment;

/**
 * Has no toString override, so printing an instance, as Biller.toString does for its list, gives
 * Object's class name and hash code.
 */
public class ProductData {

    private String billerCode;

    private String delFlg;

    private String fieldDataType;

    private String fieldName;

    private Long id;

    private String lookupData;

    /**
     * Stored as text rather than boolean, so any test of it is a string comparison; no allowed
     * values are defined here.
     */
    private String mandatoryFlag;

    /**
     * Boxed Long that may be null; nothing in this class checks any value's length against it.
     */
    private Long maxLength;

    /**
     * A plain Long with no reference to a Product object, so matching it against Product.getId is
     * up to the caller.
     */
    private Long productId;

    public String getBillerCode() {
        return billerCode;
    }

    public String getDelFlg() {
        return delFlg;
    }

    public String getFieldDataType() {
        return fieldDataType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Long getId() {
        return id;
    }

    public String getLookupData() {
        return lookupData;
    }

    public String getMandatoryFlag() {
        return mandatoryFlag;
    }

    public Long getMaxLength() {
        return maxLength;
    }

    public Long getProductId() {
        return productId;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setDelFlg(String delFlg) {
        this.delFlg = delFlg;
    }

    public void setFieldDataType(String fieldDataType) {
        this.fieldDataType = fieldDataType;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLookupData(String lookupData) {
        this.lookupData = lookupData;
    }

    public void setMandatoryFlag(String mandatoryFlag) {
        this.mandatoryFlag = mandatoryFlag;
    }

    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }


}
