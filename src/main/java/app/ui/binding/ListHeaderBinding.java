/*
 * Holds a header's back button, two text views and a recycler view; root is always the same
 * ConstraintLayout as rootView.
 */
package app.ui.binding;

import android.view.View;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Set only by the first constructor, where startDateText is subtitleText and endDateText is
   * titleText; the second constructor leaves both date fields null.
   */
  public TextView endDateText;

  public View root;

  public TextView startDateText;

  public ListHeaderBinding(ConstraintLayout rootView, ImageButton backButton,
      RecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.root = rootView;
    this.startDateText = subtitleText;
    this.endDateText = titleText;
  }

  /**
   * Differs from the first constructor only in parameter order and in leaving startDateText and
   * endDateText null.
   */
  public ListHeaderBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText,
      ImageButton backButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.root = rootView;
  }
}
