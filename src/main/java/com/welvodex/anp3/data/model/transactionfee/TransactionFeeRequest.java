/*
 * Carries the inputs for a fee lookup (a transaction code, fee, biller code, account number,
 * entity code and amount), all kept as unparsed Strings behind plain getters and setters.
 */
package com.welvodex.anp3.data.model.transactionfee;

public class TransactionFeeRequest {

    private String tranCode;
    private String fee;
    private String billerCode;
    /**
     * These three fields are public, so code can read or assign them directly without the setters;
     * renaming them changes that direct access too.
     */
    public String accountNo;
    public String entityCode;
    public String amount;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getFee() {
        return fee;
    }

    public String getTranCode() {
        return tranCode;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }
}
