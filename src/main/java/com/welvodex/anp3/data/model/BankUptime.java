/*
 * Per-bank record of a name, colour, country code and success rate, plus values named master,
 * verve and visa, each paired with its own colour string. Every field is a plain string with a
 * matching getter and setter, and nothing here converts or checks the values.
 */
package com.welvodex.anp3.data.model;

import androidx.annotation.Keep;

@Keep
public class BankUptime {
    private String bankName;
    private String color;
    private String countryCode;
    private String master;
    private String master_color;
    /**
     * successRate is held as a string, not a number, so callers must parse it before comparing or
     * doing arithmetic.
     */
    private String successRate;
    private String verve;
    private String verve_color;
    private String visa;
    private String visa_color;

    /**
     * The empty constructor leaves all ten fields null until each one is set.
     */
    public BankUptime() {
    }

    public String getBankName() {
        return bankName;
    }

    public String getColor() {
        return color;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMaster() {
        return master;
    }

    public String getMaster_color() {
        return master_color;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public String getVerve() {
        return verve;
    }

    public String getVerve_color() {
        return verve_color;
    }

    public String getVisa() {
        return visa;
    }

    public String getVisa_color() {
        return visa_color;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setMaster_color(String master_color) {
        this.master_color = master_color;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    public void setVerve(String verve) {
        this.verve = verve;
    }

    public void setVerve_color(String verve_color) {
        this.verve_color = verve_color;
    }

    public void setVisa(String visa) {
        this.visa = visa;
    }

    public void setVisa_color(String visa_color) {
        this.visa_color = visa_color;
    }
}
