/*
 * Holds the result of a linked-bank-account call in a bean with plain accessors that store and
 * return references unchanged. It contains two lists of account records, a HeaderInfo, and a
 * top-level response code and message.
 */
package com.welvodex.anp3.data.model.profile.dto;

import java.util.List;

public class LinkedBankAccountResponse {

    private List<AccountInfo> accountInfoList;
    private List<BankAccount> bankAccountDtoList;
    private HeaderInfo headerInfo;
    /**
     * Separate from the responseCode inside headerInfo, and the two are never reconciled here, so
     * a reader has to decide which one to check.
     */
    private String responseCode;
    private String responseMessage;

    public List<AccountInfo> getAccountInfoList() {
        return accountInfoList;
    }

    public List<BankAccount> getBankAccountDtoList() {
        return bankAccountDtoList;
    }

    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setAccountInfoList(List<AccountInfo> accountInfoList) {
        this.accountInfoList = accountInfoList;
    }

    public void setBankAccountDtoList(List<BankAccount> bankAccountDtoList) {
        this.bankAccountDtoList = bankAccountDtoList;
    }

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
