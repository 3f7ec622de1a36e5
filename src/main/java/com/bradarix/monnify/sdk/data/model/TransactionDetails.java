/*
 * Immutable description of the payment to collect: amount, currency, customer and the caller's
 * reference. Callers fill a Builder and call build. The result reaches the checkout screen as a
 * Parcelable Intent extra, so writeToParcel and CREATOR must write and read the six values in the
 * same order.
 */
package com.bradarix.monnify.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * The payment the checkout is asked to collect, built with {@link Builder}.
 */
public final class TransactionDetails implements Parcelable {
    private final BigDecimal amount;
    private final String currencyCode;
    private final String customerName;
    private final String customerEmail;
    private final String paymentReference;
    private final String paymentDescription;

    /**
     * Private, so instances come only from Builder.build and CREATOR.
     */
    private TransactionDetails(BigDecimal amount, String currencyCode, String customerName, String customerEmail,
            String paymentReference, String paymentDescription) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.customerName = customerName;
        this.customerEmail = customerEmail;
        this.paymentReference = paymentReference;
        this.paymentDescription = paymentDescription;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public static final class Builder {
        /**
         * Defaults to zero, so a builder that never sets the amount yields 0; the five strings
         * default to null.
         */
        private BigDecimal amount = BigDecimal.ZERO;
        private String currencyCode;
        private String customerName;
        private String customerEmail;
        private String paymentReference;
        private String paymentDescription;

        public Builder amount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public Builder currencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder customerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder customerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
            return this;
        }

        public Builder paymentReference(String paymentReference) {
            this.paymentReference = paymentReference;
            return this;
        }

        public Builder paymentDescription(String paymentDescription) {
            this.paymentDescription = paymentDescription;
            return this;
        }

        /**
         * No field is checked. Each call makes a new object from the builder's current values, so
         * one builder can produce several.
         */
        public TransactionDetails build() {
            return new TransactionDetails(amount, currencyCode, customerName, customerEmail, paymentReference, paymentDescription);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The amount is written as a plain decimal string with no exponent, and new BigDecimal
        // reads it back with the same value. For example, 1500.50 is written as "1500.50" and
        // keeps its two decimals, and 1E+3 is written as "1000".
        dest.writeString(amount.toPlainString());
        dest.writeString(currencyCode);
        dest.writeString(customerName);
        dest.writeString(customerEmail);
        dest.writeString(paymentReference);
        dest.writeString(paymentDescription);
    }

    public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
        @Override
        public TransactionDetails createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the five readString calls after the
            // amount fill currencyCode, customerName, customerEmail, paymentReference and
            // paymentDescription in the order they were written. Reordering either side would swap
            // values.
            return new TransactionDetails(new BigDecimal(in.readString()), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public TransactionDetails[] newArray(int size) {
            return new TransactionDetails[size];
        }
    };
}
