package screenbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class ActivityLinkAccountBinding {
  public final ConstraintLayout root;
  public final TextInputEditText bankNameInput;
  public final TextInputEditText bankInput;
  public final ImageButton backButton;
  public final TextView submitView;
  public final TextInputEditText accountNameInput;
  public final TextInputEditText accountNumberInput;
  public final TextInputEditText externalAccountInput;
  public final ProgressBar progressBar;

  public ActivityLinkAccountBinding(ConstraintLayout rootView, TextInputEditText p1, ImageButton p2, TextView p3, TextInputEditText p4, TextInputEditText p5, ProgressBar p6) {
    this.root = rootView;
    this.bankNameInput = p1;
    this.bankInput = p1;
    this.backButton = p2;
    this.submitView = p3;
    this.accountNameInput = p4;
    this.accountNumberInput = p5;
    this.externalAccountInput = p5;
    this.progressBar = p6;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
