/*
 * Holds mutable view references that callers assign after construction. The empty constructor sets
 * nothing, so every field, root included, stays null until a caller fills it in.
 */
package verify;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public View progressBar;
  public View secondProgressBar;
  /**
   * Typed as Object, so a caller must cast it to the header's real binding type before use.
   */
  public Object headerBinding;
  public View anpStatusText;
  public View anpTimeText;
  public View anpMessageText;
  public View internetStatusText;
  public View healthProgressBar;
  public View healthResponseTimeText;
  public View healthResultText;
  public View statusProgressBar;
  public View statusResponseTimeText;
  public View statusResultText;
  public ConstraintLayout root;

  public VerifyIdentityUploadIDBinding() {
  }

  /**
   * Returns null if no caller has assigned root yet.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
