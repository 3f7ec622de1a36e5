/*
 * Pairs a link reference number with the OTP to be checked, both kept as plain text with no
 * checks.
 */
package com.welvodex.anp3.data.model.linkexternalaccount;

public class ValidateOTP {


    private String linkRefNo;
    private String otp;

    public String getLinkRefNo() {
        return linkRefNo;
    }

    public String getOtp() {
        return otp;
    }

    public void setLinkRefNo(String linkRefNo) {
        this.linkRefNo = linkRefNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
