/*
 * Shows a success screen whose heading, message and icon depend on the "from" extra. onCreate
 * inflates the layout and checks that six required views exist. It wraps the root and four of
 * those views in a LinkedAgentsBinding, and only then sets the content view. For OTP_VERIFICATION
 * it shows the description from a passed RegisterResponse, or a device-linked text when there is
 * none and the action code is CHANGE_DEVICE. CHANGE_PIN and RESET_PIN get fixed texts and an icon,
 * and the action text always gets a MultiActionClickListener in mode 22.
 */
package com.welvodex.anp3.ui.createAccount;

import app.callbacks2.LinkedAgentsBinding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.register.RegisterResponse;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;

/**
 * Confirmation screen shown after a PIN change, a PIN reset or an OTP verification.
 */
public class SetupSuccessfulActivity extends ThemedActivity {
    public LinkedAgentsBinding binding;
    public static final int INITIAL_FLAG = 0;
    public RegisterResponse registerResponse;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_setup_successful, null, false);
        // missingId is set to each ID just before that view is looked up, so when a lookup returns
        // null the exception at the end names exactly that view.
        int missingId = 2131362190;
        TextView actionText = (TextView) ViewFinder.findView(view, 2131362190);
        if (actionText != null) {
            missingId = 2131362634;
            // The two guidelines are only checked for presence and are not kept in the binding.
            if ((Guideline) ViewFinder.findView(view, 2131362634) != null) {
                missingId = 2131362635;
                if ((Guideline) ViewFinder.findView(view, 2131362635) != null) {
                    missingId = 2131363211;
                    ImageView icon = (ImageView) ViewFinder.findView(view, 2131363211);
                    if (icon != null) {
                        missingId = 2131363212;
                        TextView messageText = (TextView) ViewFinder.findView(view, 2131363212);
                        if (messageText != null) {
                            missingId = 2131363213;
                            TextView headingText = (TextView) ViewFinder.findView(view, 2131363213);
                            if (headingText != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new LinkedAgentsBinding(root, actionText, icon, messageText, headingText);
                                setContentView(root);
                                Intent intent = getIntent();

                                // A "from" value that matches no case leaves the layout's own
                                // texts and icon, and only the click listener below is attached.
                                switch (intent.getStringExtra("from")) {
                                    case "OTP_VERIFICATION":
                                        registerResponse = (RegisterResponse) intent.getSerializableExtra("REGISTER_RESPONSE");
                                        String str = intent.getStringExtra("ACTION_CODE");
                                        // With no RegisterResponse the text changes only for
                                        // CHANGE_DEVICE; any other action code keeps the layout
                                        // defaults.
                                        if (registerResponse == null) {
                                            if (str.equals("CHANGE_DEVICE")) {
                                                binding.heading.setText(R.string.heading_device_linked);
                                                binding.message.setText(getString(R.string.msg_device_linked));
                                            }
                                        } else {
                                            // Adds a period and a line break after the server
                                            // description, so "Account created" is shown as
                                            // "Account created. " followed by a newline.
                                            binding.message.setText(registerResponse.getDesc() + ". \n");
                                        }
                                        break;
                                    case "CHANGE_PIN":
                                        binding.heading.setText(R.string.heading_success);
                                        binding.message.setText(R.string.msg_pin_changed_log_in);
                                        binding.icon.setImageResource(R.drawable.bg_icon);
                                        break;
                                    case "RESET_PIN":
                                        binding.heading.setText(R.string.heading_pin_reset);
                                        binding.message.setText(R.string.msg_pin_reset_log_in);
                                        binding.icon.setImageResource(R.drawable.bg_icon);
                                        break;
                                }

                                binding.actionText.setOnClickListener(new MultiActionClickListener(22, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID left in
        // missingId into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
