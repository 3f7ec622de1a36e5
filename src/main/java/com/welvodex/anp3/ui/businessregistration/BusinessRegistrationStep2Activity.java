/*
 * Builds the second registration screen the same way step 1 does: it inflates the step-2 layout,
 * checks each required child through requireView, wraps the used ones in a
 * TicketDetailActivityBinding and shows the root. It then reads the BusinessRegistrationRequest
 * carried in the starting intent into request. Finally it gives the toolbar button and the help
 * text Step2ClickListener instances with codes 0 and 1.
 */
package com.welvodex.anp3.ui.businessregistration;

import com.welvodex.anp3.R;
import tickets.TicketDetailActivityBinding;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.businessregistration.Step2ClickListener;

import com.welvodex.anp3.data.model.businessRegistration.BusinessRegistrationRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

public class BusinessRegistrationStep2Activity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onCreate before setContentView, so it is set before any listener can be
     * triggered.
     */
    public TicketDetailActivityBinding binding;
    /**
     * Read from the starting intent and null when the intent carries no value under the key.
     */
    public BusinessRegistrationRequest request;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_business_registration_step2, null, false);

        TextView helpText = requireView(view, 2131362187, TextView.class);
        TextInputEditText editText1 = requireView(view, 2131362487, TextInputEditText.class);
        TextInputEditText editText2 = requireView(view, 2131362491, TextInputEditText.class);
        TextInputEditText editText3 = requireView(view, 2131362492, TextInputEditText.class);
        TextInputEditText editText4 = requireView(view, 2131362493, TextInputEditText.class);
        TextInputEditText editText5 = requireView(view, 2131362494, TextInputEditText.class);
        // These lookups keep no result and only make onCreate fail if one of these views is
        // absent.
        requireView(view, 2131362592, Guideline.class);
        requireView(view, 2131362593, Guideline.class);
        requireView(view, 2131363483, TextInputLayout.class);
        requireView(view, 2131363489, TextInputLayout.class);
        requireView(view, 2131363490, TextInputLayout.class);
        requireView(view, 2131363491, TextInputLayout.class);
        requireView(view, 2131363493, TextInputLayout.class);
        View toolbarView = requireView(view, 2131363519, View.class);
        ButtonTextBinding buttonText = ButtonTextBinding.bind(toolbarView);
        requireView(view, 2131363650, TextView.class);

        // The step-2 layout root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;

        binding = new TicketDetailActivityBinding(root, helpText, editText1, editText2, editText3,
                editText4, editText5, buttonText);

        setContentView(root);

        // getSerializableExtra returns null when no extra uses this key, and a value of another
        // type makes the cast throw ClassCastException. Reading it before the listeners are
        // attached means request is already set when a click arrives.
        request = (BusinessRegistrationRequest) getIntent().getSerializableExtra("BUSINESS_REGISTRATION_REQUEST");

        // Code 0 goes to the toolbar button, and code 1 goes to the help text below.
        binding.buttonText.button.setOnClickListener(new Step2ClickListener(this, 0));

        binding.buttonText.subtitleText.setText(R.string.subtitle_business_registration);

        binding.buttonText.titleText.setText("Step 2 of 4");

        binding.helpText.setOnClickListener(new Step2ClickListener(this, 1));

    }

    // Finds a required child view; a missing one fails with its resource name
    private static <T extends View> T requireView(View root, int id, Class<T> type) {
        View child = ViewFinder.findChildViewById(root, id);
        // A null child means the layout lacks this id, and the message names its resource for the
        // error.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the view found is not of the requested type.
        return type.cast(child);
    }

}
