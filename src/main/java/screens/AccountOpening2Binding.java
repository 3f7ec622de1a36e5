package screens;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class AccountOpening2Binding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final TextView amountText;
  public final ImageButton backButton;
  public final TextView primaryButton;
  public final TextView secondaryButton;
  public final TextView dateText;
  public final TextView referenceText;
  public final TextView responseCodeText;
  public final TextView responseMessageText;
  public final TextView accountNumberText;
  public final TextView bankNameText;
  public final TextView accountNameText;

  public AccountOpening2Binding(ConstraintLayout rootView, TextView p1, ImageButton p2, TextView p3, TextView p4, TextView p5, TextView p6, TextView p7, TextView p8, TextView p9, TextView p10, TextView p11) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.amountText = p1;
    this.backButton = p2;
    this.primaryButton = p3;
    this.secondaryButton = p4;
    this.dateText = p5;
    this.referenceText = p6;
    this.responseCodeText = p7;
    this.responseMessageText = p8;
    this.accountNumberText = p9;
    this.bankNameText = p10;
    this.accountNameText = p11;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
