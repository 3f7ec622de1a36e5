/*
 * Holds the views of a savings form: a call-to-action text, an info icon, a date field and an
 * amount field, with getRoot returning the root layout.
 */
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

  /**
   * dateField is also stored as redeemDate and amountText as amount, so text typed into dateField
   * is what redeemDate reads. This is how five arguments fill seven fields.
   */
  public SavingsBinding(ConstraintLayout rootView, TextView ctaText, ImageView infoIcon, TextInputEditText dateField, AmountEditText amountText) {
    this.root = rootView;
    this.ctaText = ctaText;
    this.infoIcon = infoIcon;
    this.dateField = dateField;
    this.redeemDate = dateField;
    this.amountText = amountText;
    this.amount = amountText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
