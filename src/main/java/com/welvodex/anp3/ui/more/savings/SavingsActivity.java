/*
 * Builds the savings screen: it inflates the layout, requires fifteen views to be present, binds
 * the root with four of them (CTA text, info icon, date field and amount field), and shows the
 * screen. Three of those views get a SavingsClickListener that holds this activity and an int
 * telling it which view it serves. The public fields datePickerDialog and progressHud are not
 * assigned in this file, so they start null and are reachable by any code given this activity.
 * When a required view is missing, the method throws before calling setContentView.
 */
package com.welvodex.anp3.ui.more.savings;

import binding.ViewFinder;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.savings.SavingsClickListener;

import app.theme.ThemedActivity;

import app.ui.binding.SavingsBinding;

import com.welvodex.anp3.R;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

public class SavingsActivity extends ThemedActivity {
  public static final int DEFAULT_STATE = 0;
  /**
   * Never assigned in this file; it stays null unless code holding this activity sets it.
   */
  public DatePickerDialog datePickerDialog;
  public SavingsBinding binding;
  /**
   * Like datePickerDialog, this is not assigned here and starts null.
   */
  public KProgressHUD progressHud;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyTaskDescription();
    View rootView = getLayoutInflater().inflate(R.layout.activity_savings, null, false);
    // Each required view is looked up in turn; the first missing ID is reported.
    int missingId = 2131361854;
    if (ViewFinder.findChildViewById(rootView, 2131361854) != null) {
      missingId = 2131362097;
      if (ViewFinder.findChildViewById(rootView, 2131362097) != null) {
        missingId = 2131362122;
        if (ViewFinder.findChildViewById(rootView, 2131362122) != null) {
          missingId = 2131362219;
          TextView ctaText = (TextView) ViewFinder.findChildViewById(rootView, 2131362219);
          if (ctaText != null) {
            missingId = 2131362236;
            ImageView infoIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131362236);
            if (infoIcon != null) {
              missingId = 2131362455;
              TextInputEditText dateField = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362455);
              if (dateField != null) {
                missingId = 2131362606;
                if (ViewFinder.findChildViewById(rootView, 2131362606) != null) {
                  missingId = 2131362617;
                  if (ViewFinder.findChildViewById(rootView, 2131362617) != null) {
                    missingId = 2131362627;
                    if (ViewFinder.findChildViewById(rootView, 2131362627) != null) {
                      missingId = 2131362803;
                      if (ViewFinder.findChildViewById(rootView, 2131362803) != null) {
                        missingId = 2131363387;
                        // These IDs are not checked in ascending order, so 2131363387 comes before
                        // 2131363323. The order decides only which ID is reported when several
                        // views are missing.
                        if (ViewFinder.findChildViewById(rootView, 2131363387) != null) {
                          missingId = 2131363323;
                          if (ViewFinder.findChildViewById(rootView, 2131363323) != null) {
                            missingId = 2131363348;
                            if (ViewFinder.findChildViewById(rootView, 2131363348) != null) {
                              missingId = 2131363353;
                              if (ViewFinder.findChildViewById(rootView, 2131363353) != null) {
                                missingId = 2131363712;
                                AmountEditText amountText = (AmountEditText) ViewFinder.findChildViewById(rootView, 2131363712);
                                if (amountText != null) {
                                  // The cast requires the layout's root to be a ConstraintLayout;
                                  // any other root type throws ClassCastException.
                                  ConstraintLayout root = (ConstraintLayout) rootView;
                                  binding = new SavingsBinding(root, ctaText, infoIcon, dateField, amountText);
                                  setContentView(root);
                                  // The int codes are built from DEFAULT_STATE: 0 for the date
                                  // field, 1 for the info icon and 2 for the CTA text. Changing
                                  // that constant shifts all three codes together.
                                  binding.dateField.setOnClickListener(
                                      new SavingsClickListener(this, DEFAULT_STATE));
                                  binding.infoIcon.setOnClickListener(
                                      new SavingsClickListener(this, DEFAULT_STATE + 1));
                                  binding.ctaText.setOnClickListener(
                                      new SavingsClickListener(this, DEFAULT_STATE + 2));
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
        }
      }
    }
    // Thrown only when one of the fifteen lookups returned null; the resource name of the failing
    // ID makes up the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }
}
