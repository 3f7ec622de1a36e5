/*
 * Shows three security-question dropdowns, each with an answer field, and fills every dropdown
 * from its own string-array resource. Saving and going back are handled by one listener type,
 * given this activity and an index: 0 for the save button and 1 for back. The public question and
 * answer fields are state those listeners can reach, and onCreate leaves them unset.
 */
package com.welvodex.anp3.ui.more.security;

import app.security.pin.SecurityQuestionsSaveListener;
import screens.ScreenBinding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

public class SecurityQuestionsActivity extends BaseActivity{

    /**
     * Each question pairs with the answer declared after it; onCreate assigns none of them.
     */
    public String firstQuestion;
    public String firstAnswer;
    public String secondQuestion;
    public String secondAnswer;
    public String thirdQuestion;
    public String thirdAnswer;
    public ScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the binding; every listed view must be present in the layout
        View root = getLayoutInflater().inflate(R.layout.activity_security_questions, null, false);
        // Views kept here are passed to the binding; the rest are looked up only so that a missing
        // one fails at once with its resource name.
        AutoCompleteTextView firstQuestionInput = requireView(root, 2131362028);
        AutoCompleteTextView secondQuestionInput = requireView(root, 2131362029);
        AutoCompleteTextView thirdQuestionInput = requireView(root, 2131362030);
        requireView(root, 2131362116);
        requireView(root, 2131362117);
        requireView(root, 2131362118);
        requireView(root, 2131362122);
        TextView saveButton = requireView(root, 2131362221);
        ImageButton backButton = requireView(root, 2131362236);
        TextInputEditText firstAnswerInput = requireView(root, 2131362428);
        TextInputEditText secondAnswerInput = requireView(root, 2131362429);
        TextInputEditText thirdAnswerInput = requireView(root, 2131362430);
        requireView(root, 2131362629);
        requireView(root, 2131362630);
        ProgressBar progressBar = requireView(root, 2131363086);
        requireView(root, 2131363162);
        requireView(root, 2131363193);
        requireView(root, 2131363194);
        requireView(root, 2131363195);
        requireView(root, 2131363389);
        requireView(root, 2131363520);
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new ScreenBinding(layout, firstQuestionInput, secondQuestionInput, thirdQuestionInput, saveButton,
                backButton, firstAnswerInput, secondAnswerInput, thirdAnswerInput, progressBar);
        setContentView(layout);

        // Build Questions List Array Adapters
        String[] similarPasswordAddressRecords = getResources().getStringArray(R.array.similar_password_address_records);
        String[] startedBankingOrganizationRecords = getResources().getStringArray(R.array.started_banking_organization_records);
        String[] memoryUsedRecords = getResources().getStringArray(R.array.memory_used_records);

        // Each row is inflated from menu_item_pop_up and its text is written into the
        // txt_menu_item view inside it, so that view must exist in the row layout and be a
        // TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                R.layout.menu_item_pop_up,
                R.id.txt_menu_item,
                similarPasswordAddressRecords);
        ((AutoCompleteTextView) binding.primaryView).setAdapter(adapter);

        // Reusing the variable does not affect the first dropdown, because it already holds its
        // own adapter instance.
        adapter = new ArrayAdapter<>(
                this,
                R.layout.menu_item_pop_up,
                R.id.txt_menu_item,
                startedBankingOrganizationRecords);
        ((AutoCompleteTextView) binding.secondaryView).setAdapter(adapter);

        adapter = new ArrayAdapter<>(
                this,
                R.layout.menu_item_pop_up,
                R.id.txt_menu_item,
                memoryUsedRecords);
        ((AutoCompleteTextView) binding.tertiaryView).setAdapter(adapter);

        // Set handlers
        binding.actionButton.setOnClickListener(new SecurityQuestionsSaveListener(this, 0));
        binding.backImageButton.setOnClickListener(new SecurityQuestionsSaveListener(this, 1));
    }

    // Looks up a child view, failing with the view's resource name when it is missing
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The unchecked cast leaves a wrong view type to fail with ClassCastException at the
        // assignment, for example if a dropdown id pointed at a plain TextView.
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
