/*
 * Carries the four values returned for a registration, code, desc, id and refNo, as a Serializable
 * bean with plain accessors and a toString.
 */
package com.welvodex.anp3.data.model.register;

import java.io.Serializable;

public class RegisterResponse implements Serializable {

    private String code;
    private String desc;
    private String id;
    private String refNo;

    public String getCode() {
        return code;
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

    public void setCode(String code) {
        this.code = code;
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

    /**
     * Prints all four fields in quotes in declaration order; since no field has an initialiser,
     * any value never set shows as 'null'.
     */
    @Override
    public String toString() {
        return "RegisterResponse{" +
                "code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                ", id='" + id + '\'' +
                ", refNo='" + refNo + '\'' +
                '}';
    }
}
