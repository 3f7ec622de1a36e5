/*
 * Shows the confirmation after a POS purchase request. onCreate checks seven views by ID and keeps
 * only the message view in a SavingsSuccessfulBinding. It builds the message from the model named
 * in the "REQUEST_POS_DETAILS" intent extra. home opens the dashboard and backPress closes this
 * screen. Both take a single View, the shape used for XML onClick handlers.
 */
package com.welvodex.anp3.ui.more.requestPOS;

import binding.ViewFinder;

import app.ui.binding.SavingsSuccessfulBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.requestpos.RequestPosDetails;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

import base.BaseActivity;

public class RequestSuccessfulActivity extends BaseActivity {
  /**
   * Set only when every lookup succeeds. It holds just the message view.
   */
  public SavingsSuccessfulBinding binding;
  public RequestPosDetails posDetails;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_request_successful, null, false);
    int missingId;
    // Every required view must be present in the inflated layout.
    missing: {
      // Six of the seven views are only checked for presence. break missing jumps to the throw
      // after the block.
      missingId = 2131362217;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362634;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362635;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131362636;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363211;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      missingId = 2131363212;
      TextView messageView = (TextView) ViewFinder.findChildViewById(view, missingId);
      if (messageView == null) {
        break missing;
      }
      missingId = 2131363213;
      if (ViewFinder.findChildViewById(view, missingId) == null) {
        break missing;
      }
      // The inflated root must be a ConstraintLayout, otherwise this cast fails.
      ConstraintLayout layout = (ConstraintLayout) view;
      binding = new SavingsSuccessfulBinding(layout, messageView);
      setContentView(layout);
      // The extra must be present, because posDetails is used on the next line without a null
      // check.
      posDetails = (RequestPosDetails) getIntent().getSerializableExtra("REQUEST_POS_DETAILS");
      // For a model "X1", the text is "Your X1 purchase was successful." followed by a second line
      // saying the support team will contact the user.
      binding.messageText.setText(new StringBuilder().append("Your ").append(posDetails.getPosModel()).append(" purchase was successful.\nOur support team will contact you soon.").toString());
      return;
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name for
    // the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  /**
   * Starts the dashboard without finishing this activity or setting intent flags, so this screen
   * stays in the back stack.
   */
  public void home(View view) {
    Intent intent = new Intent(this, MainDashboardActivity.class);
    startActivity(intent);
  }
  /**
   * Closes only this activity and returns to whatever started it.
   */
  public void backPress(View view) {
    finish();
  }
}
