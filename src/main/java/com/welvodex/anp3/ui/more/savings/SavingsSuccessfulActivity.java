/*
 * Shows the confirmation screen after a savings action: it requires seven views, binds only the
 * message text, and fills that text from the "MESSAGE" extra of the launching intent. next and
 * backPress each take a View, the signature used by onClick handlers declared in layout XML. next
 * opens the dashboard and ends this task's activities; backPress only closes this screen.
 */
package com.welvodex.anp3.ui.more.savings;

import binding.ViewFinder;

import app.ui.binding.SavingsSuccessfulBinding;

import app.theme.ThemedActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.dashboard.MainDashboardActivity;

public class SavingsSuccessfulActivity extends ThemedActivity {
  public SavingsSuccessfulBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyTaskDescription();
    View rootView = getLayoutInflater().inflate(R.layout.activity_savings_successful, null, false);
    // Each required view is looked up in turn; the first missing ID is reported.
    int missingId = 2131362217;
    if (ViewFinder.findChildViewById(rootView, 2131362217) != null) {
      missingId = 2131362634;
      if (ViewFinder.findChildViewById(rootView, 2131362634) != null) {
        missingId = 2131362635;
        if (ViewFinder.findChildViewById(rootView, 2131362635) != null) {
          missingId = 2131362636;
          if (ViewFinder.findChildViewById(rootView, 2131362636) != null) {
            missingId = 2131363211;
            if (ViewFinder.findChildViewById(rootView, 2131363211) != null) {
              missingId = 2131363212;
              if (ViewFinder.findChildViewById(rootView, 2131363212) != null) {
                missingId = 2131363213;
                TextView messageText = (TextView) ViewFinder.findChildViewById(rootView, 2131363213);
                if (messageText != null) {
                  ConstraintLayout root = (ConstraintLayout) rootView;
                  binding = new SavingsSuccessfulBinding(root, messageText);
                  setContentView(root);

                  // getExtras() returns null when the intent carries no extras, so this line then
                  // throws. If only the "MESSAGE" key is missing, getString returns null, and
                  // setText(null) shows empty text.
                  String message = getIntent().getExtras().getString("MESSAGE");
                  binding.messageText.setText(message);
                  return;
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }

  public void next(View view) {
    // finishAffinity then finishes this activity and the ones below it that share its affinity, so
    // pressing back from the dashboard does not return here.
    Intent intent = new Intent(this, MainDashboardActivity.class);
    startActivity(intent);
    finishAffinity();
  }

  public void backPress(View view) {
    // Only this screen is closed; the activity below it in the back stack is shown again.
    finish();
  }
}
