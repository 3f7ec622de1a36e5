/*
 * Models a response carrying a response code, a message and a list of PendingCredit entries that
 * arrives under the JSON key respBody, with @Keep retaining the class under shrinking.
 */
package com.welvodex.anp3.data.model.pendingcredit;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class PendingCreditsResponse
{
    /**
     * Gson reads and writes this field as respBody, so the Java name can change freely but the
     * annotation value must match the payload key; it stays null if the key is absent.
     */
    @SerializedName("respBody")
    private List<PendingCredit> pendingCredits;
    private String responseCode;
    private String responseMessage;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<PendingCredit> getPendingCredits()
    {
        return pendingCredits;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public String getResponseMessage()
    {
        return responseMessage;
    }

    public void setPendingCredits(List<PendingCredit> pendingCredits)
    {
        this.pendingCredits = pendingCredits;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage)
    {
        this.responseMessage = responseMessage;
    }
}
