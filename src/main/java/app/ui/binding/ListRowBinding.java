package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ListRowBinding {
  public final ConstraintLayout root;

  public ConstraintLayout getRoot() {
    return root;
  }
}
