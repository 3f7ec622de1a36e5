/*
 * Mutable bean of eight fields: loan, payment, transaction and wallet references, a username, a
 * response code and message, and a success flag. The empty constructor leaves them unset, and each
 * is then assigned one by one through its setter, with no checks or links between fields.
 */
package com.welvodex.anp3.ui.loan.payload.request;

import androidx.annotation.Keep;

/**
 * Keep marks the class for Android code shrinking, so the class and its members are not stripped
 * or renamed, and the field names stay as written here.
 */
@Keep
public class CardTokenizationRequest {

    private String loanRefNo;

    private String paymentRefNo;

    private String responseCode;

    private String responseMessage;

    /**
     * The only primitive field, so it reads false until setSuccess is called and, unlike the seven
     * String fields, can never be null.
     */
    private boolean success;

    private String tranRefNo;

    private String username;

    private String walletAccountNo;

    public CardTokenizationRequest() {
    }

    public String getLoanRefNo() {
        return this.loanRefNo;
    }

    public String getPaymentRefNo() {
        return this.paymentRefNo;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public String getTranRefNo() {
        return this.tranRefNo;
    }

    public String getUsername() {
        return this.username;
    }

    public String getWalletAccountNo() {
        return this.walletAccountNo;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setLoanRefNo(String loanRefNo) {
        this.loanRefNo = loanRefNo;
    }

    public void setPaymentRefNo(String paymentRefNo) {
        this.paymentRefNo = paymentRefNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletAccountNo(String walletAccountNo) {
        this.walletAccountNo = walletAccountNo;
    }
}
