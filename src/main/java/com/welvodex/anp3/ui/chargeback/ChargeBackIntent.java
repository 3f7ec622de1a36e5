/*
 * Holds seven string fields describing a disputed transaction, each null until its setter runs.
 * Amount and date are kept as text, so their format is whatever the setter received; nothing here
 * parses or checks them.
 */
package com.welvodex.anp3.ui.chargeback;

import java.io.Serializable;

/**
 * The chargeback request state handed from one chargeback screen to the next as the
 * "CHARGE_BACK_INTENT" intent extra: the disputed transaction's amount, references, card and
 * response.
 */
public class ChargeBackIntent implements Serializable {
    private String amount;
    private String rrn;
    private String stan;
    private String date;
    /**
     * Stores the card number already masked; no masking happens in this class.
     */
    private String maskedPan;
    private String responseCode;
    private String responseMessage;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getStan() {
        return stan;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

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
}
