/*
 * Pairs four string fields (id, code, desc, refNo) with a GuarantorData record, each read and
 * written directly through plain getters and setters with no checks.
 */
package com.welvodex.anp3.ui.loan.payload;

import java.io.Serializable;

public class GuarantorInfo implements Serializable {

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(GuarantorData data) {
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

    public String getCode() {
        return code;
    }

    public GuarantorData getData() {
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

    private String id;
    private String code;
    private String desc;
    private String refNo;
    /**
     * Holds a reference to the given GuarantorData, so later changes to that object are visible
     * through getData.
     */
    private GuarantorData data;
}
