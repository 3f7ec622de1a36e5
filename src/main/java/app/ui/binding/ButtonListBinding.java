/*
 * Groups an image button, a text view and a recycler view as fields for callers.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBinding {
  public final ImageButton button;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public TextView emptyView;

  public ButtonListBinding(ConstraintLayout rootView, ImageButton button,
      TextView textView, RecyclerView recyclerView) {
    this.button = button;
    this.textView = textView;
    this.recyclerView = recyclerView;
    // emptyView is the same TextView as textView, so any change made through either name affects
    // one widget.
    this.emptyView = textView;
  }
}
