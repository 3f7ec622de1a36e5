/*
 * Holds a balance reply: a code, a description and the balance itself as a double.
 */
package com.welvodex.anp3.data.model.balance;

public class ExternalAccountBalanceDto {
    private String code;
    /**
     * A primitive double, so a missing value reads as 0.0, the same as a real zero balance.
     */
    private double data;
    private String description;

    public String getCode() {
        return code;
    }

    public double getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(double data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
