/*
 * Holds the views of the requested-POS screen as final fields set once: the back button, two texts
 * and posList, the RecyclerView a caller gives an adapter. firstText and secondText are told apart
 * only by their position in the constructor.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the requested-POS list screen: the back button, two texts and the request list.
 */
public final class RequestedPosBinding {
  public final ConstraintLayout root;
  public final ImageButton backButton;
  public final TextView firstText;
  public final TextView secondText;
  public final RecyclerView posList;

  public RequestedPosBinding(ConstraintLayout root, ImageButton backButton, TextView firstText,
      TextView secondText, RecyclerView posList) {
    this.root = root;
    this.backButton = backButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.posList = posList;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
