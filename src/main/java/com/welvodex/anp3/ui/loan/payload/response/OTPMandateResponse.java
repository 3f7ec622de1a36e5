/*
 * Holds a mandate reply: a mandate id, a remita transaction reference, a status, a status code and
 * a list of AuthParam entries. It is filled by Gson or by setters; only statusCode maps to a JSON
 * key that differs from its field name.
 */
package com.welvodex.anp3.ui.loan.payload.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OTPMandateResponse {
    /**
     * Same element type as OTPActivateRequest.authParams, so this list can be handed to that
     * request unchanged.
     */
    private List<AuthParam> authParams;
    private String mandateId;
    private String remitaTransRef;
    /**
     * status and statusCode are separate strings, and nothing in this class keeps them consistent
     * with each other.
     */
    private String status;
    /**
     * The only field annotated with SerializedName, carrying "statuscode", all lowercase, unlike the Java
     * name statusCode.
     */
    @SerializedName("statuscode")
    private String statusCode;

    public OTPMandateResponse() {
    }

    public List<AuthParam> getAuthParams() {
        return this.authParams;
    }

    public String getMandateId() {
        return this.mandateId;
    }

    public String getRemitaTransRef() {
        return this.remitaTransRef;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setAuthParams(List<AuthParam> authParams) {
        this.authParams = authParams;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public void setRemitaTransRef(String remitaTransRef) {
        this.remitaTransRef = remitaTransRef;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Writes the field that the "statuscode" key maps to, so a value set here is also what Gson
     * emits under that lowercase key on serialization.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
