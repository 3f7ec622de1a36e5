/*
 * Groups a response code and message with details of a credit, such as amount, sender account and
 * bank, references, session and date, in a mutable bean that @Keep protects from code shrinking.
 * Setters store their arguments unchanged and getters return them, with no checks or conversions
 * between fields. All fourteen values are Strings except amountPaid, so that one reads 0 rather
 * than null until it is set.
 */
package com.welvodex.anp3.data.model.pendingcredit;

import androidx.annotation.Keep;

@Keep
public class PendingCreditDecisionResponse
{
    private String accountNo;
    private String action;
    private String amount;
    /**
     * amountPaid is an int while amount is a String, and the two are stored independently; nothing
     * here keeps them consistent, so a caller needing both as numbers must parse amount itself.
     */
    private int amountPaid;
    private String kyc;
    private String merchantReference;
    private String paymentReference;
    private String responseCode;
    private String responseMessage;
    private String senderAccountName;
    private String senderAccountNo;
    private String senderBankName;
    private String sessionId;
    /**
     * Kept as raw text; no date format is parsed or enforced here.
     */
    private String transactionDate;

    public String getAccountNo()
    {
        return accountNo;
    }

    public String getAction()
    {
        return action;
    }

    public String getAmount()
    {
        return amount;
    }

    /**
     * Returns 0 both when no value was set and when zero was set, so the two cases cannot be told
     * apart through this getter.
     */
    public int getAmountPaid()
    {
        return amountPaid;
    }

    public String getKyc()
    {
        return kyc;
    }

    public String getMerchantReference()
    {
        return merchantReference;
    }

    public String getPaymentReference()
    {
        return paymentReference;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public String getResponseMessage()
    {
        return responseMessage;
    }

    public String getSenderAccountName()
    {
        return senderAccountName;
    }

    public String getSenderAccountNo()
    {
        return senderAccountNo;
    }

    public String getSenderBankName()
    {
        return senderBankName;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public String getTransactionDate()
    {
        return transactionDate;
    }

    public void setAccountNo(String accountNo)
    {
        this.accountNo = accountNo;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setAmountPaid(int amountPaid)
    {
        this.amountPaid = amountPaid;
    }

    public void setKyc(String kyc)
    {
        this.kyc = kyc;
    }

    public void setMerchantReference(String merchantReference)
    {
        this.merchantReference = merchantReference;
    }

    public void setPaymentReference(String paymentReference)
    {
        this.paymentReference = paymentReference;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage)
    {
        this.responseMessage = responseMessage;
    }

    public void setSenderAccountName(String senderAccountName)
    {
        this.senderAccountName = senderAccountName;
    }

    public void setSenderAccountNo(String senderAccountNo)
    {
        this.senderAccountNo = senderAccountNo;
    }

    public void setSenderBankName(String senderBankName)
    {
        this.senderBankName = senderBankName;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setTransactionDate(String transactionDate)
    {
        this.transactionDate = transactionDate;
    }
}
