/*
 * Carries a registration form reply: a response code and message plus the list of RegFormData
 * fields the biller asks for.
 */
package com.welvodex.anp3.data.model.collections.response.regForm;

import java.util.List;

/**
 * The registration form fields a collection biller asks for.
 */
public class RegFormDataResponse {
    private String responseCode;
    private String responseMessage;
    private List<RegFormData> data;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public List<RegFormData> getData() {
        return data;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getData, and a null argument leaves the field null.
     */
    public void setData(List<RegFormData> data) {
        this.data = data;
    }

}
