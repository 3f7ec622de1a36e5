/*
 * Request bean that pairs a list of AuthParam entries with three string references: external, loan
 * and remita transaction. It does not implement Serializable, unlike the intent-data classes, and
 * every field is null until its setter runs.
 */
package com.welvodex.anp3.ui.loan.payload.request;

import com.welvodex.anp3.ui.loan.payload.response.AuthParam;

import java.util.List;

public class OTPActivateRequest {
    /**
     * Uses AuthParam from the response package, so the authParams list from an OTPMandateResponse
     * has the same type and can be set here without conversion.
     */
    private List<AuthParam> authParams;
    private String externalRef;
    private String loanRefNo;
    private String remitaTransRef;

    public OTPActivateRequest() {
    }

    public List<AuthParam> getAuthParams() {
        return this.authParams;
    }

    public String getExternalRef() {
        return this.externalRef;
    }

    public String getLoanRefNo() {
        return this.loanRefNo;
    }

    public String getRemitaTransRef() {
        return this.remitaTransRef;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getAuthParams.
     */
    public void setAuthParams(List<AuthParam> authParams) {
        this.authParams = authParams;
    }

    public void setExternalRef(String externalRef) {
        this.externalRef = externalRef;
    }

    public void setLoanRefNo(String loanRefNo) {
        this.loanRefNo = loanRefNo;
    }

    public void setRemitaTransRef(String remitaTransRef) {
        this.remitaTransRef = remitaTransRef;
    }
}
