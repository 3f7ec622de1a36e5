/*
 * Holds one bank entry from the lookup service with the same nine fields as the other lookup entry
 * classes here: an Integer id plus strings for category, lookup code, name, description, usage
 * access, status, entity code and country code.
 */
package com.welvodex.anp3.data.model.lookupdata;

/**
 * A bank of the shared agent network list from the lookup service, stored in sanef_bank_tbl.
 */
public class SanefBanksInfo {
    /**
     * Boxed, so a missing id reads as null; unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer id;
    private String categoryCode;
    /**
     * The lookup code and the name are separate strings, so the display text and the code can
     * differ; nothing links them beyond their being in one object.
     */
    private String lookupCode;
    private String lookupName;
    private String lookupDesc;
    private String usageAccess;
    /**
     * Status is stored as given; this class neither interprets it nor hides entries because of it.
     */
    private String status;
    private String entityCode;
    private String countryCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getLookupCode() {
        return lookupCode;
    }

    public void setLookupCode(String lookupCode) {
        this.lookupCode = lookupCode;
    }

    public String getLookupName() {
        return lookupName;
    }

    public void setLookupName(String lookupName) {
        this.lookupName = lookupName;
    }

    public String getLookupDesc() {
        return lookupDesc;
    }

    public void setLookupDesc(String lookupDesc) {
        this.lookupDesc = lookupDesc;
    }

    public String getUsageAccess() {
        return usageAccess;
    }

    public void setUsageAccess(String usageAccess) {
        this.usageAccess = usageAccess;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

}
