package com.welvodex.anp3.data.model.eod;

/**
 * Count and total amount of one kind of transaction in the end-of-day report.
 */
public class EodSummary {
    private int count;
    private double totalAmount;

    public EodSummary(int count, double totalAmount) {
        this.count = count;
        this.totalAmount = totalAmount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
