/*
 * Holds an amount, id, reference number and a response code and message, all as strings, in an
 * object that supports Java serialization.
 */
package com.welvodex.anp3.data.model;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java serialization. No serialVersionUID is declared, so
 * adding or changing fields changes the computed version and breaks reading earlier serialized
 * forms.
 */
public class FileData implements Serializable {
    private String amount;
    private String id;
    private String refNo;
    private String responseCode;
    private String responseMessage;

    /**
     * The empty constructor leaves all five fields null until they are set.
     */
    public FileData() {

    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        // Lists the response code and message first, then id, refNo and amount, an order that
        // differs from the declaration order.
        return "FileData{" +
                "responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", id='" + id + '\'' +
                ", refNo='" + refNo + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
