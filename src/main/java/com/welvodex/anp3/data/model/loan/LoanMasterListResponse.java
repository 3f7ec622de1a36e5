/*
 * Holds one loan record with its application, review, booking, repayment and payment-progress
 * details, plus an optional array of ScheduleInfo entries. Every field has a plain getter and
 * setter with no checks, so values stay as set and unset fields read as null. Dates, statuses and
 * several figures are kept as text, while most amounts are boxed Double values that may be null.
 * toString renders most fields into one line for logging.
 */
package com.welvodex.anp3.data.model.loan;

import java.io.Serializable;

/**
 * Implements Serializable, so the String, Double and Integer fields serialize directly; the array
 * is serialized only if ScheduleInfo is itself serializable.
 */
public class LoanMasterListResponse implements Serializable {

    private String applicationRef;
    /**
     * Kept as text with no parsing, like the other date fields, so comparing or formatting a date
     * is up to the caller.
     */
    private String bookDate;
    private String ccyCode;
    /**
     * Kept as text, so a numeric score must be parsed by the caller.
     */
    private String creditDecisionScore;
    private String dayOfWeekToRepay;
    /**
     * interestRate is text while rate below is a Double; the class keeps both as given and neither
     * converts nor compares them.
     */
    private String interestRate;
    /**
     * Unlike requestAmount and the other amounts, this one is an Integer, so it cannot hold a
     * fractional value and a caller combining it with the Double amounts has to widen it first.
     */
    private Integer loanAmount;
    private String loanProvider;
    private String loanProviderRef;
    private String loanRefNo;
    /**
     * loanStatus, offerStatus and reviewStatus are separate free-text fields; the class ties no
     * meaning or allowed values to them.
     */
    private String loanStatus;
    private String maturityDate;
    /**
     * Boxed, so it may be null when unset, and assigning it to a primitive double then throws
     * NullPointerException.
     */
    private Double nextRepaymentAmount;
    private String nextRepaymentDate;
    /**
     * Integer count of repayments; the class does not check that it matches the length of
     * scheduleInfoList.
     */
    private Integer noOfRepayment;
    private String offerStatus;
    private String providerLogo;
    private Double rate;
    /**
     * repayAmount and nextRepaymentAmount are separate values; neither is derived from the other
     * or from the schedule.
     */
    private Double repayAmount;
    private String repaymentFrequency;
    /**
     * The frequency is held twice, as a code and as a separate text value, each set on its own;
     * nothing here keeps the two in step.
     */
    private String repaymentFrequencyCode;
    private Double requestAmount;
    private String requestDate;
    private String reviewComment;
    private String reviewDate;
    private String reviewStatus;
    /**
     * The explicit null equals the default, so getScheduleInfoList returns null until set and
     * callers must check before iterating.
     */
    private ScheduleInfo [] scheduleInfoList = null;
    private String startDate;
    private String tenorDetail;
    private String title;
    private Double totalAmount;
    private Double totalAmountPaid;
    private Double totalInterest;
    /**
     * totalAmountPaid is a Double but this is a String, so adding up paid figures means parsing
     * this one first.
     */
    private String totalInterestPaid;
    /**
     * Stored as given; nothing here derives it from totalAmount and totalAmountPaid.
     */
    private Double totalOutstanding;

    public String getApplicationRef() {
        return applicationRef;
    }

    public String getBookDate() {
        return bookDate;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getCreditDecisionScore() {
        return creditDecisionScore;
    }

    public String getDayOfWeekToRepay() {
        return dayOfWeekToRepay;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Integer getLoanAmount() {
        return loanAmount;
    }

    public String getLoanProvider() {
        return loanProvider;
    }

    public String getLoanProviderRef() {
        return loanProviderRef;
    }

    public String getLoanRefNo() {
        return loanRefNo;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public Double getNextRepaymentAmount() {
        return nextRepaymentAmount;
    }

    public String getNextRepaymentDate() {
        return nextRepaymentDate;
    }

    public Integer getNoOfRepayment() {
        return noOfRepayment;
    }

    public String getOfferStatus() {
        return offerStatus;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    public Double getRate() {
        return rate;
    }

    public Double getRepayAmount() {
        return repayAmount;
    }

    public String getRepaymentFrequency() {
        return repaymentFrequency;
    }

    public String getRepaymentFrequencyCode() {
        return repaymentFrequencyCode;
    }

    public Double getRequestAmount() {
        return requestAmount;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    /**
     * Hands back the stored array itself, so changing its elements changes this object's schedule.
     */
    public ScheduleInfo[] getScheduleInfoList() {
        return scheduleInfoList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTenorDetail() {
        return tenorDetail;
    }

    public String getTitle() {
        return title;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public Double getTotalInterest() {
        return totalInterest;
    }

    public String getTotalInterestPaid() {
        return totalInterestPaid;
    }

    public Double getTotalOutstanding() {
        return totalOutstanding;
    }

    public void setApplicationRef(String applicationRef) {
        this.applicationRef = applicationRef;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public void setCreditDecisionScore(String creditDecisionScore) {
        this.creditDecisionScore = creditDecisionScore;
    }

    public void setDayOfWeekToRepay(String dayOfWeekToRepay) {
        this.dayOfWeekToRepay = dayOfWeekToRepay;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLoanAmount(Integer loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanProvider(String loanProvider) {
        this.loanProvider = loanProvider;
    }

    public void setLoanProviderRef(String loanProviderRef) {
        this.loanProviderRef = loanProviderRef;
    }

    public void setLoanRefNo(String loanRefNo) {
        this.loanRefNo = loanRefNo;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setNextRepaymentAmount(Double nextRepaymentAmount) {
        this.nextRepaymentAmount = nextRepaymentAmount;
    }

    public void setNextRepaymentDate(String nextRepaymentDate) {
        this.nextRepaymentDate = nextRepaymentDate;
    }

    public void setNoOfRepayment(Integer noOfRepayment) {
        this.noOfRepayment = noOfRepayment;
    }

    public void setOfferStatus(String offerStatus) {
        this.offerStatus = offerStatus;
    }

    public void setProviderLogo(String providerLogo) {
        this.providerLogo = providerLogo;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRepayAmount(Double repayAmount) {
        this.repayAmount = repayAmount;
    }

    public void setRepaymentFrequency(String repaymentFrequency) {
        this.repaymentFrequency = repaymentFrequency;
    }

    public void setRepaymentFrequencyCode(String repaymentFrequencyCode) {
        this.repaymentFrequencyCode = repaymentFrequencyCode;
    }

    public void setRequestAmount(Double requestAmount) {
        this.requestAmount = requestAmount;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setScheduleInfoList(ScheduleInfo[] scheduleInfoList) {
        this.scheduleInfoList = scheduleInfoList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTenorDetail(String tenorDetail) {
        this.tenorDetail = tenorDetail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountPaid(Double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public void setTotalInterest(Double totalInterest) {
        this.totalInterest = totalInterest;
    }

    public void setTotalInterestPaid(String totalInterestPaid) {
        this.totalInterestPaid = totalInterestPaid;
    }

    public void setTotalOutstanding(Double totalOutstanding) {
        this.totalOutstanding = totalOutstanding;
    }

    @Override
    public String toString() {
        // Concatenation prints each unset field as null; for example, with only loanRefNo set to
        // L1 the output begins LoanMasterListResponse{loanRefNo='L1', totalInterest=null. Most
        // String fields are wrapped in single quotes, but reviewStatus, reviewComment, reviewDate,
        // creditDecisionScore, bookDate and totalInterestPaid are appended bare. loanProvider,
        // loanProviderRef, offerStatus, providerLogo and title are left out. scheduleInfoList goes
        // through the array's default toString, which prints its type and hash code rather than
        // its entries, or null when unset.
        return "LoanMasterListResponse{" +
                "loanRefNo='" + loanRefNo + '\'' +
                ", totalInterest=" + totalInterest +
                ", totalAmount=" + totalAmount +
                ", requestAmount=" + requestAmount +
                ", loanAmount=" + loanAmount +
                ", interestRate='" + interestRate + '\'' +
                ", rate=" + rate +
                ", ccyCode='" + ccyCode + '\'' +
                ", tenorDetail='" + tenorDetail + '\'' +
                ", repaymentFrequencyCode='" + repaymentFrequencyCode + '\'' +
                ", repaymentFrequency='" + repaymentFrequency + '\'' +
                ", repayAmount=" + repayAmount +
                ", noOfRepayment=" + noOfRepayment +
                ", dayOfWeekToRepay='" + dayOfWeekToRepay + '\'' +
                ", reviewStatus=" + reviewStatus +
                ", reviewComment=" + reviewComment +
                ", reviewDate=" + reviewDate +
                ", creditDecisionScore=" + creditDecisionScore +
                ", requestDate='" + requestDate + '\'' +
                ", applicationRef='" + applicationRef + '\'' +
                ", bookDate=" + bookDate +
                ", startDate='" + startDate + '\'' +
                ", maturityDate='" + maturityDate + '\'' +
                ", totalAmountPaid=" + totalAmountPaid +
                ", totalInterestPaid=" + totalInterestPaid +
                ", totalOutstanding=" + totalOutstanding +
                ", nextRepaymentDate='" + nextRepaymentDate + '\'' +
                ", nextRepaymentAmount=" + nextRepaymentAmount +
                ", loanStatus='" + loanStatus + '\'' +
                ", scheduleInfoList=" + scheduleInfoList +
                '}';
    }
}
