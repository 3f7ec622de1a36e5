/*
 * Holds the input for creating a virtual account as a plain mutable bean. A caller fills it
 * through the setters, and other code reads the values back through the getters, with no
 * validation or derived values in between. Every field starts null. HeaderInfo carries the request
 * metadata alongside the account and payment fields.
 */
package com.welvodex.anp3.data.model.profile;

import com.welvodex.anp3.data.model.UdfData;
import com.welvodex.anp3.data.model.profile.dto.HeaderInfo;

import java.util.List;

public class CreateVirtualAccountRequest {

    private String accountName;
    /**
     * Boxed, so an unset amount stays null, and unboxing it into an int while it is unset throws
     * NullPointerException.
     */
    private Integer amount;
    private String bankCode;
    private String bvn;
    private String clientUsername;
    private String currencyCode;
    private HeaderInfo headerInfo;
    private String mobileNo;
    private String paymentDetail;
    private String terminalId;
    /**
     * Starts null rather than as an empty list, so readers must null-check getUdfDatas before
     * iterating.
     */
    private List<UdfData> udfDatas = null;
    private String virtualAccountType;
    private String walletAccountNo;

    public String getAccountName() {
        return accountName;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBvn() {
        return bvn;
    }

    public String getClientUsername() {
        return clientUsername;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public List<UdfData> getUdfDatas() {
        return udfDatas;
    }

    public String getVirtualAccountType() {
        return virtualAccountType;
    }

    public String getWalletAccountNo() {
        return walletAccountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public void setClientUsername(String clientUsername) {
        this.clientUsername = clientUsername;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * The HeaderInfo object is kept by reference, so editing it after this call also changes this
     * request.
     */
    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getUdfDatas, and the getter hands out that same list.
     */
    public void setUdfDatas(List<UdfData> udfDatas) {
        this.udfDatas = udfDatas;
    }

    public void setVirtualAccountType(String virtualAccountType) {
        this.virtualAccountType = virtualAccountType;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }
}
