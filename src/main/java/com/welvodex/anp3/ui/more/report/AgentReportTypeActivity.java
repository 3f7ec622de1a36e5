/*
 * Shows the report type screen. onCreate inflates the layout, confirms that the required child
 * views exist and keeps the root and back button in a binding. It then sets the root as the
 * content and gives the back button an ActionClickListener built from a fixed number and this
 * activity.
 */
package com.welvodex.anp3.ui.more.report;

import app.listeners.ActionClickListener;

import app.ui.binding.InventoryHomeBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import com.welvodex.anp3.R;

public class AgentReportTypeActivity extends BaseActivity {
    public InventoryHomeBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_agent_report_type, null, false);

        // Every required child view is looked up; the id of the first missing one is reported.
        int missingId;
        lookup:
        {
            // Each id is set before its check, so a break reports the view that was missing; the
            // layout must hold all three views, though only the back button is kept.
            missingId = 2131362122;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362122) == null) {
                break lookup;
            }
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362236);
            if (backButton == null) {
                break lookup;
            }
            missingId = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(root, 2131363520) == null) {
                break lookup;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new InventoryHomeBinding(rootLayout, backButton);
		    setContentView(rootLayout);

            binding.backButton.setOnClickListener(new ActionClickListener(20, this));
            return;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
