/*
 * Holds a loan limit summary: the total limit, the amount in use, what remains, a whole-number
 * usage percentage and a currency code. The class stores each value exactly as set and computes no
 * relation among them, so it does not check that the available amount equals the limit minus the
 * current loan.
 */
package com.welvodex.anp3.data.model.loan;

public class LoanLimitResponse {

    private Double availableLimit;
    private String ccyCode;
    private Double currentLoanAmount;
    private Double loanLimit;
    private Integer utilizedPercent;

    public Double getAvailableLimit() {
        return availableLimit;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public Double getCurrentLoanAmount() {
        return currentLoanAmount;
    }

    public Double getLoanLimit() {
        return loanLimit;
    }

    public Integer getUtilizedPercent() {
        return utilizedPercent;
    }

    public void setAvailableLimit(Double availableLimit) {
        this.availableLimit = availableLimit;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public void setCurrentLoanAmount(Double currentLoanAmount) {
        this.currentLoanAmount = currentLoanAmount;
    }

    public void setLoanLimit(Double loanLimit) {
        this.loanLimit = loanLimit;
    }

    public void setUtilizedPercent(Integer utilizedPercent) {
        this.utilizedPercent = utilizedPercent;
    }
}
