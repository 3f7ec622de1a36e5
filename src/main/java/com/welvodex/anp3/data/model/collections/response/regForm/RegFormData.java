/*
 * Holds one field definition of a registration form as a mutable bean. Each getter returns the
 * stored value as it is, and each setter overwrites it with no checks, so any value is accepted,
 * null included. @Keep stops the Android shrinker from removing or renaming the class and its
 * members, so they keep their declared names in release builds.
 */
package com.welvodex.anp3.data.model.collections.response.regForm;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.collections.response.enums.FieldDataType;

@Keep
public class RegFormData {
    private String billerCode;
    private String fieldId;
    private String fieldName;
    private String fieldComment;
    private String lookupData;
    /**
     * inputOrOutput is free text; no set of allowed values is enforced here.
     */
    private String inputOrOutput;
    private String fieldValue;
    /**
     * id and maxLength are primitive ints that default to 0, so a field that was never set reads
     * the same as one set to 0.
     */
    private int id;
    private FieldDataType fieldDataType;
    /**
     * mandatoryFlag is held as a String rather than a boolean; nothing here parses or normalises
     * it.
     */
    private String mandatoryFlag;
    private int maxLength;

    public String getBillerCode() {
        return billerCode;
    }

    public String getFieldComment() {
        return fieldComment;
    }

    public FieldDataType getFieldDataType() {
        return fieldDataType;
    }

    /**
     * getFieldID and setFieldID read and write the field fieldId, so the accessor spelling ("ID")
     * differs from the field name ("Id").
     */
    public String getFieldID() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public int getId() {
        return id;
    }

    public String getInputOrOutput() {
        return inputOrOutput;
    }

    public String getLookupData() {
        return lookupData;
    }

    public String getMandatoryFlag() {
        return mandatoryFlag;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setFieldComment(String fieldComment) {
        this.fieldComment = fieldComment;
    }

    public void setFieldDataType(FieldDataType fieldDataType) {
        this.fieldDataType = fieldDataType;
    }

    public void setFieldID(String fieldID) {
        this.fieldId = fieldID;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputOrOutput(String inputOrOutput) {
        this.inputOrOutput = inputOrOutput;
    }

    public void setLookupData(String lookupData) {
        this.lookupData = lookupData;
    }

    public void setMandatoryFlag(String mandatoryFlag) {
        this.mandatoryFlag = mandatoryFlag;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
