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

  public SavingsBinding(ConstraintLayout rootView, TextView p1, ImageView p2, TextView p3, TextView p4) {
    this.root = rootView;
    this.actionButton = p1;
    this.statusIcon = p2;
    this.titleText = p3;
    this.messageText = p4;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
