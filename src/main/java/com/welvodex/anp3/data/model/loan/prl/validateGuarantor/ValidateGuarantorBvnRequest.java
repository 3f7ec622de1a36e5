/*
 * Carries twelve string values. Setters fill them and matching getters read them back, with no
 * logic in between. Every field is a String and starts null. Nothing here checks format or
 * presence, so any value a setter receives, null or empty included, comes back unchanged. @Keep
 * keeps the class and its members through code shrinking, so code that reads members by their
 * declared names still finds them.
 */
package com.welvodex.anp3.data.model.loan.prl.validateGuarantor;

import androidx.annotation.Keep;

@Keep
public class ValidateGuarantorBvnRequest
{
    /**
     * Stored as given; no date format is parsed or checked.
     */
    private String dob;
    private String bvn;
    private String lastName;
    private String loanCode;
    private String loanPurpose;
    private String address;
    private String phoneNo;
    private String firstName;
    private String entityCode;
    /**
     * The amount is text here, not a number, so "1000" and "1000.00" stay distinct values;
     * VerifyGuarantorOtpRequest holds its amount as a double instead.
     */
    private String amount;
    private String username;
    private String walletAccountNo;

    public String getAddress ()
    {
        return address;
    }

    public String getAmount ()
    {
        return amount;
    }

    public String getBvn ()
    {
        return bvn;
    }

    public String getDob ()
    {
        return dob;
    }

    public String getEntityCode ()
    {
        return entityCode;
    }

    public String getFirstName ()
    {
        return firstName;
    }

    public String getLastName ()
    {
        return lastName;
    }

    public String getLoanCode ()
    {
        return loanCode;
    }

    public String getLoanPurpose ()
    {
        return loanPurpose;
    }

    public String getPhoneNo ()
    {
        return phoneNo;
    }

    public String getUsername ()
    {
        return username;
    }

    public String getWalletAccountNo ()
    {
        return walletAccountNo;
    }

    public void setAddress (String address)
    {
        this.address = address;
    }

    /**
     * Stores the text as given; it accepts non-numeric or negative values alike, since no parsing
     * happens here.
     */
    public void setAmount (String amount)
    {
        this.amount = amount;
    }

    public void setBvn (String bvn)
    {
        this.bvn = bvn;
    }

    public void setDob (String dob)
    {
        this.dob = dob;
    }

    public void setEntityCode (String entityCode)
    {
        this.entityCode = entityCode;
    }

    public void setFirstName (String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastName (String lastName)
    {
        this.lastName = lastName;
    }

    public void setLoanCode (String loanCode)
    {
        this.loanCode = loanCode;
    }

    public void setLoanPurpose (String loanPurpose)
    {
        this.loanPurpose = loanPurpose;
    }

    public void setPhoneNo (String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    public void setUsername (String username)
    {
        this.username = username;
    }

    public void setWalletAccountNo (String walletAccountNo)
    {
        this.walletAccountNo = walletAccountNo;
    }
}
