/*
 * Holds a back button and a list under a ConstraintLayout; root repeats rootView and recyclerView
 * repeats listView, both set once in the constructor, so reassigning an alias later does not
 * change the final field.
 */
package app.ui.binding;

import android.view.View;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final RecyclerView listView;

  public RecyclerView recyclerView;

  public View root;

  public ListLayoutBinding(ConstraintLayout rootView, ImageButton backButton,
      RecyclerView listView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.listView = listView;
    this.root = rootView;
    this.recyclerView = listView;
  }
}
