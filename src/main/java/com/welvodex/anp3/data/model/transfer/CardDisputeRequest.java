/*
 * Gathers the details of a card transaction dispute into one Serializable bean: the customer,
 * contact, card and bank data, the terminal and reference identifiers of the disputed transaction,
 * and the ticket text. Every field is a String stored exactly as set, with no parsing, masking or
 * validation, so the amount, for example, stays text. There is no toString override, so logging an
 * instance prints only the class name and hash.
 */
package com.welvodex.anp3.data.model.transfer;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized earlier then fail to
 * deserialize with InvalidClassException.
 */
public class CardDisputeRequest implements Serializable {

    private String username;
    private String amount;
    /**
     * Transaction identifiers such as this one, stan, terminalId and serialNo are held as text,
     * which keeps any leading zeros intact.
     */
    private String rrn;
    /**
     * Receives whatever card number text the caller supplies; this class does no masking of its
     * own.
     */
    private String maskedPan;
    private String comment;
    private String mobileNo;
    private String accountName;
    private String customersName;
    private String bankAccountNo;
    private String bankName;
    private String bankCode;
    private String email;
    private String title;
    /**
     * The outcome fields of the disputed transaction are filled in by the caller too; nothing here
     * checks the code against the message.
     */
    private String responseCode;
    private String merchantCode;
    private String responseMsg;
    private String stan;
    private String terminalId;
    /**
     * Ticket type and detail are free text; no set of allowed values is enforced.
     */
    private String ticketType;
    private String ticketDetail;
    private String serialNo;
    private String transactionReference;
    private String walletAccountNo;

    /**
     * Each getter returns the stored reference, which is null for any field whose setter was never
     * called.
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getComment() {
        return comment;
    }

    public String getCustomersName() {
        return customersName;
    }

    public String getEmail() {
        return email;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getRrn() {
        return rrn;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStan() {
        return stan;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTicketDetail() {
        return ticketDetail;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public String getUsername() {
        return username;
    }

    public String getWalletAccountNo() {
        return walletAccountNo;
    }

    /**
     * Each setter overwrites the previous value, null included, and the setters can be called in
     * any order.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomersName(String customersName) {
        this.customersName = customersName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }
}
