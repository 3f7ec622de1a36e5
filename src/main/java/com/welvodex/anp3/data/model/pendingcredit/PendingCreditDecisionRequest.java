/*
 * Holds an action and a transaction reference as plain Strings, both null until set; @Keep makes
 * Android code shrinking retain the class and its members.
 */
package com.welvodex.anp3.data.model.pendingcredit;

import androidx.annotation.Keep;

@Keep
public class PendingCreditDecisionRequest
{
    private String action;
    private String transactionRef;

    public String getAction()
    {
        return action;
    }

    public String getTransactionRef()
    {
        return transactionRef;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public void setTransactionRef(String transactionRef)
    {
        this.transactionRef = transactionRef;
    }
}
