package com.welvodex.anp3.ui.more.support;

import binding.ViewFinder;

import app.ui.binding.InventoryHomeBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import base.BaseActivity;
import com.welvodex.anp3.R;

/**
 * Help screen whose only behaviour is the back button. It extends BaseActivity, so it skips the
 * applyTaskDescription call made by the themed screens.
 */
public class FAQActivity
extends BaseActivity {
    public static final int zeroValue = 0;
    public InventoryHomeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_faq, null, false);
        // Each required view is checked in turn; missingId names the first one absent.
        int missingId = 2131361855;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361855) != null) {
            missingId = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
            if (backButton != null) {
                missingId = 2131363520;
                if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {
                    // The root must be a ConstraintLayout. Only the root and the back button are
                    // kept in the binding.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new InventoryHomeBinding(root, backButton);
                    this.setContentView(root);
                    this.binding.backButton.setOnClickListener(new MultiActionClickListener(5, this));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
