package com.welvodex.anp3.data.model.transfer;

/**
 * Reply to a fund transfer: code "000" on success, with the transfer details under data.
 */
public class FundTransferResponse {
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
