/*
 * Shows a menu of four services whose uptime can be checked. onCreate inflates the layout and
 * checks that each required image, option container, guideline and text view exists. It then wraps
 * the kept views in a SelectionDialog and sets up the header: a button with code 0, the
 * label_service subtitle and a hidden title. For agent customers it also swaps the heading text.
 * Each option container gets an UptimeStatusClickListener with its own code from 1 to 4, so what a
 * tap does depends on the listener and the code it holds.
 */
package com.welvodex.anp3.ui.more.uptimestatus;

import com.welvodex.anp3.R;
import selection.SelectionDialog;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.utils.SharedPrefUtil;

import app.theme.ThemedActivity;

import uptime.UptimeStatusClickListener;

public class UptimeStatusActivity extends ThemedActivity {
    /**
     * Code 0 for the header button's UptimeStatusClickListener; the four option containers use 1
     * to 4.
     */
    public static final int DEFAULT_CODE;
    /**
     * Holds the root, the four option containers, the heading text and the toolbar binding. It is
     * assigned once in onCreate, after every lookup has succeeded.
     */
    public SelectionDialog binding;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_uptime_status, null, false);
        // Look up every required child view and report the first one that is missing.
        int missingId = 2131362102;
        // In this outer chain missingId is advanced before each lookup, so a null result falls
        // through to the throw with the id that failed.
        if ((ImageView) ViewFinder.findChildView(view, 2131362102) != null) {
            missingId = 2131362103;
            ConstraintLayout firstOption = (ConstraintLayout) ViewFinder.findChildView(view, 2131362103);
            if (firstOption != null) {
                missingId = 2131362159;
                if ((ImageView) ViewFinder.findChildView(view, 2131362159) != null) {
                    missingId = 2131362160;
                    ConstraintLayout secondOption = (ConstraintLayout) ViewFinder.findChildView(view, 2131362160);
                    if (secondOption != null) {
                        missingId = 2131362592;
                        if ((Guideline) ViewFinder.findChildView(view, 2131362592) != null) {
                            missingId = 2131362593;
                            if ((Guideline) ViewFinder.findChildView(view, 2131362593) != null) {
                                missingId = 2131362704;
                                if ((TextView) ViewFinder.findChildView(view, 2131362704) != null) {
                                    missingId = 2131362705;
                                    if ((TextView) ViewFinder.findChildView(view, 2131362705) != null) {
                                        missingId = 2131362707;
                                        TextView headerTextView = (TextView) ViewFinder.findChildView(view, 2131362707);
                                        if (headerTextView != null) {
                                            missingId = 2131362709;
                                            if ((TextView) ViewFinder.findChildView(view, 2131362709) != null) {
                                                // From here on, missingId is not advanced before
                                                // each lookup. Each remaining failure sets it in its
                                                // own else branch, or on the line after the
                                                // innermost if, before reaching the throw.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                if ((ImageView) ViewFinder.findChildView(view, 2131363091) != null) {
                                                    ConstraintLayout thirdOption = (ConstraintLayout) ViewFinder
                                                            .findChildView(view, 2131363092);
                                                    if (thirdOption != null) {
                                                        View toolbarView = ViewFinder.findChildView(view, 2131363519);
                                                        if (toolbarView != null) {
                                                            ButtonTextBinding header = ButtonTextBinding.bind(toolbarView);
                                                            if ((ImageView) ViewFinder.findChildView(view, 2131363607) != null) {
                                                                ConstraintLayout fourthOption = (ConstraintLayout) ViewFinder
                                                                        .findChildView(view, 2131363608);
                                                                if (fourthOption != null) {
                                                                    // The listeners below reach the views only through
                                                                    // SelectionDialog's named fields, so this argument
                                                                    // order decides which container ends up as
                                                                    // cardOption, transferOption, billOption or
                                                                    // airtimeOption.
                                                                    binding = new SelectionDialog(rootLayout, firstOption,
                                                                            secondOption, headerTextView, thirdOption,
                                                                            header, fourthOption);
                                                                    // The root given to setContentView is the same view
                                                                    // the binding was built from, so the wired views are
                                                                    // the ones on screen.
                                                                    setContentView(rootLayout);

                                                                    binding.buttonText.button
                                                                            .setOnClickListener(new UptimeStatusClickListener(this, DEFAULT_CODE));
                                                                    binding.buttonText.subtitleText
                                                                            .setText(R.string.label_service);
                                                                    // INVISIBLE, unlike GONE, keeps the title's space in
                                                                    // the layout while hiding its text.
                                                                    binding.buttonText.titleText
                                                                            .setVisibility(View.INVISIBLE);

                                                                    // equalsIgnoreCase is called on the stored value, so
                                                                    // a null customer type would throw here. A match
                                                                    // with AGENT's value in any letter case swaps the
                                                                    // heading; any other value keeps the layout's
                                                                    // heading.
                                                                    String customerType = SharedPrefUtil.getCustomerType();
                                                                    if (customerType.equalsIgnoreCase(UserRole.AGENT.getValue())) {
                                                                        binding.headerText.setText(R.string.header_check_service_uptime);
                                                                    }
                                                                    // Codes follow the order card 1, transfer 2, bill 3,
                                                                    // airtime 4. Each listener gets only this activity
                                                                    // and its code.
                                                                    binding.cardOption
                                                                            .setOnClickListener(new UptimeStatusClickListener(this, 1));
                                                                    binding.transferOption
                                                                            .setOnClickListener(new UptimeStatusClickListener(this, 2));
                                                                    binding.billOption
                                                                            .setOnClickListener(new UptimeStatusClickListener(this, 3));
                                                                    binding.airtimeOption
                                                                            .setOnClickListener(new UptimeStatusClickListener(this, 4));
                                                                    return;
                                                                }
                                                                // Reached when the fourth option container is
                                                                // missing, after its image was found.
                                                                missingId = 2131363608;
                                                            } else {
                                                                missingId = 2131363607;
                                                            }
                                                        } else {
                                                            missingId = 2131363519;
                                                        }
                                                    } else {
                                                        missingId = 2131363092;
                                                    }
                                                } else {
                                                    missingId = 2131363091;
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
        // Reached only after some lookup failed; the resource name of missingId makes the message
        // readable instead of a raw number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
