/*
 * A single androidx Observer class serves many LiveData subscriptions across the payment
 * fragments. Each instance holds a Function1 handler and a kind. On each change, onChanged passes
 * the handler and the new value to a static method on the fragment class that the kind selects.
 * The value thus travels from LiveData to this observer, then to a fragment static, and on to the
 * handler the fragment supplied. Kind numbers are positional, so the code that creates an observer
 * must use the same numbering as the switch below.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentLiveDataObserver implements Observer {
    public final int kind;
    /**
     * The callback given at construction, kept as a Function1 so it can be handed to the fragment
     * statics.
     */
    public final Function1 handler;

    /**
     * The Lambda is cast to Function1 here, so a Lambda that does not implement Function1 fails at
     * construction with ClassCastException rather than on the first change.
     */
    public FragmentLiveDataObserver(Lambda callback, int kind) {
        this.kind = kind;
        this.handler = (Function1) callback;
    }

    // kind selects which fragment's observer receives the changed value.
    @Override
    public final void onChanged(Object value) {
        // Mapping by fragment: 0 goes to card details, 1–3 to card payment, 4–6 to card OTP, 7–8
        // to 3-D Secure, 9 to change method, 10 to main, 11–13 to phone authorization, 14–16 to
        // phone details, 17 to phone payment, 18–23 to transfer, 24–27 to USSD details, and 28
        // onward to USSD bank selection. Inserting a case shifts every later number.
        switch (this.kind) {
            case 0:
                CardPaymentDetailsFragment.onObservedChange(this.handler, value);
                return;
            case 1:
                CardPaymentFragment.onFirstChange(this.handler, value);
                return;
            case 2:
                CardPaymentFragment.onSecondChange(this.handler, value);
                return;
            case 3:
                CardPaymentFragment.onThirdChange(this.handler, value);
                return;
            case 4:
                CardPaymentOtpFragment.onFirstChange(this.handler, value);
                return;
            case 5:
                CardPaymentOtpFragment.onSecondChange(this.handler, value);
                return;
            case 6:
                CardPaymentOtpFragment.onThirdChange(this.handler, value);
                return;
            case 7:
                CardPaymentSecure3DAuthenticationFragment.onFirstChange(this.handler, value);
                return;
            case 8:
                CardPaymentSecure3DAuthenticationFragment.onSecondChange(this.handler, value);
                return;
            case 9:
                ChangePaymentMethodFragment.onObservedChange(this.handler, value);
                return;
            case 10:
                MainFragment.onObservedChange(this.handler, value);
                return;
            case 11:
                PhonePaymentAuthorizationFragment.onFirstChange(this.handler, value);
                return;
            case 12:
                PhonePaymentAuthorizationFragment.onSecondChange(this.handler, value);
                return;
            case 13:
                PhonePaymentAuthorizationFragment.onThirdChange(this.handler, value);
                return;
            case 14:
                PhonePaymentDetailsFragment.onFirstChange(this.handler, value);
                return;
            case 15:
                PhonePaymentDetailsFragment.onSecondChange(this.handler, value);
                return;
            case 16:
                PhonePaymentDetailsFragment.onThirdChange(this.handler, value);
                return;
            case 17:
                PhonePaymentFragment.onObservedChange(this.handler, value);
                return;
            case 18:
                TransferPaymentFragment.onFirstChange(this.handler, value);
                return;
            case 19:
                TransferPaymentFragment.onSecondChange(this.handler, value);
                return;
            case 20:
                TransferPaymentFragment.onThirdChange(this.handler, value);
                return;
            case 21:
                TransferPaymentFragment.onFourthChange(this.handler, value);
                return;
            case 22:
                TransferPaymentFragment.onFifthChange(this.handler, value);
                return;
            case 23:
                TransferPaymentFragment.onSixthChange(this.handler, value);
                return;
            case 24:
                UssdPaymentDetailsFragment.onFirstChange(this.handler, value);
                return;
            case 25:
                UssdPaymentDetailsFragment.onSecondChange(this.handler, value);
                return;
            case 26:
                UssdPaymentDetailsFragment.onThirdChange(this.handler, value);
                return;
            case 27:
                UssdPaymentDetailsFragment.onFourthChange(this.handler, value);
                return;
            case 28:
                UssdPaymentSelectBankFragment.onFirstChange(this.handler, value);
                return;
            // Kind 29 lands here, along with every value not listed above, including negatives and
            // numbers over 29.
            default:
                UssdPaymentSelectBankFragment.onSecondChange(this.handler, value);
                return;
        }
    }
}
