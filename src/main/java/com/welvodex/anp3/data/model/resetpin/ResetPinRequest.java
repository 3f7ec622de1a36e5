/*
 * Mutable, Serializable holder for a PIN reset confirmed by a one-time code: username, entity
 * code, OTP, new value and mobile number, each stored as given with no validation.
 */
package com.welvodex.anp3.data.model.resetpin;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field changes it.
 */
public class ResetPinRequest implements Serializable {
    private String username;
    private String entityCode;
    private String otp;
    private String newPwd;
    private String mobileNo;

    public String getEntityCode() {
        return entityCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public String getOtp() {
        return otp;
    }

    public String getUsername() {
        return username;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
