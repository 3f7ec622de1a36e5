package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class LoanItemBinding {
  public final ConstraintLayout root;
  public final TextView amount;
  public final TextView date;
  public final TextView rate;
  public final ImageView logo;
  public final TextView tenor;
  public final TextView status;
  public final TextView title;

  public LoanItemBinding(ConstraintLayout rootView, TextView p1, TextView p2, TextView p3, ImageView p4, TextView p5, TextView p6, TextView p7) {
    this.root = rootView;
    this.amount = p1;
    this.date = p2;
    this.rate = p3;
    this.logo = p4;
    this.tenor = p5;
    this.status = p6;
    this.title = p7;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
