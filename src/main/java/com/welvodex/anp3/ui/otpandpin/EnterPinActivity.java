/*
 * Screen that collects a six-digit PIN or token. onCreate inflates the layout and checks each
 * required view in a fixed order, throwing with the missing view's resource name if one is absent.
 * It then wires the bound views to listeners and picks title, subtitle and icon from the stored
 * login info and the "amount" intent extra. onPinClicked appends a tapped key's text to pinBuffer,
 * capped at pinLength.
 */
package com.welvodex.anp3.ui.otpandpin;

import dialog.SelectionDialog;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.billpayment.ActionDispatcher;

import app.theme.ThemedActivity;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.mukesh.OtpView;

import listeners.PinButtonListener;

public class EnterPinActivity extends ThemedActivity {
    public static final int defaultCount = 0;
    public SelectionDialog binding;
    /**
     * Both the buffer cap in onPinClicked and the OtpView item count come from this value, so the
     * two stay the same length.
     */
    public final int pinLength = 6;

    /**
     * Created in onCreate only after every view is found, so onPinClicked relies on onCreate
     * having finished.
     */
    public StringBuilder pinBuffer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Inflated with a null parent and attachToRoot false, so the view is built standalone and
        // only attached later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_enter_pin, null, false);
        // Id of the view looked up last; reported if that view is missing
        int missingId;
        // Any null lookup breaks out of this block and falls through to the throw below. Reaching
        // the return means every view was found.
        bindViews:
        {
            missingId = 2131362180;
            ImageButton firstButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (firstButton == null) {
                break bindViews;
            }
            missingId = 2131362184;
            ImageButton secondButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
            if (secondButton == null) {
                break bindViews;
            }
            missingId = 2131362225;
            // Some views are only checked for presence and not kept, so the layout must still
            // contain them even though this class never uses them directly.
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362226;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362227;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362228;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362229;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362230;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362231;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362232;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362233;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362234;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362308;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362532;
            TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (subtitleView == null) {
                break bindViews;
            }
            missingId = 2131362592;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362593;
            if ((Guideline) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362667;
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (iconView == null) {
                break bindViews;
            }
            missingId = 2131362978;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (titleView == null) {
                break bindViews;
            }
            missingId = 2131362980;
            OtpView otpView = (OtpView) ViewFinder.findChildViewById(view, missingId);
            if (otpView == null) {
                break bindViews;
            }

            // The cast requires the layout's root element to be a ScrollView, or a
            // ClassCastException follows.
            ScrollView root = (ScrollView) view;
            binding = new SelectionDialog(root, firstButton, secondButton, subtitleView, iconView, titleView, otpView);
            setContentView(root);
            pinBuffer = new StringBuilder();

            // Both buttons use the same listener class and differ only in the second argument.
            binding.firstButton.setOnClickListener(new PinButtonListener(EnterPinActivity.this, 0));
            binding.secondButton.setOnClickListener(new PinButtonListener(EnterPinActivity.this, 1));
            binding.otpView.setItemCount(pinLength);
            // setItemCount uses pinLength, so the completion listener can fire only once six items
            // are present.
            binding.otpView.setOtpCompletionListener(new ActionDispatcher(12, this));

            // With no stored login info, the layout's default texts and icon stay as they are.
            final LoginResponse loginResponse = SharedPrefUtil.getLoginInfo();
            if (loginResponse != null) {
                String userRole = loginResponse.getUserRole();
                String twoFactorType = loginResponse.getTwoFactorType();
                int twoFactorLimit = loginResponse.getTwoFactorLimit();
                // Any role other than MERCHANT, including one with no matching enum, gets the
                // second set of strings.
                if (userRole.equals(UserRole.MERCHANT.name())) {
                    binding.titleView.setText(R.string.enter_pin);
                    binding.subtitleView.setText(R.string.enter_pin_subtext);
                } else {
                    binding.titleView.setText(R.string.enter_pin2);
                    binding.subtitleView.setText(R.string.enter_pin_subtext2);
                }

                String amtStr = getIntent().getStringExtra("amount");
                // With no "amount" extra the amount is 0. Since the next check needs
                // twoFactorLimit above 0, a missing amount never reaches the token branch.
                double amount = amtStr != null ? Double.parseDouble(amtStr) : 0;

                // Token mode needs all three conditions. For example, with limit 5000, an amount
                // of "7500" gives 7500 >= 5000 and switches to token texts and the key icon, while
                // "4999.99" keeps the PIN texts. A limit of 0 turns token mode off whatever the
                // amount.
                if (twoFactorType.equals("HARD_TOKEN") && twoFactorLimit > 0 && amount >= twoFactorLimit) {
                    binding.subtitleView.setText(getText(R.string.hard_token_auth));
                    if (userRole.equals(UserRole.MERCHANT.name())) {
                        binding.titleView.setText(R.string.token);
                    } else {
                        binding.titleView.setText(R.string.enter_token);
                    }
                    // Only the token branch changes the icon, so the PIN case keeps the icon set
                    // in the layout.
                    binding.iconView.setImageResource(R.drawable.ic_key);
                }
            }
            return;
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // exact view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public void onPinClicked(View v) {
        // Input other than a TextView, and any tap once six characters are buffered, leave
        // pinBuffer unchanged.
        if ((v instanceof TextView) && pinBuffer.length() < pinLength) {

            String currentText = ((TextView) v).getText().toString();
            pinBuffer.append(currentText);
        }
        // Runs on every click, even when the buffer was not changed, so the OtpView is updated on
        // each tap whatever the buffer holds.
        binding.otpView.append(getString(R.string.empty_string));
    }
}
