package viewbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public final ConstraintLayout root;

  public ConstraintLayout getRoot() {
    return root;
  }
}
