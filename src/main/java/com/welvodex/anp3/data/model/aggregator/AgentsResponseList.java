/*
 * Holds one agent's record as a mutable bean whose getters return exactly what the setters stored,
 * with no validation or conversion.
 */
package com.welvodex.anp3.data.model.aggregator;

public class AgentsResponseList {

    private String accountNo;

    private String agentName;

    /**
     * The balance is a boxed Double that stays null until set; arithmetic on getBalance() unboxes
     * it and throws NullPointerException in that state.
     */
    private Double balance;

    private String currencyCode;

    /**
     * Declared as Object, the location accepts a value of any type, so a reader has to check and
     * cast what getLocation() returns.
     */
    private Object location;

    private String mobileNo;

    private String status;

    /**
     * With no equals or hashCode override, two instances holding the same values still compare by
     * identity.
     */
    private String terminalId;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAgentName() {
        return agentName;
    }

    public Double getBalance() {
        return balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Object getLocation() {
        return location;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
