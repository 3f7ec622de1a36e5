package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * Card details step; its back control returns to the previous step.
 */
public final class CardPaymentDetailsFragment extends Fragment {

    public static void onObservedChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void handleClick(CardPaymentDetailsFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }}
