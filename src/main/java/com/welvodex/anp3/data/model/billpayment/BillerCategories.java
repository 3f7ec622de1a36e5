/*
 * Describes one biller category by code, name, description, country code, logo URL and status, all
 * held as strings behind plain getters and setters with no checks.
 */
package com.welvodex.anp3.data.model.billpayment;

public class BillerCategories {

    /**
     * Stored as received; nothing here ties it to the billerCategoryCode held on Biller.
     */
    private String billerCategoryCode;

    private String billerCategoryDescription;

    private String billerCategoryName;

    private String countryCode;

    private String logoURL;

    /**
     * Free text; no set of allowed status values is enforced in this class.
     */
    private String status;

    public String getBillerCategoryCode() {
        return billerCategoryCode;
    }

    public String getBillerCategoryDescription() {
        return billerCategoryDescription;
    }

    public String getBillerCategoryName() {
        return billerCategoryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the URL as a plain string that is neither parsed nor validated.
     */
    public String getLogoURL() {
        return logoURL;
    }

    public String getStatus() {
        return status;
    }

    public void setBillerCategoryCode(String billerCategoryCode) {
        this.billerCategoryCode = billerCategoryCode;
    }

    public void setBillerCategoryDescription(String billerCategoryDescription) {
        this.billerCategoryDescription = billerCategoryDescription;
    }

    public void setBillerCategoryName(String billerCategoryName) {
        this.billerCategoryName = billerCategoryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
