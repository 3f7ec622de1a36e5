/*
 * Builds a menu screen with one image button and two option rows. Each of the three views gets a
 * MerchantManagerClickListener with the integer 0, 1 or 2, so the listener can tell which one was
 * pressed from that value. The layout is checked view by view before use.
 */
package com.welvodex.anp3.ui.more.merchantManager;

import com.welvodex.anp3.R;
import merchantmanager.MerchantManagerClickListener;

import binding.ViewFinder;

import app.ui.binding.TwoLinearBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

public class MerchantManagerHomeActivity extends BaseActivity {

    public final static int INITIAL_VALUE = 0;
    public TwoLinearBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_merchant_manager_home, null, false);
        // Views whose result is discarded are still looked up so a layout lacking any of them
        // fails at startup.
        requireView(view, 2131362122);
        ImageButton imageButton = (ImageButton) requireView(view, 2131362236);
        requireView(view, 2131362595);
        requireView(view, 2131362606);
        requireView(view, 2131362758);
        LinearLayout firstOption = (LinearLayout) requireView(view, 2131362759);
        requireView(view, 2131362912);
        requireView(view, 2131363283);
        LinearLayout secondOption = (LinearLayout) requireView(view, 2131363284);
        requireView(view, 2131363285);
        requireView(view, 2131363520);
        ConstraintLayout root = (ConstraintLayout) view;
        // TwoLinearBinding holds only the image button and the two option rows, which are the
        // views that get listeners below.
        binding = new TwoLinearBinding(root, imageButton, firstOption, secondOption);
        setContentView(root);

        // All three listeners share one class and the same activity; only the integer differs.
        binding.button.setOnClickListener(new MerchantManagerClickListener(this, INITIAL_VALUE));

        // The two option rows get 1 and 2, following the 0 used for the image button.
        binding.leftLayout.setOnClickListener(new MerchantManagerClickListener(this, 1));
        binding.rightLayout.setOnClickListener(new MerchantManagerClickListener(this, 2));
    }

    // Finds a child view the layout must contain, or fails naming the missing ID.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            // The resource name in the message identifies which required view is missing.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

}
