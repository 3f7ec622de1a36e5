/*
 * Holds the views of an identity document upload step. These are the document number input, an
 * upload area with its icon, a terms label, a continue control, and a nested ButtonTextBinding
 * stored as toolbar. rootLayout repeats the root and cacNumberInput repeats documentInput, so each
 * pair refers to one view.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ButtonTextBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final TextView continueButton;
  public final TextInputEditText documentInput;
  public final TextInputEditText cacNumberInput;
  public final ImageView documentIcon;
  public final ConstraintLayout uploadLayout;
  /**
   * A nested binding rather than a view; the views it wraps are reached through its own fields.
   */
  public final ButtonTextBinding toolbar;
  public final TextView termsText;

  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView continueButton, TextInputEditText documentInput, ImageView documentIcon, ConstraintLayout uploadLayout, ButtonTextBinding toolbar, TextView termsText) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.continueButton = continueButton;
    this.documentInput = documentInput;
    this.cacNumberInput = documentInput;
    this.documentIcon = documentIcon;
    this.uploadLayout = uploadLayout;
    this.toolbar = toolbar;
    this.termsText = termsText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
