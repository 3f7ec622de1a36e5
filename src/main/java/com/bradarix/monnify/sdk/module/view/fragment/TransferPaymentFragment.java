/*
 * Static helpers of the bank transfer screen. The six change methods hand an observed value,
 * unchanged, to its handler. Each click method and both task methods leave the screen by calling
 * the host activity's onBackPressed; only the task methods first check that the fragment is still
 * added.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * Bank transfer payment screen: shows the account to pay into until the customer leaves or the account expires.
 */
public final class TransferPaymentFragment extends Fragment {

    /**
     * Forwards the value as is; a null handler throws NullPointerException.
     */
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

    public static void onFifthChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onSixthChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the click
     * arrives.
     */
    public static void onFirstClick(TransferPaymentFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    public static void onSecondClick(TransferPaymentFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    public static void onThirdClick(TransferPaymentFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    public static void onFourthClick(TransferPaymentFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    public static void onFifthClick(TransferPaymentFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    /**
     * The isAdded check makes a task that runs after the fragment has left its activity do
     * nothing, where requireActivity would otherwise throw IllegalStateException.
     */
    public static void runFirstTask(TransferPaymentFragment fragment) {
        if (fragment.isAdded()) {
            fragment.requireActivity().onBackPressed();
        }
    }

    /**
     * Same guard as runFirstTask.
     */
    public static void runSecondTask(TransferPaymentFragment fragment) {
        if (fragment.isAdded()) {
            fragment.requireActivity().onBackPressed();
        }
    }
}
