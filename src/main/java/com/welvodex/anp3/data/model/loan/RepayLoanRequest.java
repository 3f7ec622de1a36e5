/*
 * Carries one loan repayment as five strings and a boxed amount, with plain accessors and no
 * checks. It implements neither Serializable nor carries @Keep, so unlike the neighbouring loan
 * models it cannot go through Java serialization.
 */
package com.welvodex.anp3.data.model.loan;

public class RepayLoanRequest {
    private String accountNo;
    /**
     * Boxed Double, so the amount is null until set, and unboxing a null result from getAmount
     * throws NullPointerException.
     */
    private Double amount;
    private String channelType;
    private String comment;
    private String externalRefNo;
    private String loanRefNo;

    public String getAccountNo() {
        return this.accountNo;
    }

    public Double getAmount() {
        return this.amount;
    }

    public String getChannelType() {
        return this.channelType;
    }

    public String getComment() {
        return this.comment;
    }

    public String getExternalRefNo() {
        return this.externalRefNo;
    }

    public String getLoanRefNo() {
        return this.loanRefNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * No sign or range check is made; the value is stored as given.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setExternalRefNo(String externalRefNo) {
        this.externalRefNo = externalRefNo;
    }

    public void setLoanRefNo(String loanRefNo) {
        this.loanRefNo = loanRefNo;
    }
}
