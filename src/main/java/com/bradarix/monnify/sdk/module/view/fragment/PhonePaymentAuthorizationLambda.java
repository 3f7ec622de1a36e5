/*
 * Reacts to values observed by the PhonePaymentAuthorizationFragment, with kind picking one of
 * three handlers. Kind 0 shows an error message drawn from an Event. Kind 1 shows or clears the
 * stomp_disconnect notice from a connection flag. Any other kind switches the continue button
 * between a loading state and an enabled state and swaps its label to match. An unbound
 * late-initialised continueButton makes that last branch throw.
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

public final class PhonePaymentAuthorizationLambda extends Lambda implements Function1 {
    public final int kind;
    public final PhonePaymentAuthorizationFragment fragment;

    public PhonePaymentAuthorizationLambda(PhonePaymentAuthorizationFragment phonePaymentAuthorizationFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = phonePaymentAuthorizationFragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                Event event = (Event) input;
                // A null event, a null result from getContentIfNotHandled, or a missing error view
                // all leave the screen unchanged.
                if (event != null) {
                    PhonePaymentAuthorizationFragment phonePaymentAuthorizationFragment = this.fragment;
                    String str = (String) event.getContentIfNotHandled();
                    if (str != null) {
                        MonnifyErrorTextView errorTextView = phonePaymentAuthorizationFragment.getErrorTextView();
                        if (errorTextView != null) {
                            errorTextView.setTextAndMakeVisible(str);
                            break;
                        }
                    }
                }
                break;
            case 1:
                // Only an explicit FALSE shows the notice; TRUE and null both remove the error
                // view.
                boolean areEqual = Intrinsics.areEqual((Boolean) input, Boolean.FALSE);
                PhonePaymentAuthorizationFragment phonePaymentAuthorizationFragment2 = this.fragment;
                if (areEqual) {
                    MonnifyErrorTextView errorTextView2 = phonePaymentAuthorizationFragment2.getErrorTextView();
                    if (errorTextView2 != null) {
                        // The timeout argument is 100, the same as the other phone and 3-D Secure
                        // handlers.
                        errorTextView2.setTextAndMakeVisibleWithTimeout(phonePaymentAuthorizationFragment2.getString(R.string.stomp_disconnect), 100);
                        break;
                    }
                } else {
                    MonnifyErrorTextView errorTextView3 = phonePaymentAuthorizationFragment2.getErrorTextView();
                    if (errorTextView3 != null) {
                        errorTextView3.removeErrorView();
                        break;
                    }
                }
                break;
            default:
                // Unlike the other button handlers, this one never disables the button: true gives
                // LOADING and false gives ENABLED.
                Boolean bool = (Boolean) input;
                PhonePaymentAuthorizationFragment phonePaymentAuthorizationFragment3 = this.fragment;
                MonnifyRoundedOrangeGradientButton continueButton = phonePaymentAuthorizationFragment3.continueButton;
                if (continueButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueButton");
                    continueButton = null;
                }
                // A null flag throws here, after the button check but before any state or text
                // change.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                continueButton.setState(bool.booleanValue() ? MonnifyRoundedOrangeGradientButton.ButtonState.LOADING : MonnifyRoundedOrangeGradientButton.ButtonState.ENABLED);
                MonnifyRoundedOrangeGradientButton monnifyRoundedOrangeGradientButton = phonePaymentAuthorizationFragment3.continueButton;
                if (monnifyRoundedOrangeGradientButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueButton");
                    monnifyRoundedOrangeGradientButton = null;
                }
                // The label follows the same flag: true shows the checking_for_payment string and
                // false shows the transferred_money string.
                monnifyRoundedOrangeGradientButton.setText(bool.booleanValue() ? phonePaymentAuthorizationFragment3.getString(R.string.checking_for_payment) : phonePaymentAuthorizationFragment3.getString(R.string.transferred_money));
                break;
        }
        return Unit.INSTANCE;
    }
}
