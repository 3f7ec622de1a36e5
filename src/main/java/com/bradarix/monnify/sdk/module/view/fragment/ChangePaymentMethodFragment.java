/*
 * Payment-method chooser that records the row tapped in its list, finds its error text lazily in
 * its view tree, and relays observed values to a Kotlin handler. The selection is kept in a public
 * field for other code to read. The cached error text is cleared in onDestroyView.
 */
package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;
import com.bradarix.monnify.sdk.data.model.PaymentMethod;

import kotlin.jvm.functions.Function1;

/**
 * Lists the other payment methods the customer can switch to.
 */
public final class ChangePaymentMethodFragment extends Fragment {

    /**
     * Cached result of the view tree search; null until found and again after the view is
     * destroyed.
     */
    private MonnifyErrorTextView errorTextView;

    /** The payment method last tapped in the list. */
    public PaymentMethod selectedPaymentMethod;

    /** A tap on a payment method row makes that row's method the chosen one. */
    public static void onPaymentMethodSelected(ChangePaymentMethodFragment fragment, AdapterView<?> list, View row, int position, long id) {
        // getItemAtPosition returns the adapter's item, so the list's adapter must hold
        // PaymentMethod values or this cast throws. A repeated tap just stores the same value
        // again.
        fragment.selectedPaymentMethod = (PaymentMethod) list.getItemAtPosition(position);
    }

    /**
     * Null until the view exists or when no error text is present; only a found view is cached.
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
     * Searches depth-first and returns the first match in child order.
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

    public static void onObservedChange(Function1 handler, Object value) {
        handler.invoke(value);
    }}
