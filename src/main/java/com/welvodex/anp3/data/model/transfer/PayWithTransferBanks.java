/*
 * Pairs a response code and message with a list of PayTransferBank entries, all set and read
 * through plain accessors with no checks.
 */
package com.welvodex.anp3.data.model.transfer;

import java.util.List;

public class PayWithTransferBanks {

    private String responseCode;
    private String responseMessage;
    /**
     * Starts null rather than empty, so callers of getList must handle null until setList runs;
     * setList keeps the caller's list reference itself, so later changes to that list show through
     * here.
     */
    private List<PayTransferBank> list = null;

    public PayWithTransferBanks() {
    }

    public List<PayTransferBank> getList() {
        return this.list;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setList(final List<PayTransferBank> list) {
        this.list = list;
    }

    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(final String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
