package com.bradarix.monnify.sdk.module.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * USSD payment: the customer picks the bank to dial.
 */
public final class UssdPaymentSelectBankFragment extends Fragment {

    public static void onFirstChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onSecondChange(Function1 handler, Object value) {
        handler.invoke(value);
    }}
