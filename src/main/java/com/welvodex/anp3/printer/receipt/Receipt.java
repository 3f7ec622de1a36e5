/*
 * Wraps the ordered list of receipt fields; Gson reads and writes that list under the JSON key
 * "Receipt".
 */
package com.welvodex.anp3.printer.receipt;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Receipt implements Serializable {
    @SerializedName("Receipt")
    private List<ReceiptField> printFields;

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * getPrintFields.
     */
    public Receipt(List<ReceiptField> receiptFields) {
        this.printFields = receiptFields;
    }

    public List<ReceiptField> getPrintFields() {
        return printFields;
    }
}
