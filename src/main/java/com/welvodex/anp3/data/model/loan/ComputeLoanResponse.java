/*
 * Holds the result of a loan calculation: amounts, rate, repayment plan, a response code and
 * message, and an optional array of ScheduleInfo entries. Each field has a plain getter and setter
 * with no checks, so values stay exactly as set and unset ones read as null. The boxed Double and
 * Integer types let a missing value stay null, and unboxing such a null into a primitive throws
 * NullPointerException. toString joins the fields into one line for logging.
 */
package com.welvodex.anp3.data.model.loan;

import java.io.Serializable;

public class ComputeLoanResponse implements Serializable {

    private String ccyCode;
    private String dayOfWeekToRepay;
    private Double eligibleAmount;
    /**
     * Kept as text, unlike the Double amounts, so a caller that needs a number must parse it.
     */
    private String interestRate;
    private Integer noOfRepayment;
    private Double repayAmount;
    private String repaymentFrequency;
    private String repaymentFrequencyCode;
    private Double requestAmount;
    private String responseCode;
    private String responseMessage;
    /**
     * The explicit null matches a field's default, so the getter returns null until
     * setScheduleInfoList runs and callers must check before iterating.
     */
    private ScheduleInfo [] scheduleInfoList = null;
    private String tenorDetail;
    private Double totalAmount;
    private Double totalInterest;


    public String getCcyCode() {
        return ccyCode;
    }

    public String getDayOfWeekToRepay() {
        return dayOfWeekToRepay;
    }

    public Double getEligibleAmount() {
        return eligibleAmount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Integer getNoOfRepayment() {
        return noOfRepayment;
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

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Returns the stored array itself, not a copy, so changes to its elements show through this
     * object.
     */
    public ScheduleInfo[] getScheduleInfoList() {
        return scheduleInfoList;
    }

    public String getTenorDetail() {
        return tenorDetail;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalInterest() {
        return totalInterest;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public void setDayOfWeekToRepay(String dayOfWeekToRepay) {
        this.dayOfWeekToRepay = dayOfWeekToRepay;
    }

    public void setEligibleAmount(Double eligibleAmount) {
        this.eligibleAmount = eligibleAmount;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setNoOfRepayment(Integer noOfRepayment) {
        this.noOfRepayment = noOfRepayment;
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

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Stores the caller's array reference as is, so later changes the caller makes to that array
     * are seen here.
     */
    public void setScheduleInfoList(ScheduleInfo[] scheduleInfoList) {
        this.scheduleInfoList = scheduleInfoList;
    }

    public void setTenorDetail(String tenorDetail) {
        this.tenorDetail = tenorDetail;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalInterest(Double totalInterest) {
        this.totalInterest = totalInterest;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so each unset field prints as null; for example, with
        // only responseCode set to X the output begins ComputeLoanResponse{responseCode='X',
        // responseMessage='null', totalInterest=null. Text fields are wrapped in single quotes and
        // numbers are not, and scheduleInfoList is left out.
        return "ComputeLoanResponse{" +
                "responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", totalInterest=" + totalInterest +
                ", totalAmount=" + totalAmount +
                ", requestAmount=" + requestAmount +
                ", eligibleAmount=" + eligibleAmount +
                ", interestRate='" + interestRate + '\'' +
                ", ccyCode='" + ccyCode + '\'' +
                ", tenorDetail='" + tenorDetail + '\'' +
                ", repaymentFrequencyCode='" + repaymentFrequencyCode + '\'' +
                ", repaymentFrequency='" + repaymentFrequency + '\'' +
                ", repayAmount=" + repayAmount +
                ", noOfRepayment=" + noOfRepayment +
                ", dayOfWeekToRepay='" + dayOfWeekToRepay + '\'' +
                '}';
    }
}
