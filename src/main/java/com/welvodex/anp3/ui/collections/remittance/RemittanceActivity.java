/*
 * Remittance menu screen. It confirms that five required views exist, builds a binding that keeps
 * the close button and two tappable layouts, and gives each of them a RemittanceMenuClickListener
 * with a distinct index. The listener decides what each tap does; this activity makes no network
 * calls and holds no other state.
 */
package com.welvodex.anp3.ui.collections.remittance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TwoLinearBinding;
import binding.ViewFinder;

import app.theme.ThemedActivity;

import com.welvodex.anp3.R;
import remittance.ui.RemittanceMenuClickListener;

public class RemittanceActivity extends ThemedActivity {

    public static final int DEFAULT_PAGE = 0;
    public TwoLinearBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        View rootView = getLayoutInflater().inflate(R.layout.activity_remittance, null, false);

        // Every required child view must exist; the first missing one is reported
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(rootView, 2131362125) != null) {
                missingId = 2131362126;
                // Kept in the binding and later made clickable, so it must stay a LinearLayout or
                // this cast fails.
                LinearLayout leftLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362126);
                if (leftLayout != null) {
                    missingId = 2131362137;
                    ImageButton button = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362137);
                    if (button != null) {
                        missingId = 2131363279;
                        // Looked up after the button, so if both are missing, the button's ID is
                        // the one reported.
                        LinearLayout rightLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131363279);
                        if (rightLayout != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            // The constructor takes the layouts on either side of the button;
                            // swapping them would swap which index each layout sends to the
                            // listener.
                            binding = new TwoLinearBinding(root, leftLayout, button, rightLayout);
                            setContentView(root);

                            // Indices 0, 1 and 2 identify the button, right layout and left
                            // layout; the listener relies on these exact values.
                            binding.button.setOnClickListener(new RemittanceMenuClickListener(this, 0));
                            binding.rightLayout.setOnClickListener(new RemittanceMenuClickListener(this, 1));
                            binding.leftLayout.setOnClickListener(new RemittanceMenuClickListener(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; missingId names the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

}
