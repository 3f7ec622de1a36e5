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

  public SavingsBinding(ConstraintLayout rootView, TextView p1, ImageView p2, TextInputEditText p3, CircleImageView p4) {
    this.root = rootView;
    this.submitButton = p1;
    this.backButton = p2;
    this.pinInput = p3;
    this.logoImage = p4;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
