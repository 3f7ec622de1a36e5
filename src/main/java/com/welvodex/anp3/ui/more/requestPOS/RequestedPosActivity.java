/*
 * Builds the requested-POS screen: it inflates the layout, checks that every view the layout must
 * contain is present, and only then wraps four of them with the root in a binding and shows it. If
 * all views are found, it starts an authenticated getRequestedPos request and wires the back
 * button, both through listener objects that receive this activity. If any lookup fails, onCreate
 * throws, so a partly built screen is never shown.
 */
package com.welvodex.anp3.ui.more.requestPOS;

import app.ui.binding.RequestedPosBinding;

import com.welvodex.anp3.R;
import dialogs.DialogUtils;

import app.listeners.ActionClickListener;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

public class RequestedPosActivity extends BaseActivity {
  public static final int DEFAULT_STATE = 0;
  /**
   * Public and assigned only after every lookup succeeds, so it stays null until then.
   */
  public RequestedPosBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and attachToRoot false, so the view is attached only by
    // setContentView below.
    View rootView = getLayoutInflater().inflate(R.layout.activity_requested_pos, null, false);
    // Each required view is looked up in turn; the first missing ID is reported.
    int missingId = 2131362122;
    // Some IDs are only checked for presence and not kept; the binding receives only the back
    // button, the two texts and the list.
    if (ViewFinder.findChildViewById(rootView, 2131362122) != null) {
      missingId = 2131362125;
      if (ViewFinder.findChildViewById(rootView, 2131362125) != null) {
        missingId = 2131362180;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362180);
        if (backButton != null) {
          missingId = 2131362614;
          if (ViewFinder.findChildViewById(rootView, 2131362614) != null) {
            missingId = 2131362615;
            if (ViewFinder.findChildViewById(rootView, 2131362615) != null) {
              missingId = 2131362944;
              TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131362944);
              if (firstText != null) {
                missingId = 2131362945;
                TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131362945);
                if (secondText != null) {
                  missingId = 2131363113;
                  RecyclerView posList = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131363113);
                  if (posList != null) {
                    // The cast requires the layout's root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    binding = new RequestedPosBinding(root, backButton, firstText, secondText, posList);
                    setContentView(root);

                    // The progress HUD and this activity are both handed to the callback together
                    // with the code 14.
                    KProgressHUD progressHud = DialogUtils.createProgressHud(this);
                    // enqueue returns at once, so onCreate finishes and the back button is wired
                    // without waiting for the reply.
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                        .getRequestedPos()
                        .enqueue(new KindSwitchCallback(14, this, progressHud));

                    binding.backButton.setOnClickListener(new ActionClickListener(21, this));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
    // resource name for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }
}
