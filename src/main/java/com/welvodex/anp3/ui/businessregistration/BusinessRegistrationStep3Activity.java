/*
 * Builds the third registration screen. Like the earlier steps, it inflates its layout, checks
 * required views with requireView, wraps them in a BusinessRegistrationStep3Binding, shows the
 * root and reads the request passed in the intent. It also starts an asynchronous request for
 * business categories, keyed by the entity_code_value string, whose response goes to a
 * LineOfBusinessCallback holding this activity. The line-of-business dropdown is filled at once
 * from the static option list. The button, picker input and help text get Step3ClickListener codes
 * 0, 1 and 2.
 */
package com.welvodex.anp3.ui.businessregistration;

import binding.ViewFinder;

import bindings.BusinessRegistrationStep3Binding;
import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.businessregistration.LineOfBusinessCallback;
import app.businessregistration.Step3ClickListener;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.businessRegistration.BusinessRegistrationRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

public class BusinessRegistrationStep3Activity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned before setContentView and before the network call is enqueued, so the callback and
     * listeners find it set.
     */
    public BusinessRegistrationStep3Binding binding;
    /**
     * Null if the starting intent has no extra under BUSINESS_REGISTRATION_REQUEST.
     */
    public BusinessRegistrationRequest request;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_business_registration_step3, null, false);

        AutoCompleteTextView lineOfBusinessInput = requireView(view, 2131362007, AutoCompleteTextView.class);
        AutoCompleteTextView secondDropdown = requireView(view, 2131362016, AutoCompleteTextView.class);
        TextView helpText = requireView(view, 2131362187, TextView.class);
        TextInputEditText pickerInput = requireView(view, 2131362436, TextInputEditText.class);
        TextInputEditText editText1 = requireView(view, 2131362445, TextInputEditText.class);
        TextInputEditText editText2 = requireView(view, 2131362446, TextInputEditText.class);
        TextInputEditText editText3 = requireView(view, 2131362447, TextInputEditText.class);
        TextInputEditText editText4 = requireView(view, 2131362448, TextInputEditText.class);
        TextInputEditText editText5 = requireView(view, 2131362483, TextInputEditText.class);
        TextInputEditText editText6 = requireView(view, 2131362484, TextInputEditText.class);
        TextInputEditText editText7 = requireView(view, 2131362485, TextInputEditText.class);
        // These lookups discard their results and serve only to fail onCreate when one of these
        // views is missing.
        requireView(view, 2131362592, Guideline.class);
        requireView(view, 2131362593, Guideline.class);
        requireView(view, 2131363448, TextInputLayout.class);
        requireView(view, 2131363451, TextInputLayout.class);
        requireView(view, 2131363457, TextInputLayout.class);
        requireView(view, 2131363458, TextInputLayout.class);
        requireView(view, 2131363459, TextInputLayout.class);
        requireView(view, 2131363460, TextInputLayout.class);
        requireView(view, 2131363470, TextInputLayout.class);
        requireView(view, 2131363479, TextInputLayout.class);
        requireView(view, 2131363480, TextInputLayout.class);
        requireView(view, 2131363481, TextInputLayout.class);
        View toolbarView = requireView(view, 2131363519, View.class);
        ButtonTextBinding buttonText = ButtonTextBinding.bind(toolbarView);
        requireView(view, 2131363650, TextView.class);

        // The step-3 layout root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;

        binding = new BusinessRegistrationStep3Binding(root, lineOfBusinessInput, secondDropdown, helpText, pickerInput,
                editText1, editText2, editText3, editText4, editText5, editText6, editText7, buttonText);

        setContentView(root);

        // Read before the network call and listener setup, so request is already assigned when
        // either of them hands control back through this activity.
        request = (BusinessRegistrationRequest) getIntent().getSerializableExtra("BUSINESS_REGISTRATION_REQUEST");

        // enqueue returns at once without blocking onCreate, and the response or failure reaches
        // LineOfBusinessCallback later. The category query is keyed by the entity_code_value
        // string resource.
        RetrofitInstance.createService(ApiInterface.class)
                .getBusinessCategories(getString(R.string.entity_code_value))
                .enqueue(new LineOfBusinessCallback(this));

        binding.buttonText.button.setOnClickListener(new Step3ClickListener(this, 0));

        binding.buttonText.subtitleText.setText(R.string.subtitle_business_registration);

        binding.buttonText.titleText.setText("Step 3 of 4");

        String[] industryTypes = LayoutParamsFactory.lineOfBusinessOptions;

        // The dropdown gets the fixed option list straight away, without waiting for the category
        // response.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.dropdown_text, industryTypes);

        binding.lineOfBusinessInput.setAdapter(adapter);

        // Code 1 goes to the picker input and code 2 to the help text, while code 0 is already
        // taken by the toolbar button above.
        binding.pickerInput.setOnClickListener(new Step3ClickListener(this, 1));

        binding.helpText.setOnClickListener(new Step3ClickListener(this, 2));

    }

    // Finds a required child view; a missing one fails with its resource name
    private static <T extends View> T requireView(View root, int id, Class<T> type) {
        View child = ViewFinder.findChildViewById(root, id);
        if (child == null) {
            // A missing id ends onCreate with the id's resource name in the message; an id that is
            // not a resource at all makes getResourceName throw Resources.NotFoundException
            // instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException when the view is not of the requested class.
        return type.cast(child);
    }

}
