/*
 * Holds five views of one layout: the root, a text used as the submit button, an image used as the
 * back button, a PIN input and a round logo image, all final and set once by the constructor.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class SavingsBinding {
  public final ConstraintLayout root;
  public final TextView submitButton;
  public final ImageView backButton;
  public final TextInputEditText pinInput;
  public final CircleImageView logoImage;

  public SavingsBinding(ConstraintLayout rootView, TextView submitButton, ImageView backButton, TextInputEditText pinInput, CircleImageView logoImage) {
    this.root = rootView;
    this.submitButton = submitButton;
    this.backButton = backButton;
    this.pinInput = pinInput;
    this.logoImage = logoImage;
  }

  /**
   * Returns the root passed to the constructor.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
