/*
 * Builds the PIN screen from the activity_reset_pin layout, reads the username and the
 * caller-supplied source from the launching intent, and takes the entity code from the saved login
 * or, when no login is saved, from a stored preference. The source sets the title and the first
 * field's hint, and on the security path it also hides two views. The three click handlers are one
 * listener type told apart by an index, and each receives this activity, whose public fields it
 * can reach.
 */
package com.welvodex.anp3.ui.more.security;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.security.pin.ResetPinClickListener;
import screens.ScreenBinding;
import app.theme.ThemedActivity;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ResetPinActivity extends ThemedActivity {

    public KProgressHUD progressHud;
    public String pin;
    public String newPin;
    public String confirmPin;

    public String username;
    public String source;
    public String entityCode;
    public ScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Initialize the binding; every listed view must be present in the layout
        View root = getLayoutInflater().inflate(R.layout.activity_reset_pin, null, false);
        // Views fetched without keeping the result are checked only for presence, so removing any
        // of them from the layout fails here with its resource name.
        requireView(root, 2131362122);
        TextView firstTextView = requireView(root, 2131362219);
        ImageButton backButton = requireView(root, 2131362236);
        requireView(root, 2131362305);
        TextInputEditText firstInput = requireView(root, 2131362449);
        TextInputEditText secondInput = requireView(root, 2131362480);
        TextInputEditText thirdInput = requireView(root, 2131362482);
        requireView(root, 2131362629);
        requireView(root, 2131362630);
        TextView secondTextView = requireView(root, 2131362954);
        TextInputLayout inputLayout = requireView(root, 2131362979);
        requireView(root, 2131363042);
        TextView thirdTextView = requireView(root, 2131363125);
        requireView(root, 2131363162);
        requireView(root, 2131363389);
        TextView fourthTextView = requireView(root, 2131363508);
        // The cast assumes the layout's root element is a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new ScreenBinding(layout, firstTextView, backButton, firstInput, secondInput, thirdInput,
                secondTextView, inputLayout, thirdTextView, fourthTextView);
        setContentView(layout);

        Intent intent = getIntent();
        username = intent.getStringExtra("USERNAME");
        source = intent.getStringExtra("from");
        intent.getStringExtra("DESC");

        // Retrieve the entity code
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        // The ENTITY_CODE preference is read only when no login is saved; a saved login wins even
        // if the preference also holds a value.
        if (loginInfo != null) {
            entityCode = loginInfo.getEntityCode();
        } else {
            entityCode = SharedPrefUtil.getStringPref("ENTITY_CODE");
        }

        // Must run after the binding is built and source is read, since it uses both; the "from"
        // extra is required, because a switch on a null String throws NullPointerException.
        adaptPageForForgotPinOrChangePin();

        // Set handlers
        binding.actionButton.setOnClickListener(new ResetPinClickListener(this, 0));
        ((TextView) binding.tertiaryView).setOnClickListener(new ResetPinClickListener(this, 1));
        // All three listeners get the same activity and differ only by index: 0 for the action
        // button, 1 for the tertiary view and 2 for this back button.
        binding.backImageButton.setOnClickListener(new ResetPinClickListener(this, 2));

    }

    // Looks up a child view, failing with the view's resource name when it is missing
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The unchecked cast means a view of the wrong type is not caught here but fails with
        // ClassCastException where the result is assigned.
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    private void adaptPageForForgotPinOrChangePin() {
        // Any other source value matches no case and leaves the inflated layout unchanged.
        switch (source) {
            case "FORGOT_PIN":
                binding.titleText.setText(getString(R.string.reset_pin));
                ((TextInputLayout) binding.primaryView).setHint(getString(R.string.login_password));
                // Cap length to 6, the PIN length the submit checks
                binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            // Changing the PIN hides the tertiary and secondary views; while the tertiary view is
            // gone, the click handler attached to it in onCreate cannot be reached.
            case "SECURITY":
                binding.titleText.setText(getString(R.string.change_pin));
                ((TextInputLayout) binding.primaryView).setHint(R.string.pin);
                binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                ((TextView) binding.tertiaryView).setVisibility(View.GONE);
                ((TextView) binding.secondaryView).setVisibility(View.GONE);
                break;
        }
    }
}
