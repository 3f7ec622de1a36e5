/*
 * Static helpers of the USSD details screen: four change methods forward an observed value to its
 * handler, and goBackIfAdded closes the screen through the activity's back press.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * USSD payment details: shows the code to dial for the chosen bank.
 */
public final class UssdPaymentDetailsFragment extends Fragment {

    public static void onFirstChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onSecondChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onThirdChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onFourthChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Skips the back press once the fragment is no longer added, because requireActivity would
     * throw IllegalStateException there.
     */
    public static void goBackIfAdded(UssdPaymentDetailsFragment fragment) {
        if (fragment.isAdded()) {
            fragment.requireActivity().onBackPressed();
        }
    }
}
