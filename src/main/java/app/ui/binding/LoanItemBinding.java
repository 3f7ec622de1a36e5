/*
 * Holds the views of one loan entry: a root layout with a logo image and six texts for amount,
 * date, rate, tenor, status and title. Each view is stored once, under the name it was passed as,
 * and getRoot returns the root.
 */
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

  public LoanItemBinding(ConstraintLayout rootView, TextView amount, TextView date, TextView rate, ImageView logo, TextView tenor, TextView status, TextView title) {
    this.root = rootView;
    this.amount = amount;
    this.date = date;
    this.rate = rate;
    this.logo = logo;
    this.tenor = tenor;
    this.status = status;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
