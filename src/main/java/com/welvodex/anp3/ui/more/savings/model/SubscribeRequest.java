/*
 * Holds a savings subscription as a plain mutable bean with one getter and setter per field and no
 * logic of its own; @Keep stops code shrinking from removing or renaming the class and its
 * members. The same object carries request values, such as the wallet, amount and redeem date, and
 * outcome values, such as status, response code and message.
 */
package com.welvodex.anp3.ui.more.savings.model;

import androidx.annotation.Keep;

@Keep
public class SubscribeRequest {

    /**
     * All fields use boxed types, so each stays null until its setter is called, and a caller that
     * unboxes a getter result must handle that null.
     */
    private Integer id;
    private String walletId;
    private Boolean savingSubscription;
    private Integer savingAmount;
    /**
     * Kept as text rather than a date type, so no format is checked here.
     */
    private String redeemDate;
    private Double currentBalance;
    private String status;
    private String responseMessage;
    private String responseCode;

    private String createdBy;
    private String entityCode;

    public String getCreatedBy() {
        return createdBy;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public Integer getId() {
        return id;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Integer getSavingAmount() {
        return savingAmount;
    }

    public Boolean getSavingSubscription() {
        return savingSubscription;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSavingAmount(Integer savingAmount) {
        this.savingAmount = savingAmount;
    }

    public void setSavingSubscription(Boolean savingSubscription) {
        this.savingSubscription = savingSubscription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
