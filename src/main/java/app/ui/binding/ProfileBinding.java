package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileBinding {
  public final ConstraintLayout rootView;

  public final ImageButton button;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * titleText and subtitleText share a type, as do leftIcon and rightIcon, so swapped arguments
   * still compile. The order here is title, subtitle, button, left icon, right icon.
   */
  public ProfileBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText,
      ImageButton button, ImageView leftIcon, ImageView rightIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.button = button;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
