/*
 * Handles values observed by the CardPaymentOtpFragment, with kind selecting one of three
 * reactions. Kind 0 switches the continue button between enabled and disabled. Kind 1 shows a
 * plain error string and empties the OTP input. Any other kind shows an error message unwrapped
 * from an Event. Each branch reads the fragment's views at call time, so those views must be bound
 * before the observed data emits.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import com.bradarix.monnify.sdk.customview.MonnifyEditText;
import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;
import com.bradarix.monnify.sdk.customview.MonnifyRoundedOrangeGradientButton;
import com.bradarix.monnify.sdk.data.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPaymentOtpLambda extends Lambda implements Function1 {
    public final int kind;
    public final CardPaymentOtpFragment fragment;

    public CardPaymentOtpLambda(CardPaymentOtpFragment cardPaymentOtpFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = cardPaymentOtpFragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) input;
                MonnifyRoundedOrangeGradientButton continueButton = this.fragment.continueButton;
                // An unbound late-initialised continueButton throws here.
                if (continueButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueButton");
                    continueButton = null;
                }
                // A null flag throws here; true then maps to ENABLED and false to DISABLED.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                continueButton.setState(bool.booleanValue() ? MonnifyRoundedOrangeGradientButton.ButtonState.ENABLED : MonnifyRoundedOrangeGradientButton.ButtonState.DISABLED);
                break;
            case 1:
                // This branch receives a bare String rather than an Event, so every emission shows
                // its message again.
                String str = (String) input;
                CardPaymentOtpFragment cardPaymentOtpFragment = this.fragment;
                MonnifyErrorTextView errorTextView = cardPaymentOtpFragment.getErrorTextView();
                // A missing error view only skips the message; the OTP field below is still
                // cleared.
                if (errorTextView != null) {
                    errorTextView.setTextAndMakeVisible(str);
                }
                MonnifyEditText monnifyEditText = cardPaymentOtpFragment.otpEditText;
                // otpEditText is late-initialised, and an unbound field throws at this point,
                // after the message may already be shown.
                if (monnifyEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otpEditText");
                    monnifyEditText = null;
                }
                // The input is emptied after each error, so the user enters the code again from a
                // blank field.
                monnifyEditText.clear();
                break;
            default:
                Event event = (Event) input;
                // If the event is null, getContentIfNotHandled returns null, or no error view
                // exists, nothing is shown.
                if (event != null) {
                    CardPaymentOtpFragment cardPaymentOtpFragment2 = this.fragment;
                    String errorMessage = (String) event.getContentIfNotHandled();
                    if (errorMessage != null) {
                        MonnifyErrorTextView errorTextView2 = cardPaymentOtpFragment2.getErrorTextView();
                        if (errorTextView2 != null) {
                            errorTextView2.setTextAndMakeVisible(errorMessage);
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
