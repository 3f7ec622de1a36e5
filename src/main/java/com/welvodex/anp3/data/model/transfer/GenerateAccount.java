/*
 * Models a request and response for account generation: amount, currency, reference, bank and
 * provider details, plus an account name and number with a response code and message. Further
 * fields record a wallet account, descriptions, sender identity and bank details, a code, a
 * document and a kyc value. Every field is a String set and read through its own accessor pair,
 * with no checks or conversion, and the object is Serializable.
 */
package com.welvodex.anp3.data.model.transfer;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the one Java serialization computes changes when fields
 * change, and copies serialized before such a change then fail to load.
 */
public class GenerateAccount implements Serializable {

    /**
     * The amount is text, so a value like 100.50 keeps whatever formatting the caller gave it and
     * is never rounded here.
     */
    private String amount;
    private String username;
    private String currency;
    private String requestRef;
    private String bankCode;
    private String bankName;
    private String provider;
    private String narration;
    private String transactionReference;
    private String accountName;
    /**
     * accountName and accountNumber are set and read like any other field; nothing in this class
     * fills them in.
     */
    private String accountNumber;
    private String responseCode;
    private String responseMessage;

    /**
     * Unlike the other fields this one is protected, so subclasses and classes in the same package
     * can read or assign it directly, bypassing the setter.
     */
    protected String walletAccount;

    /**
     * desc and description are two independent fields; setting one does not copy into or clear the
     * other.
     */
    private String desc;
    private String description;
    private String senderAccountNo;
    private String senderPhoneNumber;
    private String senderName;
    private String senderBankCode;
    /**
     * Sender details are stored as given; the class does not check senderBvn or the phone number
     * for length or digits.
     */
    private String senderBvn;
    private String code;
    private String document;
    private String kyc;


    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return description;
    }

    public String getDocument() {
        return document;
    }

    public String getKyc() {
        return kyc;
    }

    public String getNarration() {
        return narration;
    }

    public String getProvider() {
        return provider;
    }

    public String getRequestRef() {
        return requestRef;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSenderAccountNo() {
        return senderAccountNo;
    }

    public String getSenderBankCode() {
        return senderBankCode;
    }

    public String getSenderBvn() {
        return senderBvn;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoneNumber() {
        return senderPhoneNumber;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the protected field, which may have been written directly rather than through the
     * setter.
     */
    public String getWalletAccount() {
        return walletAccount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setRequestRef(String requestRef) {
        this.requestRef = requestRef;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSenderAccountNo(String senderAccountNo) {
        this.senderAccountNo = senderAccountNo;
    }

    public void setSenderBankCode(String senderBankCode) {
        this.senderBankCode = senderBankCode;
    }

    public void setSenderBvn(String senderBvn) {
        this.senderBvn = senderBvn;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhoneNumber(String senderPhoneNumber) {
        this.senderPhoneNumber = senderPhoneNumber;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Overwrites the protected field; a subclass or same-package class may also assign it without
     * calling this.
     */
    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }

    /**
     * Prints only the fields from amount through responseMessage; walletAccount, desc,
     * description, the sender fields, code, document and kyc never appear, so logs of this object
     * omit them.
     */
    @Override
    public String toString() {
        return "GenerateAccount{" +
                "amount='" + amount + '\'' +
                ", username='" + username + '\'' +
                ", currency='" + currency + '\'' +
                ", requestRef='" + requestRef + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", provider='" + provider + '\'' +
                ", narration='" + narration + '\'' +
                ", transactionReference='" + transactionReference + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                '}';
    }
}
