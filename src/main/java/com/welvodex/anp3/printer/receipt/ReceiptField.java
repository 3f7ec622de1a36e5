/*
 * One receipt entry read by Gson: the JSON key "Bitmap" fills the logo path and the key "String"
 * fills the list of text rows, and either is null when its key is absent.
 */
package com.welvodex.anp3.printer.receipt;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReceiptField implements Serializable {
    private final int letterSpacing = 5;

    @SerializedName("Bitmap")
    private String bitmap;

    @SerializedName("String")
    private List<StringFields> string;

    public String getLogoPath() {
        return bitmap;
    }

    public List<StringFields> getStringFields() {
        return string;
    }

    public void setLogoPath(String bitmap) { this.bitmap = bitmap; }

    public void setStringFields(List<StringFields> stringFields) { this.string = stringFields; }
}
