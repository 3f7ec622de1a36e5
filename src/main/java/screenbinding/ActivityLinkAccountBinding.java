/*
 * Holds the views of a link-account form: bank name and account inputs, a back button, a submit
 * view and a progress bar, all final and set once. Two fields are aliases: bankInput is the same
 * view as bankNameInput and externalAccountInput the same as accountNumberInput, so text set
 * through either name of a pair lands in one field.
 */
package screenbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ActivityLinkAccountBinding {
  public final ConstraintLayout root;
  public final TextInputEditText bankNameInput;
  public final TextInputEditText bankInput;
  public final ImageButton backButton;
  public final TextView submitView;
  public final TextInputEditText accountNameInput;
  public final TextInputEditText accountNumberInput;
  public final TextInputEditText externalAccountInput;
  public final ProgressBar progressBar;

  /**
   * Seven views fill nine fields; no separate views exist for the two alias fields.
   */
  public ActivityLinkAccountBinding(ConstraintLayout rootView, TextInputEditText bankNameInput, ImageButton backButton, TextView submitView, TextInputEditText accountNameInput, TextInputEditText accountNumberInput, ProgressBar progressBar) {
    this.root = rootView;
    this.bankNameInput = bankNameInput;
    this.bankInput = bankNameInput;
    this.backButton = backButton;
    this.submitView = submitView;
    this.accountNameInput = accountNameInput;
    this.accountNumberInput = accountNumberInput;
    this.externalAccountInput = accountNumberInput;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
