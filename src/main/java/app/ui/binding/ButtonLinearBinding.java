/*
 * Holds an image button, a text view and a linear layout as final fields; the constructor stores
 * only these three children, not the root layout passed to it.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLinearBinding {
  public final ImageButton button;

  public final LinearLayout contentLayout;

  public final TextView textView;

  public ButtonLinearBinding(ConstraintLayout rootView, ImageButton button,
      TextView textView, LinearLayout contentLayout) {
    this.button = button;
    this.textView = textView;
    this.contentLayout = contentLayout;
  }
}
