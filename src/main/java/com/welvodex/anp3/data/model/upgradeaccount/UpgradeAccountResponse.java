/*
 * Holds the four string fields of an account upgrade reply, set and read through plain accessors
 * with no checks or conversions; any field not set stays null.
 */
package com.welvodex.anp3.data.model.upgradeaccount;

public class UpgradeAccountResponse {

    private String activityCode;
    private String entityCode;
    /**
     * Stored as text exactly as received, so any success test must compare strings and handle a
     * null code.
     */
    private String responseCode;
    private String responseMessage;

    public UpgradeAccountResponse() {
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
