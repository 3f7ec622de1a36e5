/*
 * Sets up the savings home screen: it requires sixteen views, binds the root with ten of them,
 * shows the screen and then reads the saved login info. The savingSubscription flag from that info
 * picks one of two setups for the same views. Subscribed users trigger an authenticated savings
 * request and see a "let's go" button under the savings-account title; other users get the
 * subscribe prompt. Four views share SavingsActionListener, told apart by codes 0 to 3. The fields
 * are public, so the listeners and callback, which are given this activity, can reach them.
 */
package com.welvodex.anp3.ui.more.savings;

import binding.ViewFinder;

import app.savings.SavingsActionListener;

import app.savings.SavingsResponseCallback;

import dialogs.DialogUtils;

import app.theme.ThemedActivity;

import app.ui.binding.AccountOpening1Binding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import logging.AppLogger;

public class SavingsHomeActivity extends ThemedActivity {
  public static final int DEFAULT_STATE = 0;
  /**
   * Not assigned in this file, so it starts null.
   */
  public String savingsMessage;
  public AccountOpening1Binding binding;
  public KProgressHUD progressHud;
  /**
   * Set once in onCreate from SharedPrefUtil, after setContentView and before any listener is
   * attached.
   */
  public LoginResponse loginResponse;
  /**
   * Holds the subscription flag as it was read during onCreate and decides which branch below
   * runs.
   */
  public boolean savingSubscription;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyTaskDescription();
    View rootView = getLayoutInflater().inflate(R.layout.activity_savings_home, null, false);
    // Each required view is looked up in turn; the first missing ID is reported.
    int missingId = 2131362074;
    TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, 2131362074);
    if (titleText != null) {
      missingId = 2131362097;
      TextInputLayout textLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, 2131362097);
      if (textLayout != null) {
        missingId = 2131362122;
        if (ViewFinder.findChildViewById(rootView, 2131362122) != null) {
          missingId = 2131362180;
          ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(rootView, 2131362180);
          if (closeButton != null) {
            missingId = 2131362219;
            TextView linkText = (TextView) ViewFinder.findChildViewById(rootView, 2131362219);
            if (linkText != null) {
              missingId = 2131362220;
              Button subscribeButton = (Button) ViewFinder.findChildViewById(rootView, 2131362220);
              if (subscribeButton != null) {
                missingId = 2131362351;
                TextInputEditText inputField = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131362351);
                if (inputField != null) {
                  missingId = 2131362606;
                  if (ViewFinder.findChildViewById(rootView, 2131362606) != null) {
                    missingId = 2131362617;
                    if (ViewFinder.findChildViewById(rootView, 2131362617) != null) {
                      missingId = 2131362711;
                      if (ViewFinder.findChildViewById(rootView, 2131362711) != null) {
                        missingId = 2131362969;
                        TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, 2131362969);
                        if (firstLayout != null) {
                          missingId = 2131363033;
                          TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, 2131363033);
                          if (secondLayout != null) {
                            missingId = 2131363348;
                            if (ViewFinder.findChildViewById(rootView, 2131363348) != null) {
                              missingId = 2131363650;
                              if (ViewFinder.findChildViewById(rootView, 2131363650) != null) {
                                missingId = 2131363712;
                                AmountEditText amountText = (AmountEditText) ViewFinder.findChildViewById(rootView, 2131363712);
                                if (amountText != null) {
                                  missingId = 2131363794;
                                  TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131363794);
                                  if (secondInput != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout, otherwise ClassCastException is thrown.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    binding = new AccountOpening1Binding(root, titleText, textLayout, closeButton,
                                        linkText, subscribeButton, inputField, firstLayout, secondLayout,
                                        amountText, secondInput);
                                    setContentView(root);
                                    // This runs outside the try below, so an exception from
                                    // reading the login info, or from calling
                                    // getSavingSubscription on it, leaves onCreate uncaught.
                                    loginResponse = SharedPrefUtil.getLoginInfo();
                                    savingSubscription = loginResponse.getSavingSubscription();

                                    // The codes come from DEFAULT_STATE: 0 for the close button, 1
                                    // for the input field, 2 for the subscribe button and 3 for
                                    // the link text.
                                    binding.closeButton.setOnClickListener(
                                        new SavingsActionListener(this, DEFAULT_STATE));
                                    binding.inputField.setOnClickListener(
                                        new SavingsActionListener(this, DEFAULT_STATE + 1));
                                    binding.subscribeButton.setOnClickListener(
                                        new SavingsActionListener(this, DEFAULT_STATE + 2));
                                    binding.linkText.setOnClickListener(
                                        new SavingsActionListener(this, DEFAULT_STATE + 3));
                                    // Only the branch setup is guarded. Any exception in it is
                                    // logged, onCreate still returns normally, and the views keep
                                    // whatever state they had reached.
                                    try {
                                      if (savingSubscription) {
                                        // Kept in a field, not a local variable, so other code
                                        // holding this activity can reach the HUD after the
                                        // request.
                                        progressHud = DialogUtils.createProgressHud(this);
                                        // enqueue returns immediately, so the view changes below
                                        // do not wait for the reply. The callback gets this
                                        // activity and the code 2.
                                        RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                                            .savings()
                                            .enqueue(new SavingsResponseCallback(this, DEFAULT_STATE + 2));
                                        // Both branches hide the text layout, the link text and
                                        // both extra layouts. Only this branch also forces the
                                        // subscribe button visible; in the other branch, its
                                        // visibility stays as the layout declares it.
                                        binding.textLayout.setVisibility(View.GONE);
                                        binding.linkText.setVisibility(View.GONE);
                                        binding.subscribeButton.setVisibility(View.VISIBLE);
                                        binding.firstLayout.setVisibility(View.GONE);
                                        binding.secondLayout.setVisibility(View.GONE);
                                        binding.titleText.setText(R.string.label_mySavingsAccount);
                                        binding.subscribeButton.setText(getString(R.string.label_letsGo));
                                      } else {
                                        binding.textLayout.setVisibility(View.GONE);
                                        binding.linkText.setVisibility(View.GONE);
                                        binding.secondLayout.setVisibility(View.GONE);
                                        binding.firstLayout.setVisibility(View.GONE);
                                        binding.titleText.setText(getString(R.string.label_savingsTitle));
                                        binding.subscribeButton.setText(getString(R.string.title_subscribe));
                                      }
                                    } catch (Exception error) {
                                      AppLogger.log(error);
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
          }
        }
      }
    }
    // Thrown only when one of the sixteen lookups returned null; the message names the failing
    // view's resource name.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }
}
