package identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout rootView;
  public final TextView typeText;
  public final TextView dateText;
  public final TextView amountText;
  public final ImageView iconA;
  public final ImageView iconB;
  public final TextView statusText;

  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView p1, TextView p2, TextView p3, ImageView p4, ImageView p5, TextView p6) {
    this.root = rootView;
    this.rootView = rootView;
    this.typeText = p1;
    this.dateText = p2;
    this.amountText = p3;
    this.iconA = p4;
    this.iconB = p5;
    this.statusText = p6;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
