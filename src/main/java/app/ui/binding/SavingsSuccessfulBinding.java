package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the one-message success screens: a root and a single text view. The screens call that
 * view by different names (message, action, button), so each name refers to the same view.
 */
public final class SavingsSuccessfulBinding {
  public final ConstraintLayout rootView;

  public final TextView messageText;

  public final TextView actionView;

  public final TextView button;

  public SavingsSuccessfulBinding(ConstraintLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.actionView = messageText;
    this.button = messageText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
