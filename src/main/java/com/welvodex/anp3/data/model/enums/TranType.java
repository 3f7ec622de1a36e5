/*
 * Pairs each transaction type with display text. valueOf matches constant names, so valueOf("CARD
 * TRANSFER") throws while CARD_TRANSFER.getValue() returns that text.
 */
package com.welvodex.anp3.data.model.enums;

public enum TranType {
    PURCHASE("PURCHASE"),
    TRANSFER("TRANSFER"),
    CARD_TRANSFER("CARD TRANSFER"),
    BILLS_PAYMENT("BILLS PAYMENT"),
    NIP_INWARD_TRANSFER("NIP INWARD CREDIT TRANSFER");

    final String value;

    TranType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
