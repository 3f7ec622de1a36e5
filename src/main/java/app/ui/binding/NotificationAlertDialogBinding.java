/*
 * Holds the views of a notification alert dialog as final fields set once in the constructor. A
 * caller can fill titleView and messageView, wire primaryButton and secondaryButton, and show the
 * RelativeLayout that getRoot returns.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the notification alert dialog: its two buttons, the message and the title.
 */
public final class NotificationAlertDialogBinding {
  public final RelativeLayout root;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final TextView messageView;
  public final TextView titleView;

  public NotificationAlertDialogBinding(RelativeLayout root, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextView messageView, TextView titleView) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public RelativeLayout getRoot() {
    return root;
  }
}
