/*
 * Holds one cash remittance record as plain fields with getters and setters. It turns a record
 * into a CashRemittanceRequest by copying nine of its thirteen fields onto a new request.
 */
package com.welvodex.anp3.data.model.collections.response;

import com.welvodex.anp3.data.model.collections.request.CashRemittanceRequest;

public class CashRemittanceListingContent{
	/**
	 * A primitive double, so an amount that was never set reads as 0.0 rather than null, and that
	 * 0.0 is what gets copied onto the request.
	 */
	private double amount;
	private String comment;
	private String date;
	private String entityCode;
	private String externalRefNo;
	private String postedBy;
	private String serialNo;
	private String status;
	private String tellerId;
	private String terminalId;
	private String verifiedBy;
	private String verifiedComment;
	private String verifiedDate;

	public double getAmount() {
		return amount;
	}

	public String getComment() {
		return comment;
	}

	public String getDate() {
		return date;
	}

	public String getEntityCode() {
		return entityCode;
	}

	public String getExternalRefNo() {
		return externalRefNo;
	}

	public String getPostedBy() {
		return postedBy;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getStatus() {
		return status;
	}

	public String getTellerId() {
		return tellerId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public String getVerifiedBy() {
		return verifiedBy;
	}

	public String getVerifiedComment() {
		return verifiedComment;
	}

	public String getVerifiedDate() {
		return verifiedDate;
	}

	/**
	 * Reads every value from the content argument, never from this instance, so
	 * a.mapToCashRemittanceRequest(b) builds the request from b. A null argument throws
	 * NullPointerException at the first getter. postedBy, verifiedBy, verifiedComment and
	 * verifiedDate are not copied, so those values are not set by this method on the returned
	 * request.
	 */
	public CashRemittanceRequest mapToCashRemittanceRequest(CashRemittanceListingContent content){
		// A fresh request is built on each call, so two calls never share one request object.
		CashRemittanceRequest cashRemittanceRequest = new CashRemittanceRequest();
		cashRemittanceRequest.setSerialNo(content.getSerialNo());
		cashRemittanceRequest.setDate(content.getDate());
		cashRemittanceRequest.setStatus(content.getStatus());
		cashRemittanceRequest.setTerminalId(content.getTerminalId());
		cashRemittanceRequest.setComment(content.getComment());
		cashRemittanceRequest.setTellerId(content.getTellerId());
		cashRemittanceRequest.setEntityCode(content.getEntityCode());
		cashRemittanceRequest.setExternalRefNo(content.getExternalRefNo());
		cashRemittanceRequest.setAmount(content.getAmount());
		return cashRemittanceRequest;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}

	public void setExternalRefNo(String externalRefNo) {
		this.externalRefNo = externalRefNo;
	}

	public void setPostedBy(String postedBy) {
		this.postedBy = postedBy;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTellerId(String tellerId) {
		this.tellerId = tellerId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public void setVerifiedBy(String verifiedBy) {
		this.verifiedBy = verifiedBy;
	}

	public void setVerifiedComment(String verifiedComment) {
		this.verifiedComment = verifiedComment;
	}

	public void setVerifiedDate(String verifiedDate) {
		this.verifiedDate = verifiedDate;
	}
}
