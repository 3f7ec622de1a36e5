/*
 * Holds an image button between two linear layouts. Two constructors take the same three views in
 * different orders and set identical fields, and neither stores the root layout.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLinearBinding {
  public final ImageButton button;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  /**
   * Order here is left layout, button, right layout; the other constructor puts the button first.
   */
  public TwoLinearBinding(ConstraintLayout rootView, LinearLayout leftLayout,
      ImageButton button, LinearLayout rightLayout) {
    this.leftLayout = leftLayout;
    this.button = button;
    this.rightLayout = rightLayout;
  }

  public TwoLinearBinding(ConstraintLayout rootView, ImageButton button,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    this.button = button;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}
