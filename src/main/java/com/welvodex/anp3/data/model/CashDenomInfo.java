/*
 * One entry of the listD list in CashTranInfo: a currency name and unit, a quantity, a per-unit
 * amount and a total amount.
 */
package com.welvodex.anp3.data.model;

public class CashDenomInfo {
    /**
     * amount is stored separately from qty and unitAmount, and nothing here computes it, so the
     * caller must set a matching total: for example, qty 3 with unitAmount 500 needs amount 1500.
     */
    private double amount;
    private String ccyName;
    private String ccyUnit;
    private int qty;
    private double unitAmount;

    public CashDenomInfo() {
    }

    public double getAmount() {
        return amount;
    }

    public String getCcyName() {
        return ccyName;
    }

    public String getCcyUnit() {
        return ccyUnit;
    }

    public int getQty() {
        return qty;
    }

    public double getUnitAmount() {
        return unitAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCcyName(String ccyName) {
        this.ccyName = ccyName;
    }

    public void setCcyUnit(String ccyUnit) {
        this.ccyUnit = ccyUnit;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setUnitAmount(double unitAmount) {
        this.unitAmount = unitAmount;
    }
}
