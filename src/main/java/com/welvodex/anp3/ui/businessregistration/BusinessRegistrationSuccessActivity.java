/*
 * Shows the confirmation screen after business registration: onCreate checks the layout's required
 * views, binds the root and the done button, and attaches a click listener with code 10 to the
 * binding's actionView.
 */
package com.welvodex.anp3.ui.businessregistration;

import binding.ViewFinder;

import app.ui.binding.SavingsSuccessfulBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import base.BaseActivity;
import com.welvodex.anp3.R;

public class BusinessRegistrationSuccessActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;
  public SavingsSuccessfulBinding binding;

  /**
   * Each ID is looked up in turn. The Guideline, ImageView and TextView checks only confirm that
   * the view exists, and the first missing view exits the labelled block with id still set to its
   * ID.
   */
  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_business_registration_success, null, false);
    int id;
    missingId: {
      id = 2131362190;
      TextView doneButton = (TextView) ViewFinder.findChildViewById(view, id);
      if (doneButton == null) break missingId;
      id = 2131362623;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131362624;
      if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131362668;
      if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      ConstraintLayout root = (ConstraintLayout) view;
      id = 2131363280;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
      id = 2131363381;
      if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;

      binding = new SavingsSuccessfulBinding(root, doneButton);
      setContentView(root);

      // The listener gets code 10 and this activity, the same code-plus-activity pattern the
      // registration step listeners use.
      binding.actionView.setOnClickListener(new com.bradarix.monnify.sdk.customview.MultiActionClickListener(10, this));
      return;
    }
    // Reached only through a break, which turns the failing ID into its resource name for the
    // exception message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
