/*
 * Shows a fixed account-limit screen with no data loading or listeners. onCreate inflates the
 * layout, checks that each of fourteen child views exists so a missing one fails immediately with
 * its resource name, then sets the root as content.
 */
package com.welvodex.anp3.ui.more.accountLimit;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import com.welvodex.anp3.R;

public class RaiseAccountLimitActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_raise_account_limit, null, false);
        requireView(view, 2131361797);
        requireView(view, 2131361798);
        requireView(view, 2131361880);
        requireView(view, 2131361881);
        requireView(view, 2131361984);
        requireView(view, 2131362258);
        requireView(view, 2131362605);
        requireView(view, 2131362607);
        requireView(view, 2131362857);
        requireView(view, 2131362933);
        requireView(view, 2131363014);
        requireView(view, 2131363015);
        requireView(view, 2131363016);
        requireView(view, 2131363095);
        // The cast requires the layout's root element to be a ConstraintLayout, or a
        // ClassCastException is thrown.
        setContentView((ConstraintLayout) view);
    }

    /**
     * Looks up a child of the inflated layout and fails if the layout does not contain it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked; no caller here keeps the result, so the type never matters in
        // this class.
        return (T) child;
    }
}
