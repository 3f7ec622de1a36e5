/*
 * Serializable value object for a remote payload carrying an id, a reference number, an amount,
 * and a response code and message. It has plain getters and setters and a toString for logging.
 */
package com.welvodex.anp3.data.remote;

import com.welvodex.anp3.data.workers.ToStringHelper;

import java.io.Serializable;

public class Data implements Serializable {
	private String amount;
	private String id;
	private String refNo;
	private String responseCode;
	private String responseMessage;

	public String getAmount() {
		return amount;
	}

	public String getId() {
		return id;
	}

	public String getRefNo() {
		return refNo;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	@Override
	public String toString() {
		// Builds the text up to the amount's opening quote, then passes the builder, the amount
		// and the closing text to ToStringHelper.finish, whose result is returned. Fields appear
		// here in a different order from their declarations.
		return ToStringHelper.finish(new StringBuilder("Data{responseCode='")
				.append(responseCode).append("', responseMessage='").append(responseMessage).append("', id='")
				.append(id).append("', refNo='").append(refNo).append("', amount='"), amount, "'}");
	}
}
