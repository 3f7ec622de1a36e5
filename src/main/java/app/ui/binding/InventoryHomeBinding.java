package app.ui.binding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the screens that only need a back button besides their root. backBtn and backButton
 * name the same view.
 */
public final class InventoryHomeBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final ImageButton backBtn;

  public InventoryHomeBinding(ConstraintLayout rootView, ImageButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backBtn = backButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
