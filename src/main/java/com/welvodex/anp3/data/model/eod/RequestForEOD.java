/*
 * Carries the parameters of an end-of-day request as a plain mutable bean: account number, email,
 * entity code, and start and end dates. Each is stored and read back unchanged.
 */
package com.welvodex.anp3.data.model.eod;

public class RequestForEOD {
    private String accountNo;
    private String email;
    /**
     * The dates are plain strings; nothing here checks their format or that startDate comes before
     * endDate.
     */
    private String endDate;
    private String startDate;
    private String entityCode;

    public String getAccountNo() {
        return accountNo;
    }

    public String getEmail() {
        return email;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
