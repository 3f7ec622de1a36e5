package com.bradarix.monnify.sdk.module.view.fragment;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.module.view.activity.SdkActivity;

import kotlin.jvm.functions.Function1;

/**
 * Phone number payment screen; reports the amount being paid to the checkout activity.
 */
public final class PhonePaymentFragment extends Fragment {

    public final SdkActivity getActivityAsSdkActivity() {
        return (SdkActivity) requireActivity();
    }

    public static void onObservedChange(Function1 handler, Object value) {
        handler.invoke(value);
    }}
