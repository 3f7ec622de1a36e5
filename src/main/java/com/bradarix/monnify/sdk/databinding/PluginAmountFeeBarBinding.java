/*
 * View binding for the amount and fee bar, exposing its amount and fee text views. inflate creates
 * plugin_amount_fee_bar detached, adds it to the parent on request and hands it to bind, which
 * finds both children by id and throws a NullPointerException naming the first absent one.
 */
package com.bradarix.monnify.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradarix.monnify.sdk.R;

public final class PluginAmountFeeBarBinding implements ViewBinding {
    public final AppCompatTextView feeBarAmountTextView;
    public final AppCompatTextView feeBarFeeTextView;

    /**
     * Root of the layout, returned by getRoot; bind expects it to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private PluginAmountFeeBarBinding(ConstraintLayout rootView,
                                      AppCompatTextView feeBarAmountTextView,
                                      AppCompatTextView feeBarFeeTextView) {
        this.rootView = rootView;
        this.feeBarAmountTextView = feeBarAmountTextView;
        this.feeBarFeeTextView = feeBarFeeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PluginAmountFeeBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PluginAmountFeeBarBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Not attached here, so inflate returns the bar itself; attachment is done by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.plugin_amount_fee_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PluginAmountFeeBarBinding bind(View rootView) {
        int id;
        // Breaking out of this block is the single failure path; success returns from inside it.
        missingId:
        {
            id = R.id.feeBarAmountTextView;
            AppCompatTextView feeBarAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (feeBarAmountTextView == null) {
                break missingId;
            }
            id = R.id.feeBarFeeTextView;
            AppCompatTextView feeBarFeeTextView = ViewBindings.findChildViewById(rootView, id);
            if (feeBarFeeTextView == null) {
                break missingId;
            }
            // Built only after the fee text view is also found.
            return new PluginAmountFeeBarBinding((ConstraintLayout) rootView, feeBarAmountTextView,
                    feeBarFeeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
