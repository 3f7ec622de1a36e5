/*
 * Mirrors CreateVirtualAccountRequest field for field, with the same thirteen properties and the
 * same type for each. A response can therefore be read with the same accessors that a request is
 * built with. It only stores and returns values, and every field starts null, including the nested
 * HeaderInfo.
 */
package com.welvodex.anp3.data.model.profile;

import com.welvodex.anp3.data.model.UdfData;
import com.welvodex.anp3.data.model.profile.dto.HeaderInfo;

import java.util.List;

public class VirtualAccountResponse {

    private String accountName;
    /**
     * Boxed Integer, so a response without an amount yields null, and unboxing it throws
     * NullPointerException.
     */
    private Integer amount;
    private String bankCode;
    private String bvn;
    private String clientUsername;
    private String currencyCode;
    /**
     * This type has no response code or message of its own; those fields exist only in HeaderInfo,
     * so reading them needs a null check on the header first.
     */
    private HeaderInfo headerInfo;
    private String mobileNo;
    private String paymentDetail;
    private String terminalId;
    /**
     * Null until set rather than an empty list, and the getter returns the stored list itself, not
     * a copy.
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
     * Keeps the given list reference, so the caller and this object share one list after the call.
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
