/*
 * Carries the bank code and the external and wallet account numbers for a request to send an OTP
 * again, all as plain text with no checks.
 */
package com.welvodex.anp3.data.model.linkexternalaccount;

public class ResendOtpRequest {

    /**
     * Any field never set reads back as null.
     */
    private String bankCode;
    private String externalAccount;
    private String walletAccount;

    public String getBankCode() {
        return bankCode;
    }

    public String getExternalAccount() {
        return externalAccount;
    }

    public String getWalletAccount() {
        return walletAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setExternalAccount(String externalAccount) {
        this.externalAccount = externalAccount;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }
}
