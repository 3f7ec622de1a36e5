/*
 * Describes one named field and its value together with metadata about it: data type, comment,
 * mandatory flag, maximum length, lookup data, biller code, endpoint and an input/output marker.
 * The only constructor sets fieldName and fieldValue. Every other property keeps its default until
 * its setter runs: null for the strings, 0 for id and maxLength. Instances are Serializable, and
 * the posted-bill request holds a list of them.
 */
package com.welvodex.anp3.data.model.billpayment.dto;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep()
public class PaymentData implements Serializable {

    private String billerCode;

    private String endpoint;

    private String fieldComment;

    private String fieldDataType;

    private String fieldID;

    private String fieldName;
    private String fieldValue;
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0. The
     * list-entry class uses a nullable Long for the same property.
     */
    private int id;
    private String inputOrOutput;
    private String lookupData;
    /**
     * Kept as a String that this class never interprets, so the meaning of its values lies with
     * the code that reads it.
     */
    private String mandatoryFlag;
    private int maxLength;


    /**
     * There is no no-argument constructor, so each instance must be created with a name and a
     * value; either may be null, since nothing is checked.
     */
    public PaymentData(String fieldName, String fieldValue) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getEndpoint() {
        return endpoint;
    }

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

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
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
