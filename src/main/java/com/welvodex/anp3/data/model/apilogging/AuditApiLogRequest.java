/*
 * Carries one audit log entry to be sent out: when it happened, the entity, terminal and user it
 * concerns, its type and its message, all as plain strings with no checks.
 */
package com.welvodex.anp3.data.model.apilogging;

import androidx.annotation.Keep;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so field names
 * seen through reflection stay as written.
 */
@Keep
public class AuditApiLogRequest {
    private String dateTime;
    private String entityCode;
    private String message;
    private String terminalId;
    private String type;
    private String username;

    public String getDateTime() {
        return dateTime;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getMessage() {
        return message;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
