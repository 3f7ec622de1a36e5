/*
 * Holds nine descriptive properties of a single field entry, each set through its own setter after
 * the implicit no-argument constructor, with no validation. Each instance is one entry; no
 * collection is held. It has the same properties as the serializable PaymentData, minus biller
 * code, endpoint and the input/output marker. Here id and maxLength are nullable Long values, and
 * toString renders all nine in one line.
 */
package com.welvodex.anp3.data.model.billpayment.dto;

public class PaymentDataList {

    private String fieldComment;

    private String fieldDataType;

    private String fieldID;

    private String fieldName;

    private String fieldValue;

    /**
     * Boxed Long, so a missing id stays null instead of defaulting to 0 as the int id in
     * PaymentData does.
     */
    private Long id;

    private String lookupData;

    private String mandatoryFlag;

    private Long maxLength;

    public String getFieldComment() {
        return fieldComment;
    }

    public String getFieldDataType() {
        return fieldDataType;
    }

    public String getFieldID() {
        return fieldID;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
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

    public void setFieldComment(String fieldComment) {
        this.fieldComment = fieldComment;
    }

    public void setFieldDataType(String fieldDataType) {
        this.fieldDataType = fieldDataType;
    }

    public void setFieldID(String fieldID) {
        this.fieldID = fieldID;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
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

    @Override
    public String toString() {
        // Builds "PaymentDataList{...}" with the string fields wrapped in single quotes and the
        // two Long fields unquoted; null values print as the text null. For example, fieldName
        // "Meter", id 7 and maxLength unset give "..., fieldName='Meter', ..., id=7, ...,
        // maxLength=null}".
        return "PaymentDataList{" +
                "fieldComment='" + fieldComment + '\'' +
                ", fieldDataType='" + fieldDataType + '\'' +
                ", fieldID='" + fieldID + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", fieldValue='" + fieldValue + '\'' +
                ", id=" + id +
                ", lookupData='" + lookupData + '\'' +
                ", mandatoryFlag='" + mandatoryFlag + '\'' +
                ", maxLength=" + maxLength +
                '}';
    }
}
