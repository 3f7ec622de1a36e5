/*
 * Models a limit lookup result: a response code and message, a total amount as text, and a list of
 * per-limit entries, each a TransactionLimitInfo.
 */
package com.welvodex.anp3.data.model.transactionlimit;

import java.util.List;

public class FetchLimitResponse {

    private String responseCode;
    private String responseMessage;
    private String totalAmount;
    /**
     * Starts as null, not an empty list; the getter hands back this same reference, so callers
     * must check for null, and any change they make to the list is seen by this object.
     */
    private List<TransactionLimitInfo> transactionLimitInfoList = null;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<TransactionLimitInfo> getTransactionLimitInfoList() {
        return transactionLimitInfoList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionLimitInfoList(List<TransactionLimitInfo> transactionLimitInfoList) {
        this.transactionLimitInfoList = transactionLimitInfoList;
    }

    @Override
    public String toString() {
        // The list part is rendered by the list's own toString, which prints each
        // TransactionLimitInfo through its toString, or prints null when no list was set.
        return "FetchLimitResponse{" +
                "responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", transactionLimitInfoList=" + transactionLimitInfoList +
                '}';
    }
}
