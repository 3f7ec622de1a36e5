/*
 * Builds a referral screen from an inflated layout and fails at startup if any expected child view
 * is absent. It then fills the input field with the stored user's referral code and shows a zero
 * amount after the currency symbol. The input field and the label each get a click listener
 * holding that same code, told apart by their last argument, and the button gets a generic action
 * listener. The binding field keeps the four views that later code touches.
 */
package com.welvodex.anp3.ui.more;

import app.collections.filter.ReferralCodeClickListener;

import app.listeners.ActionClickListener;

import app.ui.binding.FormRowBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import text.StringBuilderFactory;

public class ReferralActivity extends BaseActivity {
    public FormRowBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_referral, null, false);
        // Views fetched without keeping the result are still checked, so a layout lacking any of
        // them throws here with the resource name in the message.
        requireView(view, 2131362122);
        TextView labelText = requireView(view, 2131362218);
        ImageButton button = requireView(view, 2131362236);
        TextInputEditText inputField = requireView(view, 2131362498);
        requireView(view, 2131362595);
        requireView(view, 2131362606);
        requireView(view, 2131362663);
        requireView(view, 2131363117);
        requireView(view, 2131363409);
        requireView(view, 2131363413);
        requireView(view, 2131363421);
        TextView valueText = requireView(view, 2131363422);
        requireView(view, 2131363423);
        requireView(view, 2131363520);
        // The cast requires the layout's root element to be a ConstraintLayout, or a
        // ClassCastException is thrown.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new FormRowBinding(root, labelText, button, inputField, valueText);
        setContentView(root);


        String currencyCode = FormHelpers.currencySymbol(SharedPrefUtil.INSTANCE);
        String btCode = SharedPrefUtil.getUserData().getReferalCode();
        binding.inputField.setText(btCode);
        binding.inputField.setOnClickListener(new ReferralCodeClickListener(this, btCode, 0));
        binding.labelText.setOnClickListener(new ReferralCodeClickListener(this, btCode, 1));
        binding.button.setOnClickListener(new ActionClickListener(12, this));
        String amountValue = "0.00";
        // The amount always comes from the literal "0.00", so this is 0.0 and the text shows the
        // currency symbol followed by the formatted zero.
        double n1Value = Double.parseDouble(amountValue);

        binding.valueText.setText(
                StringBuilderFactory.newBuilder(currencyCode)
                        .append(DateUtils.formatAmount(n1Value))
                        .toString()
        );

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
        // The cast is unchecked, so a caller assigning to the wrong view type gets a
        // ClassCastException at its own assignment, not here.
        return (T) child;
    }
}
