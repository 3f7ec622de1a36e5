/*
 * View binding for the plugin's main activity layout, exposing its fragment container, scrolling
 * content holder, merchant header, loading indicator and test indicator. inflate inflates
 * plugin_activity detached, optionally adds it to the parent, and passes the root to bind, which
 * looks each child up by id in a fixed order and constructs the binding only when all five are
 * found.
 */
package com.bradarix.monnify.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradarix.monnify.sdk.R;
import com.bradarix.monnify.sdk.customview.MonnifyLoadingIndicatorView;
import com.bradarix.monnify.sdk.customview.MonnifyMerchantHeader;
import com.bradarix.monnify.sdk.customview.MonnifyTestIndicatorView;

public final class PluginActivityBinding implements ViewBinding {
    public final FrameLayout fragmentContainer;
    public final NestedScrollView monnifyContentHolder;
    public final MonnifyMerchantHeader monnifyHeaderView;
    public final MonnifyLoadingIndicatorView monnifyLoadingIndicatorView;
    public final MonnifyTestIndicatorView monnifyTestIndicator;

    /**
     * bind casts the given root to ConstraintLayout, so a root of another type throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    private PluginActivityBinding(ConstraintLayout rootView,
                                  FrameLayout fragmentContainer,
                                  NestedScrollView monnifyContentHolder,
                                  MonnifyMerchantHeader monnifyHeaderView,
                                  MonnifyLoadingIndicatorView monnifyLoadingIndicatorView,
                                  MonnifyTestIndicatorView monnifyTestIndicator) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.monnifyContentHolder = monnifyContentHolder;
        this.monnifyHeaderView = monnifyHeaderView;
        this.monnifyLoadingIndicatorView = monnifyLoadingIndicatorView;
        this.monnifyTestIndicator = monnifyTestIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout params declared on the layout's root element are not applied.
     */
    public static PluginActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PluginActivityBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root, which bind
        // expects.
        View root = inflater.inflate(R.layout.plugin_activity, parent, false);
        // Requires a non-null parent when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PluginActivityBinding bind(View rootView) {
        // id is updated before each lookup so the code after the labeled block knows which lookup
        // failed.
        int id;
        missingId:
        {
            // Lookups run in field order; the first missing view ends the block, so later views
            // are not checked.
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.monnifyContentHolder;
            NestedScrollView monnifyContentHolder = ViewBindings.findChildViewById(rootView, id);
            if (monnifyContentHolder == null) {
                break missingId;
            }
            id = R.id.monnifyHeaderView;
            MonnifyMerchantHeader monnifyHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (monnifyHeaderView == null) {
                break missingId;
            }
            id = R.id.monnifyLoadingIndicatorView;
            MonnifyLoadingIndicatorView monnifyLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (monnifyLoadingIndicatorView == null) {
                break missingId;
            }
            id = R.id.monnifyTestIndicator;
            MonnifyTestIndicatorView monnifyTestIndicator = ViewBindings.findChildViewById(rootView, id);
            if (monnifyTestIndicator == null) {
                break missingId;
            }
            // Reached only when all five children were found.
            return new PluginActivityBinding((ConstraintLayout) rootView, fragmentContainer,
                    monnifyContentHolder, monnifyHeaderView, monnifyLoadingIndicatorView,
                    monnifyTestIndicator);
        }
        // Turns the numeric id into its resource name, for example the monnifyHeaderView entry,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
