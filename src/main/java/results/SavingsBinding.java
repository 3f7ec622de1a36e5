/*
 * Holds the five views of one layout: a constraint-layout root, an action button, a status icon,
 * and title and message texts. All are final and set once by the constructor, and getRoot returns
 * the root so a caller can attach the whole layout.
 */
package results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SavingsBinding {
  public final ConstraintLayout root;
  public final TextView actionButton;
  public final ImageView statusIcon;
  public final TextView titleText;
  public final TextView messageText;

  public SavingsBinding(ConstraintLayout rootView, TextView actionButton, ImageView statusIcon, TextView titleText, TextView messageText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
