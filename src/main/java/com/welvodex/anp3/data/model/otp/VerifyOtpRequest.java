/*
 * Holds six independent String values, among them a mobile number, an otp and a username, in a
 * mutable bean where each setter stores its argument unchanged and each getter returns it. No
 * field is validated or defaulted, so any field reads null until its setter runs, and the setters
 * may be called in any order or not at all.
 */
package com.welvodex.anp3.data.model.otp;

public class VerifyOtpRequest
{
    private String deviceId;
    private String entityCode;
    private String loanRef;
    private String mobileNo;
    private String otp;
    private String username;

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getEntityCode()
    {
        return entityCode;
    }

    public String getLoanRef()
    {
        return loanRef;
    }

    public String getMobileNo()
    {
        return mobileNo;
    }

    public String getOtp()
    {
        return otp;
    }

    public String getUsername()
    {
        return username;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setEntityCode(String entityCode)
    {
        this.entityCode = entityCode;
    }

    public void setLoanRef(String loanRef)
    {
        this.loanRef = loanRef;
    }

    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp)
    {
        this.otp = otp;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
}
