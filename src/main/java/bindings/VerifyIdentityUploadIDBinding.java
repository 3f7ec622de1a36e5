package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ButtonTextBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final TextView continueButton;
  public final TextInputEditText documentInput;
  public final TextInputEditText cacNumberInput;
  public final ImageView documentIcon;
  public final ConstraintLayout uploadLayout;
  public final ButtonTextBinding toolbar;
  public final TextView termsText;

  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView p1, TextInputEditText p2, ImageView p3, ConstraintLayout p4, ButtonTextBinding p5, TextView p6) {
    this.root = rootView;
    this.rootLayout = rootView;
    this.continueButton = p1;
    this.documentInput = p2;
    this.cacNumberInput = p2;
    this.documentIcon = p3;
    this.uploadLayout = p4;
    this.toolbar = p5;
    this.termsText = p6;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
