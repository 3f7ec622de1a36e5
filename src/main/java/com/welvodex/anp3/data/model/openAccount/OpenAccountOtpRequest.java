/*
 * Pairs a one-time code with a reference number, both set after the no-argument constructor and
 * read back unchanged.
 */
package com.welvodex.anp3.data.model.openAccount;

import androidx.annotation.Keep;

@Keep
public class OpenAccountOtpRequest {
    private String otp;
    private String referenceNo;

    public OpenAccountOtpRequest() {
    }

    public String getOtp() {
        return otp;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }
}
