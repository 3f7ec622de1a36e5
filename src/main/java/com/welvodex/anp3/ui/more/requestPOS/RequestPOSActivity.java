/*
 * Sets up the POS request entry screen. onCreate inflates the layout and checks nine views by ID,
 * throwing on the first one missing. It keeps an image button and two text views in a
 * ButtonTextBinding. Clicks on each of those three views go to RequestPosClickListener, created
 * with this activity and indexes 0, 1 and 2.
 */
package com.welvodex.anp3.ui.more.requestPOS;

import binding.ViewFinder;

import app.ui.binding.ButtonTextBinding;

import app.listener.RequestPosClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import com.welvodex.anp3.R;

public class RequestPOSActivity extends BaseActivity {
  public static final int INITIAL_VALUE = 0;
  /**
   * Assigned only when every lookup succeeds. It stays null if onCreate throws.
   */
  public ButtonTextBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_request_pos, null, false);
    int missingId;
    // Every required view must be present in the inflated layout.
    missing: {
      // break missing jumps to the throw below and skips the rest of the setup. The order of the
      // checks only decides which missing view gets reported first.
      missingId = 2131362122;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362236;
      ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, missingId);
      if (imageButton == null) {
        break missing;
      }
      missingId = 2131362629;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362630;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363123;
      TextView firstText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (firstText == null) {
        break missing;
      }
      missingId = 2131363124;
      TextView secondText = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (secondText == null) {
        break missing;
      }
      missingId = 2131363520;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363757;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363763;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      // The inflated root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) view;
      binding = new ButtonTextBinding(layout, imageButton, firstText, secondText);
      setContentView(layout);
      // One listener class handles all three views, and the index tells each instance which view
      // it serves.
      binding.button.setOnClickListener(new RequestPosClickListener(this,0));
      binding.titleText.setOnClickListener(new RequestPosClickListener(this,1));
      binding.subtitleText.setOnClickListener(new RequestPosClickListener(this,2));
      return;
    }
    // Reached only when a lookup fails. missingId still holds the ID that was not found.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
