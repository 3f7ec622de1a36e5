/*
 * Describes a single notification log entry: a numeric id, audit fields for who created and
 * modified it and when, identifiers such as notificationId, deviceId, entityCode and username, the
 * title and message body, a payload, and a ReadState status. Values pass unchanged through plain
 * getters and setters. Implementing Serializable lets an instance be written with Java
 * serialization.
 */
package com.welvodex.anp3.data.model.notificationLogs;

import androidx.annotation.Keep;

import java.io.Serializable;

import app.notification.ReadState;

@Keep
public class NotificationsData implements Serializable {
    /**
     * id is a primitive int, so an entry never given one has id 0 rather than null.
     */
    private int id;
    /**
     * All fourteen text fields are declared together; the dates are held as strings with no
     * parsing, and payload is a string that nothing here decodes.
     */
    private String createdBy, createdDate, modifiedBy, modifiedDate, notificationId, deviceId, entityCode,
    title, usage, payload, messageBody, username, notificationType, transactionReference;
    /**
     * status is a non-transient field, so it is serialized with the rest of the object and
     * ReadState must itself be serializable for Java serialization of an entry to succeed.
     */
    private ReadState status;

    /**
     * Leaves every field at its default: null for the strings and status, 0 for id.
     */
    public NotificationsData() {
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public int getId() {
        return id;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getPayload() {
        return payload;
    }

    public ReadState getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public String getUsage() {
        return usage;
    }

    public String getUsername() {
        return username;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setStatus(ReadState status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
