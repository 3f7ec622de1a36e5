package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AgentTransactionsDetailsBinding {
  public final ConstraintLayout root;
  public final TextView txtFinalAmount;
  public final TextView shareToClipboard;
  public final TextView printButton;
  public final TextView mobileShareOption;
  public final TextView shareButton;
  public final ImageButton mobileCancel;
  public final LinearLayout flashLayout;
  public final LinearLayout progressBar;
  public final ScrollView scrollView;
  public final ScrollView detailsContainer;
  public final TextView txtTransactionDate;
  public final TextView txtRecepientTitle;
  public final TextView txtNarrationTitle;
  public final TextView txtRecipientTitle;
  public final TextView txtBankDetails;
  public final TextView txtDetailsCommission;
  public final TextView txtSenderName;
  public final TextView txtDetailsCharges;
  public final TextView txtNarration;
  public final TextView txtSenderPhoneNumber;
  public final TextView txtTransactionId;
  public final TextView txtHistoryStatus;
  public final TextView txtTransactionType;

  public AgentTransactionsDetailsBinding(ConstraintLayout rootView, TextView p1, TextView p2, TextView p3, ImageButton p4, LinearLayout p5, ScrollView p6, TextView p7, TextView p8, TextView p9, TextView p10, TextView p11, TextView p12, TextView p13, TextView p14, TextView p15, TextView p16, TextView p17, TextView p18, TextView p19) {
    this.root = rootView;
    this.txtFinalAmount = p1;
    this.shareToClipboard = p2;
    this.printButton = p2;
    this.mobileShareOption = p3;
    this.shareButton = p3;
    this.mobileCancel = p4;
    this.flashLayout = p5;
    this.progressBar = p5;
    this.scrollView = p6;
    this.detailsContainer = p6;
    this.txtTransactionDate = p7;
    this.txtRecepientTitle = p8;
    this.txtNarrationTitle = p9;
    this.txtRecipientTitle = p10;
    this.txtBankDetails = p11;
    this.txtDetailsCommission = p12;
    this.txtSenderName = p13;
    this.txtDetailsCharges = p14;
    this.txtNarration = p15;
    this.txtSenderPhoneNumber = p16;
    this.txtTransactionId = p17;
    this.txtHistoryStatus = p18;
    this.txtTransactionType = p19;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
