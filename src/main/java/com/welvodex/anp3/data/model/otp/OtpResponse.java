package com.welvodex.anp3.data.model.otp;

/**
 * Reply to an OTP or PIN request: code "000" on success, desc the message, refNo the reference to verify with.
 */
public class OtpResponse implements java.io.Serializable {
    private String code;
    private String desc;
    private String refNo;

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

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

}
