/*
 * Reacts to values observed for the BankPaymentOtpFragment, with kind choosing one of three
 * handlers. Kind 0 enables or disables the continue button from a Boolean. Kind 1 shows an error
 * message carried inside an Event. Any other kind shows or clears the stomp_disconnect notice from
 * a connection flag. Each handler reads the fragment's views at the moment it runs, and every call
 * returns Unit.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import com.bradarix.monnify.sdk.R;
import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;
import com.bradarix.monnify.sdk.customview.MonnifyRoundedOrangeGradientButton;
import com.bradarix.monnify.sdk.data.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankPaymentOtpLambda extends Lambda implements Function1 {
    public final int kind;
    public final BankPaymentOtpFragment fragment;

    public BankPaymentOtpLambda(BankPaymentOtpFragment bankPaymentOtpFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = bankPaymentOtpFragment;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) input;
                MonnifyRoundedOrangeGradientButton continueButton = this.fragment.continueButton;
                // continueButton is late-initialised. An unbound button throws here, before the
                // flag is even checked.
                if (continueButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueButton");
                    continueButton = null;
                }
                // A null flag passes the cast but throws here, so kind 0 needs a non-null Boolean.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true maps to ENABLED and false to DISABLED.
                continueButton.setState(bool.booleanValue() ? MonnifyRoundedOrangeGradientButton.ButtonState.ENABLED : MonnifyRoundedOrangeGradientButton.ButtonState.DISABLED);
                break;
            case 1:
                Event event = (Event) input;
                // Nothing is shown if the event is null, if getContentIfNotHandled returns null,
                // or if the fragment has no error view; each case falls through to the break.
                if (event != null) {
                    BankPaymentOtpFragment bankPaymentOtpFragment = this.fragment;
                    String str = (String) event.getContentIfNotHandled();
                    if (str != null) {
                        MonnifyErrorTextView errorTextView = bankPaymentOtpFragment.getErrorTextView();
                        if (errorTextView != null) {
                            errorTextView.setTextAndMakeVisible(str);
                            break;
                        }
                    }
                }
                break;
            default:
                // Only an explicit FALSE counts as disconnected. TRUE and null both take the else
                // branch and remove the error view.
                boolean areEqual = Intrinsics.areEqual((Boolean) input, Boolean.FALSE);
                BankPaymentOtpFragment bankPaymentOtpFragment2 = this.fragment;
                if (areEqual) {
                    MonnifyErrorTextView errorTextView2 = bankPaymentOtpFragment2.getErrorTextView();
                    if (errorTextView2 != null) {
                        // Passes a timeout argument of 120, where the 3-D Secure and phone
                        // handlers pass 100 for the same notice.
                        errorTextView2.setTextAndMakeVisibleWithTimeout(bankPaymentOtpFragment2.getString(R.string.stomp_disconnect), 120);
                        break;
                    }
                } else {
                    MonnifyErrorTextView errorTextView3 = bankPaymentOtpFragment2.getErrorTextView();
                    if (errorTextView3 != null) {
                        errorTextView3.removeErrorView();
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
