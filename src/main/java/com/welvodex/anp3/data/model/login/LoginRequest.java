/*
 * Carries a login request: username, password, device id, language, channel type and entity code,
 * all strings set one by one before the request is sent.
 */
package com.welvodex.anp3.data.model.login;

/**
 * Credentials and device details sent to log in. The password is sent encrypted.
 */
public class LoginRequest {
    private String username;
    /**
     * Stores the string exactly as the caller sets it; this class transforms nothing, so any
     * encryption has to happen before setPassword is called.
     */
    private String password;
    /**
     * Device id, language, channel type and entity code are free strings as well, and nothing here
     * checks that they are set.
     */
    private String deviceId;
    private String language;
    private String channelType;
    private String entityCode;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

}
