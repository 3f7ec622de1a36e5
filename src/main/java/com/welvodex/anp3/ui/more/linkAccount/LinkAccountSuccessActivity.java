/*
 * Shows a confirmation layout that has one actionable view. It inflates and checks the layout,
 * binds that view and attaches a click listener to it.
 */
package com.welvodex.anp3.ui.more.linkAccount;

import app.listeners.ActionClickListener;

import binding.ViewFinder;

import app.ui.binding.SavingsSuccessfulBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import com.welvodex.anp3.R;

public class LinkAccountSuccessActivity extends BaseActivity {

    public SavingsSuccessfulBinding binding;
    public final static int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_link_account_success, null, false);
        // Only the action view is kept; the other lookups just check that these views are present
        // in the layout.
        TextView actionView = (TextView) requireView(view, 2131362216);
        requireView(view, 2131362634);
        requireView(view, 2131362635);
        requireView(view, 2131362636);
        requireView(view, 2131363211);
        requireView(view, 2131363212);
        requireView(view, 2131363213);
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new SavingsSuccessfulBinding(root, actionView);
        setContentView(root);

       // ActionClickListener takes the integer first and the activity second, the reverse of the
       // listeners on the other screens; 16 is passed as given.
       binding.button.setOnClickListener(new ActionClickListener(16,this));
    }

    // Finds a child view the layout must contain, or fails naming the missing ID.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            // Resolving the ID to its resource name makes the startup failure name the missing
            // view.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
