/*
 * Describes one loan product in private fields with plain getters and setters, covering
 * identifiers and descriptive text, provider details, rates, fees, principal bounds, moratorium,
 * tenor and repayment settings. Nothing is derived or validated here, and each getter returns
 * exactly what its setter last stored. Every numeric field is a primitive double or int, so a
 * value never supplied reads as 0.0 or 0 and cannot be told apart from a real zero. Any logic that
 * applies these bounds or rates lives with the caller.
 */
package com.welvodex.anp3.data.model.loan.prl;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoanProduct implements Serializable {
    /**
     * Like the interest method and rate type below, this is held as a free string, and no set of
     * allowed values is enforced here.
     */
    private String amortizationType;
    private String bankCode;
    private double baseRate;
    /**
     * The contribution amount is a bare number and its type is a separate string. Nothing here
     * links them, so any use of the type to interpret the amount is up to the caller.
     */
    private double contributionAmt;
    private String contributionAmtType;
    private double defaultRate;
    private String entityCode;
    private String glLoan;
    /**
     * Primitive int, so a product built without an id reports 0.
     */
    private int id;
    private String interestMethod;
    private double interestRate;
    private String loanCode;
    private String loanDescription;
    private String loanProvider;
    private String loanTitle;
    private String loanType;
    private double managementFee;
    /**
     * The min and max principal and rate bounds are stored independently. No check keeps min at or
     * below max, or keeps the interest rate inside them. If none is set, all four read 0.0, so a
     * caller comparing a requested 5000 against maxPrincipal would find it over a 0.0 limit.
     */
    private double maxPrincipal;
    private double maxRate;
    private double minPrincipal;
    private double minRate;
    /**
     * The moratorium length (an int) and its unit (a string) are kept apart and never combined
     * here.
     */
    private String moratorimUnit;
    private int moratorium;
    private double processingFee;
    private String productAccount;
    private String productAccountName;
    /**
     * Stored as a plain string; nothing here loads or checks it.
     */
    private String providerLogo;
    private String rateType;
    private String repaymentFrequency;
    /**
     * Repayment count and frequency are separate fields, and no consistency between them and the
     * tenor is checked.
     */
    private int repaymentNo;
    private String status;
    /**
     * Tenor is an int count, with period and detail held as separate strings; none of the three is
     * derived from the others.
     */
    private int tenor;
    private String tenorDetail;
    private String tenorPeriod;

    public String getAmortizationType() {
        return this.amortizationType;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public double getBaseRate() {
        return this.baseRate;
    }

    public double getContributionAmt() {
        return this.contributionAmt;
    }

    public String getContributionAmtType() {
        return this.contributionAmtType;
    }

    public double getDefaultRate() {
        return this.defaultRate;
    }

    public String getEntityCode() {
        return this.entityCode;
    }

    public String getGlLoan() {
        return this.glLoan;
    }

    public int getId() {
        return this.id;
    }

    public String getInterestMethod() {
        return this.interestMethod;
    }

    public double getInterestRate() {
        return this.interestRate;
    }

    public String getLoanCode() {
        return this.loanCode;
    }

    public String getLoanDescription() {
        return this.loanDescription;
    }

    public String getLoanProvider() {
        return this.loanProvider;
    }

    public String getLoanTitle() {
        return this.loanTitle;
    }

    public String getLoanType() {
        return this.loanType;
    }

    public double getManagementFee() {
        return this.managementFee;
    }

    public double getMaxPrincipal() {
        return this.maxPrincipal;
    }

    public double getMaxRate() {
        return this.maxRate;
    }

    public double getMinPrincipal() {
        return this.minPrincipal;
    }

    public double getMinRate() {
        return this.minRate;
    }

    public String getMoratorimUnit() {
        return this.moratorimUnit;
    }

    public int getMoratorium() {
        return this.moratorium;
    }

    public double getProcessingFee() {
        return this.processingFee;
    }

    public String getProductAccount() {
        return this.productAccount;
    }

    public String getProductAccountName() {
        return this.productAccountName;
    }

    public String getProviderLogo() {
        return this.providerLogo;
    }

    public String getRateType() {
        return this.rateType;
    }

    public String getRepaymentFrequency() {
        return this.repaymentFrequency;
    }

    public int getRepaymentNo() {
        return this.repaymentNo;
    }

    public String getStatus() {
        return this.status;
    }

    public int getTenor() {
        return this.tenor;
    }

    public String getTenorDetail() {
        return this.tenorDetail;
    }

    public String getTenorPeriod() {
        return this.tenorPeriod;
    }

    public void setAmortizationType(String amortizationType) {
        this.amortizationType = amortizationType;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBaseRate(double baseRate) {
        this.baseRate = baseRate;
    }

    public void setContributionAmt(double contributionAmt) {
        this.contributionAmt = contributionAmt;
    }

    public void setContributionAmtType(String contributionAmtType) {
        this.contributionAmtType = contributionAmtType;
    }

    public void setDefaultRate(double defaultRate) {
        this.defaultRate = defaultRate;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setGlLoan(String glLoan) {
        this.glLoan = glLoan;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterestMethod(String interestMethod) {
        this.interestMethod = interestMethod;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    public void setLoanDescription(String loanDescription) {
        this.loanDescription = loanDescription;
    }

    public void setLoanProvider(String loanProvider) {
        this.loanProvider = loanProvider;
    }

    public void setLoanTitle(String loanTitle) {
        this.loanTitle = loanTitle;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setManagementFee(double managementFee) {
        this.managementFee = managementFee;
    }

    /**
     * Stored without comparison to minPrincipal, so a max below the min is accepted.
     */
    public void setMaxPrincipal(double maxPrincipal) {
        this.maxPrincipal = maxPrincipal;
    }

    public void setMaxRate(double maxRate) {
        this.maxRate = maxRate;
    }

    public void setMinPrincipal(double minPrincipal) {
        this.minPrincipal = minPrincipal;
    }

    /**
     * Likewise, no check is made against maxRate or interestRate.
     */
    public void setMinRate(double minRate) {
        this.minRate = minRate;
    }

    public void setMoratorimUnit(String moratorimUnit) {
        this.moratorimUnit = moratorimUnit;
    }

    public void setMoratorium(int moratorium) {
        this.moratorium = moratorium;
    }

    public void setProcessingFee(double processingFee) {
        this.processingFee = processingFee;
    }

    public void setProductAccount(String productAccount) {
        this.productAccount = productAccount;
    }

    public void setProductAccountName(String productAccountName) {
        this.productAccountName = productAccountName;
    }

    public void setProviderLogo(String providerLogo) {
        this.providerLogo = providerLogo;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setRepaymentFrequency(String repaymentFrequency) {
        this.repaymentFrequency = repaymentFrequency;
    }

    public void setRepaymentNo(int repaymentNo) {
        this.repaymentNo = repaymentNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No sign check is made, so a negative or zero tenor is stored as given.
     */
    public void setTenor(int tenor) {
        this.tenor = tenor;
    }

    public void setTenorDetail(String tenorDetail) {
        this.tenorDetail = tenorDetail;
    }

    /**
     * Updating the period does not touch tenor or tenorDetail; callers changing one must update
     * the others themselves.
     */
    public void setTenorPeriod(String tenorPeriod) {
        this.tenorPeriod = tenorPeriod;
    }
}
