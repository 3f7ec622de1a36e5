/*
 * Holds a sweep history reply as a code, a description and a nested SweepDataResponse payload,
 * each filled through setters after the no-argument constructor and returned unchanged by the
 * getters.
 */
package com.welvodex.anp3.data.model.merchantmanager.sweephistory;

import androidx.annotation.Keep;

@Keep
public class SweepHistoryResponse {
    private String code;
    private String description;
    private SweepDataResponse data;

    public SweepHistoryResponse(){}

    public String getCode() {
        return code;
    }

    public SweepDataResponse getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(SweepDataResponse data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
