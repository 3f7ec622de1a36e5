/*
 * Holds the fee quote for a transaction as a plain mutable bean: a fee, its currency code, an
 * available limit and a breakdown of commissions and tax, each set and read through its own
 * accessor pair with no checks or derived values.
 */
package com.welvodex.anp3.data.model.transactionfee;

public class Data {

    /**
     * Numeric amounts are boxed Double, so each one reads back null until its setter is called,
     * and a caller unboxing it into a double gets a NullPointerException in that case.
     */
    private Double fee;
    private String currencyCode;
    private Double availableLimit;
    private Double agentCommission;
    /**
     * Unlike the other commission fields this one is a String, so it is stored as given and never
     * parsed or summed here.
     */
    private String bankCommission;
    private Double thirdPartyCommission;
    private Double groupCommission;
    private Double tax;

    public Double getAgentCommission() {
        return agentCommission;
    }

    public Double getAvailableLimit() {
        return availableLimit;
    }

    public String getBankCommission() {
        return bankCommission;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getFee() {
        return fee;
    }

    public Double getGroupCommission() {
        return groupCommission;
    }

    public Double getTax() {
        return tax;
    }

    public Double getThirdPartyCommission() {
        return thirdPartyCommission;
    }

    public void setAgentCommission(Double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAvailableLimit(Double availableLimit) {
        this.availableLimit = availableLimit;
    }

    public void setBankCommission(String bankCommission) {
        this.bankCommission = bankCommission;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setGroupCommission(Double groupCommission) {
        this.groupCommission = groupCommission;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setThirdPartyCommission(Double thirdPartyCommission) {
        this.thirdPartyCommission = thirdPartyCommission;
    }

    @Override
    public String toString() {
        // Builds a debug string of all eight fields in declaration order; null fields print as the
        // text null rather than failing.
        return "Data{" +
                "fee=" + fee +
                ", currencyCode='" + currencyCode + '\'' +
                ", availableLimit=" + availableLimit +
                ", agentCommission=" + agentCommission +
                ", bankCommission='" + bankCommission + '\'' +
                ", thirdPartyCommission=" + thirdPartyCommission +
                ", groupCommission=" + groupCommission +
                ", tax=" + tax +
                '}';
    }
}
