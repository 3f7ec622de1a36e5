/*
 * Shows a debit-card screen whose only wired control is the back button. onCreate inflates the
 * layout and checks, in a fixed order, that each required child view exists, including the card
 * input fields and their layouts. If one is missing it throws a NullPointerException naming the
 * first missing view. When every view is found, it wraps the root and the back button in an
 * InventoryHomeBinding, installs the layout and gives the back button an ActionClickListener built
 * with 2 and this activity. No intent extras are read and no request is made here.
 */
package com.welvodex.anp3.ui.loan.loanrecord.synovo;

import app.listeners.ActionClickListener;

import binding.ViewFinder;

import app.ui.binding.InventoryHomeBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;
import com.welvodex.anp3.R;

public class DebitCardActivity extends BaseActivity {

    public InventoryHomeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached, so the screen stays empty until every check below has passed and
        // setContentView runs.
        View root = getLayoutInflater().inflate(R.layout.activity_debit_card, null, false);
        // Each lookup records its id so that a missing view can be reported by name
        int missingId = 2131362122;
        // Each lookup first assigns missingId, so when a lookup returns null the throw at the end
        // names exactly that view. Example: if the back button is found but the next
        // TextInputLayout is missing, missingId holds that layout's id, not the back button's.
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362122) != null) {
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362236);
            if (backButton != null) {
                missingId = 2131362249;
                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131362249) != null) {
                    missingId = 2131362314;
                    if ((TextView) ViewFinder.findChildViewById(root, 2131362314) != null) {
                        missingId = 2131362337;
                        if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131362337) != null) {
                            missingId = 2131362441;
                            // The three text inputs are only checked for presence; none is kept,
                            // so nothing in this class reads them or listens to them.
                            if ((TextInputEditText) ViewFinder.findChildViewById(root, 2131362441) != null) {
                                missingId = 2131362451;
                                if ((TextInputEditText) ViewFinder.findChildViewById(root, 2131362451) != null) {
                                    missingId = 2131362463;
                                    if ((TextInputEditText) ViewFinder.findChildViewById(root, 2131362463) != null) {
                                        missingId = 2131362541;
                                        if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131362541) != null) {
                                            missingId = 2131362621;
                                            if ((Guideline) ViewFinder.findChildViewById(root, 2131362621) != null) {
                                                missingId = 2131362622;
                                                if ((Guideline) ViewFinder.findChildViewById(root, 2131362622) != null) {
                                                    missingId = 2131362686;
                                                    if ((ImageView) ViewFinder.findChildViewById(root, 2131362686) != null) {
                                                        missingId = 2131362955;
                                                        if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362955) != null) {
                                                            missingId = 2131363364;
                                                            if ((TextView) ViewFinder.findChildViewById(root, 2131363364) != null) {
                                                                missingId = 2131363520;
                                                                if ((TextView) ViewFinder.findChildViewById(root, 2131363520) != null) {
                                                                    missingId = 2131363736;
                                                                    if ((TextView) ViewFinder.findChildViewById(root, 2131363736) != null) {
                                                                        // Requires the inflated root to be a
                                                                        // ConstraintLayout; any other root type fails this
                                                                        // cast.
                                                                        ConstraintLayout layout = (ConstraintLayout) root;
                                                                        // Of all the views looked up above, only the back
                                                                        // button is kept.
                                                                        binding = new InventoryHomeBinding(layout, backButton);
                                                                        setContentView(layout);

                                                                        // This is the only listener set on this screen; the
                                                                        // other checked views get none here.
                                                                        binding.backButton.setOnClickListener(new ActionClickListener(2, this));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the last recorded id
        // into its name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_FLAG = 0;
}
