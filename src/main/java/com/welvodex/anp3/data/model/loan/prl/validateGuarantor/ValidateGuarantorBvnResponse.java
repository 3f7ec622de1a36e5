/*
 * Groups a nested ValidateGuarantorBvnData value with three string fields, rspCode, rspMsg and
 * status, each behind plain accessors. All four start null and none is derived from another, so a
 * reader must check each one on its own.
 */
package com.welvodex.anp3.data.model.loan.prl.validateGuarantor;

import androidx.annotation.Keep;

@Keep
public class ValidateGuarantorBvnResponse
{
    private ValidateGuarantorBvnData data;
    private String rspCode;
    private String rspMsg;
    private String status;

    public ValidateGuarantorBvnData getData ()
    {
        return data;
    }

    public String getRspCode ()
    {
        return rspCode;
    }

    public String getRspMsg ()
    {
        return rspMsg;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setData (ValidateGuarantorBvnData data)
    {
        this.data = data;
    }

    public void setRspCode (String rspCode)
    {
        this.rspCode = rspCode;
    }

    public void setRspMsg (String rspMsg)
    {
        this.rspMsg = rspMsg;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

}
