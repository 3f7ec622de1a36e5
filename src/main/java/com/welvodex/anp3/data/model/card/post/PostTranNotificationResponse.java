/*
 * Wraps one transaction notification result: the envelope fields code, id, desc, refNo and
 * sessionId, plus one nested PostCardTranNotificationData in data. Every field is set and read
 * through plain accessors with no validation.
 */
package com.welvodex.anp3.data.model.card.post;

import androidx.annotation.Keep;

@Keep
public class PostTranNotificationResponse {

    private String code;
    private String id;
    private String desc;
    private String refNo;
    private String sessionId;
    /**
     * Holds the nested record by reference, and getData returns that same object, so edits made
     * through either handle show in both. The field stays null until setData is called.
     */
    private PostCardTranNotificationData data;

    public String getCode() {
        return code;
    }

    public PostCardTranNotificationData getData() {
        return data;
    }

    public String getDesc() {
        return desc;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(PostCardTranNotificationData data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    @Override
    public String toString() {
        // Includes only the five envelope fields and leaves data out. A logged response does not
        // show the nested transaction, so call the nested object's own toString for those details.
        return "PostTranNotificationResponse{" +
                "code='" + code + '\'' +
                ", id='" + id + '\'' +
                ", desc='" + desc + '\'' +
                ", refNo='" + refNo + '\'' +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }
}
