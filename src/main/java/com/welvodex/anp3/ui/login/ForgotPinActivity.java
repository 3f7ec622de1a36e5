/*
 * Builds the screen where a user asks to reset their PIN. onCreate inflates the layout, confirms
 * that every required child view exists, wraps five of them in a SavingsBinding and gives the back
 * button, submit button and logo each a ForgotPinClickListener with its own action number. A logo
 * click calls setupTouchSequenceDetection, which installs a touch listener and stores a new
 * handler and runnable in this activity's fields. A missing view stops creation with a
 * NullPointerException that names its resource.
 */
package com.welvodex.anp3.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import binding.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.welvodex.anp3.R;
import de.hdodenhof.circleimageview.CircleImageView;

import app.loan.ui2.DispatchRunnable;

import layouts.SavingsBinding;

import logging.AppLogger;

import app.theme.ThemedActivity;

import touch.TouchListener;

/**
 * Activity that starts a reset of the user's login PIN.
 * Also sets up touch sequence detection on the logo.
 */
public class ForgotPinActivity extends ThemedActivity {
    /**
     * Always zero, assigned once in the static initializer; the click listeners read it at the
     * start of their branches.
     */
    public static final int baseValue;
    public SavingsBinding binding;
    /**
     * Null until the logo is first clicked, when setupTouchSequenceDetection assigns it together
     * with touchSequenceDetector.
     */
    public Handler touchHandler;
    public DispatchRunnable touchSequenceDetector;
    public int counter = 1;

    static {
        baseValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated without a parent and not attached, so nothing is on screen until
        // setContentView; the root must be a ConstraintLayout because it is cast to one further
        // down.
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_pin, null, false);
        // ID of the view being looked up, reported when it is missing
        int missingId = 2131361866;
        // Each level stores the next ID in missingId before looking it up, so when a lookup
        // returns null the variable names exactly that view; for example, if the back button is
        // absent, missingId still holds its ID and the exception reports it. Layouts and
        // guidelines are only checked for presence and are not kept.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361866) != null) {
            missingId = 2131361867;
            if ((TextView) ViewFinder.findChildViewById(view, 2131361867) != null) {
                missingId = 2131361868;
                if ((TextView) ViewFinder.findChildViewById(view, 2131361868) != null) {
                    missingId = 2131362122;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
                        missingId = 2131362212;
                        TextView submitButton = (TextView) ViewFinder.findChildViewById(view, 2131362212);
                        if (submitButton != null) {
                            missingId = 2131362236;
                            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, 2131362236);
                            if (backButton != null) {
                                missingId = 2131362508;
                                TextInputEditText pinInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362508);
                                if (pinInput != null) {
                                    missingId = 2131362634;
                                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362634) != null) {
                                        missingId = 2131362635;
                                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362635) != null) {
                                            missingId = 2131362636;
                                            if ((Guideline) ViewFinder.findChildViewById(view, 2131362636) != null) {
                                                missingId = 2131362715;
                                                CircleImageView logoImage = (CircleImageView) ViewFinder.findChildViewById(view, 2131362715);
                                                if (logoImage != null) {
                                                    missingId = 2131363403;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363403) != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        // Only the root, submit button, back button, input
                                                        // field and logo go into the binding; the other
                                                        // checked views are not held anywhere.
                                                        binding = new SavingsBinding(root, submitButton, backButton, pinInput, logoImage);
                                                        setContentView(root);
                                                        // Action 0 closes the screen, 1 submits the entered
                                                        // value, and 2 falls to the listener's default
                                                        // branch, which turns on touch sequence detection.
                                                        binding.backButton.setOnClickListener(new ForgotPinClickListener(this, 0));
                                                        binding.submitButton.setOnClickListener(new ForgotPinClickListener(this, 1));
                                                        binding.logoImage.setOnClickListener(new ForgotPinClickListener(this, 2));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Attaches a touch listener to the view and prepares the handler and runnable
     * used to detect a touch sequence.
     *
     * @param view Target view to monitor
     */
    public void setupTouchSequenceDetection(View view) {
        // Each call replaces any earlier listener, handler and runnable with new ones. The
        // no-argument Handler binds to the calling thread's looper, which is the main thread when
        // this runs from a click. Any exception is logged, and the steps after the failing one are
        // skipped.
        try {
            view.setOnTouchListener(new TouchListener(1, this));
            touchHandler = new Handler();
            touchSequenceDetector = new DispatchRunnable(17, this);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
