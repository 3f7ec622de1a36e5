package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;

import kotlin.jvm.functions.Function1;

/**
 * First checkout screen, offering the payment methods.
 */
public final class MainFragment extends Fragment {

    private MonnifyErrorTextView errorTextView;

    public final MonnifyErrorTextView getErrorTextView() {
        if (errorTextView == null && getView() != null) {
            errorTextView = findErrorTextView(getView());
        }
        return errorTextView;
    }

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

    public static void onObservedChange(Function1 handler, Object value) {
        handler.invoke(value);
    }}
