/*
 * Carries one loan request for a product code, holding the amount, an external reference, a
 * username and wallet account, a loan purpose, and a guarantor's first and last name, date of
 * birth, address and guarantorBVN. Fields are set and read through plain accessors with no
 * validation or conversion. @Keep holds the class through code shrinking.
 */
package com.welvodex.anp3.data.model.loan.prl;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PrlLoanRequest implements Serializable {
    /**
     * Primitive double, unlike the boxed amount in LoanRequest, so an unset amount reads 0.0 and
     * cannot be told from an explicit zero.
     */
    private double amount;
    private String externalRefNo;
    private String guarantorAddress;
    private String guarantorBVN;
    /**
     * The date of birth stays a raw string; no parsing or format check is done here.
     */
    private String guarantorDob;
    /**
     * First and last name are separate fields, and nothing here joins them or requires both.
     */
    private String guarantorFirstName;
    private String guarantorLastName;
    private String loanPurpose;
    private String productCode;
    private String username;
    private String walletAccountNo;

    public double getAmount() {
        return this.amount;
    }

    public String getExternalRefNo() {
        return this.externalRefNo;
    }

    public String getGuarantorAddress() {
        return this.guarantorAddress;
    }

    public String getGuarantorBVN() {
        return this.guarantorBVN;
    }

    public String getGuarantorDob() {
        return this.guarantorDob;
    }

    public String getGuarantorFirstName() {
        return this.guarantorFirstName;
    }

    public String getGuarantorLastName() {
        return this.guarantorLastName;
    }

    public String getLoanPurpose() {
        return this.loanPurpose;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getUsername() {
        return this.username;
    }

    public String getWalletAccountNo() {
        return this.walletAccountNo;
    }

    /**
     * No sign or range check is made; the amount is stored as given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setGuarantorAddress(String guarantorAddress) {
        this.guarantorAddress = guarantorAddress;
    }

    public void setGuarantorBVN(String guarantorBVN) {
        this.guarantorBVN = guarantorBVN;
    }

    public void setGuarantorDob(String guarantorDob) {
        this.guarantorDob = guarantorDob;
    }

    public void setGuarantorFirstName(String guarantorFirstName) {
        this.guarantorFirstName = guarantorFirstName;
    }

    public void setGuarantorLastName(String guarantorLastName) {
        this.guarantorLastName = guarantorLastName;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }
}
