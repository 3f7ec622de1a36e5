/*
 * Holds nine views of a ticket detail screen: the single constructor stores the views it is given,
 * and getRoot returns the root. Every field is final, so an instance never changes after it is
 * built.
 */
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

  /**
   * Nothing is looked up or checked here; the caller must pass views already found in the inflated
   * layout, and any null is stored as given.
   */
  public TicketDetailActivityBinding(ConstraintLayout rootView, ImageButton backButton, TextInputEditText commentInput, TextInputEditText ticketIdInput, TextInputEditText ticketDetailInput, TextInputEditText titleInput, TextView ticketIdLabel, TextView statusLabel, TextView requestDateLabel) {
    this.root = rootView;
    this.backButton = backButton;
    this.commentInput = commentInput;
    this.ticketIdInput = ticketIdInput;
    this.ticketDetailInput = ticketDetailInput;
    this.titleInput = titleInput;
    this.ticketIdLabel = ticketIdLabel;
    this.statusLabel = statusLabel;
    this.requestDateLabel = requestDateLabel;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
