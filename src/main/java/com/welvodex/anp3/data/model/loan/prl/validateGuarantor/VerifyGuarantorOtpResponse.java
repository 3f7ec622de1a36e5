/*
 * Holds the reply to the guarantor OTP check: a code and description plus the loan terms shown for
 * confirmation, namely principal, interest, rate with its type, period, fee and total repayment.
 * It is Serializable so it can be passed whole through Java serialization.
 */
package com.welvodex.anp3.data.model.loan.prl.validateGuarantor;

/**
 * Reply to the guarantor OTP check, with the loan terms to confirm.
 */
public class VerifyGuarantorOtpResponse implements java.io.Serializable {
    private String code;
    private String desc;
    /**
     * Amounts are primitive doubles, so a missing value reads as 0.0 and binary rounding can show
     * in sums; nothing here recomputes the total repayment from its parts.
     */
    private double principal;
    private double interest;
    private double rate;
    /**
     * Rate type and period stay strings, so the meaning of rate depends on them; no conversion or
     * check between them happens here.
     */
    private String rateType;
    private String period;
    private double fee;
    private double totalRepayment;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getTotalRepayment() {
        return totalRepayment;
    }

    public void setTotalRepayment(double totalRepayment) {
        this.totalRepayment = totalRepayment;
    }

}
