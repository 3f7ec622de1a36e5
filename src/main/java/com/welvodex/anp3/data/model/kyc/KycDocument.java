/*
 * Describes one KYC document as a numeric id, a code, a display name and a verification status
 * string, each read and set through plain accessors.
 */
package com.welvodex.anp3.data.model.kyc;

/**
 * A KYC document uploaded for the wallet and its verification status.
 */
public class KycDocument {
    /**
     * A primitive int, so an id that is never set reads as 0 rather than null.
     */
    private int id;
    private String code;
    private String documentName;
    /**
     * Status is free text; this class does not limit it to any set of known values.
     */
    private String verifyStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

}
