/*
 * Gson maps the JSON keys totalAmountPayable, amount and paymentFee onto these fields, and the
 * getters expose them read-only; a key missing from the JSON leaves its field null.
 */
package com.bradarix.monnify.sdk.rest.data.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Amounts returned when a bank payment is initialized.
 */
public final class InitializeBankPaymentResponse {
    @SerializedName("totalAmountPayable")
    private BigDecimal totalAmountPayable;
    @SerializedName("amount")
    private BigDecimal amount;
    /**
     * BigDecimal keeps the fee as the exact decimal the server sent, with no binary floating-point
     * rounding.
     */
    @SerializedName("paymentFee")
    private BigDecimal paymentFee;

    public final BigDecimal getTotalAmountPayable() {
        return totalAmountPayable;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final BigDecimal getPaymentFee() {
        return paymentFee;
    }
}
