/*
 * Holds a wallet account value, an account type and a HeaderInfo in a mutable bean with plain
 * accessors.
 */
package com.welvodex.anp3.data.model.profile.dto;

import com.google.gson.annotations.SerializedName;

public class LinkedBankAccountRequest {

    // The service expects this exact (misspelled) JSON key
    @SerializedName("accountTyep")
    private String accountType;
    private HeaderInfo headerInfo;
    private String walletAcc;

    public String getAccountType() {
        return accountType;
    }

    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public String getWalletAcc() {
        return walletAcc;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public void setWalletAcc(String walletAcc) {
        this.walletAcc = walletAcc;
    }
}
