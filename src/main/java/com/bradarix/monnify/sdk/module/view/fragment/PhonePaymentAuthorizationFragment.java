/*
 * Phone payment authorization step. It holds the continue button, finds its error text in its view
 * tree on first request, and passes three observed values to Kotlin handlers. The click handler
 * only puts the button into its loading state.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;
import com.bradarix.monnify.sdk.customview.MonnifyRoundedOrangeGradientButton;

import kotlin.jvm.functions.Function1;

/**
 * Authorization step of a phone number payment. Continue starts the payment check.
 */
public final class PhonePaymentAuthorizationFragment extends Fragment {

    /**
     * Public and assigned outside this class; handleClick needs it to be set.
     */
    public MonnifyRoundedOrangeGradientButton continueButton;

    private MonnifyErrorTextView errorTextView;

    /**
     * Null before the view exists or with no error text in the tree; a found view stays cached
     * until onDestroyView.
     */
    public final MonnifyErrorTextView getErrorTextView() {
        if (errorTextView == null && getView() != null) {
            errorTextView = findErrorTextView(getView());
        }
        return errorTextView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        errorTextView = null;
    }

    /**
     * Searches depth-first in child order and returns the first match.
     */
    private static MonnifyErrorTextView findErrorTextView(View view) {
        if (view instanceof MonnifyErrorTextView) {
            return (MonnifyErrorTextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MonnifyErrorTextView found = findErrorTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each of the three change handlers passes its value to the handler unchanged.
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

    public static void handleClick(PhonePaymentAuthorizationFragment fragment, View view) {
        // Only the button state changes here; this class starts no request.
        fragment.continueButton.setState(MonnifyRoundedOrangeGradientButton.ButtonState.LOADING);
    }}
