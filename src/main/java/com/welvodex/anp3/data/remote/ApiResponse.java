/*
 * Serializable holder for a response envelope with a code, description, response code and message,
 * and a nested payload, filled through setters and read through getters. The payload type is the
 * Data class from the transfer model package, not the Data class in this package.
 */
package com.welvodex.anp3.data.remote;

import java.io.Serializable;

public class ApiResponse implements Serializable {
	private String code;
	private com.welvodex.anp3.data.model.transfer.Data data;
	private String description;
	private String responseCode;
	private String responseMessage;

	public String getCode() {
		return code;
	}

	public com.welvodex.anp3.data.model.transfer.Data getData() {
		return data;
	}

	public String getDescription() {
		return description;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setData(com.welvodex.anp3.data.model.transfer.Data data) {
		this.data = data;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and data is rendered through its own toString, so that part
		// of the output depends on the payload class.
		return "ApiResponse{" + "code='" + code + '\'' + ", responseCode='" + responseCode + '\'' + ", responseMessage='" + responseMessage + '\'' + ", description='" + description + '\'' + ", data=" + data + '}';
	}
}
