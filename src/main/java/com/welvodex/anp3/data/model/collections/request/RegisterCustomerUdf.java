/*
 * Holds one field's id, name and value as plain strings with no checks; the three are independent,
 * so a caller must set each one, and any left unset stays null.
 */
package com.welvodex.anp3.data.model.collections.request;

/**
 * One filled-in field of a customer enrollment form.
 */
public class RegisterCustomerUdf {
    private String fieldId;
    private String fieldName;
    private String fieldValue;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

}
