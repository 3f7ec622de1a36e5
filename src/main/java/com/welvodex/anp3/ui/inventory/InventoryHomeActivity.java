/*
 * Inflates the inventory home layout, checks that each view it expects is present, and only then
 * installs the layout and wires the back button. The views are fetched in a fixed order with
 * ViewFinder.findChildViewById. The shared id variable always holds the id currently being
 * checked, so the failure path can name the first view that was not found. Only the root and the
 * back button go into InventoryHomeBinding; the other lookups are presence checks whose results
 * are discarded.
 */
package com.welvodex.anp3.ui.inventory;

import binding.ViewFinder;

import app.ui.binding.InventoryHomeBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;
import com.welvodex.anp3.R;

public class InventoryHomeActivity extends ThemedActivity {
    public InventoryHomeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated with no parent and attachToParent false, so the tree stays detached until
        // setContentView installs it below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_inventory_home, null, false);
        // Assigned just before each lookup, so when a lookup fails and breaks out, id still holds
        // that view's id for the error message.
        int id;
        // Views are looked up one by one; the first missing one is reported by its resource name.
        missingView:
        {
            id = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362137;
            ImageButton backBtn = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingView;
            }
            id = 2131362592;
            if ((Guideline) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362593;
            if ((Guideline) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131362721;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = 2131363110;
            if ((RecyclerView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            // The cast assumes the layout's root element is a ConstraintLayout, which is also what
            // InventoryHomeBinding takes.
            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new InventoryHomeBinding(root, backBtn);
            setContentView(root);
            // The listener gets the constant 23 and this activity; what a tap does is decided
            // inside MultiActionClickListener.
            binding.backBtn.setOnClickListener(new MultiActionClickListener(23, this));
            // Reached only when every lookup succeeded; returning here skips the throw below.
            return;
        }
        // Reached only through a break, and getResourceName turns the failed numeric id into a
        // readable resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
