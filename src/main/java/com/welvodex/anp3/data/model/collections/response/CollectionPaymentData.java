package com.welvodex.anp3.data.model.collections.response;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.response.enums.FieldDataType;
import com.welvodex.anp3.data.workers.ToStringHelper;

import java.io.Serializable;

@Keep
public class CollectionPaymentData implements Serializable {

	private String billerCode;

	private String endpoint;

	private String fieldComment;

	private FieldDataType fieldDataType;

	private String fieldID;

	private String fieldName;

	private String fieldValue;

	private int id;

	private String inputOrOutput;

	private String lookupData;

	/**
	 * mandatoryFlag is a String, not a boolean, and nothing here maps it to true or false.
	 */
	private String mandatoryFlag;

	/**
	 * maxLength is an int, so an unset limit reads 0.
	 */
	private int maxLength;

	/**
	 * Static mapper that keeps only fieldID, fieldName, fieldValue and inputOrOutput. Title is set
	 * to an empty string rather than taken from the source. endpoint, lookupData, mandatoryFlag,
	 * maxLength, fieldDataType, fieldComment, billerCode and id are dropped. A null argument
	 * throws NullPointerException.
	 */
	public static CollectionPaymentDataRequest mapToCollectionPaymentDataRequest(
		CollectionPaymentData collectionPaymentData) {
		CollectionPaymentDataRequest collectionPaymentDataRequest = new CollectionPaymentDataRequest();
		collectionPaymentDataRequest.setFieldId(collectionPaymentData.getFieldID());
		collectionPaymentDataRequest.setFieldName(collectionPaymentData.getFieldName());
		collectionPaymentDataRequest.setTitle("");
		collectionPaymentDataRequest.setFieldValue(collectionPaymentData.getFieldValue());
		collectionPaymentDataRequest.setInputOrOutput(collectionPaymentData.getInputOrOutput());
		return collectionPaymentDataRequest;
	}

	/**
	 * Returns the Biller Code
	 *
	 * @return The Biller Code
	 */
	public String getBillerCode() {
		return billerCode;
	}

	/**
	 * Returns the Endpoint of the Data
	 *
	 * @return The Endpoint of the Data
	 */
	public String getEndpoint() {
		return endpoint;
	}

	/**
	 * Returns the Comment of the Field
	 *
	 * @return The Comment of the Field
	 */
	public String getFieldComment() {
		return fieldComment;
	}

	/**
	 * Returns the Data Type of the Field
	 *
	 * @return The Data Type of the Field
	 */
	public FieldDataType getFieldDataType() {
		return fieldDataType;
	}

	/**
	 * Returns the ID of the Field
	 *
	 * @return The ID of the Field
	 */
	public String getFieldID() {
		return fieldID;
	}

	/**
	 * Returns the Name of the Field
	 *
	 * @return The Name of the Field
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * Returns the Value of the Field
	 *
	 * @return The Value of the Field
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	/**
	 * Returns the ID of the Data
	 *
	 * @return The ID of the Data
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns the Input or Output
	 *
	 * @return The Input or Output
	 */
	public String getInputOrOutput() {
		return inputOrOutput;
	}

	/**
	 * Returns the Lookup Data
	 *
	 * @return The Lookup Data
	 */
	public String getLookupData() {
		return lookupData;
	}

	/**
	 * Returns the Mandatory Flag
	 *
	 * @return The Mandatory Flag
	 */
	public String getMandatoryFlag() {
		return mandatoryFlag;
	}

	/**
	 * Returns the Maximum Length
	 *
	 * @return The Maximum Length
	 */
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

	public void setFieldDataType(FieldDataType fieldDataType) {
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

	/**
	 * endpoint is left out. fieldDataType prints through the enum's toString inside quotes, and
	 * null fields print as 'null', e.g. fieldValue='null'.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("CollectionPaymentData{");
		sb.append("id=").append(id);
		sb.append(", fieldID='").append(fieldID).append('\'');
		sb.append(", fieldDataType='").append(fieldDataType).append('\'');
		sb.append(", fieldName='").append(fieldName).append('\'');
		sb.append(", fieldValue='").append(fieldValue).append('\'');
		sb.append(", fieldComment='").append(fieldComment).append('\'');
		sb.append(", lookupData='").append(lookupData).append('\'');
		sb.append(", maxLength=").append(maxLength);
		sb.append(", mandatoryFlag='").append(mandatoryFlag).append('\'');
		sb.append(", billerCode='").append(billerCode).append('\'');
		// inputOrOutput and the closing "'}" go to ToStringHelper.build with the builder, and the
		// value that call returns is the result.
		sb.append(", inputOrOutput='");
		return ToStringHelper.build(sb, inputOrOutput, "'}");
	}
}
