/*
 * Builds a PIN form screen and, separately, a small PIN dialog. onCreate inflates the form, checks
 * that each view it needs is present, wraps the views in a binding and hands the close and confirm
 * taps to SupervisorPinClickListener, which receives this activity and so can reach the binding
 * and the login state kept in its public fields. The stored USER_DID_LOGIN flag decides the form's
 * shape. A logged-in user whose role is not collection teller loses tellerRoleLayout. A user who
 * is not logged in sees the new-PIN field hinted as a new PIN. showPinDialog is static and takes
 * the activity as its argument.
 */
package com.welvodex.anp3.ui.more.supervisorPin;

import com.welvodex.anp3.R;
import details.TicketDetailActivityBinding;

import binding.ViewFinder;

import app.listeners.ClickDispatcher;

import ui.supervisorpin.SupervisorPinClickListener;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FormHelpers;

import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ThemedActivity;

public class SupervisorPinActivity
        extends ThemedActivity {
    public static final int zeroValue = 0;
    /**
     * Set only when the stored flag shows a login; otherwise it stays null.
     */
    public String userRole;
    /**
     * Read from SharedPrefUtil in onCreate before the role check, which is skipped when it is
     * false.
     */
    public boolean userLoggedIn;
    /**
     * Assigned only after every required view has been found, so it stays null if onCreate throws.
     */
    public TicketDetailActivityBinding binding;

    /**
     * Shows a dialog built from activity_supervisor_pin. The layout root is cast to RelativeLayout
     * when it is set as content. The first of the three checked text views gets a ClickDispatcher
     * carrying both the activity and the dialog, so its handler has both at hand.
     */
    public static void showPinDialog(SupervisorPinActivity supervisorPinActivity) {
        Dialog dialog = new Dialog(supervisorPinActivity);
        View view = dialog.getLayoutInflater().inflate(R.layout.activity_supervisor_pin, null, false);
        // Each required view is checked in turn; missingId names the first one absent.
        int missingId = 2131362381;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362381);
        if (textView != null) {
            missingId = 2131363040;
            if ((TextView) ViewFinder.findChildViewById(view, 2131363040) != null) {
                missingId = 2131363041;
                if ((TextView) ViewFinder.findChildViewById(view, 2131363041) != null) {
                    dialog.setContentView((RelativeLayout) view);
                    // A tap outside the window does not dismiss the dialog; cancelling with back
                    // is left at the Dialog default.
                    dialog.setCanceledOnTouchOutside(false);
                    // Colour 0 is fully transparent, so only the inflated layout's own background
                    // is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    textView.setOnClickListener(new ClickDispatcher(12, supervisorPinActivity, dialog));
                    return;
                }
            }
        }
        // Reached when any of the three lookups fails, and the message names the first missing
        // view. For example, if the first view is found but the second is not, missingId has
        // already moved to the second id before the failed check, so the second resource is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyTaskDescription();
        View view = this.getLayoutInflater().inflate(R.layout.activity_supervisor_pin_2, null, false);
        // Each required view is checked in turn; missingId names the first one absent.
        int missingId = 2131362122;
        // Twelve views are checked. Seven of them plus the root reach the binding; the other five
        // only have to exist.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362219;
            TextView confirmButton = (TextView) ViewFinder.findChildViewById(view, 2131362219);
            if (confirmButton != null) {
                missingId = 2131362236;
                ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(view, 2131362236);
                if (closeIcon != null) {
                    missingId = 2131362305;
                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362305) != null) {
                        missingId = 2131362449;
                        TextInputEditText pinInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362449);
                        if (pinInput != null) {
                            missingId = 2131362482;
                            TextInputEditText confirmPinInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362482);
                            if (confirmPinInput != null) {
                                missingId = 2131362619;
                                if ((Guideline) ViewFinder.findChildViewById(view, 2131362619) != null) {
                                    missingId = 2131362620;
                                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362620) != null) {
                                        missingId = 2131362965;
                                        TextInputEditText newPinInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362965);
                                        if (newPinInput != null) {
                                            missingId = 2131362966;
                                            TextInputLayout pinInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, 2131362966);
                                            if (pinInputLayout != null) {
                                                missingId = 2131363042;
                                                TextInputLayout extraInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, 2131363042);
                                                if (extraInputLayout != null) {
                                                    missingId = 2131363520;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        this.binding = new TicketDetailActivityBinding(root, confirmButton, closeIcon, pinInput, confirmPinInput, newPinInput, pinInputLayout, extraInputLayout);
                                                        this.setContentView(root);
                                                        // Read after setContentView and before the role
                                                        // branch below, which depends on it.
                                                        this.userLoggedIn = FormHelpers.storedFlag(SharedPrefUtil.instance, "USER_DID_LOGIN");
                                                        // One listener class serves both controls and is
                                                        // told apart by the number: 0 for closeIcon and 1
                                                        // for confirmButton.
                                                        this.binding.closeIcon.setOnClickListener(new SupervisorPinClickListener(this, 0));
                                                        this.binding.confirmButton.setOnClickListener(new SupervisorPinClickListener(this, 1));
                                                        if (this.userLoggedIn) {
                                                            this.userRole = SharedPrefUtil.getLoginInfo().getUserRole();
                                                            // This is a case-insensitive match against the
                                                            // enum's getValue(), so a stored role equal to it in
                                                            // any letter case keeps the layout visible. Any
                                                            // other role hides it with GONE, so it takes no
                                                            // space.
                                                            if (!this.userRole.equalsIgnoreCase(UserRole.COLLECTION_TELLER.getValue())) {
                                                                this.binding.tellerRoleLayout.setVisibility(View.GONE);
                                                            }
                                                        }
                                                        // Checked apart from the branch above. A user who is
                                                        // not logged in keeps tellerRoleLayout visible and
                                                        // gets the new-PIN hint instead.
                                                        if (!this.userLoggedIn) {
                                                            ((TextInputLayout) this.binding.newPinLayout).setHint("Enter New PIN");
                                                        }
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
        // Same failure path as showPinDialog, naming the first of the twelve lookups that returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
