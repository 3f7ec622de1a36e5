/*
 * Bundles two strings, action and info, into a Serializable object; both stay null until their
 * setters run, and nothing checks them.
 */
package com.welvodex.anp3.ui.loan.payload.intentdata;

import java.io.Serializable;

public class OtpIntentData implements Serializable {
    private String action;
    private String info;

    public String getAction() {
        return action;
    }

    public String getInfo() {
        return info;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
