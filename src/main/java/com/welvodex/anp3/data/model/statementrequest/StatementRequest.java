/*
 * Mutable holder of an account number, a start and an end date, an email address and an entity
 * code, all plain strings set and read through accessors with no checks.
 */
package com.welvodex.anp3.data.model.statementrequest;

public class StatementRequest {
    private String accountNo;
    /**
     * Dates are free text: no format, order or range is enforced, so an end date before the start
     * passes through unchanged.
     */
    private String startDate;
    private String endDate;
    private String email;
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
