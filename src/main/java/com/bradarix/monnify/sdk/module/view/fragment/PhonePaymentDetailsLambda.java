/*
 * Reacts to values observed by the PhonePaymentDetailsFragment, with kind choosing one of three
 * handlers. Kind 0 shows a message from an Event in the error view. Kind 1 shows the
 * stomp_disconnect notice for a false connection flag and clears it for anything else. Any other
 * kind enables or disables the continue button. Apart from the button branch, every branch does
 * nothing when the fragment has no error view.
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

public final class PhonePaymentDetailsLambda extends Lambda implements Function1 {
    public final int kind;
    public final PhonePaymentDetailsFragment fragment;

    public PhonePaymentDetailsLambda(PhonePaymentDetailsFragment phonePaymentDetailsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = phonePaymentDetailsFragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Event event = (Event) input;
                // Nothing is shown if the event is null, if getContentIfNotHandled returns null,
                // or if there is no error view.
                if (event != null) {
                    PhonePaymentDetailsFragment phonePaymentDetailsFragment = this.fragment;
                    String str = (String) event.getContentIfNotHandled();
                    if (str != null) {
                        MonnifyErrorTextView errorTextView = phonePaymentDetailsFragment.getErrorTextView();
                        if (errorTextView != null) {
                            errorTextView.setTextAndMakeVisible(str);
                            break;
                        }
                    }
                }
                break;
            case 1:
                // Only an explicit FALSE counts as disconnected; TRUE and null both clear the
                // error view.
                boolean areEqual = Intrinsics.areEqual((Boolean) input, Boolean.FALSE);
                PhonePaymentDetailsFragment phonePaymentDetailsFragment2 = this.fragment;
                if (areEqual) {
                    MonnifyErrorTextView errorTextView2 = phonePaymentDetailsFragment2.getErrorTextView();
                    if (errorTextView2 != null) {
                        // The timeout argument is 100.
                        errorTextView2.setTextAndMakeVisibleWithTimeout(phonePaymentDetailsFragment2.getString(R.string.stomp_disconnect), 100);
                        break;
                    }
                } else {
                    MonnifyErrorTextView errorTextView3 = phonePaymentDetailsFragment2.getErrorTextView();
                    if (errorTextView3 != null) {
                        errorTextView3.removeErrorView();
                        break;
                    }
                }
                break;
            // Every kind other than 0 and 1 is treated as the button flag.
            default:
                Boolean bool = (Boolean) input;
                MonnifyRoundedOrangeGradientButton continueButton = this.fragment.continueButton;
                // An unbound late-initialised continueButton throws here.
                if (continueButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueButton");
                    continueButton = null;
                }
                // A null flag throws here; true maps to ENABLED and false to DISABLED.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                continueButton.setState(bool.booleanValue() ? MonnifyRoundedOrangeGradientButton.ButtonState.ENABLED : MonnifyRoundedOrangeGradientButton.ButtonState.DISABLED);
                break;
        }
        return Unit.INSTANCE;
    }
}
