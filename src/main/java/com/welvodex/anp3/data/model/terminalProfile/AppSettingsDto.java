/*
 * Mutable bundle of app-level settings: an update flag and version string, logo and footer values,
 * a colour key, a source code, client credentials and two download links. Every field is read and
 * written through a plain getter and setter, and nothing is derived or validated. @Keep retains
 * the class through code shrinking.
 */
package com.welvodex.anp3.data.model.terminalProfile;

import androidx.annotation.Keep;

@Keep
public class AppSettingsDto {
    /**
     * This is a primitive, so it reads false until setForceUpdate(true) is called, and it can
     * never be null like the string fields.
     */
    private boolean forceUpdate;
    private String appVersion;
    private String appLogo;
    private String receiptLogo;
    private String footer;
    /**
     * Free text here. ColorKey.fromString in this package matches such a string to a constant,
     * ignoring case, and falls back to RED when nothing matches.
     */
    private String colorKey;
    private String sourceCode;
    private String clientId;
    /**
     * Stored and returned exactly as given, with no mask or check applied.
     */
    private String clientSecret;
    private String horizonApkLink;
    private String nexGoApkLink;

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getColorKey() {
        return colorKey;
    }

    public String getFooter() {
        return footer;
    }

    public String getHorizonApkLink() {
        return horizonApkLink;
    }

    public String getNexGoApkLink() {
        return nexGoApkLink;
    }

    public String getReceiptLogo() {
        return receiptLogo;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setColorKey(String colorKey) {
        this.colorKey = colorKey;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setHorizonApkLink(String horizonApkLink) {
        this.horizonApkLink = horizonApkLink;
    }

    public void setNexGoApkLink(String nexGoApkLink) {
        this.nexGoApkLink = nexGoApkLink;
    }

    public void setReceiptLogo(String receiptLogo) {
        this.receiptLogo = receiptLogo;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
