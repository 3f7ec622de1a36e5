/*
 * Mutable set of views that callers fill in field by field; the no-argument constructor leaves
 * every field null, including the root that getRoot returns.
 */
package holders;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public View backButton;
  public View copyNumberText;
  public View copyNameText;
  public View accountNumberText;
  public View amountText;
  public View bankNameText;
  public View timerText;
  public View expiryText;
  public ConstraintLayout root;

  public VerifyIdentityUploadIDBinding() {
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
