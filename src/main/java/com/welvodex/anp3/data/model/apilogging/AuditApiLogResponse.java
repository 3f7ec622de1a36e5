/*
 * Receives the reply to an audit log submission: a code and description, identifiers such as id,
 * refNo and sessionId, an amount and extra details, plus a free-form data value. Every field
 * except data is plain text, and none are validated.
 */
package com.welvodex.anp3.data.model.apilogging;

import androidx.annotation.Keep;

/**
 * Keeping the class and field names through shrinking keeps them matched to the keys a reflective
 * reader maps onto them.
 */
@Keep
public class AuditApiLogResponse {
    /**
     * The amount arrives and stays as text, so any arithmetic needs it parsed first.
     */
    private String amount;
    private String code;
    /**
     * The payload's "data" value as Gson reads it, whether text, list or object.
     */
    private Object data;
    private String desc;
    private String extraDetails;
    private String id;
    private String refNo;
    private String sessionId;

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtraDetails() {
        return extraDetails;
    }

    public String getId() {
        return id;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtraDetails(String extraDetails) {
        this.extraDetails = extraDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
