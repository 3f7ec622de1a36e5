/*
 * Mutable holder for a link, a version, a response code and a response message, all kept as
 * strings and filled through setters after the no-argument constructor.
 */
package com.welvodex.anp3.data.model;

public class ApkData {
    private String link;
    private String version;
    private String responseCode;
    private String responseMessage;

    /**
     * Every field starts as null, so a getter returns null until the matching setter has run.
     */
    public ApkData() {
    }

    public String getLink() {
        return link;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getVersion() {
        return version;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Puts every field on one line and prints any unset field as the word null, so a partly
        // filled object still renders without error.
        return "ApkData{" +
                "link='" + link + '\'' +
                ", version='" + version + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                '}';
    }
}
