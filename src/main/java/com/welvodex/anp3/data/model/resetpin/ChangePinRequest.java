/*
 * Mutable holder for a PIN change: username, entity code, the current and the replacement PIN, and
 * a device ID. Each is a plain string read and written through paired accessors with no checks, so
 * any field never set stays null.
 */
package com.welvodex.anp3.data.model.resetpin;

public class ChangePinRequest {

    private String username;
    private String entityCode;
    /**
     * No comparison with newPin is made here, so equal values pass through.
     */
    private String oldPin;
    private String newPin;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getNewPin() {
        return newPin;
    }

    public String getOldPin() {
        return oldPin;
    }

    public String getUsername() {
        return username;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
