/*
 * Describes one transaction limit: a code and title, minimum, maximum and daily limits as Double,
 * and utilization figures as Integer, all stored and returned unchanged.
 */
package com.welvodex.anp3.data.model.transactionlimit;

public class TransactionLimitInfo {

    private String code;
    private String title;
    /**
     * Limits are boxed and stay null until set; nothing here checks that the minimum is at most
     * the maximum or that the daily limit falls between them.
     */
    private Double minLimit;
    private Double maxLimit;
    private Double dailyLimit;
    /**
     * Utilization is a whole-number Integer and is never derived from the limits: setting a
     * utilized limit of 50 with a daily limit of 200 leaves the percentage null until its own
     * setter is called with a value such as 25.
     */
    private Integer utilizedLimit;
    private Integer utilizedPercentage;

    public String getCode() {
        return code;
    }

    public Double getDailyLimit() {
        return dailyLimit;
    }

    public Double getMaxLimit() {
        return maxLimit;
    }

    public Double getMinLimit() {
        return minLimit;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUtilizedLimit() {
        return utilizedLimit;
    }

    public Integer getUtilizedPercentage() {
        return utilizedPercentage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDailyLimit(Double dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public void setMaxLimit(Double maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setMinLimit(Double minLimit) {
        this.minLimit = minLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUtilizedLimit(Integer utilizedLimit) {
        this.utilizedLimit = utilizedLimit;
    }

    public void setUtilizedPercentage(Integer utilizedPercentage) {
        this.utilizedPercentage = utilizedPercentage;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order; unset boxed values print as null.
        return "TransactionLimitInfo{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", minLimit=" + minLimit +
                ", maxLimit=" + maxLimit +
                ", dailyLimit=" + dailyLimit +
                ", utilizedLimit=" + utilizedLimit +
                ", utilizedPercentage=" + utilizedPercentage +
                '}';
    }
}
