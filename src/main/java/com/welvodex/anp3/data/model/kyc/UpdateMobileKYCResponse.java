/*
 * Holds a reply with a numeric amount, two code strings, a description, an id, a next URL and an
 * untyped list payload, each set and read through plain accessors.
 */
package com.welvodex.anp3.data.model.kyc;

public class UpdateMobileKYCResponse {
    public double getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getCode3() {
        return code3;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public Object getListData() {
        return listData;
    }

    public String getNextURL() {
        return nextURL;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListData(Object listData) {
        this.listData = listData;
    }

    public void setNextURL(String nextURL) {
        this.nextURL = nextURL;
    }

    /**
     * amount is a primitive double, so it reads 0.0 until set and an unset value cannot be told
     * apart from a real zero.
     */
    private double amount;
    private String code;
    private String code3;
    private String desc;
    private String id;
    private Object listData;
    private String nextURL;
}
