/*
 * Gives the card screen typed access to its host checkout activity and relays observed values to
 * Kotlin handlers. Each of the three change handlers passes its value straight to the given
 * function.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.module.view.activity.SdkActivity;

import kotlin.jvm.functions.Function1;

/**
 * Card payment screen; reports the amounts being charged to the checkout activity.
 */
public final class CardPaymentFragment extends Fragment {

    /**
     * Throws if the fragment is detached or hosted by an activity other than SdkActivity.
     */
    public final SdkActivity getActivityAsSdkActivity() {
        return (SdkActivity) requireActivity();
    }

    public static void onFirstChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onSecondChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onThirdChange(Function1 handler, Object value) {
        handler.invoke(value);
    }}
