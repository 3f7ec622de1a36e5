package com.welvodex.anp3.data.model.transfer.walletTransfer;

import com.welvodex.anp3.data.model.transfer.Data;

/**
 * Reply to a wallet-to-bank transfer: code "000" on success, with the transfer details under data.
 */
public class WalletTransferResponse {
    private String code;
    private String description;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
