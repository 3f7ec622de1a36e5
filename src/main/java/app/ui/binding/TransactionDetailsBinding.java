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

  public TransactionDetailsBinding(ConstraintLayout rootView, TextView p1, TextView p2, TextView p3, ImageView p4, TextView p5, ConstraintLayout p6, LinearLayout p7, TextView p8, ScrollView p9, TextView p10, TextView p11, TextView p12, TextView p13, TextView p14, TextView p15, TextView p16, TextView p17, TextView p18, TextView p19, TextView p20, TextView p21, TextView p22, TextView p23, TextView p24, TextView p25, TextView p26, TextView p27, TextView p28, TextView p29, TextView p30) {
    this.root = rootView;
    this.amountText = p1;
    this.requeryButton = p2;
    this.printButton = p2;
    this.mobileActionButton = p3;
    this.shareButton = p3;
    this.iconButton = p4;
    this.shareView = p4;
    this.cardNumberText = p5;
    this.cardDetailsLayout = p6;
    this.loadingLayout = p7;
    this.rrnText = p8;
    this.scrollView = p9;
    this.receiptContainer = p9;
    this.stanText = p10;
    this.terminalIdText = p11;
    this.dateText = p12;
    this.tokenText = p13;
    this.tokenLabel = p14;
    this.accountLabel = p15;
    this.nameLabel = p16;
    this.phoneLabel = p17;
    this.sessionIdLabel = p18;
    this.accountText = p19;
    this.commissionText = p20;
    this.nameText = p21;
    this.chargeText = p22;
    this.narrationText = p23;
    this.phoneText = p24;
    this.referenceText = p25;
    this.sessionIdText = p26;
    this.statusText = p27;
    this.tranTypeText = p28;
    this.customerRefText = p29;
    this.customerRefLabel = p30;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
