package com.welvodex.anp3.data.model.collections.response;

/**
 * One field of the due data a biller returns on validation.
 */
public class DueData {
    private String fieldID;
    private String fieldValue;

    public String getFieldID() {
        return fieldID;
    }

    public void setFieldID(String fieldID) {
        this.fieldID = fieldID;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

}
