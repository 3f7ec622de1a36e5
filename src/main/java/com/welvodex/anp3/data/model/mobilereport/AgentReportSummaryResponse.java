/*
 * Carries an agent report summary: counts, volumes and a success rate as Integer, money totals as
 * Double, a reporting period as text, and a list of TranSummaryInfo entries. Each field is a plain
 * slot with one getter and one setter. Nothing is computed, checked or derived here, so values
 * such as successRate or totalAmount are exactly what a caller stored, with no consistency
 * enforced between related figures such as the volume breakdowns and totalVolume.
 */
package com.welvodex.anp3.data.model.mobilereport;

import com.welvodex.anp3.data.model.wallet.TranSummaryInfo;

import java.util.List;

public class AgentReportSummaryResponse {
    /**
     * All numeric fields are boxed, so each stays null until set; its getter then returns null,
     * and unboxing that result into an int or double throws NullPointerException.
     */
    private Integer totalCount;
    private Integer totalVolume;
    /**
     * successRate is an Integer, so only whole numbers fit; a fractional figure cannot be stored
     * in it.
     */
    private Integer successRate;
    /**
     * Money totals use Double rather than the Integer type of the counts, so they can hold
     * fractional values such as 1250.75.
     */
    private Double totalIncome;
    private Integer successVolume;
    private Integer failedVolume;
    private Integer pendingVolume;
    private Integer activeCount;
    private Integer pendingCount;
    private Integer inactiveCount;
    private Integer activeTerminalCount;
    private Double totalAmount;
    private Integer inactiveTerminalCount;
    /**
     * reportingPeriod is free text; no format is parsed or checked here.
     */
    private String reportingPeriod;
    private Double totalMoneyIn;
    private Double totalMoneyOut;

    /**
     * The list starts null, not empty, so a reader must check for null before iterating;
     * setTranSummaryInfos stores the caller's list reference as given.
     */
    private List<TranSummaryInfo> tranSummaryInfos =  null;

    public Integer getActiveCount() {
        return activeCount;
    }

    public Integer getActiveTerminalCount() {
        return activeTerminalCount;
    }

    public Integer getFailedVolume() {
        return failedVolume;
    }

    public Integer getInactiveCount() {
        return inactiveCount;
    }

    public Integer getInactiveTerminalCount() {
        return inactiveTerminalCount;
    }

    public Integer getPendingCount() {
        return pendingCount;
    }

    public Integer getPendingVolume() {
        return pendingVolume;
    }

    public String getReportingPeriod() {
        return reportingPeriod;
    }

    public Integer getSuccessRate() {
        return successRate;
    }

    public Integer getSuccessVolume() {
        return successVolume;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getTotalIncome() {
        return totalIncome;
    }

    public Double getTotalMoneyIn() {
        return totalMoneyIn;
    }

    public Double getTotalMoneyOut() {
        return totalMoneyOut;
    }

    public Integer getTotalVolume() {
        return totalVolume;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this object
     * too.
     */
    public List<TranSummaryInfo> getTranSummaryInfos() {
        return tranSummaryInfos;
    }

    public void setActiveCount(Integer activeCount) {
        this.activeCount = activeCount;
    }

    public void setActiveTerminalCount(Integer activeTerminalCount) {
        this.activeTerminalCount = activeTerminalCount;
    }

    public void setFailedVolume(Integer failedVolume) {
        this.failedVolume = failedVolume;
    }

    public void setInactiveCount(Integer inactiveCount) {
        this.inactiveCount = inactiveCount;
    }

    public void setInactiveTerminalCount(Integer inactiveTerminalCount) {
        this.inactiveTerminalCount = inactiveTerminalCount;
    }

    public void setPendingCount(Integer pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setPendingVolume(Integer pendingVolume) {
        this.pendingVolume = pendingVolume;
    }

    public void setReportingPeriod(String reportingPeriod) {
        this.reportingPeriod = reportingPeriod;
    }

    public void setSuccessRate(Integer successRate) {
        this.successRate = successRate;
    }

    public void setSuccessVolume(Integer successVolume) {
        this.successVolume = successVolume;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalMoneyIn(Double totalMoneyIn) {
        this.totalMoneyIn = totalMoneyIn;
    }

    public void setTotalMoneyOut(Double totalMoneyOut) {
        this.totalMoneyOut = totalMoneyOut;
    }

    public void setTotalVolume(Integer totalVolume) {
        this.totalVolume = totalVolume;
    }

    /**
     * Passing null returns the field to its initial state.
     */
    public void setTranSummaryInfos(List<TranSummaryInfo> tranSummaryInfos) {
        this.tranSummaryInfos = tranSummaryInfos;
    }
}
