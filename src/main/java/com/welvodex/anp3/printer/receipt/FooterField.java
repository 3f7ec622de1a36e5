/*
 * Holds the footer text and a QR code setting; the setting is stored as a string, so callers must
 * interpret its value.
 */
package com.welvodex.anp3.printer.receipt;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FooterField implements Serializable {
    private String showQrCode;
    private String text;

    public String getShowQrCode() { return this.showQrCode; }

    public String getText() { return this.text; }

    public void setShowQrCode(String showQrCode) { this.showQrCode = showQrCode; }

    public void setText(String text) { this.text = text; }
}
