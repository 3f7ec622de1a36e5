/*
 * Holds the views of an airtime recharge layout. Several views are stored under two field names,
 * so callers can reach the same object by either name.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AirtimeRechargeBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout layoutConfirm;
  public final TextView actionText;
  public final ImageButton backButton;
  public final TextInputEditText firstInput;
  public final TextInputEditText customerNameEt;
  public final TextInputEditText secondInput;
  public final TextInputEditText phoneNumberEt;
  public final TextInputEditText thirdInput;
  public final TextInputEditText narrationEt;
  public final RecyclerView recyclerView;
  public final TextView bottomLabel;
  public final TextView walletBalanceTv;
  public final AmountEditText amountInput;
  public final AmountEditText amountEt;

  /**
   * Nine views arrive but fifteen fields are set. Six names are aliases: layoutConfirm for root,
   * customerNameEt, phoneNumberEt and narrationEt for the three text inputs, walletBalanceTv for
   * bottomLabel, and amountEt for amountInput.
   */
  public AirtimeRechargeBinding(ConstraintLayout rootView, TextView actionText, ImageButton backButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, RecyclerView recyclerView, TextView bottomLabel, AmountEditText amountInput) {
    this.root = rootView;
    // layoutConfirm is the very same ConstraintLayout as root, not a child of it, so changing its
    // visibility hides the whole screen.
    this.layoutConfirm = rootView;
    this.actionText = actionText;
    this.backButton = backButton;
    this.firstInput = firstInput;
    // For example, text set through customerNameEt reads back through firstInput, since both hold
    // one TextInputEditText.
    this.customerNameEt = firstInput;
    this.secondInput = secondInput;
    this.phoneNumberEt = secondInput;
    this.thirdInput = thirdInput;
    this.narrationEt = thirdInput;
    this.recyclerView = recyclerView;
    this.bottomLabel = bottomLabel;
    // The bottom label and the wallet balance view are one TextView, so writing a balance replaces
    // whatever label text was there.
    this.walletBalanceTv = bottomLabel;
    this.amountInput = amountInput;
    this.amountEt = amountInput;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
