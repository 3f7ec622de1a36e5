/*
 * Reacts to values observed for the CardPaymentSecure3DAuthenticationFragment and touches only its
 * error text view. Kind 0 shows an error message taken from an Event. Any other kind treats the
 * input as a connection flag: false shows the stomp_disconnect text, and anything else removes the
 * error view. When the fragment has no error view, both branches do nothing.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import com.bradarix.monnify.sdk.R;
import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;
import com.bradarix.monnify.sdk.data.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPaymentSecure3DLambda extends Lambda implements Function1 {
    public final int kind;
    public final CardPaymentSecure3DAuthenticationFragment fragment;

    public CardPaymentSecure3DLambda(CardPaymentSecure3DAuthenticationFragment cardPaymentSecure3DAuthenticationFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = cardPaymentSecure3DAuthenticationFragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Event event = (Event) input;
                // A null event or a null result from getContentIfNotHandled leaves the error view
                // untouched.
                if (event != null) {
                    CardPaymentSecure3DAuthenticationFragment cardPaymentSecure3DAuthenticationFragment = this.fragment;
                    String str = (String) event.getContentIfNotHandled();
                    if (str != null) {
                        MonnifyErrorTextView errorTextView = cardPaymentSecure3DAuthenticationFragment.getErrorTextView();
                        if (errorTextView != null) {
                            errorTextView.setTextAndMakeVisible(str);
                            break;
                        }
                    }
                }
                break;
            // Every kind other than 0 is handled as a connection flag.
            default:
                // Only an explicit FALSE shows the notice; TRUE and null both remove the error
                // view.
                boolean areEqual = Intrinsics.areEqual((Boolean) input, Boolean.FALSE);
                CardPaymentSecure3DAuthenticationFragment cardPaymentSecure3DAuthenticationFragment2 = this.fragment;
                if (areEqual) {
                    MonnifyErrorTextView errorTextView2 = cardPaymentSecure3DAuthenticationFragment2.getErrorTextView();
                    if (errorTextView2 != null) {
                        // Uses a timeout argument of 100, the same value the phone-payment
                        // handlers pass.
                        errorTextView2.setTextAndMakeVisibleWithTimeout(cardPaymentSecure3DAuthenticationFragment2.getString(R.string.stomp_disconnect), 100);
                        break;
                    }
                } else {
                    MonnifyErrorTextView errorTextView3 = cardPaymentSecure3DAuthenticationFragment2.getErrorTextView();
                    if (errorTextView3 != null) {
                        errorTextView3.removeErrorView();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
