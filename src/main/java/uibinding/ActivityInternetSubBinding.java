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

  public ActivityInternetSubBinding(ConstraintLayout rootView, AutoCompleteTextView p1, TextView p2, ImageButton p3, AmountEditText p4, TextInputEditText p5, TextInputEditText p6, RecyclerView p7, TextView p8) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.productInput = p1;
    this.productDropdown = p1;
    this.actionText = p2;
    this.imageButton = p3;
    this.amountInput = p4;
    this.firstTextInput = p5;
    this.narrationInput = p5;
    this.secondTextInput = p6;
    this.phoneInput = p6;
    this.billerList = p7;
    this.infoText = p8;
    this.balanceText = p8;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
