/*
 * Carries only a code and a description, stored as desc; no account details come back on this
 * object.
 */
package com.welvodex.anp3.data.model.virtualaccount;

/**
 * Reply to a virtual account refresh.
 */
public class RefreshVirtualResponse {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
