/*
 * 3D Secure step that locates its error text lazily in its view tree and relays two observed
 * values to Kotlin handlers.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;

import kotlin.jvm.functions.Function1;

/**
 * 3D Secure step of a card payment.
 */
public final class CardPaymentSecure3DAuthenticationFragment extends Fragment {

    private MonnifyErrorTextView errorTextView;

    /**
     * Searches only once a view exists and caches a found view; after a null result the next call
     * searches again.
     */
    public final MonnifyErrorTextView getErrorTextView() {
        if (errorTextView == null && getView() != null) {
            errorTextView = findErrorTextView(getView());
        }
        return errorTextView;
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view, so a later view is searched instead of reusing a view from the
        // destroyed tree.
        errorTextView = null;
        super.onDestroyView();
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
     * Both handlers pass the value through unchanged.
     */
    public static void onFirstChange(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onSecondChange(Function1 handler, Object value) {
        handler.invoke(value);
    }}
