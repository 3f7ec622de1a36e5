/*
 * Flat record for one cash transaction: account and beneficiary details, amounts and commissions,
 * reference numbers, device and location data, a response code and message, and an optional list
 * of CashDenomInfo entries. Objects are built with the no-argument constructor and filled through
 * setters. A fresh instance therefore has null strings, zero amounts, an id of 0 and a null list.
 * Amounts are doubles, so adding many of them can pick up binary rounding, and no total here is
 * derived from the denomination list.
 */
package com.welvodex.anp3.data.model;

import java.util.List;

public class CashTranInfo {
    private String accountId;
    private String accountName;
    private String accountNo;
    /**
     * agentCommission and commission are two independent values, and nothing in this class relates
     * one to the other.
     */
    private double agentCommission;
    private double amount;
    private String bank;
    private String bankCode;
    private String beneficiaryName;
    private String ccy;
    private String channelType;
    private double commission;
    /**
     * crDr is a free string; no allowed values are enforced here.
     */
    private String crDr;
    private String deviceID;
    /**
     * extRefNo and tranRefNo are separate reference strings, and neither is derived from the
     * other.
     */
    private String extRefNo;
    private String geoLocation;
    /**
     * id is a primitive long, so an object that was never given an id reports 0 rather than null.
     */
    private long id;
    /**
     * listD stays null until setListD is called, so callers must check for null before iterating.
     */
    private List<CashDenomInfo> listD;
    private String merchantName;
    private String mobileNo;
    private String narration;
    private String rspCode;
    private String rspMessage;
    private String senderName;
    private String slipNo;
    /**
     * tranDate is kept as a string with no format check, so any parsing or sorting by date happens
     * outside this class.
     */
    private String tranDate;
    private String tranRefNo;
    private String tranType;
    private String userId;
    private String username;

    public CashTranInfo() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public double getAgentCommission() {
        return agentCommission;
    }

    public double getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCcy() {
        return ccy;
    }

    public String getChannelType() {
        return channelType;
    }

    public double getCommission() {
        return commission;
    }

    public String getCrDr() {
        return crDr;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getExtRefNo() {
        return extRefNo;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through it changes this
     * record directly.
     */
    public List<CashDenomInfo> getListD() {
        return listD;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNarration() {
        return narration;
    }

    public String getRspCode() {
        return rspCode;
    }

    public String getRspMessage() {
        return rspMessage;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSlipNo() {
        return slipNo;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranRefNo() {
        return tranRefNo;
    }

    public String getTranType() {
        return tranType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAgentCommission(double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCrDr(String crDr) {
        this.crDr = crDr;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setExtRefNo(String extRefNo) {
        this.extRefNo = extRefNo;
    }

    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show up here
     * too.
     */
    public void setListD(List<CashDenomInfo> listD) {
        this.listD = listD;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public void setRspMessage(String rspMessage) {
        this.rspMessage = rspMessage;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSlipNo(String slipNo) {
        this.slipNo = slipNo;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
