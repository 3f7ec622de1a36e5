/*
 * Holds the views of one screen, and the single constructor fills every field. All fields are
 * final. Five views carry two names each: root and rootLayout, productInput and productDropdown,
 * firstTextInput and narrationInput, secondTextInput and phoneInput, and infoText and balanceText.
 * Code that uses either name of a pair reaches the same widget.
 */
package uibinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.utils.customUI.AmountEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ActivityInternetSubBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final AutoCompleteTextView productInput;
  public final AutoCompleteTextView productDropdown;
  public final TextView actionText;
  public final ImageButton imageButton;
  public final AmountEditText amountInput;
  public final TextInputEditText firstTextInput;
  public final TextInputEditText narrationInput;
  public final TextInputEditText secondTextInput;
  public final TextInputEditText phoneInput;
  public final RecyclerView billerList;
  public final TextView infoText;
  public final TextView balanceText;

  /**
   * No lookup happens here; each argument is stored as passed, and the alias fields receive the
   * same reference as their partners, so a null argument leaves both names null.
   */
  public ActivityInternetSubBinding(ConstraintLayout rootView, AutoCompleteTextView productInput, TextView actionText, ImageButton imageButton, AmountEditText amountInput, TextInputEditText firstTextInput, TextInputEditText secondTextInput, RecyclerView billerList, TextView infoText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.productInput = productInput;
    this.productDropdown = productInput;
    this.actionText = actionText;
    this.imageButton = imageButton;
    this.amountInput = amountInput;
    this.firstTextInput = firstTextInput;
    this.narrationInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.phoneInput = secondTextInput;
    this.billerList = billerList;
    this.infoText = infoText;
    this.balanceText = infoText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
