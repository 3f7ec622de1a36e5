/*
 * Holds an amount and five strings behind plain bean accessors, with no checks between setter and
 * getter; @Keep keeps the class and its members through code shrinking.
 */
package com.welvodex.anp3.data.model.loan.prl.validateGuarantor;

import androidx.annotation.Keep;

@Keep
public class VerifyGuarantorOtpRequest
{
    /**
     * A primitive double, so it starts at 0.0 and can never be null. As binary floating point, a
     * value such as 0.1 is stored only approximately.
     */
    private double amount;

    private String deviceId;

    private String entityCode;

    /**
     * Kept as a String, so leading zeros survive: "0123" stays four characters, where a number
     * would lose the zero.
     */
    private String otp;

    private String productCode;

    private String username;

    public double getAmount ()
    {
        return amount;
    }

    public String getDeviceId ()
    {
        return deviceId;
    }

    public String getEntityCode ()
    {
        return entityCode;
    }

    public String getOtp ()
    {
        return otp;
    }

    public String getProductCode ()
    {
        return productCode;
    }

    public String getUsername ()
    {
        return username;
    }

    /**
     * Accepts any double, including negatives, zero and NaN; no range check is made.
     */
    public void setAmount (double amount)
    {
        this.amount = amount;
    }

    public void setDeviceId (String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setEntityCode (String entityCode)
    {
        this.entityCode = entityCode;
    }

    public void setOtp (String otp)
    {
        this.otp = otp;
    }

    public void setProductCode (String productCode)
    {
        this.productCode = productCode;
    }

    public void setUsername (String username)
    {
        this.username = username;
    }
}
