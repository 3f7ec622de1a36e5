/*
 * Holds a serializable pair of an account number and an agent name; the fields are public, so code
 * can write them directly and skip the setters.
 */
package com.welvodex.anp3.data.model.aggregator;

import java.io.Serializable;

public class AgentData implements Serializable {

    public String accountNumber;
    public String agentName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
}
