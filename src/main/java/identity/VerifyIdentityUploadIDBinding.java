/*
 * Holds the views of one layout: texts for type, date and amount, a status text and two images,
 * all set once by the constructor.
 */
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

  public VerifyIdentityUploadIDBinding(ConstraintLayout rootView, TextView typeText, TextView dateText, TextView amountText, ImageView iconA, ImageView iconB, TextView statusText) {
    // root and rootView both get the same layout root, so getRoot and rootView reach one view.
    this.root = rootView;
    this.rootView = rootView;
    this.typeText = typeText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.iconA = iconA;
    this.iconB = iconB;
    this.statusText = statusText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
