package ticket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class TicketDetailActivityBinding {
  public final ConstraintLayout root;
  public final ImageButton backButton;
  public final TextInputEditText commentInput;
  public final TextInputEditText ticketIdInput;
  public final TextInputEditText ticketDetailInput;
  public final TextInputEditText titleInput;
  public final TextView ticketIdLabel;
  public final TextView statusLabel;
  public final TextView requestDateLabel;

  public TicketDetailActivityBinding(ConstraintLayout rootView, ImageButton p1, TextInputEditText p2, TextInputEditText p3, TextInputEditText p4, TextInputEditText p5, TextView p6, TextView p7, TextView p8) {
    this.root = rootView;
    this.backButton = p1;
    this.commentInput = p2;
    this.ticketIdInput = p3;
    this.ticketDetailInput = p4;
    this.titleInput = p5;
    this.ticketIdLabel = p6;
    this.statusLabel = p7;
    this.requestDateLabel = p8;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
