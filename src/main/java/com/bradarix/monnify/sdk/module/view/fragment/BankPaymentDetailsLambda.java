/*
 * Turns a date-picker selection, delivered as a Long, into text using a captured SimpleDateFormat.
 * The text is written into an edit text of a captured fragment. The formatter and fragment are
 * stored as Object and are cast only inside the branch that uses them.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import com.bradarix.monnify.sdk.customview.MonnifyEditText;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 callback of the date picker: kind 0 formats the selected date into the owner's
 * date-of-birth field.
 */
public final class BankPaymentDetailsLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Holds the SimpleDateFormat for kind 0.
     */
    public final Object value;
    /**
     * Holds the BankPaymentDetailsFragment whose field receives the text for kind 0.
     */
    public final Object owner;

    public BankPaymentDetailsLambda(int kind, Object value, Object owner) {
        super(1);
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object capturedValue = this.value;
        Object capturedOwner = this.owner;
        // Kinds other than 0 change nothing and still return Unit.
        switch (this.kind) {
            case 0:
                Long selection = (Long) input;
                // DateFormat.format(Object) accepts a Number and reads it as milliseconds since
                // the epoch, so the Long needs no conversion to Date. A null selection makes
                // format throw IllegalArgumentException.
                String format = ((SimpleDateFormat) capturedValue).format(selection);
                MonnifyEditText dateOfBirthEditText = ((BankPaymentDetailsFragment) capturedOwner).dateOfBirthEditText;
                // dateOfBirthEditText is a late-initialised property. If it is still unbound, this
                // call throws, so the lambda must only run after the fragment has bound its views.
                // The null assignment after it is never reached.
                if (dateOfBirthEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateOfBirthEditText");
                    dateOfBirthEditText = null;
                }
                Intrinsics.checkNotNullExpressionValue(format, "formattedDate");
                dateOfBirthEditText.setText(format);
                break;
        }
        // Returning Unit satisfies the Function1 contract whatever kind ran.
        return unit;
    }
}
