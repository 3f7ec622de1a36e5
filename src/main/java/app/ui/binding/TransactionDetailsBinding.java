/*
 * Holds the views of a transaction details and receipt screen as final fields. These are texts for
 * amount, card number, RRN, STAN, terminal ID, date, token, account, name, phone, session ID,
 * commission, charge, narration, reference, status, type and customer reference, plus action
 * buttons, a loading layout and a scroll view. Most fields take one argument each, but four views
 * are also stored under a second name. getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TransactionDetailsBinding {
  public final ConstraintLayout root;
  public final TextView amountText;
  public final TextView requeryButton;
  public final TextView printButton;
  public final TextView mobileActionButton;
  public final TextView shareButton;
  public final ImageView iconButton;
  public final ImageView shareView;
  public final TextView cardNumberText;
  public final ConstraintLayout cardDetailsLayout;
  public final LinearLayout loadingLayout;
  public final TextView rrnText;
  public final ScrollView scrollView;
  public final ScrollView receiptContainer;
  public final TextView stanText;
  public final TextView terminalIdText;
  public final TextView dateText;
  public final TextView tokenText;
  public final TextView tokenLabel;
  public final TextView accountLabel;
  public final TextView nameLabel;
  public final TextView phoneLabel;
  public final TextView sessionIdLabel;
  public final TextView accountText;
  public final TextView commissionText;
  public final TextView nameText;
  public final TextView chargeText;
  public final TextView narrationText;
  public final TextView phoneText;
  public final TextView referenceText;
  public final TextView sessionIdText;
  public final TextView statusText;
  public final TextView tranTypeText;
  public final TextView customerRefText;
  public final TextView customerRefLabel;

  /**
   * The constructor is positional: swapping two TextView arguments still compiles but shows each
   * value in the other's place, so argument order must match how the views are looked up.
   */
  public TransactionDetailsBinding(ConstraintLayout rootView, TextView amountText, TextView requeryButton, TextView mobileActionButton, ImageView iconButton, TextView cardNumberText, ConstraintLayout cardDetailsLayout, LinearLayout loadingLayout, TextView rrnText, ScrollView scrollView, TextView stanText, TextView terminalIdText, TextView dateText, TextView tokenText, TextView tokenLabel, TextView accountLabel, TextView nameLabel, TextView phoneLabel, TextView sessionIdLabel, TextView accountText, TextView commissionText, TextView nameText, TextView chargeText, TextView narrationText, TextView phoneText, TextView referenceText, TextView sessionIdText, TextView statusText, TextView tranTypeText, TextView customerRefText, TextView customerRefLabel) {
    this.root = rootView;
    this.amountText = amountText;
    this.requeryButton = requeryButton;
    // printButton and requeryButton are one TextView, so text or a click listener set through
    // printButton replaces what was set through requeryButton.
    this.printButton = requeryButton;
    this.mobileActionButton = mobileActionButton;
    // shareButton is mobileActionButton, and below shareView is iconButton; hiding either name
    // hides the single view behind both.
    this.shareButton = mobileActionButton;
    this.iconButton = iconButton;
    this.shareView = iconButton;
    this.cardNumberText = cardNumberText;
    this.cardDetailsLayout = cardDetailsLayout;
    this.loadingLayout = loadingLayout;
    this.rrnText = rrnText;
    this.scrollView = scrollView;
    // receiptContainer is scrollView itself, so any scroll, size or visibility change made through
    // one name applies to the other.
    this.receiptContainer = scrollView;
    this.stanText = stanText;
    this.terminalIdText = terminalIdText;
    this.dateText = dateText;
    this.tokenText = tokenText;
    this.tokenLabel = tokenLabel;
    this.accountLabel = accountLabel;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.sessionIdLabel = sessionIdLabel;
    this.accountText = accountText;
    this.commissionText = commissionText;
    this.nameText = nameText;
    this.chargeText = chargeText;
    this.narrationText = narrationText;
    this.phoneText = phoneText;
    this.referenceText = referenceText;
    this.sessionIdText = sessionIdText;
    this.statusText = statusText;
    this.tranTypeText = tranTypeText;
    this.customerRefText = customerRefText;
    this.customerRefLabel = customerRefLabel;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
