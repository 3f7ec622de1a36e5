/*
 * Pairs a PIN with a wallet ID as two strings that stay null until set; @Keep retains the class
 * through code shrinking.
 */
package com.welvodex.anp3.data.model.resetpin;

import androidx.annotation.Keep;

@Keep
public class UpdateSupervisorPinRequest {
    private String pin;
    private String walletId;

    public String getPin() {
        return pin;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
