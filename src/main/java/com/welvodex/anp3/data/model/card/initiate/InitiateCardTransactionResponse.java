/*
 * Holds the reply to a card transaction request as seven fields, each with a getter and setter,
 * plus a toString for a one-line view; fee and commission are doubles that read 0.0 when never
 * set, while the five String fields read null.
 */
package com.welvodex.anp3.data.model.card.initiate;

import androidx.annotation.Keep;

@Keep
public class InitiateCardTransactionResponse {
    private String code;
    private double commission;
    private String desc;
    private double fee;
    private String id;
    private String name;
    private String refNo;

    public String getCode() {
        return code;
    }

    public double getCommission() {
        return commission;
    }

    public String getDesc() {
        return desc;
    }

    public double getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    /**
     * Prints all seven fields in its own order, quoting Strings and leaving doubles bare, so a fee
     * of 50 appears as fee=50.0 and a null desc as desc='null'.
     */
    @Override
    public String toString() {
        return "InitiateCardTransactionResponse{" +
                "code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                ", id='" + id + '\'' +
                ", refNo='" + refNo + '\'' +
                ", fee=" + fee +
                ", name='" + name + '\'' +
                ", commission=" + commission +
                '}';
    }
}
