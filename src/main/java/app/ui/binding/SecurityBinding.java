/*
 * Holds the views of the security screen as final fields set once in the constructor, so a caller
 * can attach click handling to backImageButton and to the resetPinLayout and
 * securityQuestionsLayout rows. The root is kept as rootLayout and returned by getRoot.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the security screen: the back button and the reset-PIN and security-questions rows.
 */
public final class SecurityBinding {
  public final ConstraintLayout rootLayout;
  public final ImageButton backImageButton;
  public final LinearLayout resetPinLayout;
  public final LinearLayout securityQuestionsLayout;

  public SecurityBinding(ConstraintLayout root, ImageButton backImageButton, LinearLayout resetPinLayout,
      LinearLayout securityQuestionsLayout) {
    this.rootLayout = root;
    this.backImageButton = backImageButton;
    this.resetPinLayout = resetPinLayout;
    this.securityQuestionsLayout = securityQuestionsLayout;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
