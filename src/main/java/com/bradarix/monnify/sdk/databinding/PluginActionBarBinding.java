/*
 * View binding for the action bar layout, holding its cancel and customer-name text views. inflate
 * inflates plugin_action_bar without attaching, optionally adds it to the parent, then bind looks
 * up each required child by id and builds the binding, throwing if any is absent.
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

public final class PluginActionBarBinding implements ViewBinding {
    public final AppCompatTextView cancelButtonTextView;
    public final AppCompatTextView customerNameTextView;

    private final ConstraintLayout rootView;

    private PluginActionBarBinding(ConstraintLayout rootView,
                                   AppCompatTextView cancelButtonTextView,
                                   AppCompatTextView customerNameTextView) {
        this.rootView = rootView;
        this.cancelButtonTextView = cancelButtonTextView;
        this.customerNameTextView = customerNameTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PluginActionBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PluginActionBarBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view manually keeps the returned root as the inflated view
        // rather than the parent.
        View root = inflater.inflate(R.layout.plugin_action_bar, parent, false);
        // parent must be non-null when attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PluginActionBarBinding bind(View rootView) {
        // Holds the id currently being looked up, so a failed lookup reports exactly which view
        // was missing.
        int id;
        missingId:
        {
            id = R.id.cancelButtonTextView;
            AppCompatTextView cancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelButtonTextView == null) {
                break missingId;
            }
            id = R.id.customerNameTextView;
            AppCompatTextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (customerNameTextView == null) {
                break missingId;
            }
            return new PluginActionBarBinding((ConstraintLayout) rootView, cancelButtonTextView,
                    customerNameTextView);
        }
        // For example, a missing cancel view puts the resource name of R.id.cancelButtonTextView
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
