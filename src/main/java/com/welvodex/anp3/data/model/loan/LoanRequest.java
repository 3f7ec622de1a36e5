/*
 * Holds the 23 values of one loan application in private fields, each reached only through a plain
 * getter and setter. The values run from applicant and bank details, through guarantor details, to
 * product, rate, duration, repayment schedule and requested amount. No method validates, converts
 * or relates fields, so callers may fill an instance through the setters in any order and read
 * back exactly what was stored. Anything never set stays null, except the int duration, which
 * stays 0.
 */
package com.welvodex.anp3.data.model.loan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoanRequest implements Serializable {
    private String applicationRef;
    private String bankAccount;
    private String bankAccountName;
    private String bankCode;
    private String bvn;
    private String comment;
    private String dayOfWeekToRepay;
    private String geolocation;
    /**
     * The five guarantor fields are independent strings, and nothing here requires them to be set
     * together, so a request may carry any subset of them.
     */
    private String guarantorBVN;
    private String guarantorMobileNo;
    private String guarantorName;
    private String guarantorUsername;
    private String guarantorWalletId;
    /**
     * Boxed Double, so an unset rate is null rather than 0.0.
     */
    private Double interestRate;
    /**
     * Primitive int, so an unset duration reads as 0 and cannot be told from an explicit zero.
     */
    private int loanDuration;
    private String loanPurpose;
    private String productCode;
    private String repaymentFrequency;
    /**
     * Boxed like the rate, so null means the amount was never set.
     */
    private Double requestAmount;
    private String signature;
    private String title;
    private String username;
    private String walletAccountNo;

    public String getApplicationRef() {
        return this.applicationRef;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getBankAccountName() {
        return this.bankAccountName;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBvn() {
        return this.bvn;
    }

    public String getComment() {
        return this.comment;
    }

    public String getDayOfWeekToRepay() {
        return this.dayOfWeekToRepay;
    }

    public String getGeolocation() {
        return this.geolocation;
    }

    public String getGuarantorBVN() {
        return this.guarantorBVN;
    }

    public String getGuarantorMobileNo() {
        return this.guarantorMobileNo;
    }

    public String getGuarantorName() {
        return this.guarantorName;
    }

    public String getGuarantorUsername() {
        return this.guarantorUsername;
    }

    public String getGuarantorWalletId() {
        return this.guarantorWalletId;
    }

    /**
     * Returns the boxed value; assigning a null result to a double unboxes it and throws
     * NullPointerException.
     */
    public Double getInterestRate() {
        return this.interestRate;
    }

    public int getLoanDuration() {
        return this.loanDuration;
    }

    public String getLoanPurpose() {
        return this.loanPurpose;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getRepaymentFrequency() {
        return this.repaymentFrequency;
    }

    /**
     * Same null rule as the rate: check for null before doing arithmetic with the result.
     */
    public Double getRequestAmount() {
        return this.requestAmount;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUsername() {
        return this.username;
    }

    public String getWalletAccountNo() {
        return this.walletAccountNo;
    }

    public void setApplicationRef(String applicationRef) {
        this.applicationRef = applicationRef;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDayOfWeekToRepay(String dayOfWeekToRepay) {
        this.dayOfWeekToRepay = dayOfWeekToRepay;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setGuarantorBVN(String guarantorBVN) {
        this.guarantorBVN = guarantorBVN;
    }

    public void setGuarantorMobileNo(String guarantorMobileNo) {
        this.guarantorMobileNo = guarantorMobileNo;
    }

    public void setGuarantorName(String guarantorName) {
        this.guarantorName = guarantorName;
    }

    public void setGuarantorUsername(String guarantorUsername) {
        this.guarantorUsername = guarantorUsername;
    }

    public void setGuarantorWalletId(String guarantorWalletId) {
        this.guarantorWalletId = guarantorWalletId;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * Takes a primitive, so this setter cannot return the duration to an unset state; 0 is the
     * nearest it gets.
     */
    public void setLoanDuration(int loanDuration) {
        this.loanDuration = loanDuration;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRepaymentFrequency(String repaymentFrequency) {
        this.repaymentFrequency = repaymentFrequency;
    }

    /**
     * Accepts null, which returns the amount to its unset state; no range or sign check is made,
     * so a negative or zero amount is stored as given.
     */
    public void setRequestAmount(Double requestAmount) {
        this.requestAmount = requestAmount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }
}
