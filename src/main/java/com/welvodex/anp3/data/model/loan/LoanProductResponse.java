/*
 * Describes a loan product: its provider, codes and text, principal bounds, interest rate, tenor
 * and the repayment frequencies it allows. Each field has a plain getter and setter with no
 * checks, so values stay as set and unset ones read as null. Unlike the loan response classes,
 * interestRate here is a Double.
 */
package com.welvodex.anp3.data.model.loan;

import java.io.Serializable;

public class LoanProductResponse implements Serializable {

    private String ccyCode;
    private Double interestRate;
    private String loanProvider;
    /**
     * The class does not check that minPrincipal is at or below maxPrincipal, nor that a requested
     * amount lies between them, so callers must compare against these bounds themselves.
     */
    private Double maxPrincipal;
    private Double minPrincipal;
    private String productCode;
    private String productDescription;
    private String productName;
    private String productType;
    private String providerLogo;
    /**
     * The explicit null equals the default, so the getter returns null until set and callers must
     * check before iterating.
     */
    private String [] repaymentFrequencyAllowed = null;
    /**
     * tenor is a Double alongside the text fields tenorPeriod and tenorDetail; all three are set
     * on their own and none is derived from another.
     */
    private Double tenor;
    private String tenorDetail;
    private String tenorPeriod;


    public String getCcyCode() {
        return ccyCode;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public String getLoanProvider() {
        return loanProvider;
    }

    public Double getMaxPrincipal() {
        return maxPrincipal;
    }

    public Double getMinPrincipal() {
        return minPrincipal;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    /**
     * Returns the stored array itself, so a caller changing an element changes this product's
     * allowed list.
     */
    public String[] getRepaymentFrequencyAllowed() {
        return repaymentFrequencyAllowed;
    }

    public Double getTenor() {
        return tenor;
    }

    public String getTenorDetail() {
        return tenorDetail;
    }

    public String getTenorPeriod() {
        return tenorPeriod;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public void setLoanProvider(String loanProvider) {
        this.loanProvider = loanProvider;
    }

    public void setMaxPrincipal(Double maxPrincipal) {
        this.maxPrincipal = maxPrincipal;
    }

    public void setMinPrincipal(Double minPrincipal) {
        this.minPrincipal = minPrincipal;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProviderLogo(String providerLogo) {
        this.providerLogo = providerLogo;
    }

    public void setRepaymentFrequencyAllowed(String[] repaymentFrequencyAllowed) {
        this.repaymentFrequencyAllowed = repaymentFrequencyAllowed;
    }

    public void setTenor(Double tenor) {
        this.tenor = tenor;
    }

    public void setTenorDetail(String tenorDetail) {
        this.tenorDetail = tenorDetail;
    }

    public void setTenorPeriod(String tenorPeriod) {
        this.tenorPeriod = tenorPeriod;
    }
}
