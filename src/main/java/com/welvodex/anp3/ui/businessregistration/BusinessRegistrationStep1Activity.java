/*
 * Builds the first of four business registration screens by inflating the step-1 layout, looking
 * up each child view by id, gathering the used ones into an AccountOpening2Binding and showing the
 * root. It then wires the screen. The toolbar button, date input and help text each get a
 * Step1ClickListener that differs only by its code (0, 1 or 2). A two-item gender dropdown and a
 * line-of-business dropdown get adapters, and the line-of-business dropdown also gets a
 * SpinnerItemSelectListener. Every lookup goes through requireView, so a missing view stops
 * onCreate before anything is shown.
 */
package com.welvodex.anp3.ui.businessregistration;

import com.welvodex.anp3.R;
import layouts.AccountOpening2Binding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.businessregistration.Step1ClickListener;
import app.listener.SpinnerItemSelectListener;
import app.ui.binding.ButtonTextBinding;

import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

public class BusinessRegistrationStep1Activity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onCreate before setContentView and before any listener is attached, so it is
     * null only until onCreate runs.
     */
    public AccountOpening2Binding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Android requires the super call, and making it first lets the base activity finish its
        // setup before any view is built.
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView adds it below.
        View view = getLayoutInflater().inflate(R.layout.activity_business_registration_step1, null, false);

        AutoCompleteTextView genderInput = requireView(view, 2131362021, AutoCompleteTextView.class);
        AutoCompleteTextView secondDropdown = requireView(view, 2131362022, AutoCompleteTextView.class);
        AutoCompleteTextView lineOfBusinessInput = requireView(view, 2131362023, AutoCompleteTextView.class);
        TextView helpText = requireView(view, 2131362187, TextView.class);
        TextInputEditText dateInput = requireView(view, 2131362455, TextInputEditText.class);
        TextInputEditText editText1 = requireView(view, 2131362486, TextInputEditText.class);
        TextInputEditText editText2 = requireView(view, 2131362488, TextInputEditText.class);
        TextInputEditText editText3 = requireView(view, 2131362489, TextInputEditText.class);
        TextInputEditText editText4 = requireView(view, 2131362490, TextInputEditText.class);
        TextInputEditText editText5 = requireView(view, 2131362495, TextInputEditText.class);
        // The results of these calls are thrown away; the calls only make onCreate fail when one
        // of these views is absent from the layout.
        requireView(view, 2131362592, Guideline.class);
        requireView(view, 2131362593, Guideline.class);
        requireView(view, 2131363464, TextInputLayout.class);
        requireView(view, 2131363482, TextInputLayout.class);
        requireView(view, 2131363484, TextInputLayout.class);
        requireView(view, 2131363485, TextInputLayout.class);
        requireView(view, 2131363486, TextInputLayout.class);
        requireView(view, 2131363487, TextInputLayout.class);
        requireView(view, 2131363488, TextInputLayout.class);
        requireView(view, 2131363492, TextInputLayout.class);
        requireView(view, 2131363494, TextInputLayout.class);
        View toolbarView = requireView(view, 2131363519, View.class);
        // The included toolbar view gets its own binding, reached later as binding.buttonText.
        ButtonTextBinding buttonText = ButtonTextBinding.bind(toolbarView);
        requireView(view, 2131363650, TextView.class);

        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;

        binding = new AccountOpening2Binding(root, genderInput, secondDropdown, lineOfBusinessInput, helpText,
                dateInput, editText1, editText2, editText3, editText4, editText5, buttonText);

        setContentView(root);

        // The button gets code 0, and the same listener type gets 1 for the date input and 2 for
        // the help text below.
        binding.buttonText.button.setOnClickListener(new Step1ClickListener(this, 0));

        binding.buttonText.subtitleText.setText(R.string.subtitle_business_registration);

        binding.buttonText.titleText.setText("Step 1 of 4");

        String[] genderOptions = {"Male", "Female"};

        // Each dropdown row is inflated from dropdown_item, with its string placed in the
        // dropdown_text view inside it.
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this,
                R.layout.dropdown_item, R.id.dropdown_text, genderOptions);

        binding.genderInput.setAdapter(genderAdapter);

        String[] industryTypes = LayoutParamsFactory.lineOfBusinessOptions;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.dropdown_text, industryTypes);

        binding.lineOfBusinessInput.setAdapter(adapter);

        // The listener receives the same array the adapter displays, so both work from the same
        // order of options.
        binding.lineOfBusinessInput.setOnItemClickListener(new SpinnerItemSelectListener(this, industryTypes, 4));

        binding.dateInput.setOnClickListener(new Step1ClickListener(this, 1));

        binding.helpText.setOnClickListener(new Step1ClickListener(this, 2));

    }

    // Finds a required child view; a missing one fails with its resource name
    private static <T extends View> T requireView(View root, int id, Class<T> type) {
        View child = ViewFinder.findChildViewById(root, id);
        // A null result means the layout lacks the id, and the message then names the id's
        // resource instead of its bare number.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException when the view found is not of the requested class, so a wrong
        // type also stops onCreate.
        return type.cast(child);
    }

}
