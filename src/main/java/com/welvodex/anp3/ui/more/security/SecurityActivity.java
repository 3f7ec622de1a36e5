/*
 * Shows the security menu from the activity_security layout and routes its three taps (back, reset
 * PIN and security questions) through one listener type, given this activity and the index 0, 1 or
 * 2.
 */
package com.welvodex.anp3.ui.more.security;

import app.ui.binding.SecurityBinding;
import app.security.pin.SecurityClickListener;
import app.theme.ThemedActivity;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.welvodex.anp3.R;

public class SecurityActivity extends ThemedActivity {

    public SecurityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Initialize the binding; every listed view must be present in the layout
        View root = getLayoutInflater().inflate(R.layout.activity_security, null, false);
        // Views not stored in the binding are still looked up, so a layout missing any of them
        // fails at once with its resource name.
        requireView(root, 2131362122);
        ImageButton backButton = requireView(root, 2131362236);
        requireView(root, 2131362629);
        requireView(root, 2131362630);
        LinearLayout resetPinLayout = requireView(root, 2131363039);
        requireView(root, 2131363412);
        requireView(root, 2131363416);
        requireView(root, 2131363520);
        LinearLayout securityQuestionsLayout = requireView(root, 2131363706);
        // setContentView gets this same root, so the views held by the binding are the ones on
        // screen.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new SecurityBinding(layout, backButton, resetPinLayout, securityQuestionsLayout);
        setContentView(layout);

        binding.backImageButton.setOnClickListener(new SecurityClickListener(this, 0));
        binding.resetPinLayout.setOnClickListener(new SecurityClickListener(this, 1));
        binding.securityQuestionsLayout.setOnClickListener(new SecurityClickListener(this, 2));
    }

    // Looks up a child view, failing with the view's resource name when it is missing
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The unchecked cast leaves a wrong view type to fail with ClassCastException at the
        // caller's assignment.
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
