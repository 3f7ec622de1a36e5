package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SavingsBinding {
  public final ConstraintLayout root;
  public final TextView ctaText;
  public final ImageView infoIcon;
  public final TextInputEditText dateField;
  public final TextInputEditText redeemDate;
  public final AmountEditText amountText;
  public final AmountEditText amount;

  public SavingsBinding(ConstraintLayout rootView, TextView p1, ImageView p2, TextInputEditText p3, AmountEditText p4) {
    this.root = rootView;
    this.ctaText = p1;
    this.infoIcon = p2;
    this.dateField = p3;
    this.redeemDate = p3;
    this.amountText = p4;
    this.amount = p4;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
