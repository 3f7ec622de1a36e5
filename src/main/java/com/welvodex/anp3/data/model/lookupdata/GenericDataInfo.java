/*
 * Wraps a lookup-service reply as a code, a message and a LookUpDataList holding the entries.
 */
package com.welvodex.anp3.data.model.lookupdata;

/**
 * A lookup-service reply: code "000" on success, with the entries under data.list.
 */
public class GenericDataInfo {
    private String code;
    private String message;
    /**
     * Stays null until setData runs, so code reading the entries must check it for null before
     * calling getList.
     */
    private LookUpDataList data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LookUpDataList getData() {
        return data;
    }

    public void setData(LookUpDataList data) {
        this.data = data;
    }

}
