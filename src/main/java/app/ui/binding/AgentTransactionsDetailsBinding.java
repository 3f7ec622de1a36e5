/*
 * Collects the views of a transaction details screen, passed in already resolved, for a caller to
 * fill and wire up. Four of them get a second name: the clipboard view as printButton, the mobile
 * share view as shareButton, the flash layout as progressBar and the scroll view as
 * detailsContainer. Each alias is the same object, not a copy, so visibility or listener changes
 * made through one name apply to both.
 */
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

  /**
   * Arguments are stored as given, with no null check. Their order must match the parameter list
   * exactly, because many share the TextView type and a swapped pair would still compile.
   */
  public AgentTransactionsDetailsBinding(ConstraintLayout rootView, TextView txtFinalAmount, TextView shareToClipboard, TextView mobileShareOption, ImageButton mobileCancel, LinearLayout flashLayout, ScrollView scrollView, TextView txtTransactionDate, TextView txtRecepientTitle, TextView txtNarrationTitle, TextView txtRecipientTitle, TextView txtBankDetails, TextView txtDetailsCommission, TextView txtSenderName, TextView txtDetailsCharges, TextView txtNarration, TextView txtSenderPhoneNumber, TextView txtTransactionId, TextView txtHistoryStatus, TextView txtTransactionType) {
    this.root = rootView;
    this.txtFinalAmount = txtFinalAmount;
    this.shareToClipboard = shareToClipboard;
    this.printButton = shareToClipboard;
    this.mobileShareOption = mobileShareOption;
    this.shareButton = mobileShareOption;
    this.mobileCancel = mobileCancel;
    this.flashLayout = flashLayout;
    // progressBar is typed LinearLayout because it is the flash layout under another name.
    this.progressBar = flashLayout;
    this.scrollView = scrollView;
    this.detailsContainer = scrollView;
    this.txtTransactionDate = txtTransactionDate;
    this.txtRecepientTitle = txtRecepientTitle;
    this.txtNarrationTitle = txtNarrationTitle;
    // txtRecepientTitle and txtRecipientTitle are separate arguments and may be two different
    // views, unlike the aliased pairs above.
    this.txtRecipientTitle = txtRecipientTitle;
    this.txtBankDetails = txtBankDetails;
    this.txtDetailsCommission = txtDetailsCommission;
    this.txtSenderName = txtSenderName;
    this.txtDetailsCharges = txtDetailsCharges;
    this.txtNarration = txtNarration;
    this.txtSenderPhoneNumber = txtSenderPhoneNumber;
    this.txtTransactionId = txtTransactionId;
    this.txtHistoryStatus = txtHistoryStatus;
    this.txtTransactionType = txtTransactionType;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
