/*
 * Serializable pair of strings, an external reference and a mandate id; both are null until set,
 * and the setters store whatever they receive without validation.
 */
package com.welvodex.anp3.ui.loan.payload.request;

import java.io.Serializable;

public class MandateRequest implements Serializable {
    private String externalRef;
    private String mandateId;

    public MandateRequest() {
    }

    public String getExternalRef() {
        return this.externalRef;
    }

    public String getMandateId() {
        return this.mandateId;
    }

    public void setExternalRef(String externalRef) {
        this.externalRef = externalRef;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }
}
